/*
 * Forwards each value emitted to this Observer on to EditOrAddBookActivity.handleBookChanged,
 * along with the activity captured at construction. The method body is a loop that chooses its
 * next step by switching on a hash of a local state string. The forwarding call sits inside one of
 * those switch cases rather than running as a straight line.
 */
package app.book.ui.event.callback.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.book.activity.EditOrAddBookActivity;

import app.book.data.model.entity.BookVo;

/**
 * Implements the raw Observer type, so onChanged receives Object, and the value is cast to BookVo
 * only in the handler case. A null value passes the cast unchanged, while any non-BookVo value
 * throws ClassCastException there.
 */
public final class BackupConsumer implements Observer {
    /**
     * Held for as long as the observer is registered, and passed as the explicit first argument
     * because the handler is static.
     */
    public final EditOrAddBookActivity activity;

    public BackupConsumer(EditOrAddBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        // State machine: dispatches on the state string's hash until the return state is reached
        String cover = "\u06dc\u06dc\u06eb\u06db\u06e1\u06e6\u06d8\u06dc\u06e1\u06e2\u06d8\u06eb\u06e7\u06e1\u06e2\u06da\u06e2\u06d6\u06d8\u06e1\u06d9\u06e8\u06d8\u06e0\u06e2\u06d7\u06ec\u06ec\u06ec\u06e1\u06df\u06e8\u06dc\u06ec\u06e5\u06d8\u06da\u06df\u06dc\u06e7\u06da\u06d6\u06db\u06e6\u06d8";
        while (true) {
            // The four XOR constants fold into a single mask: 0x141 ^ 0x42 is 0x103, then ^ 0x1fa
            // gives 0x1f9, then ^ 0xd1a9731 gives 0xd1a96c8. Each labelled case except the
            // returning one reassigns the string before continuing, and unmatched values re-enter
            // the loop through default.
            switch (cover.hashCode() ^ 0x141 ^ 0x42 ^ 0x1fa ^ 0xd1a9731) {
                case -2134361552:
                    cover = "\u06e5\u06df\u06dc\u06e2\u06e4\u06eb\u06ec\u06d6\u06dc\u06d8\u06d6\u06e8\u06e5\u06d8\u06d6\u06d8\u06e8\u06e4\u06df\u06dc\u06e5\u06d9\u06e8\u06d8\u06ec\u06d8\u06e5\u06d8\u06e5\u06e8\u06da\u06d9\u06d7\u06db\u06e4\u06e0\u06d6\u06e2\u06e4\u06eb";
                    continue;
                case -154614385:
                    return;
                case 432359353:
                    // After the handler returns, the state string is replaced so the loop
                    // dispatches again.
                    EditOrAddBookActivity.handleBookChanged(this.activity, (BookVo) obj);
                    cover = "\u06d8\u06ec\u06da\u06eb\u06ec\u06eb\u06e6\u06df\u06d6\u06e7\u06d6\u06db\u06e5\u06e1\u06e2\u06db\u06df\u06e2\u06e0\u06da\u06df\u06eb\u06dc\u06df\u06d6\u06df\u06eb\u06d9\u06d8\u06e1\u06d8\u06df\u06e0\u06eb\u06e6\u06e7\u06eb\u06ec\u06e8\u06e4\u06e6\u06d8\u06e1\u06da\u06eb\u06e8\u06e2\u06eb\u06e6\u06d8\u06e5\u06d8\u06e0\u06e0\u06e1";
                    continue;
                case 1710478381:
                    cover = "\u06df\u06d6\u06d9\u06db\u06e2\u06e6\u06e7\u06d9\u06e5\u06d8\u06db\u06df\u06d7\u06e1\u06df\u06eb\u06eb\u06e0\u06d6\u06e2\u06e6\u06dc\u06d9\u06d8\u06e0\u06e5\u06ec\u06d8\u06d8\u06d7\u06ec\u06e6\u06e6\u06e6\u06e7\u06df\u06e8\u06ec\u06df\u06e0\u06da\u06e1\u06e0\u06e6\u06d8\u06da\u06df\u06e4\u06d7\u06ec\u06d6\u06d8\u06e7\u06dc\u06e6\u06d6\u06dc\u06e4";
                    continue;
                default:
                    continue;
            }
        }
    }
}
