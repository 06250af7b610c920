/*
 * Holds one SimpleLoadMoreView created when the class loads and shared by every
 * LoadMoreController.
 */
package app.ui;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;

import org.jetbrains.annotations.NotNull;

public final class Defaults {
    @NotNull
    public static final BaseLoadMoreView EMPTY_STATE = new SimpleLoadMoreView();
}
