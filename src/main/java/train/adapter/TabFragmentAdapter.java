/*
 * Supplies a ViewPager2 with a fixed set of fragments: positions index straight into the list
 * handed to the constructor, which is kept by reference rather than copied.
 */
package train.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class TabFragmentAdapter extends FragmentStateAdapter {
    @NotNull
    public final List<Fragment> fragments;

    public TabFragmentAdapter(@NotNull FragmentManager fragmentManager, @NotNull Lifecycle lifecycle, @NotNull List<? extends Fragment> fragmentList) {
        super(fragmentManager, lifecycle);
        this.fragments = (List<Fragment>)fragmentList;
    }

    @Override
    @NotNull
    public final Fragment createFragment(int position) {
        // Returns the stored instance itself, so position must be below the list size or get
        // throws IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public final int getItemCount() {
        return fragments.size();
    }

}
