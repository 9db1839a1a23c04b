/*
 * Forwards a view click to a ReadingFragment. The constructor keeps the fragment, and onClick
 * loops over a string-keyed switch. One branch hands that fragment and the clicked view to the
 * static ReadingFragment.a1, other branches swap the state string, and one branch returns.
 */
package app.ui.statistics.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.main.fragment.statistics.ReadingFragment;

public final class ApiImportClickListener implements View.OnClickListener {

    /**
     * Assigned once by the constructor; onClick reads it as the first argument to
     * ReadingFragment.a1.
     */
    public final ReadingFragment fragment;

    public ApiImportClickListener(ReadingFragment readingFragment) {
        fragment = readingFragment;
    }

    @Override
    public final void onClick(View view) {
        // State machine: the hash of the state string selects the next step until it returns.
        String tag = "\u06e0\u06e1\u06e2\u06e0\u06e8\u06ec\u06e6\u06e1\u06d6\u06da\u06d9\u06d8\u06d8\u06d9\u06e1\u06e6\u06d8\u06e6\u06eb\u06e5\u06df\u06e8\u06d8\u06df\u06e5\u06e8\u06d8\u06df\u06d6\u06da\u06df\u06e6\u06d8\u06e7\u06e5\u06e2\u06e2\u06d9\u06e4\u06eb\u06eb\u06df\u06e8\u06e4\u06d8\u06d9\u06da\u06e4\u06e6\u06da\u06d9\u06da\u06e4\u06d8\u06dc\u06eb\u06e8";
        while (true) {
            // 5 ^ 286 = 283 and 283 ^ 696 = 931, so the key reduces to tag.hashCode() ^
            // 0xa8d328d0.
            switch ((((tag.hashCode() ^ 5) ^ 286) ^ 696) ^ 0xa8d32b73) {
                case -2055088240:
                    return;
                case -782197364:
                    // The clicked view is passed through as received, alongside the stored
                    // fragment, before tag moves to its next value.
                    ReadingFragment.a1(this.fragment, view);
                    tag = "\u06e0\u06d8\u06d6\u06d8\u06e4\u06d8\u06d7\u06d6\u06ec\u06e0\u06eb\u06db\u06da\u06ec\u06db\u06dc\u06e5\u06d6\u06d6\u06d8\u06d6\u06e4\u06df\u06e4\u06e1\u06e5\u06dc\u06d8\u06eb\u06e6\u06e5";
                    break;
                case -732313:
                    tag = "\u06eb\u06d6\u06e2\u06da\u06e5\u06e5\u06d8\u06e4\u06eb\u06d8\u06d8\u06da\u06e5\u06e0\u06d9\u06e0\u06e8\u06d8\u06d7\u06d8\u06d8\u06e5\u06e6\u06eb\u06ec\u06da\u06db\u06da\u06d8\u06d6\u06e1\u06df\u06d8\u06d8\u06d8\u06e1\u06d8\u06df\u06d9\u06e5\u06d8\u06da\u06da\u06d6\u06dc\u06e7\u06d7\u06e1\u06eb\u06da\u06dc\u06e7\u06da\u06db\u06e4\u06e7\u06e8\u06d7\u06e1\u06d8";
                    break;
                case 497417551:
                    tag = "\u06d6\u06df\u06d9\u06df\u06da\u06ec\u06ec\u06d8\u06d6\u06d8\u06e7\u06dc\u06e5\u06ec\u06dc\u06da\u06e6\u06eb\u06eb\u06d6\u06d6\u06e4\u06da\u06ec\u06e7\u06eb\u06e2\u06df\u06e1\u06e7\u06e4\u06d7\u06d6\u06ec\u06d9\u06e0\u06e1\u06d8\u06e4\u06ec\u06dc\u06d8\u06e5\u06e6\u06db\u06e5\u06d8\u06d8\u06d8\u06d8\u06da\u06e7\u06db\u06d8\u06e5\u06d8\u06e2\u06eb\u06d8";
                    break;
                // An unmatched key changes nothing, so the same tag is hashed again on the next
                // pass.
                default:
                    break;
            }
        }
    }
}
