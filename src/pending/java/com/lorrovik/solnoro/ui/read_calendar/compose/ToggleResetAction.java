/*
 * Handles a picked index by unboxing the argument and passing it to onIndexPicked for index 0, or
 * to onAlternateIndexPicked otherwise. It then sets flag to false.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

/**
 * <p>
 * 将选中的索引交给对应回调后，把开关状态置为 false。
 * </p>
 */
public final class ToggleResetAction implements kotlin.jvm.functions.Function1 {

    public final int index;
    public final CalendarCallbacks state;
    public final androidx.compose.runtime.MutableState flag;

    public ToggleResetAction(CalendarCallbacks state, androidx.compose.runtime.MutableState flag, int index) {
        this.index = index;
        this.state = state;
        this.flag = flag;
    }

    /**
     * 把索引交给对应回调，并将状态置为 false。
     *
     * @param index 新的索引
     * @return 占位结果
     */
    @Override
    public Object invoke(Object index) {
        switch (this.index) {
            case 0:
                // The cast unboxes an Integer, so a null argument throws before either the
                // callback or the flag write runs.
                int injectStateIndex = (int) index;
                state.onIndexPicked.invoke(injectStateIndex);
                // flag is cleared only after the callback returns; if the callback throws, flag
                // keeps its current value.
                flag.setValue(Boolean.FALSE);
                break;
            default:
                int colorStateIndex = (int) index;
                state.onAlternateIndexPicked.invoke(colorStateIndex);
                flag.setValue(Boolean.FALSE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
