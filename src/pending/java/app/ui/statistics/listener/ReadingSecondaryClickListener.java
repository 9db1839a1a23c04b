/*
 * Relays a view click to ReadingFragment's secondary-click path. onClick steps through a state
 * loop keyed on a string's hash, and one step calls the static ReadingFragment.onSecondaryClick
 * with the held fragment and the clicked view.
 */
package app.ui.statistics.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.main.fragment.statistics.ReadingFragment;

public final class ReadingSecondaryClickListener implements View.OnClickListener {

    /**
     * Assigned once in the constructor and shared by every click delivered to this listener.
     */
    public final ReadingFragment readingFragment;

    public ReadingSecondaryClickListener(ReadingFragment readingFragment) {
        this.readingFragment = readingFragment;
    }

    @Override
    public final void onClick(View view) {

        // Flattened control flow: the hash of the current state string selects the next step.
        String s2 = "\u06e4\u06e4\u06e8\u06e2\u06e5\u06df\u06d6\u06e8\u06da\u06e0\u06e2\u06e2\u06e1\u06e0\u06dc\u06d8\u06e7\u06eb\u06e2\u06dc\u06ec\u06e6\u06d8\u06e1\u06e0\u06e6\u06dc\u06d8\u06e5\u06df\u06d8\u06eb\u06df\u06db\u06d8\u06d8\u06d6\u06da\u06d6\u06e7\u06e7\u06e8\u06d8\u06d8\u06db\u06e2";
        while (true) {
            // Uses the same selector scheme as the other listeners here, but with its own four
            // constants, so its case labels are not interchangeable with theirs.
            switch ((((s2.hashCode() ^ 0x136) ^ 0x2ff) ^ 0x349) ^ 0x1d7f846f) {
                case -542459621:
                    s2 = "\u06e1\u06e1\u06e6\u06d7\u06e6\u06dc\u06e2\u06e0\u06eb\u06dc\u06da\u06d9\u06ec\u06db\u06d6\u06d8\u06e2\u06d8\u06d8\u06db\u06dc\u06e5\u06d8\u06e7\u06db\u06e6\u06d8\u06d7\u06da\u06eb\u06e2\u06e0\u06df";
                    break;
                case 99967039:
                    s2 = "\u06e8\u06e0\u06da\u06db\u06d7\u06d8\u06e7\u06db\u06ec\u06e2\u06e6\u06dc\u06df\u06e1\u06e6\u06ec\u06db\u06e5\u06d6\u06e7\u06d9\u06db\u06d7\u06df\u06e7\u06eb\u06d6\u06db\u06e4";
                    break;
                // The fragment method is static and receives the fragment explicitly, so this
                // reference is the only state the listener holds.
                case 502114848:
                    ReadingFragment.onSecondaryClick(this.readingFragment, view);
                    s2 = "\u06e4\u06da\u06d7\u06e7\u06eb\u06e0\u06e0\u06d8\u06d9\u06e1\u06e1\u06da\u06e7\u06d6\u06eb\u06e4\u06e6\u06d6\u06dc\u06db\u06e1\u06d8\u06e1\u06dc\u06ec\u06eb\u06ec\u06e6\u06d8\u06e0\u06e2\u06db";
                    break;
                case 1580978648:
                    return;
                default:
            }
        }
    }
}
