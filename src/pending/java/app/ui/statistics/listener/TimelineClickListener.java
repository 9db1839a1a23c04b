/*
 * Forwards clicks to TimelineFragment's static onTimelineClick, supplying the fragment captured at
 * construction along with the clicked view.
 */
package app.ui.statistics.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.main.fragment.statistics.TimelineFragment;

public final class TimelineClickListener implements View.OnClickListener {
    public final TimelineFragment timelineFragment;

    public TimelineClickListener(TimelineFragment timelineFragment) {
        this.timelineFragment = timelineFragment;
    }

    @Override
    public final void onClick(View view) {
        // Nothing is filtered here, so every click is passed on.
        TimelineFragment.onTimelineClick(this.timelineFragment,view);
    }
}
