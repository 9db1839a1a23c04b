package app.calendar2;

import java.util.ArrayList;
import java.util.Date;

import com.lorrovik.common.model.vo.Book;

/**
 * Mutable; date and bookId start null until assigned, and the lists are never reassigned.
 */
public final class ReadCalendarDayState {
    public Date date;
    public int dayOfMonth;
    public Integer bookId;
    public final ArrayList notes = new ArrayList();
    public final ArrayList marks = new ArrayList();
    /** The books of the day's notes, each once (the month calendar's build). */
    public final ArrayList<Book> books = new ArrayList<>();
    /** The day's book slots as the calendar shows them, empty slots holding no book; continuations are marked. */
    public final ArrayList<CalendarBook> calendarBooks = new ArrayList<>();
    /** The number of the day's records (its notes). */
    public int recordCount;
}
