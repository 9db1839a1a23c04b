/*
 * Forwards each observed value to BookBatchExportActivity. The observer keeps the activity it was
 * built with. On each change it runs a string-keyed state loop, and the loop's one step with an
 * effect calls the static showBooks with that activity and the value cast to List. Every other
 * step either swaps the state string or returns.
 */
package app.core.ui.data.activity.export.listeners;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.data.activity.export.BookBatchExportActivity;

import java.util.List;

public final class TagItem implements Observer {

    /**
     * Assigned only in the constructor and final, so this observer keeps sending to the same
     * activity; it is the first argument to showBooks.
     */
    public final BookBatchExportActivity database;

    public TagItem(BookBatchExportActivity saver) {
        this.database = saver;
    }

    @Override
    public final void onChanged(Object obj) {

        // Flattened control flow: each state string's hash selects the next step
        String str = "\u06eb\u06e8\u06ec\u06db\u06d6\u06e6\u06d8\u06e7\u06e6\u06dc\u06e6\u06e6\u06e5\u06d8\u06d8\u06ec\u06e6\u06d8\u06e7\u06eb\u06e6\u06d6\u06e2\u06e1\u06d8\u06e0\u06e5\u06dc\u06e7\u06d6\u06e1\u06da\u06e5\u06e4\u06ec\u06e6\u06d6\u06db\u06e4";
        while (true) {
            // The key is the current state string's hashCode XORed with four constants; each
            // matched case either assigns a new state string, calls showBooks, or returns.
            switch (str.hashCode() ^ 0x3d1 ^ 0x341 ^ 0x248 ^ 0xe9b55e8f) {
                case -1309957463:
                    str = "\u06e2\u06d9\u06e4\u06db\u06ec\u06d8\u06e8\u06d8\u06d8\u06dc\u06db\u06db\u06e8\u06d9\u06dc\u06e7\u06e2\u06ec\u06e7\u06e4\u06e5\u06d8\u06d7\u06d7\u06df\u06e8\u06e1\u06db\u06dc\u06d9\u06e4\u06d7\u06e7\u06dc\u06e8\u06df\u06df\u06da\u06e7\u06ec\u06db\u06e0\u06e0\u06e8\u06e5\u06e1\u06d9\u06e2\u06d6\u06d8\u06e8\u06d6";
                    break;
                case -604023502:
                    // Observer is used as a raw type, so this cast is unchecked: a null value
                    // passes through as null, while a non-List value throws ClassCastException
                    // here, before the state string is replaced.
                    BookBatchExportActivity.showBooks(this.database, (List) obj);
                    str = "\u06db\u06e1\u06e7\u06d8\u06e7\u06e5\u06e1\u06d8\u06d7\u06d9\u06e6\u06d8\u06e5\u06eb\u06dc\u06d8\u06db\u06e2\u06dc\u06e4\u06d8\u06e1\u06d8\u06e8\u06dc\u06d6\u06d8\u06e0\u06d7\u06db\u06d9\u06df\u06dc\u06d8\u06ec\u06da\u06e1";
                    break;
                case 1364607574:
                    return;
                case 496256997:
                    str = "\u06e6\u06e6\u06e5\u06d8\u06e0\u06e8\u06e1\u06d8\u06da\u06d6\u06dc\u06d8\u06dc\u06d6\u06d8\u06e8\u06e6\u06e8\u06d8\u06e4\u06e7\u06e8\u06d8\u06d9\u06e7\u06da\u06e4\u06e1\u06db\u06dc\u06e0\u06d6\u06d8\u06df\u06d9\u06db\u06d9\u06d7\u06e8\u06d8\u06df\u06df\u06e0";
                    break;
                // An unmatched key leaves the state string as it is, so the next pass computes the
                // same key again.
                default:
                    break;
            }
        }
    }
}
