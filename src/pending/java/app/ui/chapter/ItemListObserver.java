/*
 * Relays LiveData-style updates to an ItemSelectorDialog. The observer stores the dialog, and
 * onChanged casts each new value to List and passes it with the dialog to the static
 * ItemSelectorDialog.b1, from inside a string-keyed state loop.
 */
package app.ui.chapter;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog;

import java.util.List;

/**
 * Observer is used as a raw type, so onChanged receives a plain Object and the List type is only
 * asserted by the cast below.
 */
public final class ItemListObserver implements Observer {
    /**
     * The dialog is the first argument to b1. It is final and set once per observer.
     */
    public final ItemSelectorDialog itemSelector;
    public ItemListObserver(ItemSelectorDialog itemSelector) {
        this.itemSelector = itemSelector;
    }

    @Override
    public final void onChanged(Object list) {
        // State loop: passes the list to the dialog once, then returns.
        String state = "\u06da\u06e7\u06e5\u06d8\u06eb\u06d7\u06d7\u06eb\u06df\u06db\u06d9\u06e4\u06e1\u06e8\u06e7\u06d8\u06e4\u06ec\u06da\u06e1\u06df\u06e7\u06e1\u06e0\u06d6\u06dc\u06e7\u06e6\u06d8\u06eb\u06e0\u06e2\u06e8\u06e2\u06e7\u06d8\u06e1\u06da\u06e1\u06e6\u06e5\u06d8\u06e0\u06e4\u06d7\u06e1\u06df\u06da\u06e5\u06e5\u06e6";
        while (true) {
            // The hash of the state string, XORed with fixed constants, selects the step. Only the
            // return case leaves the loop.
            switch (state.hashCode() ^ 0x1a9 ^ 0x190 ^ 0x1fd ^ 0x9f08acf0) {
                case -1909521082:
                    state = "\u06e7\u06e7\u06e5\u06e6\u06d7\u06d6\u06da\u06e0\u06e0\u06df\u06df\u06e0\u06e4\u06ec\u06e5\u06d8\u06dc\u06e4\u06eb\u06df\u06e6\u06d8\u06d8\u06e6\u06d9\u06d6\u06dc\u06e8\u06e2\u06d9\u06e0\u06e8\u06d8";
                    continue;
                case 1262058087:
                    state = "\u06d6\u06e6\u06db\u06d6\u06da\u06e7\u06d9\u06e6\u06ec\u06dc\u06eb\u06dc\u06d8\u06e4\u06da\u06e5\u06d8\u06ec\u06dc\u06e4\u06dc\u06dc\u06eb\u06e5\u06da\u06d9\u06dc\u06e4\u06dc\u06d8\u06db\u06e8\u06d9\u06d6\u06ec\u06e6\u06d8\u06df\u06dc\u06e6\u06d7\u06e8\u06d8\u06e8\u06d6\u06dc\u06d8\u06e0\u06d6\u06db\u06d6\u06d9\u06ec";
                    continue;
                case -280078210:
                    // The cast is unchecked. A value that is not a List throws ClassCastException
                    // here, before b1 runs, while a null value passes the cast and reaches b1 as
                    // null.
                    ItemSelectorDialog.b1(itemSelector, (List) list);
                    state = "\u06e5\u06ec\u06e6\u06d8\u06e5\u06df\u06ec\u06eb\u06e2\u06ec\u06e7\u06da\u06e6\u06e6\u06e5\u06d7\u06e4\u06e0\u06dc\u06d7\u06da\u06dc\u06d8\u06d8\u06e4\u06da\u06e2\u06dc\u06e7\u06e4\u06e2\u06df\u06e8\u06d8\u06e4\u06e6\u06eb";
                    continue;
                case 396109793:
                    return;
                default:
                    continue;
            }
        }
    }
}
