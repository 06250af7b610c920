/*
 * Back-press callback for TrainHomeFragment, enabled from construction. It shows the shared exit
 * prompt when the prompt manager's count is zero and otherwise finishes the hosting activity.
 */
package com.galsatro.forlazy.features.train;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import exitprompt.ExitPromptManager;
import exitprompt.ExitPrompts;
import kotlin.Lazy;

public final class BackPressHandler extends OnBackPressedCallback {
    public final TrainHomeFragment owner;

    public BackPressHandler(TrainHomeFragment owner) {
        super(true);
        this.owner = owner;
    }

    @Override
    public final void handleOnBackPressed() {
        Lazy promptManager = ExitPrompts.manager;
        int count = ((ExitPromptManager) promptManager.getValue()).count();
        Fragment fragment = this.owner;
        // The prompt goes into the fragment's child fragment manager, and requireActivity throws
        // when detached, so the fragment must be attached when back is pressed.
        if (count == 0) {
            ((ExitPromptManager) promptManager.getValue()).show(fragment.getChildFragmentManager());
        } else {
            fragment.requireActivity().finish();
        }
    }
}
