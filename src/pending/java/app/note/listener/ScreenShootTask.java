/*
 * Exposes ScreenShootActivity.takeScreenShot as a Runnable bound to one activity. run() steps
 * through string states chosen by a masked hashCode switch. One state makes the call and moves on,
 * one only reassigns the state, and one returns.
 */
package app.note.listener;

import com.lorrovik.solnoro.ui.note.activity.ScreenShootActivity;

public final class ScreenShootTask implements Runnable {
    /**
     * Set in the constructor and passed as the sole argument to takeScreenShot.
     */
    public final ScreenShootActivity activity;

    public ScreenShootTask(ScreenShootActivity screenShootActivity) {
        this.activity = screenShootActivity;
    }

    @Override
    public final void run() {
        // State machine keyed on the hash of the current state string.
        String s = "\u06df\u06e4\u06d6\u06d8\u06d8\u06db\u06e1\u06da\u06d7\u06e5\u06d8\u06e7\u06e0\u06eb\u06e8\u06e5\u06e6\u06d8\u06da\u06e1\u06e4\u06df\u06db\u06da\u06e5\u06da\u06e8\u06d9\u06d6\u06e4\u06e8\u06e7\u06e6\u06d9\u06e5\u06ec\u06ec\u06eb\u06e2";
        while (true) {
            switch (s.hashCode() ^ 0x2b0 ^ 0xec ^ 0x2cb ^ 0x50969eb1) {
                case -1928260609:
                    return;
                case -112352675:
                    s = "\u06e2\u06db\u06e2\u06e7\u06e0\u06e7\u06d7\u06d9\u06db\u06ec\u06dc\u06e5\u06d8\u06dc\u06d6\u06ec\u06e5\u06da\u06d6\u06d8\u06ec\u06e5\u06e7\u06d8\u06d8\u06dc\u06ec\u06e6\u06eb\u06d8\u06e8\u06dc\u06e7\u06df\u06d6\u06d6\u06d7\u06eb\u06d7\u06ec\u06e7\u06df\u06e4\u06d7\u06e5\u06d8\u06e1\u06e7\u06e4\u06e0\u06da\u06d8";
                    break;
                case 916081468:
                    // Invoked on whatever thread runs this task. If the call throws, run() ends
                    // there and no later state is visited.
                    ScreenShootActivity.takeScreenShot(this.activity);
                    s = "\u06e1\u06e1\u06dc\u06d8\u06e5\u06d7\u06da\u06e1\u06d7\u06d8\u06e8\u06d7\u06e1\u06d6\u06ec\u06e7\u06e4\u06e6\u06d8\u06d6\u06e8\u06e0\u06e8\u06d8\u06d6\u06e6\u06da\u06e6\u06d6\u06e4\u06e0";
                    break;
            }
        }
    }
}
