/*
 * Requests a one-off widget refresh by enqueuing a WorkManager job for WidgetUpdateWorker. The
 * job's input data carries a debugLog flag taken from the caller's bits and a manualUpdate flag.
 */
package com.galsatro.forlazy.app.deskwidget;

import android.app.Application;
import android.content.Context;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.galsatro.forlazy.base.common.Ktx;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;

public final class WidgetUpdater {
    @NotNull
    public static final AtomicBoolean enqueued = new AtomicBoolean(false);

    // Bit 1 of defaults: use the application context; bit 2: enable debug logging in the worker
    public static void enqueueUpdate(Context context, int defaults) {
        // Example: defaults 3 uses the application context and enables debugLog; defaults 0 keeps
        // the caller's context with debugLog false.
        if ((defaults & 1) != 0) {
            Application app2 = Ktx.app;
            context = Ktx.AppProvider.getApp();
        }
        boolean debugLog = (defaults & 2) != 0;
        // With a null context, nothing is built or enqueued and no error is raised.
        if (context != null) {
            LinkedHashMap map = new LinkedHashMap<>();
            map.put("debugLog", debugLog);
            // Every request from here is marked manualUpdate, so the worker can tell it apart from
            // other triggers.
            map.put("manualUpdate", true);
            Data inputData = new Data(map);
            Data.toByteArrayInternal(inputData);
            OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(WidgetUpdateWorker.class);
            builder.setInputData(inputData);
            OneTimeWorkRequest request = builder.build();
            WorkManager workManager = WorkManager.getInstance(context);
            workManager.getClass();
            workManager.enqueue(Collections.singletonList(request));
        }
    }
}
