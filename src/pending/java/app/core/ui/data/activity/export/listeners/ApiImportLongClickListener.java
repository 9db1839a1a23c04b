/*
 * Passes observed counts to NoteBatchExportActivity. The observer keeps the activity from its
 * constructor. On each change it runs a string-keyed state loop, and the loop's one step with an
 * effect calls the static showSelectedCount with that activity and the value cast to Integer. The
 * other steps reassign the state string or return.
 */
package app.core.ui.data.activity.export.listeners;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.data.activity.export.NoteBatchExportActivity;

public final class ApiImportLongClickListener implements Observer {

    /**
     * Final and set only by the constructor; it is the first argument handed to showSelectedCount.
     */
    public final NoteBatchExportActivity database;

    public ApiImportLongClickListener(NoteBatchExportActivity cartesian) {
        this.database = cartesian;
    }

    @Override
    public final void onChanged(Object obj) {

        // Flattened control flow: each state string's hash selects the next step
        String str = "\u06e0\u06e2\u06e8\u06e7\u06e6\u06da\u06eb\u06e0\u06e6\u06d8\u06dc\u06e8\u06db\u06e5\u06e1\u06e1\u06db\u06dc\u06e7\u06e5\u06eb\u06d6\u06e4\u06e0\u06d7\u06e0\u06d6\u06e6\u06d7\u06e6\u06d9\u06e1\u06eb\u06e8\u06dc\u06e8\u06e0\u06d9\u06e7\u06d9\u06ec";
        while (true) {
            // The key is the state string's hashCode XORed with four constants; each matching case
            // reassigns the state string, calls showSelectedCount, or returns.
            switch (str.hashCode() ^ 0x30c ^ 0x2ce ^ 0x94 ^ 0xf9d7130e) {
                case 237638984:
                    str = "\u06dc\u06db\u06e5\u06d8\u06e0\u06dc\u06d7\u06d7\u06e4\u06e5\u06d8\u06dc\u06df\u06da\u06d7\u06e7\u06ec\u06d8\u06e4\u06d6\u06df\u06e1\u06d9\u06e5\u06df\u06eb\u06e1\u06d6\u06d8\u06e6\u06db\u06e5\u06d9\u06e0\u06d8\u06d8\u06e1\u06eb\u06da\u06db\u06e8\u06eb\u06eb\u06d7\u06d7\u06e8\u06e7\u06df\u06e2\u06e6\u06d8\u06db\u06d8\u06db\u06e0\u06db\u06db";
                    break;
                case 2042203559:
                    // The raw Observer gives no type check: a null value casts to a null Integer,
                    // while any non-Integer value throws ClassCastException here, before the state
                    // string changes.
                    NoteBatchExportActivity.showSelectedCount(this.database, (Integer) obj);
                    str = "\u06e6\u06ec\u06e8\u06d6\u06e4\u06e8\u06e2\u06e7\u06ec\u06d7\u06e5\u06d7\u06e2\u06e6\u06d7\u06db\u06e7\u06d9\u06e5\u06dc\u06d8\u06e5\u06e1\u06d9\u06e5\u06d9\u06eb\u06e6\u06d8\u06e6\u06e0\u06d8\u06d8\u06e0\u06e5\u06e0\u06e4\u06e2\u06e5\u06eb\u06eb\u06e4\u06d8\u06e0\u06e6\u06d8\u06ec\u06eb\u06d7";
                    break;
                case 2038438145:
                    return;
                case 700363665:
                    str = "\u06eb\u06db\u06d6\u06d8\u06db\u06e5\u06da\u06da\u06da\u06e4\u06e8\u06db\u06da\u06dc\u06e7\u06d6\u06e0\u06dc\u06ec\u06eb\u06db\u06d7\u06ec\u06e8\u06d9\u06df\u06db\u06e4\u06e6\u06eb\u06da\u06d8\u06df\u06ec\u06e2\u06ec\u06e5";
                    break;
                // When no case matches, the state string stays the same and the loop evaluates
                // that same key on its next pass.
                default:
                    break;
            }
        }
    }
}
