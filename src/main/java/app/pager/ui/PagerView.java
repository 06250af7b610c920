package app.pager.ui;

import ads.mediation.ActionDispatcher2;

import com.galsatro.forlazy.features.assemble.AssembleMainFragment;

import family.ChildView;

import presenter.Presenter;

import org.jetbrains.annotations.NotNull;

/**
 * Contract for the pager child view. It exposes its fragment and presenter and accepts data to
 * bind.
 */
public interface PagerView extends ChildView {
    @NotNull
    AssembleMainFragment getFragment();

    void selectPage(int pageIndex, boolean smoothScroll);

    @NotNull
    Presenter getPresenter();

    void bindData(@NotNull ActionDispatcher2 viewData);

    void refresh();
}
