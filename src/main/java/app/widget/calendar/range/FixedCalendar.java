/*
 * Wraps one given java.util.Calendar as a no-argument Kotlin function that returns it unchanged on
 * every call.
 */
package app.widget.calendar.range;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Calendar;

public final class FixedCalendar extends Lambda<Calendar> implements
        Function0<Calendar> {
    public final Calendar $calendar;

    @Override
    public final Calendar invoke() {
        // Returns the stored reference itself, so a caller's changes show up in later calls.
        return this.$calendar;
    }

    public FixedCalendar(Calendar calendar) {
        super(0);
        this.$calendar = calendar;
    }
}
