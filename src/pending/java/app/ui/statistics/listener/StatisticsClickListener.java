/*
 * Routes clicks on a view to StatisticsFragment's static click handler, pairing the clicked view
 * with the fragment captured at construction.
 */
package app.ui.statistics.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.main.fragment.statistics.StatisticsFragment;

public final class StatisticsClickListener implements View.OnClickListener {
    public final StatisticsFragment statisticsFragment;

    public StatisticsClickListener(StatisticsFragment statisticsFragment) {
        this.statisticsFragment = statisticsFragment;
    }

    @Override
    public final void onClick(View it) {
        // The clicked view is forwarded exactly as received.
        StatisticsFragment.onStatisticsClick(this.statisticsFragment,it);
    }
}
