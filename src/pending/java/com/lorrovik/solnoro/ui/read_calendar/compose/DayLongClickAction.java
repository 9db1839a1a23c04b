/*
 * Long-press handler with no arguments that wraps the stored CalendarEntryVo in an event and
 * passes it to the stored callback. Index 0 builds a CalendarEntryPrimaryEvent, and any other
 * index builds a CalendarEntrySecondaryEvent.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

/**
 * <p>
 * 包装日期长按行为，将模型包装为事件后交由外部回调处理。
 * </p>
 */
public final class DayLongClickAction implements kotlin.jvm.functions.Function0 {

    public final int index;
    public final kotlin.jvm.functions.Function1 callback;
    public final com.lorrovik.common.model.vo.CalendarEntryVo model;

    public DayLongClickAction(kotlin.jvm.functions.Function1 callback, com.lorrovik.common.model.vo.CalendarEntryVo bean, int index) {
        this.index = index;
        this.callback = callback;
        this.model = bean;
    }

    /**
     * 透传长按动作并返回 Unit。
     *
     * @return 占位结果
     */
    @Override
    public Object invoke() {
        switch (index) {
            case 0:
                CalendarEntryPrimaryEvent primaryEvent = new CalendarEntryPrimaryEvent(model);
                // The callback's return value is dropped; invoke always returns Unit.
                callback.invoke(primaryEvent);
                break;
            default:
                CalendarEntrySecondaryEvent secondaryEvent = new CalendarEntrySecondaryEvent(model);
                callback.invoke(secondaryEvent);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
