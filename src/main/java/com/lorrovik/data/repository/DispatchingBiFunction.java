/*
 * Adapts a Kotlin two-argument function to Java's BiFunction and casts each result to one of three
 * entry types, picked by the fixed selector.
 */
package com.lorrovik.data.repository;

import java.util.function.BiFunction;

public final class DispatchingBiFunction implements BiFunction {
    public final kotlin.jvm.functions.Function2 function;
    public final int selector;

    public DispatchingBiFunction(kotlin.jvm.functions.Function2 function, int selector) {
        this.selector = selector;
        this.function = function;
    }

    @Override
    public final Object apply(Object first, Object second) {
        // Selector 0 casts to MonthEntry and 1 to YearEntry; any other value, such as 2 or -1,
        // casts to BootstrapEntry. A result of another type throws ClassCastException.
        switch (selector) {
            case 0:
                return (MonthEntry) function.invoke(first, second);
            case 1:
                return (YearEntry) function.invoke(first, second);
            default:
                return (BootstrapEntry) function.invoke(first, second);
        }
    }

}
