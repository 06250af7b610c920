/*
 * Shared instances used as the default validators and the identity converter by the resolvers of
 * this package.
 */
package app.json.resolve;

import app.bridge.FixedSizeMap;
import app.bridge.TypedAdapter;

import androidx.annotation.NonNull;

public final class Defaults {

    @NonNull
    public static final TypedAdapter intValidator = new TypedAdapter(4);

    @NonNull
    public static final FixedSizeMap listValidator = new FixedSizeMap(4);

    @NonNull
    public static final ActionDispatcher actionDispatcher = new ActionDispatcher(0);
}
