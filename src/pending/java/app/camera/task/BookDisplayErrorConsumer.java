package app.camera.task;

import com.lorrovik.solnoro.ui.camera.fragment.CameraFragment;

import java.io.File;

public final class BookDisplayErrorConsumer implements Runnable {
    /**
     * Passed first to handleFile; it is not null-checked here.
     */
    public final CameraFragment fragment;
    /**
     * Captured by reference at creation time; later changes to a caller's variable do not affect
     * which File is handled.
     */
    public final File file;

    public BookDisplayErrorConsumer(CameraFragment cameraFragment, File file) {
        this.fragment = cameraFragment;
        this.file = file;
    }

    @Override
    public final void run() {
        String str = "\u06da\u06d7\u06d7\u06e6\u06e2\u06da\u06e0\u06e7\u06e7\u06d6\u06e6\u06df\u06d6\u06e5\u06e5\u06ec\u06e8\u06d8\u06e2\u06d7\u06dc\u06d8\u06d8\u06ec\u06d7\u06e5\u06e6\u06e6\u06da\u06dc\u06d8\u06e8\u06e7\u06e6\u06d8\u06da\u06db\u06dc\u06d8\u06da\u06d8\u06e8\u06d8\u06dc\u06db\u06e4\u06da\u06d7\u06d7\u06d8\u06e1\u06d8\u06d6\u06e5\u06e4\u06e0\u06eb\u06e2";
        // State machine keyed on the hash of the current state string; loops until the return state.
        while (true) {
            // The parenthesised XOR chain is evaluated at compile time, giving one fixed mask that
            // is combined with every state string's hash.
            switch (str.hashCode() ^ (0x9a5265a9 ^ ((0x3d4 ^ 0x327) ^ 0x86))) {
                case -859851876:
                    // This is the task's only side effect; argument order must match handleFile's
                    // signature, fragment before file.
                    CameraFragment.FileHandler.handleFile(this.fragment, this.file);
                    str = "\u06e0\u06d9\u06e6\u06d8\u06e6\u06dc\u06e5\u06d8\u06eb\u06e8\u06eb\u06da\u06da\u06d7\u06e2\u06dc\u06d8\u06e6\u06e7\u06da\u06e1\u06e5\u06e8\u06d6\u06e6\u06db\u06db\u06d6\u06eb\u06e8\u06eb\u06e6\u06d8\u06eb\u06d7\u06df\u06e2\u06df\u06ec\u06e5\u06e6\u06d9\u06e1\u06e4\u06e1\u06d8\u06db\u06db\u06d8\u06db\u06e8\u06e7\u06d8\u06df\u06e4\u06db\u06d7\u06ec\u06dc";
                    break;
                case -199345110:
                    str = "\u06e1\u06e4\u06e6\u06d8\u06d8\u06e5\u06d8\u06e5\u06d7\u06e4\u06df\u06eb\u06e5\u06d8\u06d8\u06e8\u06d6\u06d8\u06e1\u06d7\u06df\u06e1\u06e1\u06e4\u06e2\u06da\u06dc\u06d8\u06e6\u06e1\u06df\u06d7\u06e0\u06e1\u06d8\u06e6\u06d8\u06e5\u06e6\u06e5\u06d8\u06e5\u06df\u06e7\u06e7\u06ec\u06df\u06e6\u06e5\u06e0\u06dc\u06ec\u06d6";
                    break;
                case 352285995:
                    // The only exit from the loop; reaching it completes run normally.
                    return;
            }
        }
    }
}
