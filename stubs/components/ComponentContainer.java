// Stand-in for the Firebase component registry's container (renamed; no registry serves the renamed
// copy), the argument of ComponentFactory.create.
package components;

public interface ComponentContainer {
}
