/*
 * Wraps a CameraFragment and a CaptureResult into a Runnable, so the pair can be queued or posted
 * and later passed to the fragment's static processCapture. Both values are set in the constructor
 * and only read in run. run loops on a state string and dispatches on its hash until a case
 * returns.
 */
package app.camera.task;

import app.core.model.CaptureResult;

import com.lorrovik.solnoro.ui.camera.fragment.CameraFragment;

public final class BookDao implements Runnable {
    /**
     * Fragment given to CameraFragment.processCapture as its first argument; final, so each task
     * stays bound to one fragment.
     */
    public final CameraFragment activity2;
    /**
     * Capture result forwarded unchanged to processCapture along with the fragment.
     */
    public final CaptureResult arg;

    public BookDao(CameraFragment activity2, CaptureResult arg) {
        this.activity2 = activity2;
        this.arg = arg;
    }

    @Override
    public final void run() {
        String state = "\u06e6\u06df\u06d8\u06d8\u06d7\u06e2\u06ec\u06dc\u06e1\u06e1\u06d8\u06e2\u06db\u06d6\u06df\u06e5\u06e1\u06e0\u06e8\u06e0\u06e4\u06e8\u06e7\u06e2\u06ec\u06db\u06e8\u06e6\u06d8\u06e8\u06d9\u06dc\u06e1\u06e8\u06e1\u06d8\u06e6\u06e6\u06e6\u06d8\u06da\u06df\u06dc\u06d8\u06d9\u06d8";
        // Each step is selected by the hash of the current state string.
        while (true) {
            // The case label is the string's hashCode XORed with four fixed constants; default
            // leaves state as it is, so the loop tests the same value again.
            switch (state.hashCode() ^ 0x2ab ^ 0x3a3 ^ 0x392 ^ 0xd47552ce) {
                case 382680604:
                    // Static call that takes the fragment explicitly; after it, state is replaced
                    // so the next pass selects a different case.
                    CameraFragment.processCapture(this.activity2, this.arg);
                    state = "\u06e4\u06e2\u06e1\u06d8\u06da\u06da\u06d6\u06d7\u06d6\u06d8\u06e4\u06e8\u06e6\u06dc\u06e4\u06d8\u06d9\u06e5\u06e6\u06d8\u06e0\u06d9\u06e2\u06d7\u06e0\u06d8\u06df\u06dc\u06dc\u06d8\u06e4\u06e0\u06db\u06d7\u06e0\u06d9\u06e4\u06eb\u06e8\u06d8\u06e5\u06e7\u06e6\u06d8\u06db\u06e5\u06e6\u06d8\u06eb\u06d6\u06e8\u06e5\u06e5\u06da\u06e6\u06db\u06e1\u06eb\u06d7\u06e5";
                    break;
                case 691667505:
                    state = "\u06e0\u06e0\u06e6\u06d8\u06df\u06ec\u06e6\u06d8\u06e6\u06da\u06e8\u06df\u06db\u06e2\u06db\u06d9\u06e0\u06e4\u06d8\u06dc\u06d8\u06d6\u06e6\u06e7\u06e4\u06e7\u06e5\u06df\u06d6\u06d8\u06eb\u06e7\u06d6\u06da\u06d9\u06d8\u06d8\u06d8\u06df\u06e1";
                    break;
                case -721850223:
                    // Exits run with no value and no further work.
                    return;
                default:
                    break;
            }
        }
    }
}
