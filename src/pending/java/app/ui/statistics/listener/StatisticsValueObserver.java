/*
 * Forwards integer values observed through the androidx Observer interface to StatisticsFragment.
 * onChanged runs a string-hash state loop in which one step casts the value to Integer. That step
 * then calls the static StatisticsFragment.onValueChanged with the stored fragment.
 */
package app.ui.statistics.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.main.fragment.statistics.StatisticsFragment;

public final class StatisticsValueObserver implements Observer {
    /**
     * Fixed at construction. Every observed value goes to this fragment.
     */
    public final StatisticsFragment statisticsFragment;

    public StatisticsValueObserver(StatisticsFragment statisticsFragment) {
        this.statisticsFragment = statisticsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Flattened control flow: the hash of the current state string selects the next step.
        String s = "\u06db\u06e0\u06e8\u06db\u06e6\u06d8\u06dc\u06da\u06db\u06e1\u06eb\u06dc\u06e8\u06da\u06e7\u06e7\u06dc\u06e5\u06da\u06e1\u06d6\u06d8\u06e4\u06e5\u06e2\u06e8\u06e1\u06e8\u06e6\u06dc\u06dc";
        while (true) {
            // Uses its own four-constant mask, independent of StatisticsChangeObserver's, so the
            // case labels of the two loops cannot be swapped.
            switch ((((s.hashCode() ^ 0x2d5) ^ 0x2f0) ^ 0x3dd) ^ 0x3e3e835d) {
                case 932656272:
                    s = "\u06ec\u06d8\u06e0\u06d8\u06d7\u06d6\u06e6\u06e6\u06e7\u06d8\u06e6\u06d6\u06e4\u06e7\u06e1\u06e2\u06df\u06d9\u06df\u06dc\u06dc\u06dc\u06e8\u06eb\u06d8\u06d8\u06ec\u06db\u06ec\u06e7\u06d9\u06e7";
                    break;
                case 1194412050:
                    return;
                case 1554026471:
                    // The cast is to a boxed Integer, so a null value is passed on as null rather
                    // than unboxed here. Any non-Integer value throws ClassCastException out of
                    // onChanged.
                    StatisticsFragment.onValueChanged(this.statisticsFragment, (Integer) obj);
                    s = "\u06e7\u06e8\u06da\u06dc\u06d6\u06e0\u06db\u06e5\u06d8\u06ec\u06da\u06dc\u06e8\u06db\u06df\u06d7\u06e1\u06d8\u06dc\u06e4\u06d6\u06d8\u06d8\u06dc\u06e8\u06d8\u06df\u06e6\u06dc\u06e8\u06d8\u06e7\u06e4\u06d6\u06d7\u06e1\u06d8\u06e4";
                    break;
                case 1596226655:
                    s = "\u06e2\u06df\u06dc\u06e1\u06d9\u06e2\u06e8\u06d6\u06d8\u06d9\u06d9\u06e6\u06d7\u06e1\u06d6\u06e0\u06d6\u06e7\u06d8\u06d6\u06ec\u06e4\u06e7\u06eb\u06dc\u06e0\u06e6\u06d9\u06d7\u06e1\u06e7\u06d8\u06d9\u06e8\u06e8\u06db\u06eb\u06d9\u06eb\u06db\u06d9\u06e4\u06dc\u06db";
                    break;
                default:
            }
        }
    }
}
