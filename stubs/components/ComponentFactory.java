// Stand-in for the Firebase component registry's factory that the app's merged bridge types
// implement (renamed; no registry serves the renamed copy). Nothing in the app registers one.
package components;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
