/*
 * Click handler with no arguments that wraps the stored CalendarItemVo in an event and hands it to
 * the stored callback. Index 0 builds a CalendarItemPrimaryEvent, and every other index builds a
 * CalendarItemSecondaryEvent.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

/**
 * <p>
 * 包装日期点击行为的函数对象，将模型包装为事件后交由外部回调处理。
 * </p>
 */
public final class DayClickAction implements kotlin.jvm.functions.Function0 {

    public final int index;
    public final kotlin.jvm.functions.Function1 callback;
    public final com.lorrovik.common.model.vo.CalendarItemVo model;

    public DayClickAction(kotlin.jvm.functions.Function1 callback, com.lorrovik.common.model.vo.CalendarItemVo bean, int index) {
        this.index = index;
        this.callback = callback;
        this.model = bean;
    }

    /**
     * 透传点击事件给外部回调。
     *
     * @return 处理完成后的占位返回值
     */
    @Override
    public Object invoke() {
        switch (index) {
            case 0:
                CalendarItemPrimaryEvent primaryEvent = new CalendarItemPrimaryEvent(model);
                // A new event is created on each click, so the callback gets a fresh object each
                // time while the wrapped model is shared.
                callback.invoke(primaryEvent);
                break;
            default:
                CalendarItemSecondaryEvent secondaryEvent = new CalendarItemSecondaryEvent(model);
                callback.invoke(secondaryEvent);
                break;
        }

        return kotlin.Unit.INSTANCE;
    }
}
