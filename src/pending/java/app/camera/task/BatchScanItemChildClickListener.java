package app.camera.task;

import com.lorrovik.solnoro.ui.camera.fragment.ImageParseFragment;

public final class BatchScanItemChildClickListener implements Runnable {
    /**
     * The sole captured state; the constructor does not check it for null, so parseImage receives
     * whatever was passed in.
     */
    public final ImageParseFragment fragment;

    public BatchScanItemChildClickListener(ImageParseFragment imageParseFragment) {
        this.fragment = imageParseFragment;
    }

    @Override
    public final void run() {
        String str = "\u06da\u06e0\u06e0\u06d7\u06d8\u06d8\u06d8\u06da\u06db\u06e8\u06d8\u06e5\u06dc\u06d6\u06d8\u06d9\u06ec\u06eb\u06e2\u06e6\u06e1\u06e4\u06d6\u06d8\u06d8\u06d8\u06e4\u06e5\u06d8\u06e4\u06ec\u06df\u06d9\u06e7\u06d9\u06d6\u06dc\u06d8\u06db\u06ec\u06db\u06db\u06da\u06d9\u06d7\u06e7\u06d7";
        // State machine keyed on the hash of the current state string; loops until the return state.
        while (true) {
            // The mask is built only from literals and is constant, so a new state string must be
            // chosen so that its hash XOR the mask equals one of the labels below.
            switch (str.hashCode() ^ (0x4007597c ^ ((0x273 ^ 0x102) ^ 0x1b4))) {
                case -975629820:
                    // Any exception from parseImage propagates out of run uncaught.
                    ImageParseFragment.parseImage(this.fragment);
                    str = "\u06e1\u06e2\u06db\u06db\u06eb\u06e5\u06e6\u06d9\u06d6\u06d8\u06e7\u06e6\u06d7\u06e2\u06df\u06df\u06e7\u06e8\u06eb\u06e8\u06d7\u06d7\u06e0\u06d8\u06d8\u06d8\u06d7\u06e8\u06e7\u06e4\u06e7\u06db\u06e8\u06df\u06d6\u06d8\u06e0\u06eb\u06df\u06ec\u06dc\u06e7\u06df\u06e4\u06dc\u06d9\u06da\u06e8\u06d8\u06d6\u06df\u06d6\u06d8\u06d7\u06db\u06d8\u06d8\u06e5\u06d9\u06d6\u06d8";
                    break;
                case -208669651:
                    str = "\u06e5\u06e1\u06d6\u06df\u06df\u06d6\u06d8\u06db\u06dc\u06e7\u06d8\u06e0\u06e6\u06d8\u06da\u06dc\u06d8\u06d8\u06d8\u06d8\u06d8\u06e8\u06e6\u06e6\u06d8\u06e1\u06d9\u06e0\u06db\u06d7\u06e1\u06d8\u06d9\u06e8\u06e8\u06d8\u06e0\u06db\u06e5\u06e0\u06dc\u06eb";
                    break;
                case 1839531974:
                    // This is the only case that ends the loop; the other cases only reassign the
                    // string.
                    return;
            }
        }
    }
}
