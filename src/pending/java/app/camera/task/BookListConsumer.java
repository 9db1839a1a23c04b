/*
 * Touch listener that delegates to the static CameraFragment.U0, passing the captured fragment,
 * the view and the event. It returns U0's boolean as its own result. The call and the return sit
 * in the same case, so U0 runs only at the moment onTouch returns.
 */
package app.camera.task;

import android.view.MotionEvent;
import android.view.View;

import com.lorrovik.solnoro.ui.camera.fragment.CameraFragment;

/**
 * Android treats a true result from onTouch as the event being consumed, so U0's result decides
 * whether other handlers see the touch.
 */
public final class BookListConsumer implements View.OnTouchListener {
    public final CameraFragment activity2;

    public BookListConsumer(CameraFragment cameraFragment) {
        this.activity2 = cameraFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // State string drives the dispatch; each case moves to the next state
        String s = "\u06da\u06e8\u06d7\u06d8\u06e4\u06e5\u06d8\u06d8\u06da\u06eb\u06e7\u06d8\u06e2\u06d8\u06e8\u06e1\u06eb\u06da\u06d8\u06e1\u06e1\u06d8\u06e8\u06e1\u06dc\u06db\u06e5\u06e8\u06e0\u06d9\u06e7";
        while (true) {
            // The key is the string's hash under one fixed XOR mask. "& -1" does not alter an int.
            switch ((((((s.hashCode() ^ 56) ^ 746) ^ 529) ^ 788773306) & -1)) {
                case -1398468076:
                    s = "\u06d6\u06e2\u06e7\u06db\u06df\u06e6\u06d6\u06df\u06e8\u06df\u06d8\u06ec\u06e7\u06e6\u06ec\u06eb\u06e2\u06e2\u06e4\u06e4\u06e8\u06d8\u06da\u06e5\u06df\u06dc\u06e1\u06dc\u06df\u06da\u06e5";
                    continue;
                case 1588478535:
                    s = "\u06e7\u06e4\u06e6\u06e6\u06e2\u06dc\u06d6\u06d6\u06e1\u06e2\u06d6\u06d6\u06d8\u06eb\u06e0\u06da\u06d7\u06e6\u06d8\u06e4\u06d6\u06eb\u06e7\u06dc\u06db\u06eb\u06e6\u06d6\u06d8\u06e1\u06e6\u06d9\u06e4\u06df\u06da\u06d9\u06e4\u06ec";
                    continue;
                case 1636876058:
                    s = "\u06e8\u06db\u06d6\u06d9\u06d7\u06d8\u06e2\u06e6\u06e5\u06d8\u06e8\u06d7\u06d8\u06dc\u06e4\u06e6\u06d8\u06ec\u06d6\u06d8\u06dc\u06da\u06d9\u06d7\u06d9\u06d6\u06e4\u06ec\u06dc\u06d8\u06e0\u06e7\u06e8\u06e2\u06d9\u06e2\u06e5\u06e2\u06e4\u06e4\u06da\u06d6\u06e0\u06e6\u06da\u06e8\u06e6\u06eb\u06e7\u06e7\u06df";
                    continue;
                case 691435377:
                    // U0's result is returned directly, so the listener's consumed flag is exactly
                    // U0's.
                    return CameraFragment.U0(this.activity2, view, motionEvent);
                default:
                    continue;
            }
        }
    }
}
