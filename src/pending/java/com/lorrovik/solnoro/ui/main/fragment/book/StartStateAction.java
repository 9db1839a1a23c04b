/*
 * Pointer callback that sets the shared state holder to the START edge position each time it is
 * invoked.
 */
package com.lorrovik.solnoro.ui.main.fragment.book;

import formatting.BookNameFormatter;

public final class StartStateAction implements kotlin.jvm.functions.Function1 {
    public final state.StateHolder stateHolder;

    public StartStateAction(state.StateHolder stateHolder) {
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a PointerPosition, or the cast throws a ClassCastException.
        long packedPosition = ((input.PointerPosition) obj).packedValue;
        this.stateHolder.setState(state.EdgePosition.START);
        return BookNameFormatter.INSTANCE;
    }
}
