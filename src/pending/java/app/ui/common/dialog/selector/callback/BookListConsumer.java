/*
 * Turns a view click into a call to ItemSelectorDialog.Y0, passing the dialog captured at
 * construction along with the clicked view. Because the view is forwarded as it is, the handler
 * receives whichever view was clicked. The same instance can therefore be set on more than one
 * view.
 */
package app.ui.common.dialog.selector.callback;

import android.view.View;

import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog;

/**
 * A plain Android click listener. onClick is called by the view when it is clicked.
 */
public final class BookListConsumer implements View.OnClickListener {
    /**
     * Target dialog, fixed for the life of the listener.
     */
    public final ItemSelectorDialog dialog;

    public BookListConsumer(ItemSelectorDialog itemSelectorDialog) {
        this.dialog = itemSelectorDialog;
    }

    @Override
    public final void onClick(View view) {
        // The next step is picked from the hash of the current state string.
        String state = "\u06da\u06e5\u06e1\u06e4\u06d7\u06da\u06ec\u06e0\u06e4\u06e8\u06e5\u06e0\u06d7\u06e0\u06da\u06e5\u06da\u06e8\u06e8\u06ec\u06eb\u06df\u06e2\u06e1\u06e5\u06e6\u06d8\u06e1\u06ec\u06e0\u06dc\u06eb\u06e4\u06e6\u06e0\u06e6\u06d8\u06d6\u06e4\u06e1\u06d8\u06df\u06e2\u06e1\u06d8\u06d9\u06e4\u06e4\u06d7\u06e5\u06eb\u06db\u06d8\u06d8\u06ec\u06e6\u06e5\u06d8";
        // The loop exits only through the returning case. The other cases assign a new state and
        // break out of the switch alone.
        while (true) {
            // The state hash, mixed by exclusive-or with constants, picks among four labels. One
            // returns, one calls the dialog, and two only move to a new state.
            switch ((state.hashCode() ^ 0xB8 ^ 0x24 ^ 0x51) ^ 0xA66FA9CE) {
                case -1732754572: {
                    return;
                }
                case 739594568: {
                    state = "\u06e5\u06e5\u06ec\u06da\u06da\u06e1\u06d8\u06e8\u06d9\u06e8\u06d8\u06d9\u06e0\u06da\u06e7\u06db\u06d7\u06d6\u06d9\u06d8\u06d8\u06e4\u06db\u06eb\u06e8\u06e7\u06db\u06ec\u06e4\u06e6\u06d8\u06db\u06e1\u06e2\u06e8\u06d8\u06d7\u06e8\u06eb\u06e8";
                    break;
                }
                case -1461612484: {
                    state = "\u06dc\u06da\u06e8\u06d8\u06db\u06e1\u06df\u06e1\u06e0\u06e1\u06e5\u06d6\u06d6\u06e7\u06e1\u06e0\u06e0\u06da\u06e7\u06e5\u06e0\u06e7\u06e8\u06d8\u06d8\u06e6\u06da\u06d6\u06ec\u06d7\u06e0\u06e7\u06e0\u06e2\u06e8\u06d8\u06e4\u06e4\u06d9\u06eb\u06d8\u06e8\u06d8\u06e4\u06df\u06d6\u06d8\u06e2\u06e1\u06e8";
                    break;
                }
                case 1169169714: {
                    // Only the dialog and the clicked view are forwarded; nothing else from the
                    // event is used.
                    ItemSelectorDialog.Y0(this.dialog, view);
                    state = "\u06df\u06e8\u06e7\u06d8\u06da\u06e7\u06e5\u06d8\u06d9\u06e1\u06dc\u06e5\u06e5\u06e7\u06d7\u06d6\u06d8\u06d9\u06e5\u06e8\u06d8\u06ec\u06e0\u06d9\u06e2\u06d9\u06e1\u06d8\u06ec\u06e2\u06d8\u06d8\u06eb\u06e4\u06d6\u06e0\u06e6\u06e2\u06da\u06dc\u06d9";
                    break;
                }
            }
        }
    }
}
