package com.lorrovik.solnoro.ui.main.fragment.book;

import formatting.BookNameFormatter;

public final class EndStateAction implements functions.NullaryFunction {
    public final functions.NullaryFunction<BookNameFormatter> onEnd;
    public final state.StateHolder stateHolder;

    public EndStateAction(state.StateHolder stateHolder, functions.NullaryFunction<BookNameFormatter> onEnd) {
        this.stateHolder = stateHolder;
        this.onEnd = onEnd;
    }

    @Override
    public final Object invoke() {
        // END is stored before the callback runs, so the callback already sees END; a null
        // callback only changes state.
        this.stateHolder.setState(state.EdgePosition.END);
        functions.NullaryFunction<BookNameFormatter> callback = this.onEnd;
        if (callback != null) {
            callback.invoke();
        }
        return BookNameFormatter.INSTANCE;
    }
}
