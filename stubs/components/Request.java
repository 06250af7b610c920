// Stand-in for Request, a class of the Firebase (components) SDK (no registry serves it) that the app's merged
// dispatchers name: the container a component factory is handed. Inert: it holds nothing.
package components;

public interface Request {
}
