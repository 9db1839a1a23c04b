package com.lorrovik.solnoro.ui.main.fragment.book;

import formatting.BookNameFormatter;

public final class EndStateWithCallbackAction implements functions.NullaryFunction {
    public final functions.NullaryFunction<BookNameFormatter> onEnd;
    public final state.StateHolder stateHolder;

    public EndStateWithCallbackAction(state.StateHolder stateHolder, functions.NullaryFunction<BookNameFormatter> onEnd) {
        this.stateHolder = stateHolder;
        this.onEnd = onEnd;
    }

    @Override
    public final Object invoke() {
        // State moves to END first, so the optional callback observes it; with no callback only
        // the state changes.
        this.stateHolder.setState(state.EdgePosition.END);
        functions.NullaryFunction<BookNameFormatter> callback = this.onEnd;
        if (callback != null) {
            callback.invoke();
        }
        return BookNameFormatter.INSTANCE;
    }
}
