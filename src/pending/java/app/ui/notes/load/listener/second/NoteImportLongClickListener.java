/*
 * Handles a long press by handing the pressed view and the held NoteImportServerActivity to
 * NoteImportServerActivity.handleLongClick, then reports that method's boolean back to Android.
 */
package app.ui.notes.load.listener.second;

import android.view.View;

import com.lorrovik.solnoro.ui.data.activity.NoteImportServerActivity;

public final class NoteImportLongClickListener implements View.OnLongClickListener {
    /**
     * Captured at construction; the listener keeps this activity reachable while it stays attached
     * to a view.
     */
    public final NoteImportServerActivity activity;

    public NoteImportLongClickListener(NoteImportServerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Steps through the states until the return state is reached.
        String str = "\u06e6\u06e0\u06dc\u06d8\u06e1\u06d7\u06d8\u06e1\u06d9\u06e5\u06db\u06e1\u06e2\u06e7\u06e5\u06db\u06e8\u06e5\u06d7\u06db\u06db\u06e6\u06d8\u06e2\u06dc\u06d8\u06e6\u06e2\u06df\u06df\u06e2\u06e5\u06e2\u06e6\u06e2\u06e0\u06e1\u06eb\u06e0\u06d6\u06e5\u06da\u06d7\u06e6\u06d8";
        while (true) {
            // The other constants fold to 0x101, which gives the mask 0x88f29ef9. Each non-return
            // case only swaps str for another literal, and default tests the same string again.
            switch (str.hashCode() ^ 0x325 ^ 0x265 ^ 0x41 ^ 0x88f29ff8) {
                case -2012086170:
                    // This is the only return in the loop. The boolean from handleLongClick goes
                    // straight to Android: true marks the long click as consumed, and false lets
                    // it fall through.
                    return NoteImportServerActivity.handleLongClick(this.activity, view);
                case -137438801:
                    str = "\u06da\u06d7\u06db\u06d7\u06ec\u06d6\u06d7\u06db\u06dc\u06ec\u06dc\u06e8\u06d8\u06e5\u06e8\u06d8\u06e6\u06e1\u06e0\u06e1\u06e6\u06eb\u06e7\u06df\u06e6\u06d7\u06ec\u06da\u06d6\u06d9\u06eb\u06e2\u06e5\u06e1\u06db\u06db\u06e7\u06d6\u06d7\u06d8\u06e2\u06dc\u06d9\u06ec\u06dc\u06d6\u06e4\u06d8\u06d8";
                    continue;
                case 1952869030:
                    str = "\u06da\u06d9\u06da\u06ec\u06dc\u06e4\u06dc\u06e4\u06df\u06dc\u06e6\u06d6\u06d8\u06e2\u06d8\u06d9\u06e7\u06dc\u06e0\u06da\u06da\u06e8\u06d8\u06e5\u06da\u06eb\u06e7\u06e7\u06dc\u06eb\u06e4\u06d7";
                    continue;
                default:
                    continue;
            }
        }
    }
}
