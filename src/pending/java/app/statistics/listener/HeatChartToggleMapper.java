/*
 * Observes Integer values through an androidx Observer and forwards each one to the static
 * StatisticsFragment.onHeatChartToggled together with the fragment captured at construction.
 * onChanged maps no value itself; it loops over a string state whose hash picks a switch case. The
 * cases either replace the string, make the forwarding call, or return.
 */
package app.statistics.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.main.fragment.statistics.StatisticsFragment;

/**
 * Implements the raw Observer type, so the emitted value arrives as Object and its type is only
 * enforced by the cast in onChanged.
 */
public final class HeatChartToggleMapper implements Observer {
    public final StatisticsFragment activity;

    public HeatChartToggleMapper(StatisticsFragment statisticsFragment) {
        this.activity = statisticsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Flattened control flow: the hash of the current state string picks the next step.
        String str = "\u06da\u06da\u06e1\u06da\u06e6\u06e7\u06d8\u06ec\u06e8\u06d9\u06e0\u06da\u06d7\u06da\u06d9\u06e5\u06dc\u06e2\u06d9\u06e4\u06d6\u06e0\u06d7\u06e1\u06e4\u06e0\u06ec\u06e0\u06d6\u06eb\u06ec\u06e5\u06ec\u06d6\u06e5\u06eb\u06d6\u06e8\u06e5\u06d6\u06da\u06e1\u06e6";
        while (true) {
            // The four XOR constants reduce to one mask over the hash, so each case label matches
            // exactly one state string; labels and strings must stay in step.
            switch ((((str.hashCode() ^ 498) ^ 180) ^ 499) ^ 2074493583) {
                case -2034890565:
                    str = "\u06df\u06dc\u06e1\u06d8\u06e4\u06db\u06dc\u06d8\u06d9\u06e6\u06e0\u06df\u06e7\u06df\u06e5\u06d8\u06e4\u06d9\u06e8\u06db\u06e5\u06dc\u06d8\u06e7\u06e2\u06e4\u06e5\u06e0\u06e2\u06db\u06dc\u06e5\u06e1\u06d9\u06e8\u06e5\u06d7\u06d7\u06e6\u06dc\u06da\u06da\u06e2\u06e4\u06e4\u06dc\u06ec\u06d7\u06d6";
                    break;
                case -739516479:
                    str = "\u06da\u06e5\u06e5\u06e8\u06e6\u06e0\u06e5\u06e0\u06d8\u06df\u06dc\u06e1\u06e0\u06e6\u06e4\u06e0\u06e5\u06e4\u06e8\u06d7\u06d6\u06e1\u06d8\u06e8\u06d6\u06d8\u06e7\u06d8\u06e1\u06dc\u06db\u06e0\u06e7\u06e1\u06d8\u06d7\u06e2\u06df\u06e1\u06e4\u06e1\u06d8\u06e0\u06e8\u06e5\u06e5\u06ec\u06e6\u06d7\u06da\u06e5\u06d8\u06e4\u06dc\u06d6\u06ec\u06e2\u06e4";
                    break;
                case 1218277567:
                    // Anything other than an Integer throws ClassCastException here; a null passes
                    // the cast and is handed on as null.
                    StatisticsFragment.onHeatChartToggled(this.activity, (Integer) obj);
                    str = "\u06d6\u06dc\u06d8\u06dc\u06db\u06e5\u06e1\u06dc\u06e6\u06d8\u06e7\u06d7\u06e4\u06da\u06e4\u06dc\u06e8\u06eb\u06d6\u06d8\u06dc\u06e1\u06e5\u06d8\u06da\u06db\u06e0\u06dc\u06e6\u06e7\u06d8\u06eb\u06d9\u06e6\u06d8\u06db\u06e5\u06d8\u06d8\u06d9\u06db\u06e7\u06df\u06e8\u06e2\u06ec\u06e8\u06d7\u06e1\u06e5\u06e7\u06e0\u06e8";
                    break;
                case 1432732246:
                    // The only exit from onChanged short of an exception.
                    return;
                default:
            }
        }
    }
}
