/*
 * Delivers observed lists to NoteBatchExportActivity. The observer keeps the activity supplied at
 * construction. On each change it runs a string-keyed state loop, and the loop's one step with an
 * effect passes that activity and the value, cast to List, to the static showNotes. Other steps
 * reassign the state string or return.
 */
package app.core.ui.data.activity.export.listeners;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.data.activity.export.NoteBatchExportActivity;

import java.util.List;

public final class BookSourceManagerShowListener implements Observer {

    /**
     * Final and assigned once by the constructor; used as the first argument to showNotes.
     */
    public final NoteBatchExportActivity database;

    public BookSourceManagerShowListener(NoteBatchExportActivity cartesian) {
        this.database = cartesian;
    }

    @Override
    public final void onChanged(Object obj) {

        // Flattened control flow: each state string's hash selects the next step
        String str = "\u06ec\u06dc\u06e5\u06d8\u06d6\u06db\u06e0\u06db\u06e1\u06e5\u06eb\u06d6\u06df\u06d6\u06ec\u06e6\u06d8\u06eb\u06e6\u06e6\u06d8\u06eb\u06eb\u06e7\u06df\u06e1\u06e6\u06d8\u06da\u06e1\u06e1\u06da\u06e7\u06d8\u06d8\u06e7\u06e4\u06e0\u06dc\u06e2\u06e7";
        while (true) {
            // The key is the state string's hashCode XORed with four constants; the matched cases
            // reassign the state string, call showNotes, or return.
            switch (str.hashCode() ^ 0x43 ^ 0x292 ^ 0x21d ^ 0xa205711d) {
                case -2025409116:
                    str = "\u06d6\u06e2\u06d6\u06d8\u06dc\u06e0\u06e5\u06dc\u06d8\u06e0\u06ec\u06dc\u06dc\u06d8\u06e1\u06db\u06e5\u06d8\u06da\u06e7\u06e1\u06e6\u06df\u06d6\u06df\u06d7\u06e1\u06e0\u06da\u06dc\u06d8\u06ec\u06e2\u06e5\u06df\u06d9\u06e7\u06db\u06da\u06d9\u06e4\u06dc\u06eb\u06e2\u06e1\u06e0\u06e1\u06da\u06df\u06db\u06e6\u06e8\u06d8\u06e0\u06d7\u06e4\u06ec\u06df";
                    break;
                case -121880779:
                    return;
                case 1159648253:
                    str = "\u06e6\u06e4\u06d7\u06ec\u06e6\u06e0\u06e5\u06e4\u06e7\u06e6\u06e0\u06ec\u06db\u06e0\u06e1\u06d8\u06e0\u06d8\u06d8\u06e5\u06db\u06d6\u06d8\u06dc\u06e7\u06d6\u06d8\u06e5\u06df\u06e1\u06d6\u06d8\u06e0\u06df\u06e0\u06ec\u06e6\u06d7\u06e1\u06d8\u06dc\u06e5\u06d7\u06e0\u06dc\u06d9\u06e5\u06e4\u06e5\u06dc\u06db\u06e1";
                    break;
                case 1519470028:
                    // The raw Observer makes this cast unchecked: a null value reaches showNotes
                    // as null, whereas a non-List value throws ClassCastException here, before the
                    // state string is changed.
                    NoteBatchExportActivity.showNotes(this.database, (List) obj);
                    str = "\u06d9\u06e7\u06e5\u06e4\u06e2\u06e4\u06db\u06d9\u06df\u06d7\u06dc\u06db\u06e7\u06e6\u06e0\u06e5\u06d6\u06e8\u06d8\u06e4\u06d8\u06e6\u06e5\u06e1\u06d8\u06da\u06d8\u06e1\u06e0\u06e7\u06e6";
                    break;
                // An unmatched key keeps the current state string, so the loop computes that
                // identical key again.
                default:
                    break;
            }
        }
    }
}
