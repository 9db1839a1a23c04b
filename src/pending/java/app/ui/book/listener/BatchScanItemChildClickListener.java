/*
 * Receives observed values through the raw Observer interface. It hands each value, cast to List,
 * to a static handler on the book list activity together with the stored activity. onChanged runs
 * a loop keyed on a string state's hash code mixed with a fixed mask. Some cases only replace the
 * state, one calls the handler, and one returns, which ends the call.
 */
package app.ui.book.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.main.activity.book.BooksOfCollectionActivity;

import java.util.List;

// Forwards observed list updates to the collection's book list screen.
public final class BatchScanItemChildClickListener implements Observer {
    /**
     * Captured at construction; the same activity is given to the handler for every change that is
     * delivered.
     */
    public final BooksOfCollectionActivity activity;

    public BatchScanItemChildClickListener(BooksOfCollectionActivity booksOfCollectionActivity) {
        this.activity = booksOfCollectionActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        String state = "\u06e4\u06dc\u06ec\u06d7\u06e7\u06ec\u06e8\u06e4\u06dc\u06d8\u06db\u06d6\u06d9\u06e2\u06d8\u06db\u06e6\u06e2\u06d8\u06df\u06d8\u06db\u06df\u06da\u06e4\u06e5\u06e8\u06dc\u06e1\u06e5\u06d6\u06d8\u06eb\u06eb\u06eb\u06da\u06dc\u06dc\u06d8";
        while (true) {
            // The mixed hash is recomputed on each pass. A case that assigns a new state breaks
            // out of the switch only, so the loop continues with that new state.
            switch (state.hashCode() ^ 0xa3e5242) {
                case -1553402316:
                    return;
                case -281906579:
                    // Because Observer is used raw, the value arrives as Object. The cast throws
                    // ClassCastException if a value that is not a List is delivered, while null
                    // passes the cast and reaches the handler as null.
                    BooksOfCollectionActivity.handleListChanged(this.activity, (List) obj);
                    state = "\u06d8\u06d6\u06dc\u06d8\u06d6\u06d6\u06dc\u06d8\u06d9\u06db\u06e8\u06e4\u06d6\u06e5\u06d8\u06e8\u06df\u06e1\u06eb\u06dc\u06d8\u06d8\u06e6\u06da\u06d6\u06d8\u06e5\u06ec\u06da\u06da\u06d9\u06d6\u06d8\u06e6\u06e5\u06e6\u06d8\u06d9\u06db\u06eb\u06df\u06d9\u06e0\u06d8\u06db\u06e6\u06d8\u06e1\u06d9\u06df\u06d9\u06ec\u06da\u06e7\u06dc\u06e6";
                    break;
                case 490881252:
                    state = "\u06d9\u06db\u06d6\u06d6\u06d7\u06dc\u06e7\u06d8\u06e8\u06e1\u06d6\u06e2\u06d9\u06db\u06d9\u06db\u06db\u06da\u06e1\u06e5\u06e2\u06d7\u06e7\u06dc\u06db\u06e4\u06d7\u06e6\u06d8\u06d8\u06dc\u06ec\u06e1\u06e4\u06da\u06e1";
                    break;
                case 1230952258:
                    state = "\u06db\u06d6\u06e5\u06e0\u06e7\u06e7\u06e5\u06d6\u06eb\u06d6\u06dc\u06d8\u06e4\u06e0\u06dc\u06ec\u06e4\u06dc\u06d8\u06e7\u06df\u06e7\u06db\u06e1\u06d8\u06e2\u06e1\u06e6\u06df\u06e2\u06eb\u06e2\u06ec\u06dc\u06ec\u06e0\u06e1\u06d9\u06e0\u06da\u06e4\u06da\u06e1\u06d8\u06e2\u06ec\u06e0\u06e4\u06e8\u06e7\u06d8\u06e4\u06e0\u06d7\u06e4\u06e4\u06da";
                    break;
            }
        }
    }


}
