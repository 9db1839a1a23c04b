/*
 * Routes focus changes on an editor view to the review-edit activity. onFocusChange loops over a
 * switch driven by a key string's hash. One case calls the static
 * ReviewEditActivity.onEditorFocusChanged with the stored activity, the view and the new focus
 * flag. The remaining cases replace the key string until the returning case exits.
 */
package app.ui.note.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.note.fragment.ReviewEditActivity;

public final class ReviewEditFocusListener implements View.OnFocusChangeListener {
    /**
     * This is the activity that receives focus events. It is final, so one listener instance stays
     * bound to the activity given at construction.
     */
    public final ReviewEditActivity activity;

    public ReviewEditFocusListener(ReviewEditActivity reviewEditActivity) {
        this.activity = reviewEditActivity;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        String str = "\u06da\u06e0\u06e4\u06e5\u06da\u06e7\u06e4\u06db\u06e8\u06db\u06db\u06e6\u06d7\u06eb\u06e4\u06e5\u06df\u06ec\u06e0\u06d9\u06e7\u06db\u06d7\u06e2\u06d6\u06d7\u06e8\u06d8\u06ec\u06eb\u06e8\u06e2\u06db\u06e8\u06d8\u06e5\u06ec\u06e5\u06d8\u06e5\u06e4\u06d9\u06e5\u06e8";
        while (true) {
            // The key's hashCode is XORed with fixed constants to select a case. Changing the key
            // string is how control moves from one case to the next.
            switch (str.hashCode() ^ 0x4d ^ 0x108 ^ 0x2eb ^ 0x6a6e3d2f) {
                case -1998198844:
                    str = "\u06df\u06e8\u06e8\u06d8\u06dc\u06d6\u06d8\u06d8\u06da\u06dc\u06e4\u06e4\u06e5\u06e5\u06dc\u06e5\u06e1\u06db\u06e1\u06df\u06d9\u06e4\u06d6\u06db\u06e6\u06e7\u06d8\u06dc\u06db\u06d6\u06d8\u06d7\u06e8\u06e4\u06e7\u06ec\u06ec\u06e2\u06e6\u06e6\u06d8\u06e2\u06e0\u06da\u06eb\u06d7\u06df";
                    continue;
                case -1739431890:
                    str = "\u06e1\u06e2\u06d8\u06d9\u06dc\u06e8\u06d8\u06dc\u06db\u06e7\u06ec\u06da\u06dc\u06e5\u06db\u06d8\u06eb\u06e7\u06d7\u06e7\u06e6\u06d9\u06ec\u06e4\u06e6\u06e2\u06e7\u06e6\u06d8\u06e5\u06d7\u06d8\u06d7\u06db\u06e4\u06df\u06d7\u06e8\u06d8\u06e1\u06e0\u06d8\u06d8\u06d6\u06dc\u06e6";
                    continue;
                case 108407282:
                    str = "\u06e1\u06e1\u06d8\u06d8\u06e0\u06e6\u06df\u06e4\u06e8\u06db\u06df\u06e1\u06e8\u06db\u06d7\u06d7\u06da\u06e0\u06e5\u06d8\u06db\u06ec\u06e8\u06ec\u06e0\u06d8\u06d6\u06e8\u06da\u06e6\u06e6";
                    continue;
                case 1280284464:
                    return;
                case 1330270538:
                    // The view and flag are passed on untouched. Any action taken on gaining or
                    // losing focus is decided inside the activity's handler.
                    ReviewEditActivity.onEditorFocusChanged(this.activity, view, z);
                    str = "\u06e0\u06ec\u06e5\u06d8\u06e8\u06db\u06d6\u06d8\u06d9\u06da\u06dc\u06d6\u06e7\u06e6\u06d8\u06d8\u06d8\u06d6\u06e4\u06eb\u06e6\u06e4\u06df\u06d8\u06d8\u06df\u06e1\u06dc\u06dc\u06e5\u06e4\u06e1\u06d8\u06d8\u06d6\u06e6\u06da\u06ec\u06e6\u06e5\u06d8\u06e0\u06e6\u06e5\u06e4\u06e5\u06e7\u06e1\u06e8\u06e0\u06d9\u06df\u06db\u06d7\u06e8\u06e8\u06d8\u06d7\u06df\u06e2";
                    continue;
                default:
                    continue;
            }
        }
    }
}
