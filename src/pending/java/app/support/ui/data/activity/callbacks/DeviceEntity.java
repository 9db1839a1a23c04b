/*
 * Wraps NoteImportServerActivity.handleRun as a Runnable, so whatever runs it calls that static
 * method with the activity given at construction. The run body is a loop that picks a case from a
 * string hash: one case rewrites the string, one calls handleRun and then rewrites it, and one
 * returns.
 */
package app.support.ui.data.activity.callbacks;

import com.lorrovik.solnoro.ui.data.activity.NoteImportServerActivity;

public final class DeviceEntity implements Runnable {
    /**
     * Fixed reference passed to handleRun on every run.
     */
    public final NoteImportServerActivity activity;

    public DeviceEntity(NoteImportServerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        String s = "\u06ec\u06d6\u06e5\u06e4\u06d6\u06d8\u06e0\u06e2\u06d9\u06e8\u06e4\u06db\u06d6\u06dc\u06d8\u06d8\u06da\u06ec\u06e5\u06da\u06e1\u06d8\u06d8\u06da\u06ec\u06e8\u06e5\u06e0\u06d8\u06d8\u06e2\u06eb\u06d7\u06eb\u06db\u06da\u06e8\u06d6";
        while (true) {
            // Each pass recomputes the current string's hash and XORs it with these constants to
            // select the case.
            switch (s.hashCode() ^ 0x2d3 ^ 0x242 ^ 0x1af ^ 0x93f29d19) {
                case -1870138755:
                    s = "\u06d7\u06e6\u06db\u06df\u06d6\u06d7\u06d9\u06d7\u06e1\u06e7\u06df\u06e8\u06d9\u06eb\u06dc\u06df\u06d8\u06d9\u06e2\u06e8\u06e4\u06eb\u06df\u06e0\u06db\u06e2\u06e7\u06e0\u06db\u06da\u06dc\u06e0\u06e6\u06d6\u06d8\u06dc\u06d8\u06dc\u06e0\u06d6\u06d8\u06e5\u06e6\u06e5\u06d8\u06d6\u06e0\u06e1\u06d8\u06e6\u06d7\u06dc\u06d8\u06d6\u06db\u06e2\u06d7\u06d8\u06d6\u06d8";
                    break;
                case 184774467:
                    return;
                case 655035931:
                    // The stored activity is passed without a null check.
                    NoteImportServerActivity.handleRun(activity);
                    s = "\u06dc\u06e6\u06e8\u06d8\u06ec\u06d7\u06e6\u06d8\u06db\u06db\u06e5\u06da\u06d9\u06da\u06d9\u06d6\u06d6\u06d8\u06d6\u06ec\u06e5\u06d8\u06e5\u06e7\u06e6\u06d8\u06e6\u06e7\u06e6\u06d8\u06e5\u06d6\u06dc\u06df\u06e5\u06d9\u06df\u06e6\u06e7\u06d8\u06e5\u06d6\u06d6\u06eb\u06e1\u06d6\u06dc\u06d6\u06eb\u06e1\u06ec\u06e6\u06e6\u06e8\u06d8\u06e7\u06d9\u06eb\u06e0\u06d9\u06e1";
                    break;
            }
        }
    }
}
