/*
 * Wraps a CameraFragment and a File into a Runnable that passes both to
 * CameraFragment.ScanTask.startScan, so the scan can be started from whatever thread runs the
 * task. Both values are set in the constructor and only read in run. run loops on a state string
 * and dispatches on its hash until a case returns.
 */
package app.camera.task;

import com.lorrovik.solnoro.ui.camera.fragment.CameraFragment;

import java.io.File;

public final class ScanFileRunnable implements Runnable {
    /**
     * Fragment passed as the first argument to startScan.
     */
    public final CameraFragment activity2;
    /**
     * File passed to startScan together with the fragment; it is captured once and cannot be
     * changed afterwards.
     */
    public final File file;

    public ScanFileRunnable(CameraFragment activity2, File file) {
        this.activity2 = activity2;
        this.file = file;
    }

    @Override
    public final void run() {
        String state = "\u06e7\u06eb\u06e5\u06d8\u06e4\u06e6\u06e4\u06e0\u06eb\u06d8\u06d6\u06d6\u06d6\u06df\u06df\u06db\u06e6\u06e4\u06dc\u06d8\u06da\u06d6\u06d6\u06e1\u06d7\u06e5\u06e1\u06dc\u06d8\u06dc\u06e8\u06e2\u06d6\u06e2\u06d8\u06d8\u06e5\u06dc\u06e4\u06e8\u06e1\u06db\u06e7\u06df\u06d8\u06d8";
        // Each step is selected by the hash of the current state string.
        while (true) {
            // The label is the state's hashCode XORed with four constants; default leaves the
            // state unchanged, so the same label is tested again.
            switch (state.hashCode() ^ 0xf5 ^ 0x130 ^ 0x14b ^ 0x2574f041) {
                case -1801704889:
                    state = "\u06e5\u06db\u06d8\u06d8\u06da\u06e5\u06d9\u06e8\u06e8\u06d8\u06e6\u06dc\u06d8\u06dc\u06d8\u06db\u06df\u06d8\u06e8\u06dc\u06d8\u06e6\u06d7\u06e5\u06db\u06e2\u06e1\u06d8\u06d7\u06da\u06dc\u06d8\u06eb\u06e7\u06d8\u06d8\u06e4\u06d9\u06eb\u06e1\u06dc\u06e0\u06d7\u06d8\u06d6\u06d8\u06df\u06e6\u06e5\u06d8\u06e4\u06d7\u06d8\u06eb\u06ec\u06ec\u06e1\u06df\u06eb";
                    break;
                case -904845901:
                    // Static nested-class call that receives the fragment and file; state is
                    // replaced afterwards so the next pass selects another case.
                    CameraFragment.ScanTask.startScan(this.activity2, this.file);
                    state = "\u06d6\u06db\u06db\u06d8\u06e8\u06d6\u06e2\u06d9\u06e0\u06db\u06e0\u06d6\u06d8\u06dc\u06e4\u06e0\u06d8\u06df\u06e5\u06d8\u06e2\u06e1\u06e7\u06d8\u06e2\u06e6\u06da\u06e0\u06e2\u06d9\u06e8\u06d6\u06e8\u06e8\u06e6\u06df\u06e4\u06e8\u06d7";
                    break;
                case -2034367930:
                    // Exits run with no value and no further work.
                    return;
                default:
                    break;
            }
        }
    }
}
