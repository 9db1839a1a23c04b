/*
 * Runnable that hands the ImportSSFActivity it was built with to the static
 * ImportSSFActivity.runTask, so that call can be passed anywhere a plain Runnable is accepted.
 */
package app.imports.api.task.ui.listener;

import com.lorrovik.solnoro.ui.data.activity.ImportSSFActivity;

public final class BitmapFileWriter implements Runnable {
    /**
     * Set once in the constructor and passed unchanged to runTask; being final, the reference
     * cannot be swapped after construction.
     */
    public final ImportSSFActivity activity2;

    public BitmapFileWriter(ImportSSFActivity activity) {
        activity2 = activity;
    }

    @Override
    public final void run() {
        // s is the state of a small loop; on each pass its hash, XORed with four fixed ints, picks
        // the branch, so only its hashCode matters, not its text.
        String s = "\u06e5\u06df\u06e5\u06d7\u06e1\u06e5\u06d8\u06e2\u06d7\u06e5\u06d7\u06db\u06d8\u06e5\u06d7\u06da\u06e4\u06dc\u06da\u06d8\u06d8\u06d9\u06d6\u06ec\u06e5\u06d8\u06e1\u06e5\u06d6\u06da\u06e5\u06df\u06d9\u06e5\u06d8\u06e8\u06e4\u06d6";
        while (true) {
            // Three values are handled: one returns, one only replaces s, and one calls runTask
            // and then replaces s; any other value re-enters the switch through default with s
            // unchanged.
            switch (s.hashCode() ^ 0x2d0 ^ 0x18a ^ 0x60 ^ 0xf1169b9b) {
                case -1248857859:
                    return;
                case 1079531917:
                    s = "\u06db\u06e6\u06df\u06db\u06db\u06d8\u06d8\u06e7\u06df\u06e1\u06da\u06e0\u06d7\u06e6\u06dc\u06eb\u06d8\u06df\u06e1\u06d8\u06e5\u06d7\u06d7\u06e5\u06e0\u06da\u06ec\u06e1\u06e7\u06eb\u06ec\u06e8\u06e8\u06e8\u06e1\u06da\u06d8\u06d8\u06eb\u06d7\u06e1\u06e6\u06e4\u06db\u06da\u06e7\u06ec\u06e2\u06e1\u06db";
                    continue;
                case 1790184837:
                    // runTask is static, so the activity is passed in as an argument rather than
                    // being the receiver.
                    ImportSSFActivity.runTask(activity2);
                    s = "\u06d8\u06dc\u06e6\u06e7\u06e1\u06d7\u06e5\u06ec\u06e2\u06e6\u06d8\u06e4\u06da\u06ec\u06df\u06e4\u06dc\u06d8\u06e5\u06e7\u06e4\u06d6\u06e4\u06e2\u06d7\u06eb\u06ec\u06dc\u06da\u06df\u06e7\u06e5\u06d8\u06db\u06db\u06e6\u06d8\u06e1\u06e0\u06d9\u06e2\u06da\u06e0\u06e7\u06e5\u06e0\u06ec\u06e7\u06df";
                    continue;
                default:
                    continue;
            }
        }
    }
}
