/*
 * Wraps a deferred call to NoteImportServerActivity.finishImport so it can be handed to anything
 * that runs a Runnable. run() steps through a state loop whose cases replace the state string,
 * call finishImport with the activity held since construction, or return. The finishImport call is
 * the only effect, and run() itself does not choose the thread it executes on.
 */
package app.imports.api.task;

import com.lorrovik.solnoro.ui.data.activity.NoteImportServerActivity;

public final class NoteImportServerRunnable implements Runnable {
    /**
     * A final reference kept as long as the runnable is; it is the sole argument to finishImport.
     */
    public final NoteImportServerActivity activity;

    public NoteImportServerRunnable(NoteImportServerActivity noteImportServerActivity) {
        this.activity = noteImportServerActivity;
    }

    @Override
    public final void run() {
        // Control flow is dispatched on the hash code of the state string.
        String str = "\u06e4\u06d8\u06d6\u06df\u06e7\u06e2\u06e0\u06e8\u06e7\u06d8\u06d9\u06e7\u06e1\u06e0\u06d6\u06e2\u06e2\u06eb\u06df\u06e0\u06e0\u06d8\u06db\u06eb\u06e5\u06d8\u06e6\u06e2\u06e6\u06d8\u06d7\u06e5\u06eb";
        while (true) {
            switch (str.hashCode() ^ 0x27d ^ 0x1b7 ^ 0xea ^ 0x51924f) {
                case 566974447:
                    str = "\u06e5\u06e0\u06e8\u06e4\u06d9\u06e1\u06d8\u06e5\u06d8\u06e7\u06d8\u06df\u06da\u06d9\u06dc\u06ec\u06e4\u06eb\u06e6\u06dc\u06d8\u06d6\u06df\u06ec\u06ec\u06e5\u06e5\u06d8\u06e5\u06e7\u06db\u06e8\u06e5\u06e0\u06d9\u06e5\u06da\u06e8\u06dc\u06d7\u06e8\u06d8\u06ec\u06e1\u06d9\u06d9\u06df\u06db\u06d9\u06e1\u06d9\u06e8";
                    break;
                case 1779723859:
                    NoteImportServerActivity.finishImport(this.activity);
                    str = "\u06e7\u06e7\u06e5\u06d6\u06ec\u06e8\u06d7\u06e7\u06e0\u06d7\u06e6\u06dc\u06d8\u06df\u06da\u06ec\u06dc\u06e1\u06e4\u06e8\u06e6\u06d7\u06df\u06e1\u06ec\u06d6\u06eb\u06dc\u06d8\u06e6\u06e1\u06d6\u06d7\u06e5\u06e8\u06e1\u06e2\u06db\u06db\u06ec\u06e4\u06e5\u06e7\u06e5\u06ec\u06e1\u06d6\u06e5\u06e6\u06d8\u06d7\u06e8\u06db\u06ec\u06da\u06d7";
                    break;
                case -1451456243:
                    // The only exit from run(); reaching this case ends the loop.
                    return;
            }
        }
    }
}
