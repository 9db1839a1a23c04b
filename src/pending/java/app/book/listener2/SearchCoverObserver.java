/*
 * Receives LiveData-style change notifications and passes each new value, cast to a List, to the
 * static method SearchCoverActivity.onCoverListChanged along with the stored activity. The
 * onChanged method runs a loop keyed on a state string's hash. Cases either swap in a new string,
 * make the call and then swap the string, or return.
 */
package app.book.listener2;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.book.activity.SearchCoverActivity;

import java.util.List;

/**
 * Implements the raw Observer type, so values arrive as Object and are cast in onChanged.
 */
public final class SearchCoverObserver implements Observer {
    /**
     * Set once in the constructor. It is the first argument of the list handler.
     */
    public final SearchCoverActivity activity;

    public SearchCoverObserver(SearchCoverActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object p) {
        // Flattened control flow: the state string's hash selects the next step.
        String str = "\u06e0\u06e7\u06ec\u06d9\u06d9\u06d7\u06e7\u06df\u06d8\u06e6\u06d8\u06d8\u06ec\u06db\u06e5\u06eb\u06eb\u06e0\u06e5\u06d8\u06d9\u06d8\u06da\u06e7\u06d7\u06e1\u06d8\u06eb\u06e1\u06d9\u06db\u06e8\u06e6\u06d8\u06db\u06d8\u06eb\u06eb\u06eb\u06d8\u06d8\u06e1\u06d6\u06d8\u06d8\u06eb\u06db\u06d8\u06d8\u06d7\u06e8\u06e8";
        while (true) {
            // The constants fold as 0xf0 ^ 0x177 = 0x187, then ^ 0x135 = 0xb2, then ^ 0xfe2d1b1d =
            // 0xfe2d1baf.
            switch (str.hashCode() ^ 0xf0 ^ 0x177 ^ 0x135 ^ 0xfe2d1b1d) {
                case 1099171809:
                    // A non-List value throws ClassCastException here. A null value passes the
                    // cast and reaches the handler as null.
                    SearchCoverActivity.onCoverListChanged(activity, (List) p);
                    str = "\u06e1\u06e7\u06dc\u06d8\u06e0\u06dc\u06dc\u06df\u06e7\u06df\u06e8\u06e6\u06e6\u06ec\u06e5\u06d8\u06ec\u06dc\u06e6\u06e4\u06e0\u06ec\u06e2\u06d7\u06e8\u06d8\u06da\u06df\u06d7\u06eb\u06e1\u06e6\u06d8\u06eb\u06e1\u06e0\u06e7\u06e8\u06d9\u06e6\u06df\u06e2\u06e6\u06d6\u06da\u06e5\u06df\u06e6\u06d8\u06d8\u06dc\u06d7";
                    continue;
                case 1795512769:
                    str = "\u06dc\u06ec\u06d8\u06d8\u06da\u06e1\u06da\u06e2\u06db\u06e6\u06d8\u06da\u06eb\u06e6\u06d8\u06ec\u06dc\u06d8\u06d8\u06e5\u06e8\u06dc\u06e6\u06d8\u06d8\u06eb\u06e0\u06d6\u06d8\u06d9\u06eb\u06e1\u06ec\u06d9\u06e6\u06d8\u06e6\u06e8\u06e8\u06d8\u06d6\u06d9\u06ec";
                    continue;
                case 1869062710:
                    str = "\u06df\u06e4\u06e2\u06d6\u06e6\u06db\u06d7\u06e0\u06e8\u06d8\u06db\u06db\u06e5\u06d8\u06e2\u06d7\u06e0\u06e0\u06e8\u06df\u06e1\u06e4\u06da\u06e1\u06e5\u06d7\u06d9\u06e7\u06e5\u06d8\u06d9\u06d7\u06d8\u06d8\u06e7\u06ec\u06e5\u06d8\u06db\u06da\u06e5\u06e7\u06eb\u06db\u06e6\u06dc\u06e7\u06d8\u06e6\u06db\u06d7\u06e6\u06d6\u06d8\u06df\u06e8\u06e8\u06dc\u06dc\u06d6";
                    continue;
                case 2055366050:
                    // This is the only way out of the loop. The method ends only when the state
                    // string maps to this label.
                    return;
                default:
                    continue;
            }
        }
    }
}
