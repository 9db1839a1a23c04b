package app.camera.task;

import com.lorrovik.solnoro.ui.camera.fragment.ImageParseFragment;

import java.io.IOException;

public final class BackupStepConsumer implements app.common.functions.ObjectFunction {
    /**
     * Captured at construction and handed to parseText on every call; it is never replaced.
     */
    public final ImageParseFragment fragment;

    public BackupStepConsumer(ImageParseFragment imageParseFragment) {
        this.fragment = imageParseFragment;
    }

    @Override
    public final Object apply(Object obj) throws IOException {
        String str = "\u06e1\u06d8\u06dc\u06e4\u06e6\u06e2\u06df\u06e5\u06df\u06eb\u06ec\u06d7\u06ec\u06e6\u06db\u06e2\u06e4\u06e2\u06df\u06dc\u06e6\u06d8\u06e1\u06d6\u06e7\u06d8\u06eb\u06e4\u06e1\u06d6\u06e1\u06d6\u06d8\u06eb\u06e4\u06e1\u06d8\u06e7\u06d7\u06d9\u06d6\u06e0\u06e5\u06e6\u06d8\u06dc\u06d8";
        // State machine keyed on the hash of the current state string; loops until the return state.
        while (true) {
            // The parenthesised XOR folds to a compile-time constant, so each pass compares the
            // string's hash XOR that fixed mask against the labels.
            switch (str.hashCode() ^ (0x67e2fd95 ^ ((0x2d8 ^ 0x3c5) ^ 0x247))) {
                case -1757993:
                    str = "\u06e7\u06eb\u06e8\u06dc\u06d6\u06da\u06e4\u06e0\u06e2\u06e4\u06e4\u06e1\u06d7\u06dc\u06df\u06ec\u06e4\u06d9\u06e8\u06e5\u06ec\u06e0\u06d7\u06e2\u06e6\u06ec\u06e6\u06d8\u06e6\u06e1\u06db\u06eb\u06e2\u06d8\u06d8\u06e1\u06d9\u06ec\u06ec\u06dc\u06da\u06e4\u06d7\u06df\u06d9\u06e2\u06df\u06ec\u06e6";
                    break;
                case 60029296:
                    // Only this case leaves apply; a non-String argument fails the cast with
                    // ClassCastException, and the throws clause lets an IOException propagate to
                    // the caller.
                    return ImageParseFragment.parseText(this.fragment, (String) obj);
                case -1491071722:
                    str = "\u06da\u06e4\u06e2\u06e8\u06e7\u06d8\u06da\u06dc\u06df\u06ec\u06db\u06e1\u06d8\u06e7\u06e2\u06d6\u06e6\u06e0\u06e8\u06df\u06e6\u06e8\u06da\u06db\u06e8\u06db\u06d6\u06d7\u06e4\u06ec\u06e1";
                    break;
            }
        }
    }
}
