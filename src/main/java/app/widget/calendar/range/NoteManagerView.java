/*
 * Holds optional lower and upper calendar-view dates and checks dates against them; a null bound
 * means no limit on that side.
 */
package app.widget.calendar.range;

import com.haibin.calendarview.Calendar;

public final class NoteManagerView {
    public Calendar minDate;
    public Calendar maxDate;

    public final void validate() {
        if ((this.minDate != null) && (this.maxDate != null)) {
            Calendar min = this.minDate;
            Calendar max = this.maxDate;

            boolean ordered = false;
            // The check is strict: equal min and max give compareTo 0, so validate throws.
            if ((min.compareTo(max) < 0)) {
                ordered = true;
            }

            if (!ordered) {
                String message = "Min date must be less than max date.";
                throw new IllegalStateException(message.toString());
            }
        }

    }

    public final boolean isBefore(Calendar date) {
        // A null date or unset minDate gives false, so a missing bound never counts a date as too
        // early.
        return (date != null) && ((this.minDate) != null) &&
                ((date.compareTo(minDate)) < 0);
    }

    public final boolean isAfter(Calendar date) {
        // Mirrors isBefore against maxDate: only a later date with a bound set gives true.
        return (date != null) && ((this.maxDate) != null) && (
                (date.compareTo(maxDate)) > 0);
    }
}
