// Stand-in for the Facebook SDK's codeless view indexer (renamed app.input.EventManager), a class of the Facebook SDK (no registry serves it) that the app's merged
// dispatchers name. The library's own code is not rebuilt: members do nothing and return their
// type's empty value, so the library's cases of a dispatcher are inert.
package app.input;

public class EventManager {
    public void start() {
    }
}
