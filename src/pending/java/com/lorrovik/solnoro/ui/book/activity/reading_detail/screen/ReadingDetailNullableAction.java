/*
 * Wraps a no-argument action as a Function0 whose invoke runs it at most once and returns
 * CoroutineState.UNIT, ignoring the action's result.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen;

import coroutines.CoroutineState;
import kotlin.jvm.functions.Function0;

/**
 * Runs the wrapped action; {@code type} selects which call site this instance stands for.
 * Only type 2 allows a missing action.
 */
public final class ReadingDetailNullableAction implements Function0 {
    public final int type;
    /**
     * May be null only when type is 2. For types 0, 1 and 3 and any other value, invoke calls it
     * unchecked, so a null action throws NullPointerException.
     */
    public final Function0 action;

    public ReadingDetailNullableAction(Function0 action, int type) {
        this.type = type;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        int currentType = type;
        Function0 actionInternal = action;
        switch (currentType) {
            case 0:
                {
                    actionInternal.invoke();
                    return CoroutineState.UNIT;
                }
            case 1:
                {
                    actionInternal.invoke();
                    return CoroutineState.UNIT;
                }
            case 2:
                // A null action here makes invoke do nothing, though it still returns
                // CoroutineState.UNIT.
                if (actionInternal != null) {
                    actionInternal.invoke();
                }
                return CoroutineState.UNIT;
            case 3:
                {
                    actionInternal.invoke();
                    return CoroutineState.UNIT;
                }
            // Any type other than 0 to 3, for example 7, runs the action like types 0, 1 and 3.
            default:
                {
                    actionInternal.invoke();
                    return CoroutineState.UNIT;
                }
        }
    }
}
