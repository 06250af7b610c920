/*
 * Plays one of two roles, fixed by the constructor used. Built with a RecipePlanAct, it is an ad
 * lifecycle listener that finishes the activity when an ad is reset or closed and ignores an ad
 * being shown. Built without arguments, it owns an ArrayList with initial capacity two that
 * addSpread fills. Each method casts owner to its own role's type, so calling a method from the
 * other role throws ClassCastException.
 */
package com.galsatro.forlazy.features.recipe.module.ui;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public final class PlanEventHandler implements com.galsatro.forlazy.myads.event.AdLifecycleListener {
    // either the owning RecipePlanAct or a list collecting spread items
    public final Object owner;

    public PlanEventHandler(RecipePlanAct activity) {
        this.owner = activity;
    }

    public PlanEventHandler() {
        this.owner = new java.util.ArrayList(2);
    }

    /**
     * Adds every element of an array, Collection, Iterable or Iterator to the list in order. Null
     * is ignored, an empty array adds nothing, and any other type throws
     * UnsupportedOperationException naming its class. Spreading the array {"a","b"} and then the
     * list ["c"] leaves [a, b, c].
     */
    public void addSpread(Object items) {
        if (items == null) {
            return;
        }
        if (items instanceof Object[]) {
            Object[] array = (Object[]) items;
            if (array.length > 0) {
                java.util.ArrayList list = (java.util.ArrayList) this.owner;
                // Capacity grows once for the whole array instead of element by element.
                list.ensureCapacity(list.size() + array.length);
                Collections.addAll(list, array);
                return;
            }
            return;
        }
        // Checked before Iterable because every Collection is also an Iterable, so collections
        // take the bulk addAll path.
        if (items instanceof Collection) {
            ((java.util.ArrayList) this.owner).addAll((Collection) items);
            return;
        }
        if (items instanceof Iterable) {
            for (Object item : (Iterable) items) {
                ((java.util.ArrayList) this.owner).add(item);
            }
            return;
        }
        if (items instanceof Iterator) {
            Iterator it = (Iterator) items;
            while (it.hasNext()) {
                ((java.util.ArrayList) this.owner).add(it.next());
            }
            return;
        }
        throw new UnsupportedOperationException("Don't know how to spread " + String.valueOf(items.getClass()));
    }

    @Override // com.galsatro.forlazy.myads.event.AdLifecycleListener
    public void onAdShown() {
    }

    @Override // com.galsatro.forlazy.myads.event.AdLifecycleListener
    public void onAdReset() {
        ((RecipePlanAct) this.owner).finish();
    }

    @Override // com.galsatro.forlazy.myads.event.AdLifecycleListener
    public void onAdClosed() {
        ((RecipePlanAct) this.owner).finish();
    }
}
