/*
 * Declares a binder contract: bindView and unbindView act on a view for one S2_2 value, and
 * matches decides whether the binder applies at all, while beforeBindView and preprocess do
 * nothing unless overridden.
 */
package app.binding2;

import android.view.View;

import com.yandex.div.core.view2.l_2;
import com.yandex.div.json.expressions.d_2;
import com.yandex.div2.S2_2;

import org.jetbrains.annotations.NotNull;

public interface DivBinder {
    void bindView(@NotNull l_2 divView, @NotNull d_2 expressionResolver, @NotNull View view, @NotNull S2_2 configService);

    default void beforeBindView(@NotNull l_2 divView, @NotNull d_2 resolver, @NotNull View root, @NotNull S2_2 config) {
    }

    /**
     * DivBindingDispatcher checks this before each bindView and unbindView call it makes.
     */
    boolean matches(@NotNull S2_2 configService);

    default void preprocess(@NotNull S2_2 configService, @NotNull d_2 expressionResolver) {
    }

    void unbindView(@NotNull l_2 divView, @NotNull d_2 expressionResolver, @NotNull View view, @NotNull S2_2 configService);
}
