/*
 * Runnable that calls CameraFragment.runPendingTask on the fragment it was built with, from one
 * case of a string-hash state loop that ends on its returning case.
 */
package app.camera.task;

import com.lorrovik.solnoro.ui.camera.fragment.CameraFragment;

public final class TagItem implements Runnable {
    /**
     * Final, so every run of this task acts on the same fragment.
     */
    public final CameraFragment activity;

    public TagItem(CameraFragment activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Dispatch loop keyed on string hashes
        String str = "\u06e8\u06e6\u06e8\u06d8\u06e7\u06d9\u06ec\u06ec\u06d6\u06d8\u06dc\u06df\u06da\u06e6\u06e6\u06dc\u06d9\u06db\u06e8\u06df\u06da\u06e4\u06da\u06eb\u06e5\u06d9\u06df\u06e5\u06d8\u06d6\u06d7\u06da";
        while (true) {
            switch (str.hashCode() ^ 0x1ee ^ 0x1ce ^ 0x182 ^ 0x5efe06c5) {
                case -1034877711:
                    str = "\u06e2\u06e8\u06e2\u06e6\u06e7\u06e8\u06e1\u06ec\u06d6\u06eb\u06eb\u06db\u06e6\u06e1\u06e0\u06d6\u06da\u06e7\u06e2\u06e4\u06e4\u06df\u06d8\u06d7\u06e4\u06e4\u06e0\u06d6\u06eb\u06d7\u06e7\u06e0\u06e8\u06d8\u06e0\u06e6\u06e0\u06d8\u06d8\u06e8\u06e1\u06e6\u06d8";
                    break;
                case 1225484834:
                    // If runPendingTask throws, run ends before the state string is replaced.
                    CameraFragment.runPendingTask(this.activity);
                    str = "\u06e0\u06d7\u06e1\u06d8\u06e1\u06e7\u06e4\u06e5\u06da\u06d8\u06d8\u06e6\u06dc\u06d7\u06d8\u06d6\u06e7\u06e4\u06e6\u06e7\u06d8\u06e2\u06e6\u06e6\u06e0\u06e5\u06ec\u06e5\u06e5\u06d6\u06dc\u06e6\u06d8\u06db\u06ec\u06e0\u06e5\u06e2\u06da\u06dc\u06df\u06eb\u06e1\u06db\u06df\u06e5\u06e0\u06e5\u06d8\u06d6\u06e5\u06ec";
                    break;
                case 1351451456:
                    // Exits run; no result is produced.
                    return;
            }
        }
    }
}
