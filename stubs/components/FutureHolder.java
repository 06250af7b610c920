// Stand-in for FutureHolder, a class of the Firebase (components) SDK (no registry serves it) that the app's merged
// dispatchers name. The SDK's own code is not rebuilt: members do nothing and return their type's
// empty value, so the SDK's cases of a dispatcher are inert.
package components;

public class FutureHolder {
    public java.util.Set<Object> resolved;
    public final java.util.Set<Object> pending = new java.util.HashSet<>();
}
