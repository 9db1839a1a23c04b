/*
 * Supplies a new java.util.Calendar set to the current moment on every call, as a no-argument
 * Kotlin function shared through INSTANCE.
 */
package app.widget.calendar.range;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Calendar;

public final class CurrentCalendar extends Lambda<Calendar> implements
        Function0<Calendar> {
    public static final CurrentCalendar INSTANCE = new CurrentCalendar();

    @Override
    public final Calendar invoke() {
        // Each call builds a fresh object, so changing one result never affects later ones.
        Calendar now = Calendar.getInstance();
        return now;
    }

    public CurrentCalendar() {
        super(0);
    }
}
