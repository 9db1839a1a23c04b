/*
 * Action that moves the shared state holder to the END edge position and then runs an optional
 * follow-up callback.
 */
package com.lorrovik.solnoro.ui.main.fragment.book;

import formatting.BookNameFormatter;

public final class EndStateAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0<BookNameFormatter> onEnd;
    public final state.StateHolder stateHolder;

    public EndStateAction(state.StateHolder stateHolder, kotlin.jvm.functions.Function0<BookNameFormatter> onEnd) {
        this.stateHolder = stateHolder;
        this.onEnd = onEnd;
    }

    @Override
    public final Object invoke() {
        // The state is set before the callback runs, so the callback already sees END; with a null
        // onEnd only the state changes.
        this.stateHolder.setState(state.EdgePosition.END);
        kotlin.jvm.functions.Function0<BookNameFormatter> callback = this.onEnd;
        if (callback != null) {
            callback.invoke();
        }
        return BookNameFormatter.INSTANCE;
    }
}
