/*
 * Wraps a stored no-argument function in a Function0 whose invoke runs that function and returns
 * Unit. The int given first to the constructor picks the branch. Every branch ends by calling the
 * stored function, and only the branch for 1 checks it for null first.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen;

import com.lorrovik.solnoro.ui.main.activity.book.GroupBooksActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReadingDetailClickAction implements Function0 {
    public final int callback;
    public final Function0 addTimeTag;

    public ReadingDetailClickAction(int i, Function0 function0) {
        this.callback = i;
        this.addTimeTag = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.callback;
        Function0 function0 = this.addTimeTag;
        // Values outside 0 to 3 fall to the default branch, which behaves like case 0.
        switch (i) {
            case 0:
                function0.invoke();
                return Unit.INSTANCE;
            case 1:
                Function0 function02 = function0;
                if (function02 != null) {
                    function02.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                function0.invoke();
                return Unit.INSTANCE;
            case 3:
                int i2 = GroupBooksActivity.stable;
                function0.invoke();
                return Unit.INSTANCE;
            default:
                function0.invoke();
                return Unit.INSTANCE;
        }
    }
}
