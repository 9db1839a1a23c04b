/*
 * Connects a start listener to a group activity: onStart walks a loop keyed on a state string. In
 * one branch it hands the stored activity to the activity class's static start handler. Other
 * branches replace the state or leave the loop.
 */
package app.ui.book.collection.click;

import app.common.callback.lifecycle.OnStartListener;

import com.lorrovik.solnoro.ui.main.activity.book.BooksOfGroupActivity;

public final class IdentifiedItem implements OnStartListener {

    /**
     * Activity fixed at construction and given to the start handler each time that branch runs.
     */
    public final BooksOfGroupActivity activity;

    public IdentifiedItem(BooksOfGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStart() {
        String s = "\u06df\u06db\u06e7\u06ec\u06db\u06d6\u06d9\u06ec\u06e4\u06e4\u06dc\u06e0\u06e5\u06e6\u06e8\u06d8\u06db\u06e5\u06e7\u06d8\u06eb\u06db\u06e1\u06e5\u06e5\u06e2\u06eb\u06d6\u06e0\u06da\u06ec\u06e6";
        a:
        for (; ; ) {
            // The state string's hash XORed with constants selects the branch. A value with no
            // matching case keeps the string as is, so the loop exits only through the labelled
            // break.
            switch (s.hashCode() ^ 0x211 ^ 0x3b1 ^ 0x25a ^ 0xacab6b68) {
                case 193090399:
                    break a;
                case 1290186045:
                    s = "\u06e4\u06e8\u06e2\u06d8\u06e2\u06d9\u06d9\u06e2\u06e1\u06d8\u06e6\u06d7\u06d9\u06ec\u06da\u06dc\u06d8\u06e8\u06e4\u06da\u06e4\u06d8\u06e1\u06e6\u06e2\u06d6\u06d8\u06db\u06e5\u06dc\u06d8\u06ec\u06d7\u06e5\u06d8\u06da\u06d8\u06da\u06e7\u06e1\u06d8\u06d7\u06d9\u06d6\u06d8\u06e2\u06e5\u06dc\u06d7\u06dc\u06d6\u06d8\u06e4\u06d7\u06db\u06e0\u06d8\u06e1\u06e4\u06e4\u06e7";
                    continue;
                case -1019794164:
                    // The handler is static, so the activity must be passed in explicitly rather
                    // than used as a receiver.
                    BooksOfGroupActivity.handleStart(activity);
                    s = "\u06e8\u06e8\u06e7\u06e6\u06e4\u06e0\u06e1\u06dc\u06d7\u06e4\u06d8\u06e7\u06d8\u06d7\u06db\u06d9\u06d8\u06d6\u06db\u06d7\u06e0\u06e2\u06e0\u06da\u06db\u06d6\u06eb\u06e8\u06eb\u06df\u06d9\u06e8\u06dc\u06e8\u06e4\u06d8\u06df\u06e7\u06e2\u06e5\u06e5\u06da\u06dc\u06e8\u06d9\u06ec\u06da\u06e6\u06d8";
                    continue;
            }
        }
    }
}
