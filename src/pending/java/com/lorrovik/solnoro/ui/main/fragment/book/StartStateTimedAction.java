/*
 * Pointer callback that marks the START edge position on its state holder each time it is invoked,
 * whatever the pointer position.
 */
package com.lorrovik.solnoro.ui.main.fragment.book;

import formatting.BookNameFormatter;

public final class StartStateTimedAction implements kotlin.jvm.functions.Function1 {
    public final state.StateHolder stateHolder;

    public StartStateTimedAction(state.StateHolder stateHolder) {
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        long packedPosition = ((input.PointerPosition) obj).packedValue;
        // Any earlier edge position held, such as END, is replaced.
        this.stateHolder.setState(state.EdgePosition.START);
        return BookNameFormatter.INSTANCE;
    }
}
