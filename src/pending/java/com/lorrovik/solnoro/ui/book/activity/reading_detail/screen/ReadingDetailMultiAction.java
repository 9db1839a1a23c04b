/*
 * Wraps a no-argument action in a Function0 tagged with an int type. invoke runs the action once
 * and returns CoroutineState.UNIT, so the action's own result is dropped. Types 0 through 4 and
 * any unlisted value run the action directly. Types 5, 6 and 7 each first read a static stable
 * field of a different activity class.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen;

import com.lorrovik.solnoro.ui.main.activity.book.GroupBooksActivity;
import com.lorrovik.solnoro.ui.note.activity.NoteEditSettingActivity;
import com.lorrovik.solnoro.ui.setting.activity.CustomApiSendStyleActivity;
import coroutines.CoroutineState;
import kotlin.jvm.functions.Function0;

/**
 * Runs the wrapped action; {@code type} selects which call site this instance stands for.
 */
public final class ReadingDetailMultiAction implements Function0 {
    /**
     * Fixed at construction; an unknown value such as 9 or -1 falls to default and still runs the
     * action.
     */
    public final int type;
    /**
     * Must be non-null, because every branch calls it without a check and a null action makes
     * invoke throw NullPointerException.
     */
    public final Function0 action;

    public ReadingDetailMultiAction(Function0 action, int type) {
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
                    // Types 5, 6 and 7 differ only in which class's stable field is read before
                    // the call.
                    int activityStable = GroupBooksActivity.stable;
                    actionInternal.invoke();
                    return CoroutineState.UNIT;
                }
            case 6:
                {
                    int activityStable = NoteEditSettingActivity.stable;
                    actionInternal.invoke();
                    return CoroutineState.UNIT;
                }
            case 7:
                {
                    int activityStable = CustomApiSendStyleActivity.stable;
                    actionInternal.invoke();
                    return CoroutineState.UNIT;
                }
            // Reached for any type outside 0 to 7, and it behaves like types 0 to 4.
            default:
                {
                    actionInternal.invoke();
                    return CoroutineState.UNIT;
                }
        }
    }
}
