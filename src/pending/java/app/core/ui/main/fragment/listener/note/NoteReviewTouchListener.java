/*
 * Passes touch events on a view to a note review fragment and reports every touch it returns from
 * as handled. The fragment is captured in the constructor. onTouch hands the view and the
 * MotionEvent to the static NoteReviewFragment.onViewTouch from inside a loop that chooses each
 * step by hashing the current string. The method leaves only through the case that returns true,
 * or through an exception from the fragment call.
 */
package app.core.ui.main.fragment.listener.note;

import android.view.MotionEvent;
import android.view.View;

import com.lorrovik.solnoro.ui.main.fragment.note.NoteReviewFragment;

public final class NoteReviewTouchListener implements View.OnTouchListener {
    /**
     * Fragment set once at construction; it is the first argument of every onViewTouch call this
     * listener makes.
     */
    public final NoteReviewFragment noteReviewSettingActivity;

    public NoteReviewTouchListener(NoteReviewFragment noteReviewSettingActivity) {
        this.noteReviewSettingActivity = noteReviewSettingActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // String-hash state machine that ends up forwarding the touch to the fragment
        String string = "\u06da\u06df\u06d7\u06ec\u06e7\u06d8\u06d8\u06df\u06db\u06e6\u06d8\u06e8\u06ec\u06d6\u06d8\u06e7\u06db\u06d8\u06e1\u06db\u06dc\u06ec\u06ec\u06dc\u06d8\u06d8\u06e8\u06d7\u06d9\u06e7\u06e6\u06db\u06d8\u06d9";
        while (true) {
            // The switch key is the string hash XORed with four constants. Since the hash depends
            // only on the characters, each reassigned literal decides the next case.
            switch (string.hashCode() ^ 0xCE ^ 0xCC ^ 0xD7 ^ 0xD053627E) {
                case -1783714231: {
                    // This is the only case that forwards the touch. The same MotionEvent object
                    // is handed on, and the fragment receives it before the listener returns.
                    NoteReviewFragment.onViewTouch(noteReviewSettingActivity, view, motionEvent);
                    string = "\u06eb\u06e1\u06db\u06df\u06e6\u06d9\u06ec\u06e2\u06dc\u06d8\u06d7\u06d8\u06df\u06dc\u06eb\u06e0\u06e7\u06e1\u06e1\u06eb\u06e2\u06d8\u06da\u06d8\u06d7\u06e7\u06eb\u06eb\u06e8\u06e7\u06e8\u06d7\u06e1\u06e1\u06e8\u06e7\u06e1\u06e6\u06e5\u06d8\u06d6\u06e5\u06d6\u06d9\u06e0\u06d8\u06d8\u06e4\u06d8\u06db\u06e0\u06da\u06d9\u06e7\u06e5\u06d6\u06d8";
                    break;
                }
                case -604396972: {
                    // Like the other reassignment cases, this one only changes the string and lets
                    // the loop pick again.
                    string = "\u06e1\u06e1\u06e4\u06d6\u06da\u06e0\u06da\u06db\u06e6\u06e4\u06eb\u06e1\u06e4\u06eb\u06e5\u06d8\u06d8\u06d7\u06db\u06d8\u06d9\u06d9\u06df\u06db\u06d8\u06e2\u06e1\u06ec\u06e8\u06d8\u06db\u06e6\u06e5\u06d8\u06e7\u06e7";
                    break;
                }
                case 1719135803: {
                    string = "\u06e1\u06d7\u06dc\u06d8\u06e0\u06d6\u06e4\u06d8\u06df\u06dc\u06dc\u06d6\u06e7\u06eb\u06da\u06e4\u06d7\u06e2\u06da\u06e1\u06e1\u06d8\u06e1\u06e7\u06e5\u06d8\u06db\u06e0\u06dc\u06d8\u06e7\u06eb\u06e2\u06e0\u06e8\u06dc\u06df\u06d7\u06d9\u06e1\u06e4\u06d8\u06e5\u06e4\u06e1\u06e7\u06e6\u06d8\u06e0\u06d7\u06d8\u06e6\u06e6\u06e6\u06e2\u06d8";
                    break;
                }
                case 1867468556: {
                    // The only return in the method, and its value is a constant, so the result
                    // does not depend on what the fragment did with the event.
                    return true;
                }
                case 2105387531: {
                    string = "\u06df\u06d6\u06e6\u06d8\u06df\u06e2\u06d7\u06eb\u06e7\u06dc\u06d8\u06d9\u06eb\u06e2\u06db\u06e8\u06eb\u06da\u06dc\u06d8\u06d8\u06dc\u06dc\u06e1\u06d8\u06da\u06e1\u06e8\u06d8\u06d7\u06e1\u06d6\u06d7\u06d6\u06e5\u06e0\u06dc\u06d8\u06ec\u06e8\u06d6\u06d7\u06dc\u06e2\u06d9\u06e8\u06e6\u06d8\u06e4\u06ec\u06e2\u06d7\u06e5\u06e0\u06e8\u06e2\u06e0\u06ec\u06e4\u06e0";
                    break;
                }
            }
        }
    }
}
