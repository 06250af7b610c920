// Stand-in for the list adapter library's load-more module (renamed in the app's merged click
// handler; no registry serves the renamed copy): its state and its adapter. Nothing in the app makes
// one, so the handler's load-more case is inert.
package app.ui;

import adapter.BaseQuickAdapter;
import loadmore.LoadState;

public class LoadMoreController {
    public LoadState loadState = LoadState.Complete;
    public BaseQuickAdapter<?, ?> adapter;
}
