// Stand-in for TracedCall, a class of the Firebase (components) SDK (no registry serves it) that the app's merged
// dispatchers name: the component factory that wraps another factory's create in a trace section.
// The SDK's own code is not rebuilt: nothing in the app makes components.
package components;

public interface TracedCall {
    Object create(Request request);
}
