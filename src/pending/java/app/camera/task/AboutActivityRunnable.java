/*
 * Wraps a CameraFragment and an ObjectFunction as a Runnable, so that run() hands both stored
 * references to the static CameraFragment.f1. The call sits inside a loop keyed on a state string.
 * run() leaves only through the case that returns.
 */
package app.camera.task;

import app.util.function.ObjectFunction;

import com.lorrovik.solnoro.ui.camera.fragment.CameraFragment;

public final class AboutActivityRunnable implements Runnable {
    /**
     * Both fields are final and are set once in the constructor, so every run() on one instance
     * passes the same fragment and function pair.
     */
    public final CameraFragment activity2;
    public final ObjectFunction function;

    public AboutActivityRunnable(CameraFragment cameraFragment, ObjectFunction objectFunction) {
        this.activity2 = cameraFragment;
        this.function = objectFunction;
    }

    @Override
    public final void run() {
        // State string drives the dispatch; each case moves to the next state
        String s = "\u06d8\u06df\u06e5\u06d8\u06e0\u06db\u06da\u06ec\u06e4\u06e8\u06d8\u06e0\u06d6\u06df\u06db\u06eb\u06df\u06e1\u06e6\u06d7\u06e4\u06d6\u06df\u06e4\u06e8\u06e1\u06d8\u06e5\u06e7\u06e0\u06da\u06e7\u06e1\u06ec\u06d6\u06d8\u06d8\u06df\u06d8\u06d8\u06ec\u06da\u06db\u06e1\u06d9\u06e4\u06e6\u06e7\u06d8\u06db\u06ec\u06e4";
        // The loop has no exit condition of its own. A key that matches no case falls to default
        // and spins again with s unchanged.
        while (true) {
            // The three small XORs and the large constant fold into one fixed mask, and "& -1"
            // keeps every bit of an int, so the key depends only on s.hashCode().
            switch ((((((s.hashCode() ^ 521) ^ 610) ^ 441) ^ -1780777295) & -1)) {
                case -1287639982:
                    s = "\u06d6\u06e5\u06e6\u06e4\u06da\u06ec\u06db\u06e8\u06e7\u06da\u06d9\u06dc\u06d8\u06e0\u06da\u06e1\u06d8\u06e0\u06db\u06d8\u06d8\u06e2\u06df\u06dc\u06d8\u06da\u06da\u06e1\u06d8\u06e5\u06da\u06e6\u06d8\u06d9\u06d6\u06e2";
                    continue;
                case 1937765807:
                    // The fragment is passed first and the function second. Any exception thrown
                    // here propagates out of run() and ends the loop.
                    CameraFragment.f1(this.activity2, this.function);
                    s = "\u06db\u06e2\u06d8\u06eb\u06e5\u06e7\u06d8\u06d6\u06e0\u06da\u06ec\u06ec\u06d6\u06d8\u06da\u06eb\u06e2\u06e7\u06e7\u06d8\u06d8\u06e7\u06e8\u06db\u06ec\u06dc\u06e4\u06df\u06e7\u06dc\u06d9\u06e7\u06ec\u06da\u06e8\u06d8\u06e1\u06da\u06d8\u06eb\u06e6\u06dc\u06e7\u06db\u06e5\u06e7\u06e2\u06eb\u06e8\u06d8\u06d8\u06d7\u06e7\u06e8\u06e6\u06e1\u06d8";
                    continue;
                case 1859130978:
                    return;
                default:
                    continue;
            }
        }
    }
}
