/*
 * Wraps a no-argument action as a Function0 whose invoke runs it once and returns
 * CoroutineState.UNIT, discarding whatever the action returned. The int tag picks a switch branch,
 * but every branch, including default for an unknown tag, ends by calling the action.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen;

import com.lorrovik.solnoro.ui.main.activity.book.GroupBooksActivity;
import coroutines.CoroutineState;
import kotlin.jvm.functions.Function0;

/**
 * Runs the wrapped action; {@code type} selects which call site this instance stands for.
 */
public final class ReadingDetailGroupBooksAction implements Function0 {
    public final int type;
    public final Function0 action;

    public ReadingDetailGroupBooksAction(Function0 action, int type) {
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
                    // Type 1 reads the static GroupBooksActivity.stable before calling the action,
                    // and apart from that matches type 0.
                    int activityStable = GroupBooksActivity.stable;
                    actionInternal.invoke();
                    return CoroutineState.UNIT;
                }
            default:
                {
                    actionInternal.invoke();
                    return CoroutineState.UNIT;
                }
        }
    }
}
