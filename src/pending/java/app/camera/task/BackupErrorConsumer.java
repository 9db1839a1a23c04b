/*
 * Runnable that calls the static ImageParseFragment.c1 on the fragment given to its constructor.
 * run() reaches that call through a loop keyed on the hash of a state string, and returns from the
 * case that holds the return.
 */
package app.camera.task;

import com.lorrovik.solnoro.ui.camera.fragment.ImageParseFragment;

/**
 * Same shape as the neighbouring Runnables, but bound to ImageParseFragment rather than
 * CameraFragment.
 */
public final class BackupErrorConsumer implements Runnable {
    /**
     * Final, so each run() acts on the fragment fixed at construction.
     */
    public final ImageParseFragment activity2;

    public BackupErrorConsumer(ImageParseFragment imageParseFragment) {
        this.activity2 = imageParseFragment;
    }

    @Override
    public final void run() {
        // State string drives the dispatch; each case moves to the next state
        String s = "\u06d7\u06d8\u06d7\u06ec\u06db\u06e1\u06d8\u06d7\u06e2\u06ec\u06d7\u06eb\u06e8\u06d8\u06e8\u06e7\u06e7\u06e6\u06e4\u06db\u06e4\u06e0\u06e1\u06da\u06d9\u06ec\u06dc\u06e1\u06d6\u06eb\u06d6\u06e8\u06d8";
        while (true) {
            // The key is s.hashCode() XORed with one combined constant, and "& -1" leaves it
            // unchanged.
            switch ((((((s.hashCode() ^ 209) ^ 496) ^ 873) ^ -359977767) & -1)) {
                case 91303927:
                    s = "\u06e7\u06df\u06e5\u06d8\u06e4\u06e1\u06db\u06e2\u06e5\u06e4\u06e0\u06e5\u06dc\u06e6\u06e8\u06e4\u06e5\u06e4\u06ec\u06eb\u06e4\u06dc\u06e4\u06d7\u06e8\u06d8\u06df\u06dc\u06e0\u06dc\u06db\u06ec\u06e4\u06d8\u06e1\u06eb\u06e0\u06e8\u06d8";
                    continue;
                case 611551338:
                    return;
                case -1858317337:
                    // This is the only call in the method. An exception from it leaves the loop
                    // and propagates out of run().
                    ImageParseFragment.c1(this.activity2);
                    s = "\u06d6\u06e2\u06e6\u06d8\u06e4\u06e2\u06e5\u06d8\u06e8\u06e0\u06e5\u06d8\u06e1\u06df\u06e5\u06d8\u06d9\u06e4\u06e6\u06d8\u06e5\u06e7\u06e8\u06d8\u06e0\u06e6\u06d6\u06d8\u06d7\u06ec\u06d8\u06d8\u06e2\u06eb\u06d6\u06d8\u06e5\u06e5\u06e5\u06d8\u06df\u06df\u06db\u06da\u06d7\u06e4\u06ec\u06eb\u06df\u06e6\u06e0\u06d6\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
