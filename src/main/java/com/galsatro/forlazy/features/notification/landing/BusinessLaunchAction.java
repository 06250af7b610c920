/*
 * Callback that PlayMoreClickListener passes to NotificationQuizResultDialog.quit. It reports
 * business event BusinessNo7 and prepares the shared quiz config.
 */
package com.galsatro.forlazy.features.notification.landing;

import quiz.QuizConfigHolder;
import analytics.report.EventReporter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BusinessLaunchAction implements Function0 {
    public final NotificationQuizResultDialog fragment;

    public BusinessLaunchAction(NotificationQuizResultDialog fragment) {
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        EventReporter.BusinessType.BusinessNo7.onBusiness();
        // requireContext throws if the fragment is no longer attached when the callback finally
        // runs.
        QuizConfigHolder.getInstance().prepare(this.fragment.requireContext());
        return Unit.INSTANCE;
    }
}
