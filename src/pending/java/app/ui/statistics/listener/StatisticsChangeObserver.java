/*
 * Feeds observed statistics changes to StatisticsFragment through the androidx Observer interface.
 * onChanged casts the value to statistics.StatisticsChange inside a state loop keyed on a string
 * hash. It then passes the value, with the stored fragment, to the static
 * StatisticsFragment.onStatisticsChanged.
 */
package app.ui.statistics.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.main.fragment.statistics.StatisticsFragment;

/**
 * Implements the raw Observer type, so the value arrives as Object and its type is checked only by
 * the cast at run time.
 */
public final class StatisticsChangeObserver implements Observer {
    /**
     * Set once in the constructor. It is the fragment that every delivered change is forwarded to.
     */
    public final StatisticsFragment statisticsFragment;


    public StatisticsChangeObserver(StatisticsFragment statisticsFragment) {
        this.statisticsFragment = statisticsFragment;
    }

    @Override
    public final void onChanged(Object obj) {

        // Flattened control flow: the hash of the current state string selects the next step.
        String s = "\u06e0\u06e1\u06e2\u06e5\u06df\u06d6\u06d9\u06e4\u06d7\u06e0\u06e1\u06e4\u06eb\u06d8\u06ec\u06d6\u06e4\u06da\u06e6\u06e7\u06e6\u06e5\u06e7\u06ec\u06e2\u06dc\u06d6\u06d8\u06da\u06e1\u06e7\u06d8\u06d7\u06e0\u06d8\u06eb\u06e4\u06e8\u06d8";
        while (true) {
            switch ((((s.hashCode() ^ 0x302) ^ 0x237) ^ 0x2b2) ^ 0x80bef6d) {
                case -909636751:
                    // A value that is not a StatisticsChange throws ClassCastException here, out
                    // of onChanged. A null value passes the cast and reaches onStatisticsChanged
                    // as null.
                    StatisticsFragment.onStatisticsChanged(this.statisticsFragment, (statistics.StatisticsChange) obj);
                    s = "\u06e8\u06d8\u06ec\u06e6\u06dc\u06e5\u06df\u06dc\u06dc\u06d8\u06e1\u06e0\u06dc\u06d8\u06db\u06d7\u06e1\u06eb\u06e1\u06e4\u06d9\u06e6\u06da\u06e7\u06da\u06e1\u06d8\u06df\u06db\u06e4\u06d8\u06e6\u06e7";
                    break;
                case -864625061:
                    s = "\u06ec\u06d7\u06d6\u06e6\u06e0\u06d7\u06eb\u06e7\u06dc\u06e1\u06d6\u06e1\u06e2\u06e2\u06e5\u06da\u06e7\u06e1\u06d8\u06e5\u06d6\u06da\u06db\u06e4\u06e6\u06d8\u06e1\u06d9\u06e8\u06d8\u06d6\u06da\u06e1\u06d8\u06df\u06d7\u06d8\u06d9\u06df\u06e6\u06d8\u06e8\u06d6\u06e4\u06e1\u06e7\u06d9\u06ec\u06d6\u06e6\u06d8\u06e2\u06e8";
                    break;
                case 1766504906:
                    s = "\u06e7\u06ec\u06d6\u06d8\u06d8\u06e0\u06df\u06d7\u06db\u06e7\u06e0\u06e7\u06db\u06d6\u06e4\u06e5\u06eb\u06eb\u06e6\u06e4\u06dc\u06d8\u06d8\u06e0\u06e7\u06d6\u06d8\u06d9\u06d7\u06dc\u06e5\u06d8\u06df\u06db\u06e6\u06e4\u06d9\u06e2\u06d8\u06d8\u06e0\u06e7\u06e1\u06d8\u06e0\u06df\u06d8\u06d8\u06d8\u06e6\u06d8\u06da\u06d6\u06e6\u06d6\u06e1\u06df\u06df\u06e2\u06e8";
                    break;
                case 1918767890:
                    return;
                default:
            }
        }
    }
}
