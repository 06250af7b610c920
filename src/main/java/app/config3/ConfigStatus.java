/*
 * Declares status queries (boolean state flags plus an int priority and an int state) and a nested
 * listener whose every callback receives the ConfigStatus it concerns, so one listener can watch
 * several instances.
 */
package app.config3;

public interface ConfigStatus {
    boolean isCancelled();
    boolean isCompleted();
    boolean isFailed();
    boolean isPaused();
    boolean isReady();
    boolean isStarted();
    /**
     * No ranges or constants for priority and state are defined here, so their meaning is up to
     * implementers.
     */
    int getPriority();
    int getState();

    interface ConfigStatusListener {
        void onCancelled(ConfigStatus cs);
        void onError(ConfigStatus cs, com.bykv.vk.openvk.IlO.IlO.IlO.EO.b_2 e);
        void onFinished(ConfigStatus cs);
        void onFlagChanged(ConfigStatus cs, boolean flag);
        void onPaused(ConfigStatus cs);
        void onProgress(ConfigStatus cs, int progress);
        void onRangeChanged(ConfigStatus cs, int low, int high);
        void onResumed(ConfigStatus cs);
        void onRetry(ConfigStatus cs, int count);
        void onSegmentChanged(ConfigStatus cs, int seg, int start, int end);
        void onStarted(ConfigStatus cs);
        void onTimeChanged(ConfigStatus cs, long t);
        void onTimeRangeChanged(ConfigStatus cs, long minT, long maxT);
    }
}
