// Stand-in for Payload, a class of the Facebook SDK (no registry serves it) that the app's merged
// dispatchers name: what a ListenerRegistry hands its listeners. Inert.
package events;

public class Payload {
}
