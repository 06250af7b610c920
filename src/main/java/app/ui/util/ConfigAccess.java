/*
 * Returns the label of the instance held by Companion.Instance.
 */
package app.ui.util;

import app.host.Companion;

import org.jetbrains.annotations.NotNull;

public final class ConfigAccess {

    @NotNull
    public static final String getConfigValue() {
        return Companion.Instance.getInstance().getLabel();
    }
}
