/*
 * Bridges a view click to NoteReviewSettingActivity by calling its static method z1 with the
 * stored activity and the clicked view. The activity comes in through the constructor and is kept
 * in a final field. onClick then steps through a loop where a state string, hashed and mixed with
 * constants, selects the next case until the returning case is reached.
 */
package app.note.listener2;

import android.view.View;

import com.lorrovik.solnoro.ui.main.activity.note.NoteReviewSettingActivity;

public final class EditOrAddBookView implements View.OnClickListener {
    /**
     * Held for the listener's lifetime, which keeps the activity reachable for as long as a view
     * keeps this listener.
     */
    public final NoteReviewSettingActivity activity2;

    public EditOrAddBookView(NoteReviewSettingActivity noteReviewSettingActivity) {
        this.activity2 = noteReviewSettingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String str2 = "\u06ec\u06dc\u06dc\u06e5\u06e2\u06d7\u06e7\u06e8\u06df\u06e1\u06e2\u06e4\u06d7\u06e2\u06d6\u06e0\u06e8\u06e2\u06ec\u06eb\u06e1\u06d8\u06e2\u06e6\u06e2\u06db\u06e4\u06e1\u06eb\u06e4\u06e7\u06dc\u06e1\u06e1\u06df\u06dc\u06e6\u06d8\u06ec\u06ec\u06e7\u06e6\u06df\u06d6\u06df\u06d8\u06e5\u06e1\u06db\u06d8\u06d8";
        while (true) {
            // Four constants are XORed onto the hash, and since XOR is order-independent they act
            // as one combined mask.
            switch (str2.hashCode() ^ 0x380 ^ 0x38a ^ 0x8d ^ 0xf70c1056) {
                case -314330640:
                    str2 = "\u06df\u06e1\u06e1\u06d8\u06d7\u06dc\u06d6\u06ec\u06e8\u06dc\u06d7\u06e6\u06e4\u06e6\u06e4\u06dc\u06d8\u06eb\u06eb\u06dc\u06e5\u06db\u06e5\u06d8\u06e6\u06eb\u06e5\u06df\u06e0\u06da\u06dc\u06e6\u06d6\u06d8\u06d6\u06e6\u06df\u06e4\u06df\u06e0\u06eb\u06e2\u06df\u06e5\u06d9\u06e0\u06e5\u06d8\u06e4\u06e7\u06e2\u06d8\u06df\u06eb\u06e7\u06e7";
                    break;
                case 146955193:
                    // The clicked view goes to z1 as is, and a new state string is then set before
                    // the loop continues.
                    NoteReviewSettingActivity.z1(this.activity2, view);
                    str2 = "\u06df\u06e7\u06da\u06e5\u06d6\u06e7\u06d9\u06e6\u06e6\u06e1\u06e5\u06df\u06eb\u06ec\u06d7\u06ec\u06d7\u06e4\u06d6\u06eb\u06e7\u06e6\u06e2\u06db\u06da\u06ec\u06e6\u06e4\u06db\u06ec\u06d6\u06d8\u06e7\u06db\u06e7\u06e8\u06e0\u06e8\u06e5\u06e8\u06d8\u06e5\u06d9\u06e6\u06d8\u06e6\u06d7";
                    break;
                case 185306820:
                    str2 = "\u06ec\u06df\u06e0\u06e4\u06dc\u06ec\u06e2\u06e0\u06e5\u06e8\u06e5\u06db\u06e0\u06e6\u06d9\u06d9\u06dc\u06d8\u06e2\u06db\u06e0\u06df\u06e0\u06e6\u06e0\u06d6\u06e1\u06d8\u06e2\u06e1\u06dc\u06d8\u06e0\u06e7\u06d7\u06d8\u06e5\u06e7\u06d8";
                    break;
                case 477365127:
                    // This is the only exit from the while loop.
                    return;
            }
        }
    }
}
