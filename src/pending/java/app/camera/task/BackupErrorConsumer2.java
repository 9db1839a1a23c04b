/*
 * Adapts ImageParseFragment's static error handler to the ActionConsumer interface, so a failure
 * delivered as a plain Object reaches handleError along with the fragment captured at
 * construction. The handoff is the only outward call in accept; every other step only reassigns
 * the state string.
 */
package app.camera.task;

import com.lorrovik.solnoro.ui.camera.fragment.ImageParseFragment;

public final class BackupErrorConsumer2 implements app.common.functions.ActionConsumer {
    /**
     * Set once in the constructor and passed as the first argument to handleError; nothing here
     * checks it for null.
     */
    public final ImageParseFragment fragment;

    public BackupErrorConsumer2(ImageParseFragment imageParseFragment) {
        this.fragment = imageParseFragment;
    }

    @Override
    public final void accept(Object obj) {
        String str = "\u06d8\u06d8\u06e6\u06d8\u06d8\u06e5\u06e1\u06d8\u06da\u06e6\u06d7\u06df\u06e4\u06e0\u06e6\u06da\u06e2\u06e5\u06e7\u06d8\u06df\u06e8\u06eb\u06d8\u06e5\u06d8\u06eb\u06e2\u06d7\u06e4\u06e2\u06e6\u06d8\u06e2\u06d9\u06df\u06d7\u06d6\u06e7";
        // State machine keyed on the hash of the current state string; loops until the return state.
        while (true) {
            // String.hashCode is fixed by the language specification, so the case labels match the
            // same strings on every run; any edit to a state string or to the mask must keep its
            // mixed hash equal to some case label.
            switch (str.hashCode() ^ (0x4bebfec2 ^ ((0x6b ^ 0x351) ^ 0x27c))) {
                case -1283612992:
                    return;
                case -1128947023:
                    str = "\u06e8\u06da\u06ec\u06db\u06e8\u06e8\u06d9\u06dc\u06db\u06da\u06ec\u06e4\u06eb\u06e6\u06d8\u06e1\u06db\u06e1\u06d8\u06e7\u06eb\u06e8\u06e4\u06d6\u06e8\u06d8\u06e0\u06df\u06ec\u06df\u06e1\u06e5\u06d8\u06df\u06e7\u06eb\u06df\u06d9\u06e6\u06db\u06e2\u06d8\u06d8\u06e4\u06e4\u06e5\u06d8\u06e8\u06eb\u06e6\u06d8\u06e7\u06dc\u06e7\u06d8";
                    break;
                case -399738199:
                    // The cast throws ClassCastException for a non-Throwable argument, while null
                    // passes the cast and reaches handleError.
                    ImageParseFragment.handleError(this.fragment, (Throwable) obj);
                    str = "\u06df\u06d9\u06eb\u06ec\u06e6\u06e8\u06ec\u06df\u06e4\u06d6\u06e7\u06ec\u06ec\u06e1\u06d8\u06d8\u06e2\u06dc\u06d9\u06e2\u06dc\u06d8\u06eb\u06e4\u06db\u06d6\u06db\u06e8\u06d8\u06df\u06da\u06db";
                    break;
                case 1705519741:
                    str = "\u06e5\u06d7\u06e6\u06e0\u06e8\u06df\u06e5\u06e8\u06d6\u06eb\u06d8\u06e5\u06d8\u06ec\u06ec\u06d9\u06e2\u06da\u06e2\u06df\u06d9\u06e2\u06eb\u06e5\u06e5\u06e5\u06e4\u06d6\u06e6\u06d8\u06e8\u06d8";
                    break;
            }
        }
    }
}
