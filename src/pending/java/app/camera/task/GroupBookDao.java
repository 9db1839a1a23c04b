/*
 * Implements StartListener by calling the static CameraFragment.c1 on the stored fragment when
 * onStart fires. onStart steps through string states chosen by their hashes. It makes the call in
 * one case and leaves from the case that returns.
 */
package app.camera.task;

import app.widget.listener.StartListener;

import com.lorrovik.solnoro.ui.camera.fragment.CameraFragment;

public final class GroupBookDao implements StartListener {
    /**
     * Final, so every onStart acts on the fragment passed to the constructor.
     */
    public final CameraFragment activity2;

    public GroupBookDao(CameraFragment cameraFragment) {
        this.activity2 = cameraFragment;
    }

    @Override
    public final void onStart() {
        // State string drives the dispatch; each case moves to the next state
        String s = "\u06e8\u06eb\u06df\u06df\u06e1\u06e1\u06d8\u06e5\u06da\u06e1\u06e6\u06e5\u06da\u06d7\u06ec\u06e8\u06e5\u06e8\u06e1\u06d8\u06e2\u06ec\u06e4\u06d8\u06e5\u06d6\u06ec\u06e2\u06dc\u06da\u06ec\u06e8\u06d8";
        while (true) {
            // The constants combine into a single XOR mask, and "& -1" keeps the value as is.
            switch ((((((s.hashCode() ^ 340) ^ 617) ^ 534) ^ -1872807502) & -1)) {
                case -1536410996:
                    // This is CameraFragment's c1, a different member from the
                    // ImageParseFragment.c1 called by BackupErrorConsumer.
                    CameraFragment.c1(this.activity2);
                    s = "\u06db\u06e7\u06d7\u06ec\u06da\u06e8\u06d6\u06d6\u06e8\u06e5\u06e1\u06e1\u06d7\u06e8\u06d8\u06e8\u06e8\u06e0\u06ec\u06e7\u06db\u06d8\u06e1\u06df\u06e0\u06db\u06e2\u06d7\u06df\u06d7\u06d7\u06e8\u06d8\u06e2\u06df\u06d8\u06ec\u06db\u06e8\u06d7\u06db\u06e6\u06eb\u06df\u06d8\u06e4\u06ec\u06e5\u06d8\u06da\u06d7\u06ec\u06d7\u06db\u06ec";
                    continue;
                case 1086128841:
                    s = "\u06d9\u06e0\u06db\u06eb\u06e8\u06e2\u06d8\u06d6\u06d8\u06d8\u06df\u06df\u06eb\u06e8\u06d6\u06dc\u06e6\u06dc\u06e5\u06d8\u06dc\u06d8\u06e6\u06d8\u06e1\u06ec\u06dc\u06d8\u06d8\u06df\u06d7\u06e1\u06da\u06e8\u06d7\u06e5\u06e0\u06e6\u06e8\u06ec\u06db\u06ec\u06e4\u06d8\u06df\u06dc\u06d8\u06e1\u06d9\u06e8\u06d8\u06df\u06d7\u06e4";
                    continue;
                case -1156006783:
                    return;
                // A key with no matching case loops again with the same s.
                default:
                    continue;
            }
        }
    }
}
