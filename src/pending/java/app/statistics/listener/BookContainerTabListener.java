/*
 * Receives values from an androidx Observer and passes each one, cast to model.StatisticsTab, to
 * the static StatisticsFragment.onBookContainerTabChanged together with the fragment captured at
 * construction. onChanged loops over a string state whose hash selects a switch case. The cases
 * either swap that string, make the forwarding call, or return.
 */
package app.statistics.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.main.fragment.statistics.StatisticsFragment;

/**
 * Implements the raw Observer type, so onChanged takes Object and the cast further down is not
 * checked at compile time.
 */
public final class BookContainerTabListener implements Observer {
    public final StatisticsFragment activity;

    public BookContainerTabListener(StatisticsFragment statisticsFragment) {
        this.activity = statisticsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Flattened control flow: the hash of the current state string picks the next step.
        String str = "\u06ec\u06d8\u06e2\u06e1\u06d9\u06e5\u06d8\u06e1\u06e4\u06d9\u06df\u06e4\u06e7\u06e5\u06df\u06eb\u06db\u06e5\u06d8\u06eb\u06da\u06d6\u06dc\u06ec\u06e1\u06db\u06e1\u06da\u06d8\u06e7\u06d6";
        while (true) {
            // XORing the constants together gives one mask, so every case label stands for exactly
            // one state string's hash, and strings and labels must be changed together.
            switch ((((str.hashCode() ^ 937) ^ 556) ^ 0) ^ 1339578662) {
                case -1316398723:
                    // A value of any other type throws ClassCastException at this cast, while a
                    // null passes the cast and reaches the handler as null.
                    StatisticsFragment.onBookContainerTabChanged(this.activity, (model.StatisticsTab) obj);
                    str = "\u06d9\u06da\u06e7\u06eb\u06d8\u06ec\u06e7\u06e1\u06df\u06d7\u06d7\u06e4\u06e6\u06e2\u06e2\u06e1\u06e4\u06e1\u06e8\u06d8\u06d8\u06eb\u06d8\u06eb\u06e1\u06ec\u06e6\u06d9\u06db\u06e7\u06db\u06e2\u06df\u06e5\u06d8";
                    break;
                case -822951048:
                    // The only way out of onChanged other than an exception.
                    return;
                case -748351349:
                    str = "\u06eb\u06e0\u06e1\u06d9\u06e1\u06eb\u06e5\u06e2\u06e1\u06d8\u06e2\u06dc\u06d8\u06d8\u06ec\u06db\u06dc\u06d8\u06df\u06e1\u06e7\u06df\u06e7\u06d7\u06e5\u06e1\u06d6\u06e4\u06e7\u06e5\u06d8\u06e1\u06d8\u06ec\u06ec\u06d6\u06d8\u06dc\u06da\u06d9\u06db\u06ec\u06dc\u06d8\u06d6\u06df\u06e0";
                    break;
                case 2066504132:
                    str = "\u06dc\u06e2\u06df\u06d9\u06da\u06df\u06eb\u06d9\u06e5\u06d9\u06d8\u06d8\u06e4\u06e4\u06e8\u06da\u06e6\u06da\u06d6\u06da\u06eb\u06e4\u06e7\u06ec\u06e4\u06ec\u06d8\u06e7\u06e5\u06d8\u06db\u06e0\u06ec\u06eb\u06da\u06e0\u06d6\u06df\u06e2\u06e7\u06dc\u06e5\u06e8\u06e2\u06eb\u06db\u06eb\u06e6\u06ec\u06e5\u06d6\u06d8\u06e7\u06dc\u06d7";
                    break;
                default:
            }
        }
    }
}
