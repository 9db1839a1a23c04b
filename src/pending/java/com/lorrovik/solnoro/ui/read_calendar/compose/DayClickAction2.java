/*
 * Defers a record click as a no-argument function: construction stores the book actions and a day,
 * and each invoke hands that day to the actions' onRecordClick callback.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

import com.lorrovik.common.model.vo.CategoryContent2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * 点击转发事件。
 *
 * `invoke` 把当天数据交给 `onRecordClick`，两个分支行为相同。
 */
public final class DayClickAction2 implements Function0 {

    public final int switchIndex;
    public final DailyReadingBookActions action;
    public final CategoryContent2 day;

    /**
     * The third argument becomes switchIndex; 0 and every other value reach the same call.
     */
    public DayClickAction2(final DailyReadingBookActions action, final CategoryContent2 day, final int n) {
        this.switchIndex = n;
        this.action = action;
        this.day = day;
    }

    @Override
    public final Object invoke() {
        int switchIndex = this.switchIndex;
        final Unit unit = Unit.INSTANCE;
        final DailyReadingBookActions action = this.action;
        final CategoryContent2 day = this.day;
        switch (switchIndex) {
            case 0: {
                // Whatever onRecordClick returns is dropped and invoke answers Unit.INSTANCE; an
                // exception from the callback passes straight to the caller.
                action.onRecordClick.invoke(day);
                break;
            }
            default: {
                action.onRecordClick.invoke(day);
                break;
            }
        }
        return unit;
    }

}
