/*
 * Wraps a one-argument callback together with its day data as a no-argument function, so the
 * callback can be run later without supplying the day. Invoking it passes the stored
 * ReadCalendarDayData to the action.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

import app.calendar2.ReadCalendarDayData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ReadCalendarCallbackAction implements Function0 {
    public final int $variant;
    public final Function1 $action;
    public final ReadCalendarDayData $target;

    /**
     * All three values are fixed at construction. Every later invoke uses the same action and
     * target.
     */
    public ReadCalendarCallbackAction(Function1 action, ReadCalendarDayData target, int variant) {
        this.$variant = variant;
        this.$action = action;
        this.$target = target;
    }

    @Override
    public final Object invoke() {
        // Both variants share the same body.
        switch (this.$variant) {
            case 0: {
                this.$action.invoke($target);
                break;
            }
            default: {
                this.$action.invoke($target);
                break;
            }
        }
        // Function0 must return an object, so Unit.INSTANCE is returned and the action's own
        // result is dropped.
        return Unit.INSTANCE;
    }
}
