/*
 * Forwards a long press on any row of the day's read-book list to the activity's static popup-menu
 * helper, passing the adapter, pressed view and position unchanged.
 */
package app.feature.note.ui.read_calendar;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.common.activity.read_calendar.DayReadBookActivity;

public final class DayReadBookItemLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {

    public final DayReadBookActivity activity;

    public DayReadBookItemLongClickListener(DayReadBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position
    ) {
        DayReadBookActivity.showDayBookPopupMenu(activity, adapter,
                view, position);
        // Returning true reports the long press as handled.
        return true;
    }

}
