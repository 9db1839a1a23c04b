/*
 * Wraps a one-argument action and a Bookshelf into a no-argument callback that, when invoked,
 * passes that Bookshelf to the action.
 */
package com.lorrovik.solnoro.ui.book.activity;

import com.lorrovik.common.model.vo.Bookshelf;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectSourceAction implements Function0 {

    // Every variant passes the item to the action in the same way.
    private final int index;
    private final Function1 action;
    private final Bookshelf item;

    public SelectSourceAction(Function1 function1, Bookshelf bookshelf, int index) {
        this.index = index;
        this.action = function1;
        this.item = bookshelf;
    }

    @Override
    public final Object invoke() {
        // The action's own return value is dropped; invoke always returns Unit.
        this.action.invoke(this.item);
        return Unit.INSTANCE;
    }
}
