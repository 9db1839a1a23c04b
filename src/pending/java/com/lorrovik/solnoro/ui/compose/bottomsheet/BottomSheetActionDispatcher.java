/*
 * Adapts a no-argument action into a Function0 tagged by an int type that picks a switch branch.
 * invoke runs the action once per call and returns CoroutineState.UNIT in place of the action's
 * own result, so callers never see that result.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet;

import com.lorrovik.solnoro.ui.main.activity.book.GroupBooksActivity;
import coroutines.CoroutineState;
import kotlin.jvm.functions.Function0;

/**
 * Runs the wrapped action; {@code type} selects which call site this instance stands for.
 */
public final class BottomSheetActionDispatcher implements Function0 {
    /**
     * Set once in the constructor. Types 0 to 4 and any unlisted value such as 6 take identical
     * paths, and only 5 differs.
     */
    public final int type;
    /**
     * Called without a null check on every branch, so it must be non-null or invoke throws
     * NullPointerException.
     */
    public final Function0 action;

    public BottomSheetActionDispatcher(Function0 action, int type) {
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
                {
                    actionInternal.invoke();
                    return CoroutineState.UNIT;
                }
            case 3:
                {
                    actionInternal.invoke();
                    return CoroutineState.UNIT;
                }
            case 4:
                {
                    actionInternal.invoke();
                    return CoroutineState.UNIT;
                }
            case 5:
                {
                    // Type 5 reads the static GroupBooksActivity.stable before the call, then runs
                    // the action as every other case does.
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
