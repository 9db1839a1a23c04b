/*
 * Forwards a boolean together with the stored text to one CalendarCallbacks handler chosen by
 * index. Index 1 goes to onAlternateToggle, 0, 2 and 3 go to onToggle, and any other value goes to
 * onExtraToggle; the result is always Unit.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

/**
 * <p>
 * 将文本与布尔值转交给对应回调的包装。
 * </p>
 */
public final class BooleanCallbackAction implements kotlin.jvm.functions.Function1 {

    public final int index;
    public final String text;
    public final CalendarCallbacks callback;

    public BooleanCallbackAction(CalendarCallbacks callback, String text, int index) {
        this.index = index;
        this.callback = callback;
        this.text = text;
    }

    /**
     * 将当前状态文本与布尔值转交给外部处理。
     *
     * @param value 状态值
     * @return 结果
     */
    @Override
    public Object invoke(Object value) {
        // The cast unboxes the argument, so a null or non-Boolean value throws before any callback
        // runs.
        boolean booleanValue = (boolean) value;
        switch (this.index) {
            case 1:
                callback.onAlternateToggle.invoke(text, booleanValue);
                break;
            case 2:
                callback.onToggle.invoke(text, booleanValue);
                break;
            case 3:
                callback.onToggle.invoke(text, booleanValue);
                break;
            default:
                callback.onExtraToggle.invoke(text, booleanValue);
                break;
            case 0:
                callback.onToggle.invoke(text, booleanValue);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
