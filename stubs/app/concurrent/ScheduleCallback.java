// Stand-in for ScheduleCallback, a class of the Firebase (common) SDK (no registry serves it) that
// the app's merged dispatchers and the copied scheduler tasks name: the completer of a delegating
// scheduled future. The SDK's own code is not rebuilt: members do nothing, so its cases are inert.
package app.concurrent;

public class ScheduleCallback {
    public final Owner owner = new Owner();

    public static class Owner {
        public void i(Object result) {
        }

        public void j(Throwable error) {
        }
    }
}
