/*
 * Relays a click on a view to the statistics ReadingFragment's primary-click handling. onClick
 * walks a string-keyed state loop, and its working step calls the static
 * ReadingFragment.onPrimaryClick with the stored fragment and the clicked view.
 */
package app.ui.statistics.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.main.fragment.statistics.ReadingFragment;

public final class ReadingPrimaryClickListener implements View.OnClickListener {
    /**
     * Fixed at construction and shared by every click this listener receives. The reference is
     * stored without a null check.
     */
    public final ReadingFragment readingFragment;


    public ReadingPrimaryClickListener(ReadingFragment readingFragment) {
        this.readingFragment = readingFragment;
    }

    @Override
    public final void onClick(View view) {

        // Flattened control flow: the hash of the current state string selects the next step.
        String s2 = "\u06e8\u06e7\u06d8\u06e1\u06dc\u06ec\u06d6\u06e7\u06e4\u06d7\u06d8\u06eb\u06df\u06e5\u06d9\u06e8\u06e8\u06d7\u06e2\u06db\u06e0\u06d6\u06db\u06d6\u06d8\u06df\u06d6\u06e6\u06d7\u06d6\u06e5\u06e6\u06d6\u06ec\u06d6\u06dc\u06db\u06df\u06e5\u06e4\u06e4\u06df\u06ec\u06e4\u06e8\u06d8\u06d8\u06d6\u06d8";
        while (true) {
            // XOR-ing the hash with four constants amounts to one combined mask, and the case
            // labels are the masked hashes of the state strings. The constants and the strings
            // therefore only work as a set.
            switch ((((s2.hashCode() ^ 0x259) ^ 0x2d8) ^ 0x2eb) ^ 0xde505fb5) {
                case -998456869:
                    s2 = "\u06e1\u06e2\u06e0\u06da\u06e2\u06d8\u06e1\u06d6\u06e5\u06e8\u06da\u06d6\u06e2\u06ec\u06dc\u06d8\u06d7\u06d7\u06d9\u06e1\u06d6\u06d8\u06e6\u06d8\u06e7\u06da\u06e8\u06e8\u06d8\u06e1\u06d6\u06e5\u06d8\u06e1\u06e8\u06e8\u06e6\u06d6\u06d6\u06d8\u06d8\u06e4\u06e8\u06d8\u06e8\u06dc\u06d6\u06d8";
                    break;
                case -445091376:
                    return;
                // Runs the handler, then advances the state. An exception thrown by onPrimaryClick
                // leaves the loop and reaches the caller of onClick.
                case -57903719:
                    ReadingFragment.onPrimaryClick(this.readingFragment, view);
                    s2 = "\u06e0\u06db\u06e6\u06d8\u06db\u06db\u06e6\u06d8\u06db\u06e6\u06e4\u06eb\u06eb\u06e6\u06d8\u06d6\u06e8\u06df\u06e0\u06e6\u06db\u06db\u06e2\u06df\u06e8\u06d7\u06e6\u06d9\u06eb\u06d7\u06e1\u06d8\u06d8";
                    break;
                case 866973760:
                    s2 = "\u06e2\u06d6\u06d9\u06dc\u06da\u06e5\u06d8\u06d9\u06da\u06d6\u06d8\u06eb\u06e8\u06e8\u06d6\u06da\u06e1\u06e0\u06e1\u06e2\u06e1\u06d7\u06d9\u06e0\u06db\u06dc\u06d6\u06d8\u06db\u06e5\u06d6\u06d8\u06df\u06e5\u06d8\u06d8\u06e0\u06d8\u06e6";
                    break;
                default:
            }
        }
    }
}
