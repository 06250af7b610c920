// Stand-in for a transition library's transition and its listener as the app's merged bridge
// types name them (renamed; no registry serves the renamed copy). Nothing in the app runs one.
package app.bridge;

public class SceneTransition {
    public interface Listener {
        void onResume();

        void onPause(SceneTransition transition);
    }

    public interface Notification {
        void notifyListener(Listener listener, SceneTransition transition, boolean isReverse);
    }
}
