/*
 * Wraps a one-argument callback and a BookCollection as a zero-argument Kotlin function: invoking
 * it hands the stored item to the callback and returns Unit. The variant field picks a switch
 * branch, but each branch, default included, makes the same call, so the result is the same for
 * any variant.
 */
package com.lorrovik.solnoro.ui.main.fragment.book;

import com.lorrovik.common.model.vo.BookCollection;

public final class PressBookListActionFunction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final kotlin.jvm.functions.Function1 action;
    public final BookCollection item;

    /**
     * Arguments arrive as callback, item, variant, an order that differs from the order the fields
     * are declared in.
     */
    public PressBookListActionFunction(kotlin.jvm.functions.Function1 function1, BookCollection bookCollection, int i10) {
        this.variant = i10;
        this.action = function1;
        this.item = bookCollection;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    action.invoke(item);
                    break;
                }
            case 1:
                {
                    action.invoke(item);
                    break;
                }
            case 2:
                {
                    action.invoke(item);
                    break;
                }
            case 3:
                {
                    action.invoke(item);
                    break;
                }
            case 4:
                {
                    action.invoke(item);
                    break;
                }
            case 5:
                {
                    action.invoke(item);
                    break;
                }
            case 6:
                {
                    action.invoke(item);
                    break;
                }
            default:
                {
                    action.invoke(item);
                    break;
                }
        }
        // Unit is returned because Function0 must yield an Object; whatever the callback itself
        // returns is discarded.
        return kotlin.Unit.INSTANCE;
    }
}
