/*
 * Reacts to each value emitted to a lifecycle Observer by casting it to a List and handing it,
 * with the dialog given at construction, to BookSelectorDialog.a1. No state is kept between
 * notifications, so each emission is handled on its own.
 */
package app.ui.common.dialog.selector.callback;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.common.dialog.BookSelectorDialog;

import java.util.List;

/**
 * Implements the raw Observer type, so onChanged receives an Object and the cast to List is done
 * inside the handler.
 */
public final class GroupBookDao implements Observer {
    /**
     * Dialog passed to a1 on every change; it is final.
     */
    public final BookSelectorDialog dialog;

    public GroupBookDao(BookSelectorDialog bookSelectorDialog) {
        this.dialog = bookSelectorDialog;
    }

    @Override
    public final void onChanged(Object object) {
        // The next step is picked from the hash of the current state string.
        String state = "\u06ec\u06e7\u06e6\u06e2\u06e1\u06d6\u06d8\u06e4\u06dc\u06e6\u06d8\u06db\u06db\u06df\u06dc\u06e7\u06e5\u06d8\u06e8\u06dc\u06e1\u06eb\u06d7\u06d6\u06db\u06e8\u06e5\u06d8\u06e5\u06d8\u06e6\u06e0\u06eb\u06d6\u06d8\u06e2\u06ec\u06eb\u06e6\u06dc\u06e2\u06df\u06dc\u06d8\u06d8\u06e2\u06d8\u06e1\u06e5\u06da\u06e5\u06e7\u06e7";
        while (true) {
            // The key is the state hash mixed with constants by exclusive-or. Of its four labels,
            // one returns, one forwards the value and two only reassign state.
            switch ((state.hashCode() ^ 0x39D ^ 0x1C4 ^ 0x335) ^ 0x4ED131CE) {
                case -43466178: {
                    // The cast is unchecked. A value of another type throws ClassCastException
                    // here, while a null value passes the cast and reaches a1 as null.
                    BookSelectorDialog.a1(this.dialog, (List)object);
                    state = "\u06db\u06e4\u06e1\u06d8\u06e4\u06df\u06ec\u06d8\u06da\u06e4\u06d7\u06d6\u06e1\u06db\u06e4\u06e6\u06d8\u06e8\u06e8\u06dc\u06d9\u06da\u06da\u06d8\u06d9\u06e5\u06d8\u06e4\u06e7\u06e8\u06d8\u06e7\u06e0\u06d7\u06da\u06e0\u06d7\u06ec";
                    break;
                }
                case -1429179120: {
                    state = "\u06e6\u06df\u06e0\u06d9\u06ec\u06e8\u06e7\u06d6\u06e2\u06e2\u06d9\u06e6\u06d8\u06da\u06da\u06d7\u06df\u06e2\u06e7\u06d9\u06df\u06d7\u06e8\u06d8\u06e2\u06da\u06d7\u06e8\u06d6\u06d6\u06d6\u06d8\u06e4\u06e2\u06e5\u06d7\u06e0\u06db";
                    break;
                }
                case -2031018997: {
                    state = "\u06d9\u06da\u06e1\u06d9\u06e6\u06e6\u06e1\u06eb\u06e6\u06d7\u06d8\u06e4\u06dc\u06e5\u06eb\u06e1\u06e8\u06d8\u06dc\u06dc\u06db\u06d6\u06e6\u06d7\u06e2\u06e4\u06e6\u06db";
                    break;
                }
                case -920287733: {
                    return;
                }
            }
        }
    }
}
