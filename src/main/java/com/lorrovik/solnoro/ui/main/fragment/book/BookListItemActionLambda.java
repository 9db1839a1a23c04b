/*
 * Wraps a one-argument action and the Author it applies to as a no-argument callback, so a list
 * item can fire the action without passing anything in. Every branch value, including those
 * outside 0 to 7, does the same thing: it invokes the action with the stored author and returns
 * Unit.
 */
package com.lorrovik.solnoro.ui.main.fragment.book;

import com.lorrovik.common.model.vo.Author;

public final class BookListItemActionLambda implements kotlin.jvm.functions.Function0 {
    /**
     * Selects a switch case. Since each case is identical, the value has no effect on what invoke
     * does.
     */
    public final int branch;
    public final kotlin.jvm.functions.Function1 action;
    public final Author item;

    public BookListItemActionLambda(kotlin.jvm.functions.Function1 function1, Author author, int i) {
        this.branch = i;
        this.action = function1;
        this.item = author;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.branch) {
            case 0:
                this.action.invoke(this.item);
                return unit;
            case 1:
                this.action.invoke(this.item);
                return unit;
            case 2:
                this.action.invoke(this.item);
                return unit;
            case 3:
                this.action.invoke(this.item);
                return unit;
            case 4:
                this.action.invoke(this.item);
                return unit;
            case 5:
                this.action.invoke(this.item);
                return unit;
            case 6:
                this.action.invoke(this.item);
                return unit;
            case 7:
                this.action.invoke(this.item);
                return unit;
            default:
                this.action.invoke(this.item);
                return unit;
        }
    }
}
