/*
 * Passes each observed value, cast to a List, to the review list fragment's static updateData. The
 * fragment is set once in the constructor. onChanged drives a string-hash switch where one case
 * makes that call and moves to a new string, and a separate case returns.
 */
package app.ui.note.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.note.fragment.ReviewListFragment;

import java.util.List;

public final class ReviewListObserver implements Observer {
    /**
     * The field is final and set before any onChanged call, so the forwarding step always has a
     * fragment unless null was passed in.
     */
    public final ReviewListFragment reviewListFragment;

    public ReviewListObserver(ReviewListFragment reviewListFragment) {
        this.reviewListFragment = reviewListFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        String str = "\u06e6\u06e1\u06d9\u06e6\u06e1\u06e8\u06d8\u06ec\u06db\u06e0\u06df\u06ec\u06e2\u06e4\u06e5\u06e8\u06d8\u06ec\u06ec\u06d7\u06ec\u06db\u06e7\u06e6\u06da\u06e7\u06e6\u06e0\u06dc\u06e1\u06dc\u06e0\u06dc\u06e1\u06d9\u06e5\u06d9\u06e5";
        // Flattened control flow: the hash of the current string selects the next step.
        while (true) {
            int hashCode = str.hashCode();
            // The constants fold to one mask, 0x4aefa901: 0x21b ^ 0x3c7 ^ 0x2aa = 0x376, and 0xa77
            // ^ 0x376 = 0x901 in the low bits.
            switch (hashCode ^ 0x21b ^ 0x3c7 ^ 0x2aa ^ 0x4aefaa77) {
                case -1300393867:
                    // This is the sole exit from the loop that is not an exception.
                    return;
                case -38400555:
                    str = "\u06d8\u06e5\u06e1\u06e8\u06e6\u06e7\u06d8\u06e7\u06ec\u06e5\u06d8\u06e2\u06d7\u06da\u06d8\u06e5\u06e8\u06d8\u06e4\u06e1\u06e1\u06d8\u06db\u06d8\u06d6\u06da\u06e4\u06e1\u06e6\u06dc\u06da\u06da\u06df\u06e1\u06e1\u06eb\u06df\u06ec\u06d6\u06d8";
                    continue;
                case 137941523:
                    // The List is raw, so element types go unchecked here. Only the List cast
                    // itself can fail, with ClassCastException.
                    ReviewListFragment.updateData(this.reviewListFragment, (List) obj);
                    str = "\u06d7\u06df\u06d7\u06e0\u06db\u06e8\u06d8\u06e5\u06da\u06e6\u06d8\u06e8\u06e5\u06d8\u06d8\u06e8\u06d7\u06e1\u06d8\u06e2\u06db\u06e1\u06d8\u06e5\u06d8\u06d6\u06d7\u06e6\u06e6\u06dc\u06e0\u06d6\u06d8\u06da\u06da\u06e1\u06df\u06e8\u06df\u06d7\u06db\u06db";
                    continue;
                case 1035467339:
                    str = "\u06e5\u06e1\u06d8\u06d8\u06d7\u06e8\u06e8\u06d8\u06d6\u06d6\u06eb\u06d8\u06d7\u06e6\u06d8\u06d9\u06dc\u06e8\u06dc\u06d7\u06d6\u06e6\u06d8\u06d9\u06dc\u06e7\u06eb\u06e5\u06dc\u06d6\u06d9\u06da";
                    continue;
                default:
                    continue;
            }
        }
    }
}
