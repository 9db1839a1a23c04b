/*
 * Runnable that, when run, applies a stored index and value to an ImageParseFragment through its
 * static applyIndexValue. All three inputs are fixed at construction, so one instance makes the
 * same call each time it is run.
 */
package app.camera.task;

import com.lorrovik.solnoro.ui.camera.fragment.ImageParseFragment;

public final class BookDisplayLambda implements Runnable {
    /**
     * index and value are passed through unchanged, and no range is checked here.
     */
    public final int index;
    public final int value;
    public final ImageParseFragment activity;

    public BookDisplayLambda(ImageParseFragment activity, int index, int value) {
        this.activity = activity;
        this.index = index;
        this.value = value;
    }

    @Override
    public final void run() {
        // Dispatch loop keyed on string hashes
        String str = "\u06d6\u06d6\u06e6\u06d8\u06df\u06d6\u06dc\u06d8\u06eb\u06db\u06d8\u06d9\u06db\u06e8\u06d8\u06e8\u06e7\u06e1\u06d8\u06dc\u06d8\u06e6\u06d7\u06e8\u06e8\u06da\u06e0\u06e6\u06d8\u06d6\u06e4\u06d9\u06e2\u06e5\u06e0\u06e5\u06ec\u06eb\u06e6\u06d9\u06d6\u06d8";
        while (true) {
            // The switch key is the string's hash XORed with four constants. Only the case that
            // calls applyIndexValue touches the fragment; the other cases just move the state
            // string on.
            switch (str.hashCode() ^ 0x3b0 ^ 0xb2 ^ 0x157 ^ 0x93df9e1f) {
                case -1702430888:
                    ImageParseFragment.applyIndexValue(this.activity, this.index, this.value);
                    str = "\u06d6\u06df\u06df\u06dc\u06eb\u06e5\u06e7\u06e5\u06d6\u06e2\u06df\u06e5\u06d8\u06d9\u06d9\u06e5\u06e4\u06eb\u06e1\u06d8\u06ec\u06e1\u06e8\u06d8\u06e5\u06d6\u06d6\u06db\u06eb\u06dc\u06d8\u06db\u06d7\u06e1\u06d8\u06e2\u06eb\u06dc\u06e5\u06e5\u06df\u06eb\u06e6\u06db\u06e6\u06da";
                    break;
                case 651839406:
                    // Ends run; the loop has no other exit.
                    return;
                case 742909085:
                    str = "\u06e2\u06eb\u06db\u06d7\u06eb\u06e5\u06d8\u06e7\u06db\u06e8\u06d8\u06e6\u06df\u06e1\u06d7\u06eb\u06e2\u06eb\u06e2\u06e8\u06e4\u06e4\u06d8\u06d8\u06e1\u06d8\u06db\u06db\u06dc\u06e7\u06d8\u06d8\u06e5\u06dc\u06e0\u06e5\u06e0\u06df\u06df\u06e6\u06d8\u06da\u06d6\u06e6\u06e7\u06e8\u06eb\u06dc\u06df\u06e5\u06d7\u06d6\u06e1\u06d8";
                    break;
            }
        }
    }
}
