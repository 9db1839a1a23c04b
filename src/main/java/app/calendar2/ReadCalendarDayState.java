package app.calendar2;

import java.util.ArrayList;
import java.util.Date;

/**
 * Mutable; date and bookId start null until assigned, and the lists are never reassigned.
 */
public final class ReadCalendarDayState {
    public Date date;
    public int dayOfMonth;
    public Integer bookId;
    public final ArrayList notes = new ArrayList();
    public final ArrayList marks = new ArrayList();
}
