package app.pager.ui;

import com.galsatro.forlazy.features.assemble.AssembleMainFragment;

import config.PagerConfig;

import family.FamilyBase;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * Contract for the pager module: its fragment, its pages and look, page listeners and tab
 * changes.
 */
public interface PagerView extends FamilyBase {
    @NotNull
    AssembleMainFragment getFragment();

    @NotNull
    PagerConfig getPresenter();

    void bindData(@NotNull Function0<?> listener);

    /**
     * With isValid false the tab change is posted at once; otherwise it waits as the pending tab.
     */
    void setTabIndex(int tabIndex, boolean isValid);

    void refresh();
}
