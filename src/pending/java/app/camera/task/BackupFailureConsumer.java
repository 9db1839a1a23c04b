/*
 * Runnable that calls the static CameraFragment.Z0 with the fragment it captured. run() steps
 * through string states, choosing each by its hash, until it reaches the returning case.
 */
package app.camera.task;

import com.lorrovik.solnoro.ui.camera.fragment.CameraFragment;

public final class BackupFailureConsumer implements Runnable {
    /**
     * Final and assigned once, so repeated runs target the same fragment.
     */
    public final CameraFragment activity2;

    public BackupFailureConsumer(CameraFragment cameraFragment) {
        this.activity2 = cameraFragment;
    }

    @Override
    public final void run() {
        // State string drives the dispatch; each case moves to the next state
        String s = "\u06db\u06e8\u06e2\u06df\u06e7\u06dc\u06d8\u06db\u06e7\u06e5\u06d8\u06d8\u06df\u06d8\u06e7\u06e5\u06e8\u06e0\u06e8\u06e1\u06d8\u06db\u06d6\u06e2\u06ec\u06e5\u06e4\u06eb\u06d8\u06d8\u06eb\u06da\u06e5\u06d8\u06e1\u06e7\u06e2\u06df\u06e5\u06e1\u06d8";
        while (true) {
            // The four XOR constants act as one mask, and "& -1" keeps all 32 bits, so the switch
            // sees a value fixed by s alone.
            switch ((((((s.hashCode() ^ 400) ^ 604) ^ 77) ^ 1270843314) & -1)) {
                case -1812237132:
                    return;
                case -1608476589:
                    s = "\u06da\u06eb\u06d8\u06e7\u06d9\u06d7\u06e7\u06db\u06d6\u06da\u06d7\u06e0\u06ec\u06d7\u06e2\u06ec\u06e1\u06e5\u06e1\u06e0\u06d6\u06d8\u06e4\u06e8\u06da\u06e7\u06e5\u06e6\u06da\u06d8\u06df\u06e4\u06e5\u06e2\u06ec\u06e6\u06d8\u06d8\u06d8\u06e7\u06df\u06e2\u06df";
                    continue;
                case 290222299:
                    // An exception here propagates out of run(), and the loop does not resume.
                    CameraFragment.Z0(this.activity2);
                    s = "\u06e1\u06dc\u06dc\u06d8\u06e4\u06d7\u06d8\u06e1\u06e8\u06d8\u06e5\u06e8\u06e5\u06d8\u06d8\u06e8\u06e7\u06e8\u06e6\u06e5\u06df\u06ec\u06e7\u06e8\u06e6\u06dc\u06e7\u06d6\u06e0\u06e0\u06e0\u06eb";
                    continue;
                default:
                    continue;
            }
        }
    }
}
