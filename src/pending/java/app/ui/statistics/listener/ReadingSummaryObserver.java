/*
 * Relays each value emitted to this Observer, cast to List, into
 * ReadingFragment.onReadingSummaryChanged for the fragment it was built with. Its structure
 * matches the reading-list observer; only the static target differs.
 */
package app.ui.statistics.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.main.fragment.statistics.ReadingFragment;

import java.util.List;

public final class ReadingSummaryObserver implements Observer {
    /**
     * Fragment handed to the summary handler. The field is final, so one observer serves exactly
     * one fragment.
     */
    public final ReadingFragment readingFragment;

    public ReadingSummaryObserver(ReadingFragment readingFragment) {
        this.readingFragment = readingFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Starting state of the dispatch loop. Each pass hashes this string, XORs it with fixed
        // constants and switches on the result.
        String str = "\u06eb\u06df\u06db\u06d8\u06d8\u06e6\u06d9\u06dc\u06db\u06ec\u06df\u06dc\u06ec\u06da\u06d8\u06df\u06dc\u06dc\u06d8\u06eb\u06d8\u06d7\u06df\u06e8\u06d8\u06dc\u06e2\u06e5\u06ec\u06e2\u06e7\u06df\u06e1\u06db\u06e5\u06d9\u06e2";
        while (true) {
            switch ((str.hashCode() ^ 0x204) ^ 0xa6 ^ 0x359 ^ 0x43a33a08) {
                case -1938608232:
                    str = "\u06eb\u06ec\u06d6\u06e0\u06d8\u06e0\u06e7\u06d8\u06e7O\u06d6\u06ec\u06dc\u06dc\u06e1\u06e8\u06d8\u06dc\u06da\u06e2\u06e4\u06d7\u06e2\u06e4\u06df\u06e4\u06e7\u06d7\u06e8\u06d8\u06e1\u06d6\u06d8\u06d8\u06e4\u06d9\u06d9\u06e5\u06e7\u06e5\u06e1\u06e6\u06df\u06eb\u06d8\u06df\u06d9";
                    break;
                case 954848300:
                    str = "\u06df\u06e2\u06d8\u06e6\u06d9\u06e1\u06d8\u06e0\u06d7\u06db\u06ec\u06e1\u06e1\u06d8\u06d8\u06d7\u06db\u06e4\u06db\u06ec\u06e0\u06df\u06e6\u06d8\u06d6\u06db\u06ec\u06e4\u06ec\u06da\u06db\u06e0";
                    break;
                case 957937764:
                    // Return from onChanged. The order of cases in the switch does not matter,
                    // since each key selects exactly one case.
                    return;
                case -14691987:
                    // Unchecked cast of the emitted value to List, then forwarding. A new state
                    // string is set afterward to select the following case.
                    ReadingFragment.onReadingSummaryChanged(this.readingFragment, (List) obj);
                    str = "\u06df\u06e4\u06d9\u06e6\u06e4\u06e0\u06e4\u06e8\u06e6\u06da\u06e1\u06db\u06df\u06e0\u06d6\u06da\u06e2\u06d8\u06d8\u06df\u06ec\u06da\u06d7\u06df\u06e6\u06d8\u06e1\u06df\u06d7\u06e0\u06d7\u06e5\u06d8\u06eb\u06d8\u06e1\u06d8\u06d9\u06e4\u06e1\u06d8\u06eb\u06eb\u06e1\u06e6\u06d9\u06ec";
                    break;
                default:
            }
        }
    }
}
