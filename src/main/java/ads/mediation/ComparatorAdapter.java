/*
 * Adapts a Kotlin two-argument function into a java.util.Comparator. compare calls the function
 * with both objects and converts its Number result to an int, so the function must return a
 * Number.
 */
package ads.mediation;

import java.util.Comparator;

public final class ComparatorAdapter implements Comparator {
    public final kotlin.jvm.functions.Function2 comparatorFunction;

    public ComparatorAdapter(kotlin.jvm.functions.Function2 function) {
        this.comparatorFunction = function;
    }

    @Override
    public final int compare(Object a, Object b) {
        return ((Number) this.comparatorFunction.invoke(a, b)).intValue();
    }
}
