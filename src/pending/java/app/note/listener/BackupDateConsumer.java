/*
 * Relays each change delivered to this androidx.lifecycle Observer into a static handler on
 * NoteListOfChapterActivity, along with the activity captured at construction. The activity
 * reference is the only state: it is fixed in the constructor and read on every callback, so one
 * instance is tied to one activity. onChanged chooses its steps by hashing a state string, mixing
 * the hash with constants and switching on the result.
 */
package app.note.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.note.activity.NoteListOfChapterActivity;

public final class BackupDateConsumer implements Observer {
    /**
     * Final and set once in the constructor, it is passed as the first argument to the static
     * handler on every change.
     */
    public final NoteListOfChapterActivity activity;

    public BackupDateConsumer(NoteListOfChapterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        label32:
        while (true) {
            String gv = "\u06d6\u06e4\u06e2\u06e1\u06d9\u06d6\u06d8\u06d9\u06d7\u06ec\u06d9\u06e7\u06e6\u06d6\u06e4\u06d7\u06e0\u06dc\u06e0\u06eb\u06e1\u06d8\u06d8\u06d7\u06e2\u06dc\u06d8\u06df\u06d6\u06e7\u06d8\u06e7\u06db\u06da";
            // Flattened dispatch: passes the new value to the activity once, then leaves.
            while (true) {
                // Each pass derives a switch key from the current state string. A case either
                // assigns the next state and loops, makes the handler call, or breaks out to
                // return.
                switch (gv.hashCode() ^ 0x25e ^ 0x14d ^ 0xc8 ^ 0x80215c8a) {
                    case -1367231073:
                        gv = "\u06d9\u06dc\u06e8\u06d8\u06d9\u06db\u06ec\u06df\u06e4\u06d9\u06d8\u06df\u06df\u06db\u06d9\u06dc\u06e8\u06db\u06d8\u06d8\u06e2\u06df\u06db\u06e6\u06eb\u06e4\u06e0\u06d6\u06e1\u06d6\u06d6\u06d9\u06d9\u06e1\u06d8\u06e5\u06e1\u06d6";
                        continue;
                    case -1163632037:
                        // The raw Object is cast to Boolean, so a non-Boolean value throws
                        // ClassCastException here, while a null value passes through the cast
                        // unchanged.
                        NoteListOfChapterActivity.onFlagChanged(this.activity, (Boolean) value);
                        gv = "\u06e6\u06e8\u06e2\u06e5\u06d6\u06d6\u06d8\u06e5\u06d9\u06e0\u06d9\u06e5\u06e2\u06d7\u06eb\u06ec\u06da\u06e2\u06e0\u06d8\u06e0\u06e4\u06dc\u06eb\u06d9\u06eb\u06eb\u06d6\u06d8\u06e7\u06e1\u06d6\u06d6\u06d9\u06e2\u06dc\u06d9\u06ec";
                        continue;
                    case -918456066:
                        gv = "\u06df\u06df\u06e6\u06e5\u06d8\u06e4\u06e1\u06e2\u06e8\u06d8\u06d8\u06e4\u06e6\u06db\u06e2\u06d9\u06d7\u06eb\u06d9\u06e0\u06d8\u06e6\u06e1\u06d8\u06e7\u06d7\u06e7\u06e0\u06d9\u06d7\u06e8\u06e2\u06e6\u06d8\u06e5\u06e7\u06d6\u06e4\u06e4\u06db\u06da\u06e8\u06e5\u06dc\u06d9\u06e7\u06e2\u06e5\u06e5\u06d9\u06d9\u06e8\u06eb\u06d7\u06e1\u06d8";
                        continue;
                    case 2040999054:
                        // The inner loop has no other exit, so leaving the labelled outer loop is
                        // the method's only way to return.
                        break label32;
                    default:
                        continue;
                }
            }
        }
    }

}
