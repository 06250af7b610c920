package app.nav;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.x;

import org.jetbrains.annotations.NotNull;

public final class FragmentPlacer {

    public static final void addFragment(@NotNull FrameLayout root, @NotNull Fragment fragment, @NotNull x fragmentManager, String tag) {
        // This throws NullPointerException when fragmentManager is null, before any transaction is
        // built.
        fragmentManager.getClass();
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
        transaction.d(root.getId(), fragment, tag);
        // If the transaction refuses back-stack use, this throws before anything is committed.
        if (!transaction.h) {
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        }
        transaction.g = true;
        // The same tag names the fragment and is stored on the transaction.
        transaction.i = tag;
        transaction.f(true);
    }
}
