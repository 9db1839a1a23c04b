/*
 * Forwards a view click to the static ReadingFragment.onBookContainerClick handler, along with the
 * fragment captured at construction and the clicked view. onClick runs a loop in which the hash of
 * a string state variable gives a switch key. One case makes the forwarding call, two others
 * replace the state string, and one returns.
 */
package app.statistics.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.main.fragment.statistics.ReadingFragment;

public final class BookContainerClickListener implements View.OnClickListener {
    /**
     * Holds the ReadingFragment handed to the static click handler; being final, one listener
     * instance stays bound to the same fragment for its whole lifetime.
     */
    public final ReadingFragment noteReviewSettingActivity;

    public BookContainerClickListener(ReadingFragment readingFragment) {
        this.noteReviewSettingActivity = readingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Flattened control flow: the hash of the current state string picks the next step.
        String str = "\u06e0\u06d7\u06e5\u06e6\u06e5\u06e8\u06ec\u06d7\u06e1\u06e0\u06d9\u06d7\u06eb\u06dc\u06e2\u06df\u06db\u06e6\u06eb\u06e0\u06d8\u06d8\u06d8\u06d8\u06e8\u06e7\u06e4\u06dc\u06d6\u06e5\u06d8\u06df\u06e6\u06dc\u06d8\u06d9\u06d8\u06d8";
        while (true) {
            // The four XORs fold into a single fixed mask over the string hash, so each case label
            // matches one state string only; editing any string or constant here changes which
            // case is reached.
            switch ((((str.hashCode() ^ 24) ^ 529) ^ 398) ^ -639223156) {
                case -1897619743:
                    // This is the only exit from onClick apart from an exception thrown by the
                    // handler.
                    return;
                case -658478402:
                    str = "\u06da\u06df\u06dc\u06e4\u06d9\u06e6\u06d8\u06e5\u06e2\u06e6\u06db\u06d6\u06e2\u06e1\u06e5\u06dc\u06d8\u06e6\u06e2\u06e0\u06d7\u06e7\u06dc\u06d8\u06e5\u06d8\u06d7\u06d6\u06d8\u06e5\u06e8\u06ec\u06ec\u06e1\u06d6\u06d8\u06e6\u06d8\u06dc\u06d8\u06e1\u06e6\u06db\u06dc\u06e5";
                    break;
                case -568763960:
                    str = "\u06df\u06e7\u06d9\u06e6\u06e5\u06e5\u06e2\u06dc\u06df\u06e0\u06eb\u06e5\u06d8\u06e2\u06d7\u06e1\u06d8\u06e2\u06e5\u06e0\u06e2\u06eb\u06e5\u06df\u06e6\u06d8\u06e5\u06d6\u06e1\u06d8\u06d8\u06e7\u06d6\u06d8\u06d8\u06dc\u06e1\u06d8\u06e1\u06e2\u06eb";
                    break;
                case 23714933:
                    // The handler is static and called through the class, so it receives both the
                    // stored fragment and the clicked view as arguments.
                    ReadingFragment.onBookContainerClick(this.noteReviewSettingActivity, view);
                    str = "\u06e5\u06d8\u06d6\u06e0\u06df\u06e8\u06d8\u06ec\u06db\u06e8\u06d8\u06e6\u06e4\u06e2\u06ec\u06da\u06e8\u06d8\u06d7\u06da\u06ec\u06e7\u06df\u06eb\u06e2\u06d9\u06e1\u06e1\u06da\u06e1\u06e4\u06e1\u06d6\u06d8\u06ec\u06d6\u06d8\u06d8\u06eb\u06e4\u06eb\u06dc\u06d6\u06e4\u06d7\u06e7";
                    break;
                default:
            }
        }
    }
}
