/*
 * Action that records the END edge position on a state holder and then calls the supplied end
 * callback if there is one.
 */
package com.lorrovik.solnoro.ui.main.fragment.book;

import formatting.BookNameFormatter;

public final class EndStateWithCallbackAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0<BookNameFormatter> onEnd;
    public final state.StateHolder stateHolder;

    public EndStateWithCallbackAction(state.StateHolder stateHolder, kotlin.jvm.functions.Function0<BookNameFormatter> onEnd) {
        this.stateHolder = stateHolder;
        this.onEnd = onEnd;
    }

    @Override
    public final Object invoke() {
        this.stateHolder.setState(state.EdgePosition.END);
        kotlin.jvm.functions.Function0<BookNameFormatter> callback = this.onEnd;
        // A null onEnd is allowed: the state still becomes END and invoke returns normally without
        // a callback.
        if (callback != null) {
            callback.invoke();
        }
        return BookNameFormatter.INSTANCE;
    }
}
