/*
 * Adapts a lifecycle start callback to a static handler on BooksOfGroupActivity. The activity it
 * was built with is passed along when onStart runs through a string-keyed state loop.
 */
package app.ui.book.collection.click;

import com.lorrovik.solnoro.ui.main.activity.book.BooksOfGroupActivity;

import app.common.lifecycle.listener.LifecycleStartListener;

public final class ApiClient implements LifecycleStartListener {
    /**
     * Activity handed to BooksOfGroupActivity.onLifecycleStarted; set once in the constructor and
     * final afterwards.
     */
    public final BooksOfGroupActivity activity;

    public ApiClient(BooksOfGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStart() {
        // The loop's state is this string. Each pass picks a case from the string's hashCode XORed
        // with fixed constants, and the method leaves only through the case that returns.
        String s = "\u06eb\u06db\u06e5\u06e7\u06d6\u06e5\u06d8\u06eb\u06d8\u06db\u06df\u06db\u06e8\u06d8\u06e7\u06e4\u06d8\u06e0\u06d8\u06d7\u06df\u06df\u06e5\u06e8\u06e5\u06e6\u06d8\u06d7\u06da\u06db\u06d7\u06dc\u06e1\u06e7\u06ec\u06e8\u06e6\u06e7\u06eb\u06e5\u06d9\u06eb\u06d9\u06e4\u06e2\u06e0\u06e5\u06df\u06db\u06e2\u06ec\u06d7\u06df\u06e5\u06d7\u06d7";
        while (true) {
            switch (s.hashCode() ^ 0x101 ^ 0x328 ^ 0x13b ^ 0xa5f33b40) {
                case 147082632:
                    s = "\u06d9\u06d6\u06e1\u06d8\u06df\u06df\u06e2\u06d7\u06d6\u06e1\u06d8\u06d7\u06d8\u06e0\u06e1\u06e6\u06eb\u06df\u06e7\u06db\u06e5\u06d6\u06e2\u06eb\u06d7\u06dc\u06d8\u06e4\u06e1\u06d8\u06e4\u06e4\u06e5\u06e0\u06e6\u06e1\u06d9\u06df\u06e6\u06da\u06da\u06d6\u06e5\u06df\u06e1\u06d8\u06df\u06d6\u06e1\u06e6\u06df\u06e0";
                    continue;
                case 1032340630:
                    // Passes the stored activity to the static handler, then moves to the next
                    // state.
                    BooksOfGroupActivity.onLifecycleStarted(activity);
                    s = "\u06e8\u06eb\u06d6\u06e7\u06e5\u06dc\u06ec\u06e8\u06e5\u06d8\u06d8\u06df\u06dc\u06d8\u06e5\u06d6\u06d7\u06e7\u06d9\u06e7\u06e8\u06d7\u06e5\u06d8\u06dc\u06e5\u06e6\u06d8\u06e8\u06df\u06d7\u06e0\u06eb\u06d8\u06d8\u06df\u06db\u06e6\u06df\u06e7\u06e1\u06d8\u06e2\u06dc\u06e1\u06d6\u06e7\u06eb\u06d9\u06eb\u06d7\u06e8\u06e8\u06d8";
                    continue;
                case 1253137375:
                    return;
                default:
                    // A selector matching no case loops again with the same string.
                    continue;
            }
        }
    }
}
