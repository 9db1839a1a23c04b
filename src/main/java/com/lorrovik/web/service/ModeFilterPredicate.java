/*
 * Adapts a function-like delegate to java.util.function.Predicate by unboxing its Boolean result
 * on each test call.
 */
package com.lorrovik.web.service;

import java.util.function.Predicate;

public final class ModeFilterPredicate implements Predicate {
    public final int mode;
    public final kotlin.jvm.functions.Function1 delegate;

    public ModeFilterPredicate(int mode, kotlin.jvm.functions.Function1 delegate) {
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public final boolean test(Object o) {
        // Both branches cast delegate to RoomQueryFunction2 and return its answer, so mode never
        // changes the result; a delegate of another type throws ClassCastException, and a null
        // result throws NullPointerException on unboxing.
        switch (this.mode) {
            case 0:
                return ((Boolean) ((com.lorrovik.data.dao.RoomQueryFunction2) this.delegate).invoke(o)).booleanValue();
            default:
                return ((Boolean) ((com.lorrovik.data.dao.RoomQueryFunction2) this.delegate).invoke(o)).booleanValue();
        }
    }
}
