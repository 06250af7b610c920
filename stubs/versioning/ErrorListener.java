// Stand-in for a library's error callback that the app's merged bridge types implement (renamed;
// no registry serves the renamed copy).
package versioning;

public interface ErrorListener {
    void onError(Exception e);
}
