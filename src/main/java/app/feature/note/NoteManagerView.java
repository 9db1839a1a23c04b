package app.feature.note;

import androidx.lifecycle.ViewModel;

import java.util.Calendar;
import java.util.Date;

public final class NoteManagerView extends ViewModel {
    public Date createdAt = new Date(System.currentTimeMillis());
    /**
     * Starts at -1, below the 1 that getMonthCount gives within the creation month.
     */
    public int lastMonthCount = -1;

    /**
     * Number of calendar months from {@link #createdAt} up to now, counting both
     * the first and the current month.
     */
    public final int getMonthCount() {
        Date end = new Date(System.currentTimeMillis());
        Date start = createdAt;
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(end);
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTime(start);
        int endYear = endCalendar.get(Calendar.YEAR);
        int startYear = startCalendar.get(Calendar.YEAR);
        // MONTH is zero-based. From November (10) to February of the next year (1): 1 + 12 - 10 +
        // 1 = 4.
        return endCalendar.get(Calendar.MONTH) + (endYear - startYear) * 12 - startCalendar.get(Calendar.MONTH) + 1;
    }
}
