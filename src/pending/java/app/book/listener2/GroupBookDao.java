/*
 * Handles a view click for an EditOrAddBookActivity by passing the activity and the clicked view
 * to EditOrAddBookActivity.onGroupBookClick, and does no data access of its own. A local state
 * string drives a switch loop. On each pass the loop either makes that call, changes state, or
 * returns. Each click begins from the same initial string, so separate clicks share no state
 * beyond the stored activity.
 */
package app.book.listener2;

import android.view.View;

import com.lorrovik.solnoro.ui.book.activity.EditOrAddBookActivity;

/**
 * 控件点击事件
 */
public final class GroupBookDao implements View.OnClickListener {

    /**
     * Set once in the constructor and forwarded on every click; it is not checked for null here.
     */
    public final EditOrAddBookActivity activity;

    public GroupBookDao(EditOrAddBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String s = "\u06da\u06d7\u06e1\u06d8\u06eb\u06e0\u06d8\u06d8\u06dc\u06d6\u06e6\u06d8\u06e2\u06eb\u06d8\u06df\u06e5\u06da\u06e2\u06dc\u06ec\u06dc\u06e1\u06e7\u06e1\u06dc\u06ec\u06eb\u06e8\u06e8\u06d7\u06d9\u06d7\u06ec\u06e6\u06e5\u06e1\u06d8\u06d8\u06d8\u06e6\u06e6\u06e6\u06e0\u06d8\u06d8\u06df\u06e8\u06d8\u06e6\u06e0\u06eb";
        // state machine driven by the hash of the current state string
        while (true) {
            // Folding the four XOR constants gives the single mask 0x2b98984c, applied to
            // s.hashCode().
            switch (s.hashCode() ^ 0x57 ^ 0x13 ^ 0x32a ^ 0x2b989b22) {
                // This case and the case for -362258550 only swap the state string.
                case -974471871:
                    s = "\u06ec\u06e4\u06e5\u06e4\u06e5\u06db\u06e7\u06d7\u06d6\u06d8\u06dc\u06d7\u06dc\u06ec\u06e6\u06e1\u06d9\u06df\u06e4\u06e6\u06da\u06e5\u06e5\u06da\u06e7\u06e7\u06d9\u06e6\u06d8\u06e7\u06e8\u06e8\u06d8\u06d8\u06e0\u06e6\u06d7\u06e5\u06ec\u06e0\u06ec\u06ec\u06db\u06e5\u06e1";
                    break;
                case -363523096:
                    // The click method finishes before s is reassigned, so an exception it throws
                    // leaves onClick at once.
                    EditOrAddBookActivity.onGroupBookClick(activity, view);
                    s = "\u06e8\u06e4\u06e8\u06d8\u06e7\u06e1\u06e6\u06d8\u06da\u06d9\u06db\u06d6\u06e7\u06df\u06d6\u06e2\u06e8\u06d8\u06db\u06df\u06e2\u06e1\u06d7\u06dc\u06d8\u06da\u06d9\u06df\u06d8\u06d9\u06e8\u06d8\u06e6\u06df\u06e5\u06d8\u06e4\u06e8\u06e6\u06e2\u06da\u06d6\u06df\u06df\u06e1\u06d9\u06e5\u06dc\u06e6\u06dc\u06db\u06e7\u06e7\u06e2";
                    break;
                case -362258550:
                    s = "\u06db\u06dc\u06dc\u06d8\u06e7\u06e1\u06e1\u06eb\u06d8\u06d7\u06d8\u06e8\u06d9\u06d9\u06d8\u06df\u06ec\u06e8\u06d6\u06e5\u06db\u06e6\u06d8\u06dc\u06db\u06e7\u06df\u06df\u06e8\u06e5\u06d8\u06e8\u06e2\u06d7\u06e8\u06e2\u06e2\u06e8\u06d7\u06e2\u06d9\u06e5\u06da";
                    break;
                // The only case that ends onClick normally.
                case 2062865239:
                    return;
                // With no matching case, s is left unchanged before the next pass.
                default:
                    break;
            }
        }
    }
}
