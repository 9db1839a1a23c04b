/*
 * Routes clicks into NoteListOfChapterActivity's static click handler, supplying the activity
 * captured in the constructor together with the clicked view. Because the view argument identifies
 * the source, one instance can be set on several views. The stored activity is the only shared
 * state. Inside onClick, a switch keyed on a string steps through state reassignments until the
 * call is made and the labelled break returns.
 */
package app.note.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.note.activity.NoteListOfChapterActivity;

public final class BackupFailureConsumer implements View.OnClickListener {
    /**
     * Despite the name, this is the only activity reference. It is final, so the target activity
     * cannot be swapped after construction.
     */
    public final NoteListOfChapterActivity activity2;

    public BackupFailureConsumer(NoteListOfChapterActivity activity) {
        this.activity2 = activity;
    }

    @Override
    public final void onClick(View view) {
        label30:
        while (true) {
            String gv = "\u06d7\u06ec\u06e1\u06d8\u06d7\u06da\u06db\u06d7\u06e6\u06d6\u06d9\u06e5\u06dc\u06d8\u06db\u06e7\u06e0\u06e5\u06dc\u06db\u06df\u06db\u06d6\u06dc\u06da\u06e7\u06eb\u06e1\u06d8\u06e5\u06e6\u06d9\u06eb\u06d8\u06eb\u06eb\u06e6";
            // Flattened dispatch: forwards the click to the activity once, then leaves.
            while (true) {
                // A String's hashCode is fixed for its contents, so each state string always maps
                // to the same case.
                switch (gv.hashCode() ^ 0x25a ^ 0xcb ^ 0x382 ^ 0x2d8b0403) {
                    case -1451640758:
                        gv = "\u06e0\u06e6\u06e4\u06e4\u06d8\u06d8\u06e5\u06e2\u06e2\u06ec\u06e1\u06dc\u06d8\u06e0\u06dc\u06e8\u06e4\u06e7\u06e1\u06da\u06d9\u06da\u06e7\u06d8\u06e8\u06df\u06df\u06d8\u06e7\u06ec\u06e7\u06ec\u06d7\u06e1\u06d8\u06df\u06ec\u06d7";
                        continue;
                    case -258838416:
                        // The handler call and the next state assignment sit in the same case, so
                        // the handler runs before control moves on.
                        NoteListOfChapterActivity.onClickView(this.activity2, view);
                        gv = "\u06dc\u06e7\u06ec\u06eb\u06e1\u06db\u06d9\u06e5\u06e8\u06d9\u06e8\u06d8\u06e8\u06dc\u06d7\u06e4\u06df\u06e1\u06d9\u06dc\u06e7\u06d9\u06eb\u06d8\u06e4\u06e4\u06e5\u06e1\u06d8\u06d8\u06e7\u06df\u06ec\u06d6\u06e4\u06e6\u06d8\u06df\u06e1\u06dc\u06da\u06e1\u06d8\u06d8\u06eb\u06eb\u06d9\u06df\u06db\u06e0";
                        continue;
                    case 605259322:
                        // This break is the only path out of the nested loops.
                        break label30;
                    case 1140564689:
                        gv = "\u06e8\u06d9\u06d9\u06e6\u06e8\u06d6\u06d8\u06d6\u06e4\u06e6\u06e0\u06df\u06e4\u06e5\u06db\u06e5\u06d8\u06d9\u06e8\u06e1\u06d8\u06df\u06e2\u06eb\u06e6\u06e7\u06e6\u06e5\u06df\u06df\u06e6\u06dc\u06e8\u06d8\u06e0\u06e2\u06d9\u06e2\u06d6\u06e6\u06d8\u06e0\u06e4\u06d7\u06e4\u06e8\u06ec\u06e1\u06d8\u06d8\u06e2\u06e4\u06dc\u06d8\u06d7\u06e5\u06ec\u06d9\u06d6\u06e2";
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

}
