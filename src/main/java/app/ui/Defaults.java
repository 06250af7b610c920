package app.ui;

import loadmore.LoadStateHolder;

import org.jetbrains.annotations.NotNull;

public final class Defaults {
    /**
     * One holder shared by every LoadMoreController.
     */
    @NotNull
    public static final LoadStateHolder EMPTY_STATE = new LoadStateHolder();
}
