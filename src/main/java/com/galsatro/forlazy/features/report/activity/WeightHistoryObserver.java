/*
 * Reacts to each new MyUserInfoEntity by storing it on the ReportWeightHistoryActivity. It then
 * reloads that activity's history for its currentMonth and launches UpdateWeightRecordCoroutine on
 * the activity's lifecycleScope.
 */
package com.galsatro.forlazy.features.report.activity;


import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import com.galsatro.forlazy.base.database.entity.MyUserInfoEntity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;


public final class WeightHistoryObserver implements Observer<MyUserInfoEntity> {
    public final ReportWeightHistoryActivity activity;

    public WeightHistoryObserver(ReportWeightHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(MyUserInfoEntity obj) {
        MyUserInfoEntity it = (MyUserInfoEntity) obj;
        ReportWeightHistoryActivity reportWeightHistoryActivity = this.activity;
        // The field is set first, so loadHistory and the coroutine both start after the activity
        // holds the new value. A null value is stored as is.
        reportWeightHistoryActivity.userInfo = it;
        // The false flag goes to loadHistory unchanged. Every emission repeats the reload and
        // starts another coroutine.
        reportWeightHistoryActivity.loadHistory(reportWeightHistoryActivity.currentMonth, false);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(reportWeightHistoryActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateWeightRecordCoroutine(reportWeightHistoryActivity, null));
    }
}
