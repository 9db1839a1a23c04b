/*
 * Forwards each view click to StatisticsContainerFragment's static onTabClick together with the
 * fragment given at construction, so one listener instance serves one fragment.
 */
package app.ui.container.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.main.container.StatisticsContainerFragment;

public final class StatisticsTabClickListener implements View.OnClickListener {

    public final StatisticsContainerFragment fragment;

    public StatisticsTabClickListener(StatisticsContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        StatisticsContainerFragment.onTabClick(fragment, view);
    }
}
