/*
 * Handles a view click for an EditOrAddBookActivity by passing the activity and the clicked view
 * to EditOrAddBookActivity.onBookListClick. onClick keeps its state in the local string s and
 * starts from the same value on each click, so no state carries over between clicks. Each pass
 * through the loop chooses a case from the hash of s, and the loop ends only at the return case or
 * on an exception.
 */
package app.book.listener2;

import android.view.View;

import com.lorrovik.solnoro.ui.book.activity.EditOrAddBookActivity;

/**
 * 控件点击事件
 */
public final class BookListConsumer implements View.OnClickListener {

    /**
     * Assigned once and shared by all clicks this listener receives.
     */
    public final EditOrAddBookActivity activity;

    public BookListConsumer(EditOrAddBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String s = "\u06eb\u06d6\u06e2\u06e2\u06e0\u06df\u06d7\u06df\u06dc\u06db\u06ec\u06d8\u06d8\u06e1\u06e1\u06e6\u06e2\u06e8\u06e5\u06d8\u06ec\u06ec\u06d7\u06e8\u06ec\u06e8\u06e7\u06df\u06d9\u06df\u06e1\u06dc\u06d8";
        // state machine driven by the hash of the current state string
        while (true) {
            // The constants fold to 0xb54566ee, so the selector is s.hashCode() ^ 0xb54566ee.
            switch (s.hashCode() ^ 0x259 ^ 0x231 ^ 0x311 ^ 0xb5456597) {
                // This case and the next only replace s and have no other effect.
                case -2034525144:
                    s = "\u06d8\u06e7\u06da\u06e1\u06d6\u06e1\u06d8\u06ec\u06d9\u06dc\u06d8\u06da\u06eb\u06db\u06eb\u06e6\u06e7\u06d8\u06d8\u06dc\u06e7\u06d8\u06ec\u06eb\u06e8\u06d8\u06eb\u06eb\u06e6\u06d8\u06dc\u06e1\u06db\u06e1\u06e4\u06e6\u06e1\u06da\u06da\u06e6\u06df\u06e5";
                    break;
                case -1057721280:
                    s = "\u06ec\u06ec\u06d6\u06d8\u06df\u06e1\u06d6\u06d8\u06d6\u06e5\u06e7\u06d8\u06d7\u06e6\u06d8\u06d7\u06eb\u06da\u06ec\u06e2\u06d8\u06d8\u06df\u06eb\u06da\u06ec\u06ec\u06dc\u06ec\u06eb\u06eb\u06e7\u06e8\u06ec";
                    break;
                // The only normal return from onClick.
                case 44202201:
                    return;
                case 669949578:
                    // The view argument goes to the activity unchanged, before s moves to its next
                    // state.
                    EditOrAddBookActivity.onBookListClick(activity, view);
                    s = "\u06e5\u06e1\u06e8\u06d8\u06e4\u06e4\u06e4\u06df\u06ec\u06db\u06e7\u06e5\u06d8\u06d8\u06d8\u06df\u06e6\u06da\u06dc\u06e8\u06d8\u06e6\u06e2\u06e5\u06d8\u06e2\u06e7\u06d6\u06e5\u06e6\u06e0\u06eb\u06dc\u06e7\u06d8\u06ec\u06e5\u06e7\u06e6\u06eb";
                    break;
                // An unmatched selector leaves s as it is for the next test.
                default:
                    break;
            }
        }
    }
}
