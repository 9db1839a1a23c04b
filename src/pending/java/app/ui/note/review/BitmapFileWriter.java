/*
 * Handles key events for a NoteReviewFragment. The view, key code and KeyEvent all go to the
 * static NoteReviewFragment.Z0 along with the stored fragment, and Z0's boolean becomes the onKey
 * result, which Android reads as whether the event was consumed. A loop driven by a state string
 * decides when that delegation happens.
 */
package app.ui.note.review;

import android.view.KeyEvent;
import android.view.View;

import com.lorrovik.solnoro.ui.main.fragment.note.NoteReviewFragment;

public final class BitmapFileWriter implements View.OnKeyListener {

    /**
     * Assigned once in the constructor without a null check. It is passed to Z0 as it stands.
     */
    public final NoteReviewFragment fragment;

    public BitmapFileWriter(NoteReviewFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Under Android's OnKeyListener contract, i is the key code. Neither it nor view nor keyEvent
     * is read here; all three are passed to Z0 unchanged.
     */
    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        // Flattened control flow: each state string's hash selects the next step.
        String s = "\u06d8\u06da\u06ec\u06e4\u06e1\u06d9\u06df\u06ec\u06d6\u06d8\u06e5\u06e1\u06df\u06db\u06d7\u06e1\u06da\u06d9\u06ec\u06e6\u06df\u06ec\u06d9\u06d8\u06d8\u06d6\u06d6\u06d7\u06e4\u06dc\u06e6\u06d8\u06da\u06df\u06e8\u06d9\u06d8\u06e0";
        while (true) {
            // The four XORs fold into one, hashCode ^ 0x4248eafa (0x162^0x2d4=0x3b6, ^0x3b8=0x00e,
            // 0x4248eaf4^0x00e=0x4248eafa).
            switch ((((s.hashCode() ^ 0x162) ^ 0x2d4) ^ 0x3b8) ^ 0x4248eaf4) {
                // Four of the five cases only replace s, and one of them leaves the loop. A key
                // that matches no case leaves s unchanged, so the same key comes round again.
                case -1850096921:
                    s = "\u06dc\u06db\u06ec\u06e4\u06d6\u06ec\u06dc\u06e6\u06dc\u06d8\u06e7\u06d8\u06d7\u06da\u06d6\u06e8\u06d6\u06d8\u06e7\u06d6\u06e8\u06d8\u06ec\u06db\u06d7\u06df\u06ec\u06e4\u06e1\u06ec\u06e5\u06d8\u06e6\u06e1\u06e1\u06e8\u06e7\u06d8";
                    break;
                case -979483019:
                    s = "\u06e7\u06df\u06e1\u06d8\u06e8\u06e5\u06d8\u06d8\u06ec\u06d9\u06d6\u06d8\u06e4\u06e6\u06dc\u06da\u06d8\u06e5\u06d8\u06dc\u06da\u06e0\u06eb\u06d6\u06e1\u06d8\u06e0\u06db\u06d8\u06d8\u06eb\u06da\u06e2\u06e6\u06d8\u06eb\u06e1\u06db\u06e5\u06ec\u06dc\u06dc\u06d8\u06e8\u06d6\u06e0\u06d7\u06d9\u06e5\u06d8\u06e1\u06e6\u06d7\u06e1\u06d6\u06d8\u06d8";
                    break;
                case 1357564792:
                    s = "\u06e6\u06dc\u06e6\u06df\u06e5\u06e6\u06e7\u06e1\u06d9\u06eb\u06d8\u06e1\u06db\u06da\u06e6\u06d8\u06d8\u06df\u06e5\u06d8\u06e5\u06e1\u06d8\u06d8\u06e8\u06df\u06d8\u06e0\u06ec\u06eb\u06d9\u06e5\u06d8\u06e5\u06d8\u06e5\u06ec\u06e8\u06ec\u06e8\u06e5\u06d7\u06e6\u06e2\u06d7\u06d8\u06e8\u06d8\u06e6\u06e5\u06db";
                    break;
                case -1957619424:
                    // This is the only exit. Whatever Z0 returns is returned unaltered, so this
                    // class adds no key filtering of its own.
                    return NoteReviewFragment.Z0(this.fragment, view, i, keyEvent);
                case 1507887855:
                    s = "\u06e7\u06e6\u06e7\u06ec\u06d6\u06e5\u06d8\u06d9\u06e8\u06e8\u06d8\u06e4\u06dc\u06da\u06e4\u06e5\u06d8\u06d8\u06e2\u06e5\u06d8\u06e1\u06da\u06d8\u06d8\u06d9\u06eb\u06dc\u06e4\u06d9\u06db\u06e6\u06d6\u06d8";
                    break;
            }
        }
    }
}
