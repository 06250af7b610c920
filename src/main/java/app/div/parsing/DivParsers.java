/*
 * Shared static defaults: a root parsing context with its own variable store and a fixed error
 * handler, plus one parser instance.
 */
package app.div.parsing;

import com.yandex.div2.pc;

import org.jetbrains.annotations.NotNull;

public final class DivParsers {

    @NotNull
    public static final DefaultContextImpl defaultContext = new DefaultContextImpl();

    @NotNull
    public static final pc defaultParser = new pc();


    /**
     * Does not override isRoot, so it counts as a root context.
     */
    public static final class DefaultContextImpl implements ParsingContext {

        @NotNull
        public final f7.c_2 variables = new f7.c_2();

        /**
         * Every error reported through defaultContext goes to this single shared handler.
         */
        @NotNull
        public final e7.c_2 errorHandler = e7.d_2.a;

        @Override
        @NotNull
        public final e7.d_2 getErrorHandler() {
            return errorHandler;
        }

        @NotNull
        @Override
        public final f7.e_2<K6.b_2<?>> getVariables() {
            // Unchecked cast through the raw type to give the declared generic return type.
            return (f7.e_2<K6.b_2<?>>) (f7.e_2) variables;
        }
    }
}
