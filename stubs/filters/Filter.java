// Stand-in for a library's value filter that the app's merged bridge types implement (renamed; no
// registry serves the renamed copy).
package filters;

public interface Filter {
    boolean test(Object value);
}
