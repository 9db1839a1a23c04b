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
    /** The books read on this day (the month calendar's readers list them by id). */
    public final ArrayList<Book> books = new ArrayList<>();
    /** This day's event slots (a book or an empty slot); isContinuation marks a book read on neighbouring days of the week. */
    public final ArrayList<CalendarBook> calendarBooks = new ArrayList<>();
    /** The number of the day's records (its notes). */
    public int recordCount;

    // The month page's day cell (ReadCalendarAdapter) reads the day's count, its event slots, and whether a book was
    // finished that day; none of the calendar's builders marks a finished book, so that flag stays 0.

    public int getCount() {
        return recordCount;
    }

    public ArrayList<CalendarBook> getItems() {
        return calendarBooks;
    }

    public int getFinishFlag() {
        return 0;
    }
}
