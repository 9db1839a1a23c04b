/*
 * Turns a one-argument callback into a no-argument one by holding the callback and a BookCard,
 * then calling the callback with that card on each invoke and returning Unit.
 */
package com.lorrovik.solnoro.ui.design.mosaic;

import app.book.BookCard;

public final class MosaicDeferredAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 action;

    public final BookCard state;

    public final int kind;

    public MosaicDeferredAction(kotlin.jvm.functions.Function1 action, BookCard state, int kind) {
        this.kind = kind;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // All three branches do the same thing, so kind only tells instances apart, and any value
        // other than 0 or 1 also lands in the default branch.
        switch (this.kind) {
            case 0:
                this.action.invoke(this.state);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.action.invoke(this.state);
                return kotlin.Unit.INSTANCE;
            default:
                this.action.invoke(this.state);
                return kotlin.Unit.INSTANCE;
        }
    }
}
