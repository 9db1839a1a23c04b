package app.camera.task;

import com.lorrovik.solnoro.ui.camera.fragment.CameraFragment;

public final class NoteEntry implements Runnable {
    /**
     * Captured once; since it is final, every execution of this task works on the same fragment.
     */
    public final CameraFragment fragment;

    public NoteEntry(CameraFragment cameraFragment) {
        this.fragment = cameraFragment;
    }

    @Override
    public final void run() {
        String str = "\u06dc\u06dc\u06d8\u06e6\u06d8\u06d8\u06df\u06da\u06e8\u06e4\u06e8\u06df\u06d6\u06e8\u06e6\u06d8\u06d8\u06e0\u06e0\u06e8\u06d8\u06dc\u06df\u06e4\u06e6\u06eb\u06e5\u06db\u06db\u06d7\u06e1\u06dc\u06e1\u06df\u06e6\u06d7\u06e1\u06eb\u06e5\u06e1\u06e0\u06d7\u06d9\u06db\u06df\u06e6\u06e6\u06d9\u06e8\u06d8\u06e6\u06e7\u06d6\u06d8";
        // State machine keyed on the hash of the current state string; loops until the return state.
        while (true) {
            // Each label equals a state string's hash XOR the constant mask; an edited string must
            // still hash to a label for the loop to advance.
            switch (str.hashCode() ^ (0x75118326 ^ ((0x28f ^ 0x1b6) ^ 0xd3))) {
                case -1551550899:
                    return;
                case 410906986:
                    str = "\u06df\u06d8\u06da\u06ec\u06db\u06e8\u06d8\u06e1\u06e1\u06e7\u06e2\u06d8\u06d7\u06e4\u06e5\u06e1\u06d8\u06d7\u06db\u06e5\u06e0\u06e6\u06e1\u06d8\u06eb\u06e0\u06dc\u06e8\u06d8\u06e6\u06e0\u06df\u06e5\u06d7\u06e8\u06d8\u06da\u06e5\u06e5\u06e2\u06d8\u06e1\u06d8\u06e8\u06e2\u06e6\u06d8";
                    break;
                case 964626555:
                    // Exceptions from handleCamera are not caught and end run immediately.
                    CameraFragment.handleCamera(this.fragment);
                    str = "\u06e1\u06d7\u06dc\u06d8\u06ec\u06e8\u06d8\u06e0\u06ec\u06e8\u06d8\u06e2\u06eb\u06e5\u06d8\u06d6\u06e1\u06da\u06e8\u06eb\u06da\u06d8\u06d6\u06df\u06e1\u06e4\u06e4\u06e8\u06e7\u06d7\u06ec\u06e5\u06e4\u06e0\u06e5\u06e1\u06e8\u06db\u06e5\u06e8\u06e4\u06dc\u06e7\u06e6\u06e4\u06d7\u06e2\u06e5\u06d8\u06d7\u06ec\u06ec";
                    break;
            }
        }
    }
}
