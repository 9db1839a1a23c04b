/*
 * Relays each change of the observed value to the activity's footer refresh, casting it to a List,
 * so a non-list value fails the cast.
 */
package app.feature.note.ui.read_calendar;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.common.activity.read_calendar.DayReadBookActivity;

import java.util.List;

public final class DayReadBookObserver implements Observer {

    public final DayReadBookActivity activity;

    public DayReadBookObserver(DayReadBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        DayReadBookActivity.refreshFooterView(activity, (List) o);
    }

}
