/*
 * Routes toolbar menu clicks to the read-calendar activity's static menu handler, using the
 * activity given at construction.
 */
package app.feature.note.ui.read_calendar;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.lorrovik.solnoro.ui.common.activity.read_calendar.ReadCalendarActivity;

public final class ReadCalendarMenuItemClickListener implements Toolbar.OnMenuItemClickListener {

    public final ReadCalendarActivity activity2;

    public ReadCalendarMenuItemClickListener(ReadCalendarActivity activity) {
        this.activity2 = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        ReadCalendarActivity.onMenuItemSelected(activity2, menuItem);
        // Reports every item as handled, whether or not the activity acted on it.
        return true;
    }

}
