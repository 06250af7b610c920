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

    public Component(String name, Object interfaces, Object dependencies, int instantiation, int type, TracedCall factory, Object events) {
        this.name = name;
        this.interfaces = interfaces;
        this.dependencies = dependencies;
        this.instantiation = instantiation;
        this.type = type;
        this.factory = factory;
        this.events = events;
    }
}
