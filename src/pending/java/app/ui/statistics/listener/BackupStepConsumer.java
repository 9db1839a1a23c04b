/*
 * Hands values delivered through the androidx.lifecycle Observer interface to a
 * StatisticsFragment. onChanged runs a string-keyed switch loop. One branch casts the value to
 * List and passes it, with the stored fragment, to the static StatisticsFragment.a1, and another
 * branch returns.
 */
package app.ui.statistics.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.main.fragment.statistics.StatisticsFragment;

import java.util.List;

/**
 * Implements Observer without a type argument, so onChanged receives a plain Object and has to
 * cast it.
 */
public final class BackupStepConsumer implements Observer {

    /**
     * Set in the constructor; this is the fragment that receives the observed list.
     */
    public final StatisticsFragment fragment;

    public BackupStepConsumer(StatisticsFragment statisticsFragment) {
        this.fragment = statisticsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // State machine: the hash of the state string selects the next step until it returns.
        String tag = "\u06e8\u06e2\u06d6\u06d8\u06d7\u06d9\u06da\u06e2\u06e0\u06e5\u06d8\u06d6\u06e4\u06dc\u06d8\u06d6\u06d9\u06d7\u06dc\u06da\u06eb\u06d7\u06e2\u06e5\u06d8\u06e1\u06d9\u06d8\u06db\u06e5\u06e6\u06d8\u06e1\u06e4\u06d9\u06e6\u06e0\u06e0\u06e6\u06d8\u06d8\u06e6\u06d8\u06db\u06d9\u06d6\u06d8\u06db\u06e8\u06d9\u06dc\u06e5\u06e7\u06d8\u06d6\u06e5\u06e7\u06e0\u06d8\u06da";
        while (true) {
            // 694 ^ 930 = 276 and 276 ^ 868 = 624, so the key is tag.hashCode() ^ 0xc63906f3.
            switch ((((tag.hashCode() ^ 694) ^ 930) ^ 868) ^ 0xc6390483) {
                case -607750449:
                    // The cast to a raw List throws ClassCastException for a non-List value, while
                    // a null value passes the cast and reaches a1 as null.
                    StatisticsFragment.a1(this.fragment, (List) obj);
                    tag = "\u06da\u06e1\u06da\u06db\u06e7\u06d8\u06da\u06e2\u06e6\u06e8\u06d9\u06e4\u06e5\u06e8\u06e7\u06d8\u06d7\u06e5\u06e4\u06ec\u06eb\u06d7\u06da\u06d7\u06e4\u06ec\u06d6\u06db\u06d9\u06d6\u06dc\u06d8\u06e5\u06db\u06dc\u06df\u06d9\u06d8\u06e5\u06dc\u06d8\u06d8\u06ec\u06d6\u06d8\u06d8\u06e1\u06e8\u06d8\u06e5\u06df\u06eb";
                    break;
                case 510854725:
                    tag = "\u06e1\u06d7\u06d9\u06d9\u06e6\u06d8\u06d8\u06e7\u06e0\u06e1\u06d8\u06e6\u06e8\u06dc\u06e0\u06e5\u06db\u06d6\u06e6\u06e6\u06db\u06e7\u06e2\u06db\u06e7\u06df\u06eb\u06e7\u06df\u06d9\u06d7\u06e6\u06d8";
                    break;
                case -685251533:
                    return;
                case -401205777:
                    tag = "\u06e6\u06e7\u06e1\u06d8\u06e8\u06e5\u06dc\u06d8\u06d7\u06eb\u06db\u06e0\u06e1\u06dc\u06e0\u06db\u06e5\u06d8\u06e1\u06e7\u06d9\u06ec\u06d9\u06ec\u06e1\u06da\u06d8\u06da\u06eb\u06e5\u06d8\u06e0\u06d6\u06d7\u06d7\u06d9\u06db\u06e0\u06df\u06d7";
                    break;
                default:
                    break;
            }
        }
    }
}
