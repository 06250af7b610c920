package components;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Keeps the creation extras of an activity's view models while the activity lives.
 */
public final class ExtrasHolder {
    public CreationExtras extras;

    /**
     * True while no extras are kept, so the activity may hand in its own.
     */
    public boolean isAvailable() {
        return this.extras == null;
    }
}
