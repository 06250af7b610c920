// Stand-in for ScheduleEvent, a class of the Firebase (datatransport) SDK (no registry serves it) that the app's merged
// dispatchers name. The SDK's own code is not rebuilt: members do nothing and return their type's
// empty value, so the SDK's cases of a dispatcher are inert.
package scheduling;

public class ScheduleEvent {
    public void schedule(ScheduleRequest request) {
    }
    public void accept(ScheduleEntry entry) {
    }
}
