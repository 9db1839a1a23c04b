/*
 * Packages a list and an ItemSelectorDialog as a Runnable, so that the static call c1(items,
 * dialog) can be run later by whoever executes the task. Both values are captured at construction
 * and used as they are when run is called.
 */
package app.ui.common.dialog.selector.callback;

import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog;

import java.util.List;

public final class BookDisplayErrorConsumer implements Runnable {
    /**
     * The list reference is stored as given, not copied. Changes made to that list object before
     * the task runs are seen by c1.
     */
    public final List items;

    public final ItemSelectorDialog dialog;

    public BookDisplayErrorConsumer(List list, ItemSelectorDialog itemSelectorDialog) {
        this.items = list;
        this.dialog = itemSelectorDialog;
    }

    @Override
    public final void run() {
        // The next step is picked from the hash of the current state string.
        String state = "\u06dc\u06db\u06e5\u06d8\u06e0\u06e4\u06e1\u06d8\u06e5\u06df\u06e2\u06d8\u06ec\u06d9\u06e6\u06e5\u06d8\u06e5\u06e6\u06d6\u06d8\u06db\u06e8\u06d8\u06e5\u06e6\u06e1\u06e7\u06df\u06e1\u06e5\u06db\u06e8\u06d8\u06e2\u06d8\u06e6\u06d8\u06e1\u06dc\u06da";
        while (true) {
            // The key is the state hash mixed with constants by exclusive-or. Only three labels
            // exist: one moves to a new state, one calls the dialog and one returns.
            switch ((state.hashCode() ^ 0x96 ^ 0x28B ^ 0x25F) ^ 0xF2652C75) {
                case -1972713768: {
                    state = "\u06d9\u06df\u06d6\u06d8\u06d9\u06dc\u06da\u06d8\u06ec\u06d8\u06d6\u06ec\u06e8\u06d8\u06e4\u06e8\u06e8\u06d8\u06e5\u06eb\u06e5\u06e6\u06e8\u06e6\u06d8\u06d8\u06e6\u06df\u06d9\u06d7\u06d9\u06da";
                    break;
                }
                case -407652965: {
                    // Arguments are passed in the same order the constructor took them, list then
                    // dialog. This is the only case that calls out of the class.
                    ItemSelectorDialog.c1(this.items, this.dialog);
                    state = "\u06e7\u06ec\u06e6\u06d8\u06e8\u06e4\u06e4\u06d9\u06d7\u06ec\u06e4\u06e5\u06e5\u06e0\u06d9\u06d9\u06e8\u06d8\u06e2\u06e2\u06d8\u06e2\u06d9\u06d6\u06d8\u06e7\u06ec\u06e7\u06eb\u06e2\u06e8\u06eb\u06ec\u06da\u06d7\u06e2\u06e6\u06dc\u06da\u06e8\u06d6\u06d8\u06e8\u06e5\u06e2\u06df\u06d9\u06dc\u06d8\u06da\u06e2\u06df\u06e2\u06e1\u06e4";
                    break;
                }
                case -292912191: {
                    return;
                }
            }
        }
    }
}
