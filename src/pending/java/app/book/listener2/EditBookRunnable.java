package app.book.listener2;

import com.lorrovik.solnoro.ui.book.activity.EditOrAddBookActivity;

public final class EditBookRunnable implements Runnable {

    public final EditOrAddBookActivity activity;

    public EditBookRunnable(EditOrAddBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // state machine keyed on the hash of the current state string; ends on the return state
        String xrun = "\u06dc\u06e6\u06db\u06e2\u06d9\u06ec\u06e5\u06ec\u06df\u06e4\u06e8\u06eb\u06d6\u06d6\u06d8\u06d8\u06d9\u06d7\u06d9\u06e8\u06e5\u06d8\u06d8\u06d6\u06da\u06e0\u06e2\u06eb\u06e2\u06dc\u06e0\u06eb\u06db\u06e6\u06e4\u06ec\u06eb\u06da";
        while (true) {
            // The mask works out to 0x1200c712: 0x156 ^ 0xce = 0x198, then ^ 0x205 = 0x39d, then ^
            // 0x1200c48f = 0x1200c712. So case 389324091 fires for a state whose hashCode is
            // 389324091 ^ 0x1200c712.
            switch (xrun.hashCode() ^ 0x156 ^ 0xce ^ 0x205 ^ 0x1200c48f) {
                case 305267189:
                    xrun = "\u06e4\u06e5\u06e5\u06da\u06db\u06e6\u06e6\u06e0\u06d7\u06e7\u06d8\u06eb\u06e2\u06db\u06dc\u06e6\u06d6\u06e8\u06d8\u06d7\u06e1\u06e1\u06e4\u06db\u06e7\u06e7\u06d7\u06eb\u06db\u06e7";
                    continue;
                case 389324091:
                    // Only the activity is passed because Runnable.run takes no parameters. An
                    // exception here ends run() before the return case.
                    EditOrAddBookActivity.runBookTask(this.activity);
                    xrun = "\u06ec\u06d9\u06e8\u06d8\u06e5\u06e5\u06e6\u06df\u06df\u06eb\u06e6\u06dc\u06e7\u06d8\u06da\u06dc\u06ec\u06d9\u06da\u06df\u06df\u06dc\u06ec\u06e0\u06e2\u06dc\u06e4\u06e7\u06dc\u06e4\u06e7\u06eb\u06e0\u06db\u06e0\u06d8\u06d6\u06d8";
                    continue;
                case 2132218142:
                    return;
                default:
                    continue;
            }
        }
    }
}
