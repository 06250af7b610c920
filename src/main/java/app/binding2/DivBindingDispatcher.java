/*
 * Fans bind and unbind calls out over a list of DivBinder objects, in list order, calling only the
 * binders whose matches accepts the S2_2 value. Both passes are skipped whenever hasBindableItems
 * reports nothing to do.
 */
package app.binding2;

import android.view.View;

import com.yandex.div.core.view2.l_2;
import com.yandex.div.json.expressions.d_2;
import com.yandex.div2.S2_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class DivBindingDispatcher {
    @NotNull
    public final ArrayList binders;

    /**
     * The list reference is kept as given, not copied. Each element is cast to DivBinder when
     * iterated, so any other element type fails with ClassCastException mid-pass.
     */
    public DivBindingDispatcher(@NotNull ArrayList arrayList) {
        this.binders = arrayList;
    }

    public final void bindAll(@NotNull l_2 divView, @NotNull d_2 expressionResolver, @NotNull View view, @NotNull S2_2 configService) {
        if (!hasBindableItems(configService)) {
            return;
        }
        Iterator it = this.binders.iterator();
        while (it.hasNext()) {
            DivBinder divBinder = (DivBinder) it.next();
            if (divBinder.matches(configService)) {
                divBinder.bindView(divView, expressionResolver, view, configService);
            }
        }
    }

    /**
     * True only when configService.j(), cast to Collection, is non-null and non-empty, and at
     * least one binder is registered. Otherwise bindAll and unbindAll return at once.
     */
    public final boolean hasBindableItems(S2_2 configService) {
        Collection collection = (Collection) configService.j();
        return (collection == null || collection.isEmpty() || this.binders.isEmpty()) ? false : true;
    }

    public final void unbindAll(@NotNull l_2 divView, @NotNull d_2 expressionResolver, @NotNull View view, @NotNull S2_2 configService) {
        if (!hasBindableItems(configService)) {
            return;
        }
        Iterator it = this.binders.iterator();
        while (it.hasNext()) {
            DivBinder divBinder = (DivBinder) it.next();
            if (divBinder.matches(configService)) {
                divBinder.unbindView(divView, expressionResolver, view, configService);
            }
        }
    }
}
