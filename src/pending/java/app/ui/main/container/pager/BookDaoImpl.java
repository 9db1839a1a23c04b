/*
 * Gives TabLayoutMediator a TabConfigurationStrategy that passes each tab, and its position, to
 * StatisticsContainerFragment.configureTab together with the stored fragment. onConfigureTab runs
 * a string-keyed state loop: the state's hash, XORed with four constants, selects a case. A case
 * either reassigns the state, makes the configureTab call, or returns. The strategy itself never
 * reads or changes the tab; it only hands it on.
 */
package app.ui.main.container.pager;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lorrovik.solnoro.ui.main.container.StatisticsContainerFragment;

public final class BookDaoImpl implements TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Fragment passed as the first argument of configureTab; final, fixed at construction.
     */
    public final StatisticsContainerFragment fragment;

    public BookDaoImpl(StatisticsContainerFragment statisticsContainerFragment) {
        this.fragment = statisticsContainerFragment;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        String x = "\u06da\u06e7\u06e1\u06e4\u06dc\u06e1\u06d8\u06da\u06e4\u06e6\u06e2\u06e0\u06dc\u06d8\u06db\u06e1\u06e7\u06e0\u06d8\u06e1\u06d8\u06eb\u06e5\u06e8\u06db\u06e2\u06e6\u06d8\u06e5\u06eb\u06e8\u06d8\u06dc\u06e1\u06e4\u06e1\u06e7\u06dc\u06e0\u06db\u06dc\u06d8\u06e6\u06d6\u06e6\u06e8\u06d7\u06df\u06d7\u06df\u06e6\u06d6\u06e5\u06e8\u06da\u06d7\u06e2\u06db\u06d9\u06e4";
        // The hash of the current state string selects the next step.
        while (true) {
            // Cases that only reassign x are intermediate hops; just two cases do real work, one
            // calling configureTab and one returning.
            switch ((((x.hashCode() ^ 320) ^ 110) ^ 763) ^ 0x912ffc92) {
                case -1689396509:
                    x = "\u06d8\u06d8\u06e6\u06d8\u06e5\u06e7\u06df\u06e6\u06e0\u06e6\u06d8\u06d8\u06e7\u06e0\u06e5\u06df\u06e8\u06e4\u06db\u06e7\u06d9\u06ec\u06da\u06da\u06e6\u06e8\u06ec\u06d9\u06df\u06e0\u06e6\u06eb\u06e1\u06d8\u06e4\u06e5\u06da\u06e8\u06df\u06d7\u06e4\u06e5\u06e5\u06e1\u06d8";
                    break;
                case -1523808467:
                    x = "\u06ec\u06d6\u06e6\u06d8\u06d6\u06e0\u06ec\u06e1\u06d7\u06d8\u06eb\u06e4\u06e6\u06da\u06d6\u06e8\u06d6\u06d8\u06e6\u06e4\u06e0\u06e1\u06ec\u06da\u06e6\u06df\u06e1\u06e4\u06e8\u06e1\u06d8";
                    break;
                case -1098405410:
                    // After configuring, the state moves on rather than returning here, so the
                    // exit still goes through the dedicated return case.
                    StatisticsContainerFragment.configureTab(this.fragment, tab, i);
                    x = "\u06dc\u06e7\u06e8\u06d8\u06e6\u06db\u06dc\u06d7\u06d8\u06dc\u06d7\u06e6\u06e1\u06d6\u06da\u06e1\u06e4\u06dc\u06d8\u06e4\u06e8\u06e5\u06d8\u06e7\u06da\u06e1\u06d8\u06dc\u06e2\u06d7\u06d9\u06d7\u06d6\u06eb\u06e0\u06e7\u06d7\u06ec\u06d9\u06d8\u06e5\u06e5\u06e5\u06e5\u06e8\u06db\u06df\u06dc\u06df\u06d8\u06e6";
                    break;
                case 1032330110:
                    x = "\u06d7\u06e2\u06e6\u06d8\u06e5\u06e0\u06ec\u06e6\u06e6\u06db\u06ec\u06e0\u06eb\u06e0\u06d9\u06dc\u06dc\u06e4\u06d9\u06e4\u06db\u06e1\u06d8\u06d7\u06d6\u06e2\u06d8\u06e4\u06dc\u06d8\u06e4\u06e5\u06db\u06e5\u06d8\u06e1\u06e1\u06dc\u06da\u06db\u06e1\u06dc\u06e7\u06e1\u06dc\u06df\u06dc\u06eb\u06da\u06e4\u06e7\u06df\u06eb\u06e6\u06df\u06d6";
                    break;
                case 1567857410:
                    return;
            }
        }
    }
}
