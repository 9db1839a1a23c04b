/*
 * Receives values delivered through the androidx Observer.onChanged callback and forwards them,
 * cast to Integer, to BookBatchExportActivity.onIntegerChanged together with the activity held in
 * the database field. The forwarding sits in a loop over fixed state strings that ends only at the
 * returning case or on an exception, so the call is made only if the state path reaches its case.
 */
package app.export.listeners;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.data.activity.export.BookBatchExportActivity;

public final class GroupBookDao implements Observer {
    /**
     * The activity handed to onIntegerChanged; set once by the constructor.
     */
    public final BookBatchExportActivity database;

    public GroupBookDao(BookBatchExportActivity bookBatchExportActivity) {
        this.database = bookBatchExportActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // control flow is driven by the hash code of the current state string
        String str = "\u06db\u06eb\u06e4\u06dc\u06e7\u06d6\u06e0\u06eb\u06e7\u06e8\u06e7\u06d6\u06e4\u06e4\u06e1\u06d8\u06e4\u06e5\u06e1\u06da\u06e7\u06d7\u06eb\u06e7\u06e0\u06e6\u06ec\u06d8\u06e7\u06da\u06dc\u06d8\u06ec\u06df\u06e5\u06e0\u06d7\u06d8\u06db\u06d6\u06da\u06df\u06e4\u06e6\u06d8\u06da\u06e8\u06e5\u06d8\u06e4\u06da\u06db\u06e1\u06e6\u06d7\u06e1\u06d8\u06d7";
        while (true) {
            // These four operands fold to 0xe63a1f6d, so label L fires when str.hashCode() equals
            // L ^ 0xe63a1f6d; obj never enters this value.
            switch (str.hashCode() ^ 0xe8 ^ 0x168 ^ 0x1c9 ^ 0xe63a1f24) {
                case -443505898:
                    str = "\u06dc\u06ec\u06e6\u06d8\u06e0\u06ec\u06db\u06e4\u06e6\u06d6\u06e1\u06e8\u06e7\u06d8\u06da\u06e5\u06e8\u06d8\u06db\u06ec\u06e2\u06df\u06df\u06dc\u06d8\u06da\u06df\u06e6\u06ec\u06e6\u06da\u06e5\u06e7\u06dc\u06e5\u06e4\u06d7\u06ec\u06d7\u06e7\u06ec\u06da\u06d6\u06d7\u06e0\u06e2\u06e7\u06e8\u06d8\u06d9\u06e1\u06e4\u06da\u06eb\u06ec\u06d6\u06dc\u06d9";
                    continue;
                case -368489545:
                    str = "\u06e7\u06df\u06d9\u06db\u06e2\u06d8\u06df\u06d6\u06e7\u06d8\u06e6\u06d8\u06e6\u06d8\u06e1\u06d9\u06d9\u06e0\u06e1\u06dc\u06d8\u06e7\u06e6\u06e8\u06eb\u06df\u06d8\u06d8\u06e1\u06ec\u06d6\u06df\u06dc\u06e1\u06d8";
                    continue;
                case 1663498240:
                    return;
                case 1794620041:
                    // The unchecked cast throws ClassCastException if obj is not an Integer, while
                    // null passes the cast and reaches onIntegerChanged as null.
                    BookBatchExportActivity.onIntegerChanged(this.database, (Integer) obj);
                    str = "\u06e7\u06ec\u06e1\u06e8\u06dc\u06e8\u06d8\u06e6\u06d8\u06e5\u06e8\u06d8\u06e8\u06d8\u06e2\u06df\u06e7\u06d6\u06eb\u06d8\u06d8\u06db\u06e8\u06e1\u06d8\u06d8\u06e1\u06d9\u06eb\u06e1\u06e8\u06d8\u06e5\u06e1\u06e5\u06d8\u06e1\u06e0\u06d8\u06d8\u06e2\u06d6\u06e2\u06da\u06e1\u06d8\u06e2\u06e2\u06e4";
                    continue;
                default:
                    continue;
            }
        }
    }
}
