/*
 * Callback type that accepts one non-null ScheduleEvent through deliver.
 */
package app.listener;

import androidx.annotation.NonNull;

import scheduling.ScheduleEvent;

public interface ResultListener {

    void deliver(@NonNull ScheduleEvent event);
}
