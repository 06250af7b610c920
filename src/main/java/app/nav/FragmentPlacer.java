package app.nav;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import org.jetbrains.annotations.NotNull;

public final class FragmentPlacer {

    public static final void addFragment(@NotNull FrameLayout root, @NotNull Fragment fragment, @NotNull FragmentManager fragmentManager, String tag) {
        // This throws NullPointerException when fragmentManager is null, before any transaction is
        // built.
        fragmentManager.getClass();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(root.getId(), fragment, tag);
        // If the transaction refuses back-stack use, this throws before anything is committed.
        // The same tag names the fragment and the back-stack entry.
        transaction.addToBackStack(tag);
        transaction.commitAllowingStateLoss();
    }
}
