/*
 * Listens for month changes on a calendar view and routes them to TimelineFragment. Each call to
 * onMonthChange runs a hash-driven state loop. Its one working branch calls the static
 * TimelineFragment.handleMonthChange with the stored fragment and the new year and month. Nothing
 * else is kept between calls.
 */
package app.ui.statistics.listener;

import com.haibin.calendarview.CalendarView;
import com.lorrovik.solnoro.ui.main.fragment.statistics.TimelineFragment;

public final class TimelineView implements CalendarView.OnMonthChangeListener {

    /**
     * Target fragment given to the static handler; it is set once in the constructor.
     */
    public final TimelineFragment fragment;

    public TimelineView(TimelineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onMonthChange(int year, int month) {
        // Starting state: its hashCode, not its text, selects the first branch.
        String str = "\u06df\u06ec\u06e4\u06e2\u06d7\u06dc\u06d8\u06e8\u06e5\u06eb\u06e0\u06df\u06e4\u06e1\u06e4\u06dc\u06da\u06e5\u06e7\u06e6\u06e7\u06e7\u06e8\u06db\u06e4\u06eb\u06da\u06d6\u06d7\u06d7\u06e4\u06d8\u06e1\u06d7\u06e6\u06d8\u06d6\u06e2\u06d8\u06e0\u06e6\u06e8";
        // State machine: the next step is picked from the hash of the current state string.
        while (true) {
            // Each pass derives a key from the current string's hash and fixed constants, so every
            // state assignment below chooses the next branch.
            int binary = str.hashCode() ^ 0x9f;
            int mask = 0x1ae ^ 0x260;
            switch (binary ^ mask ^ 0x7336f0bb) {
                // Only exit of the loop; nothing is reported back to the calendar.
                case -2123019162:
                    return;
                case -1347774010:
                    str = "\u06eb\u06d6\u06e8\u06e6\u06e6\u06d9\u06d8\u06d7\u06d6\u06d8\u06d7\u06df\u06e1\u06eb\u06da\u06e5\u06e5\u06e6\u06e5\u06df\u06e5\u06d8\u06ec\u06e6\u06d6\u06e1\u06e0\u06e8\u06d8\u06e4\u06e7\u06e0\u06e7\u06e2\u06eb\u06d8\u06ec\u06e7\u06d6\u06e6\u06d6\u06d8\u06d8\u06d7\u06d6\u06d8\u06dc\u06e2\u06d7\u06d7\u06e1\u06d8\u06df\u06df\u06d6\u06d8\u06d6\u06e8\u06d8";
                    break;
                case -1041161955:
                    str = "\u06e6\u06ec\u06da\u06d7\u06dc\u06e5\u06ec\u06da\u06e5\u06d7\u06d9\u06d9\u06e6\u06e7\u06d8\u06e2\u06d6\u06e5\u06d8\u06dc\u06e1\u06d7\u06d8\u06da\u06df\u06e4\u06d9\u06d8\u06eb\u06e8\u06ec";
                    break;
                case -279563293:
                    str = "\u06dc\u06e8\u06d9\u06d7\u06e6\u06d6\u06d8\u06db\u06db\u06d6\u06e4\u06d9\u06e8\u06d8\u06dc\u06d8\u06e5\u06d8\u06df\u06e1\u06e5\u06da\u06e1\u06e8\u06e2\u06ec\u06ec\u06e1\u06dc\u06d9\u06d9\u06e5\u06e7\u06d8";
                    break;
                case 1574723561:
                    // Passes year and month through unchanged, so their range is whatever the
                    // calendar supplies.
                    TimelineFragment.handleMonthChange(this.fragment, year, month);
                    str = "\u06e8\u06e4\u06db\u06d9\u06e0\u06d9\u06d8\u06dc\u06d8\u06ec\u06eb\u06d7\u06e0\u06e1\u06e0\u06e0\u06e2\u06e5\u06eb\u06d8\u06d6\u06e5\u06e8\u06e6\u06d8\u06e0\u06df\u06e7\u06dc\u06d8\u06e8\u06e8\u06d7\u06d6\u06db\u06ec\u06da\u06e6\u06db\u06eb\u06e0\u06e8\u06e1\u06d6\u06d8\u06d6\u06d8\u06e5\u06d6\u06d6\u06d8\u06dc\u06d7\u06d6\u06d8\u06e6\u06db\u06e1\u06d8";
                    break;
            }
        }
    }
}
