/*
 * Zero-argument callback that, when invoked, looks up the neighbour of a fixed position in a list
 * and passes it to a one-argument handler. The kind field picks both direction and element type.
 * An out-of-range or null neighbour skips the handler, and every call returns Unit.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

import java.util.List;

public final class ListStepCallback implements kotlin.jvm.functions.Function0 {
    // 0 and 1 step to the previous / next Integer item, 2 and any other value to the previous / next Long item
    public final int kind;
    public final List items;
    public final int index;
    public final kotlin.jvm.functions.Function1 onStep;

    /**
     * Mind the argument order: the first int is the index and the second is the kind.
     */
    public ListStepCallback(int i, int i2, List list, kotlin.jvm.functions.Function1 function1) {
        this.kind = i2;
        this.items = list;
        this.index = i;
        this.onStep = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // getOrNull returns null for index -1 or past the end, so with index 0 and kind 0
                // the handler is not called; a non-Integer element here throws ClassCastException.
                Integer num = (Integer) kotlin.collections.CollectionsKt.getOrNull(this.items, this.index - 1);
                if (num != null) {
                    this.onStep.invoke(num);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                Integer num2 = (Integer) kotlin.collections.CollectionsKt.getOrNull(this.items, this.index + 1);
                if (num2 != null) {
                    this.onStep.invoke(num2);
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                Long l = (Long) kotlin.collections.CollectionsKt.getOrNull(this.items, this.index - 1);
                if (l != null) {
                    this.onStep.invoke(l);
                }
                return kotlin.Unit.INSTANCE;
            default:
                Long l2 = (Long) kotlin.collections.CollectionsKt.getOrNull(this.items, this.index + 1);
                if (l2 != null) {
                    this.onStep.invoke(l2);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
