/*
 * Implements ActionConsumer so that the object received by accept is treated as a Throwable. That
 * object is passed, together with the BraroVexActivity held since construction, to
 * BraroVexActivity.handleError. A loop driven by a string hash decides when that call and the
 * return happen.
 */
package app.support.ui.data.activity.callbacks;

import common.functions.core.ActionConsumer;

import com.lorrovik.solnoro.ui.data.activity.import_note.BraroVexActivity;

public final class BackupConsumer implements ActionConsumer {
    /**
     * Fixed at construction and shared by every accept call.
     */
    public final BraroVexActivity activity;

    public BackupConsumer(BraroVexActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        // Starting state; the switch reads only this string's hashCode, mixed with fixed
        // constants.
        String s = "\u06d6\u06e4\u06d8\u06e1\u06df\u06e6\u06ec\u06eb\u06eb\u06e6\u06d6\u06d9\u06e4\u06e0\u06dc\u06d8\u06e7\u06e4\u06d6\u06d8\u06e6\u06e7\u06d9\u06dc\u06dc\u06e5\u06d8\u06df\u06d6\u06e7\u06d8\u06e7\u06e4\u06e8\u06d8\u06e7\u06e8\u06dc\u06d7\u06ec\u06e8\u06e8\u06d6\u06e6\u06ec\u06dc\u06d6\u06d8";
        while (true) {
            switch (s.hashCode() ^ 0x3c5 ^ 0x1e2 ^ 0x1b1 ^ 0x43e6e9c5) {
                case -596734953:
                    s = "\u06e0\u06d7\u06df\u06d6\u06d7\u06e4\u06dc\u06e6\u06d7\u06e1\u06e1\u06e4\u06e4\u06e5\u06d7\u06d7\u06d8\u06e8\u06d8\u06e4\u06d9\u06d8\u06e5\u06dc\u06dc\u06e4\u06da\u06d7\u06e0\u06ec\u06dc\u06d8\u06d9\u06d7\u06db\u06e7\u06db\u06e0\u06da\u06d9\u06e8\u06d8\u06d9\u06e8\u06e6\u06d8\u06db\u06e5\u06e8\u06da\u06e6\u06ec\u06e2\u06db\u06d7\u06e1\u06e1\u06df";
                    break;
                case -244430307:
                    // This is the only exit from the loop.
                    return;
                case 664809191:
                    s = "\u06e7\u06eb\u06d7\u06e5\u06db\u06d6\u06d6\u06e7\u06d8\u06eb\u06e5\u06d9\u06e0\u06d7\u06d6\u06d8\u06d7\u06d6\u06df\u06e2\u06e1\u06e0\u06d7\u06e1\u06e1\u06e5\u06eb\u06d9\u06d6\u06e8\u06e1\u06d8\u06e1\u06e5\u06d9\u06e6\u06e5\u06e8\u06ec\u06d6\u06e0\u06db\u06db\u06df";
                    break;
                case 965246162:
                    // The cast requires obj to be a Throwable or null; any other type throws
                    // ClassCastException here, before handleError runs.
                    BraroVexActivity.handleError(activity, (Throwable) obj);
                    s = "\u06eb\u06e0\u06e0\u06d7\u06d9\u06df\u06e4\u06e2\u06d9\u06e5\u06e5\u06e7\u06e2\u06e0\u06d6\u06d6\u06df\u06da\u06dc\u06d8\u06e8\u06d8\u06df\u06db\u06dc\u06e8\u06e1\u06ec\u06db\u06e4\u06eb\u06da\u06e6\u06e7\u06e7\u06d6\u06ec";
                    break;
            }
        }
    }
}
