// Stand-in for a library's value mapper that the app's merged bridge types implement (renamed; no
// registry serves the renamed copy).
package mapping;

public interface Mapper {
    Object apply(Object input);
}
