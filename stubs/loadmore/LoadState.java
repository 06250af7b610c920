// Stand-in for the list adapter library's load-more states (renamed in the app's merged click
// handler; no registry serves the renamed copy). The library's own load-more is not rebuilt.
package loadmore;

public enum LoadState {
    Complete, Loading, Fail, End
}
