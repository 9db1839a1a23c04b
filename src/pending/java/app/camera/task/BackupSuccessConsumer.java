package app.camera.task;

import com.lorrovik.solnoro.ui.camera.fragment.ImageParseFragment;

public final class BackupSuccessConsumer implements Runnable {
    /**
     * Fixed at construction, so every run targets the same fragment even if the task runs long
     * after it was created.
     */
    public final ImageParseFragment fragment;

    public BackupSuccessConsumer(ImageParseFragment imageParseFragment) {
        this.fragment = imageParseFragment;
    }

    @Override
    public final void run() {
        String str = "\u06e8\u06d9\u06e5\u06e2\u06e6\u06d8\u06d6\u06da\u06e1\u06d6\u06e4\u06e5\u06eb\u06e7\u06d6\u06d8\u06eb\u06dc\u06e2\u06e0\u06e5\u06da\u06e0\u06e0\u06e1\u06d8\u06db\u06e4\u06e1\u06e1\u06d8\u06db\u06dc\u06e0\u06d7\u06e6\u06d9\u06e2\u06e1\u06e6\u06d8\u06ec\u06d8\u06e1";
        // State machine keyed on the hash of the current state string; loops until the return state.
        while (true) {
            // Dispatch stays deterministic because String.hashCode is specified by the language,
            // not by the runtime.
            switch (str.hashCode() ^ (0xd74f16fd ^ ((0x31b ^ 0x263) ^ 0x2c1))) {
                case -1970728295:
                    str = "\u06e0\u06e4\u06dc\u06e0\u06d6\u06e2\u06e6\u06e7\u06d8\u06d8\u06e5\u06dc\u06d9\u06e7\u06d7\u06e7\u06d6\u06dc\u06e7\u06e1\u06ec\u06dc\u06e0\u06db\u06e5\u06e8\u06db\u06ec\u06db\u06d8\u06e7\u06d8\u06e4\u06ec\u06d8\u06d7\u06d6\u06da\u06eb\u06d7\u06ec\u06e4\u06e2\u06e8\u06d8";
                    break;
                case -765870936:
                    // Nothing here catches exceptions, so one thrown by startParse leaves run at
                    // once and skips the state update below.
                    ImageParseFragment.startParse(this.fragment);
                    str = "\u06ec\u06ec\u06e6\u06d8\u06df\u06d7\u06d9\u06d6\u06ec\u06e2\u06d8\u06ec\u06db\u06e1\u06e0\u06eb\u06e5\u06d7\u06df\u06dc\u06e5\u06dc\u06d7\u06eb\u06da\u06e2\u06db\u06e8\u06d8\u06e2\u06dc\u06e5\u06eb\u06e7\u06e1\u06d8\u06dc\u06d8\u06e5\u06d9\u06d7\u06e8\u06e2\u06e4\u06df\u06d6\u06d6\u06d6\u06e5\u06e4\u06d9\u06e8\u06da\u06db\u06dc";
                    break;
                case 1978856856:
                    // The only way out of the loop; run returns no value, as Runnable requires.
                    return;
            }
        }
    }
}
