// Stand-in for Component, a class of the Firebase (components) SDK (no registry serves it) that the app's merged
// dispatchers name: a registered component and the factory that makes its instance. Inert: nothing
// in the app registers one.
package components;

public class Component<T> {
    public String name;
    public Object interfaces;
    public Object dependencies;
    public int instantiation;
    public int type;
    public TracedCall factory;
    public Object events;

}
