/*
 * Delivers clicks to EditOrAddBookActivity.handleViewClick along with the activity passed at
 * construction. onClick loops over a switch on a mixed string hash. One case makes the call and
 * another returns. The remaining labelled cases just replace the string to pick the next state.
 */
package app.book.listener2;

import android.view.View;

import com.lorrovik.solnoro.ui.book.activity.EditOrAddBookActivity;

public final class EditOrAddBookClickListener3 implements View.OnClickListener {
    /**
     * Final, so the target activity cannot change after the listener is created.
     */
    public final EditOrAddBookActivity activity2;

    public EditOrAddBookClickListener3(EditOrAddBookActivity editOrAddBookActivity) {
        this.activity2 = editOrAddBookActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String str = "\u06d7\u06e0\u06dc\u06db\u06e5\u06e4\u06df\u06d6\u06e8\u06d8\u06e1\u06dc\u06dc\u06d8\u06e1\u06e1\u06d8\u06e7\u06e0\u06d7\u06d8\u06e5\u06e8\u06d8\u06e5\u06dc\u06db\u06e8\u06eb\u06e6\u06e0\u06d6\u06d7\u06da\u06db\u06e8\u06e6\u06d6\u06d8\u06d8\u06e2\u06d8\u06d7\u06da\u06e1";
        while (true) {
            // Matching uses hashCode XORed with four constants; an unmatched result keeps str as
            // is and loops.
            switch (str.hashCode() ^ 0x1da ^ 0x1d6 ^ 0x31f ^ 0x2c418adc) {
                case -374654617:
                    str = "\u06d6\u06e0\u06e8\u06d8\u06e6\u06eb\u06e6\u06d8\u06dc\u06df\u06e8\u06d8\u06df\u06e1\u06ec\u06e2\u06d7\u06e8\u06dc\u06db\u06d7\u06e0\u06e0\u06e7\u06db\u06e2\u06d6\u06e2\u06d9\u06d9\u06e0\u06e2\u06e5\u06da\u06dc\u06da\u06df\u06dc\u06e0\u06e2\u06d8\u06e1\u06d8\u06e6\u06df\u06d8\u06d8\u06e8\u06d7\u06e4\u06ec\u06dc\u06e1\u06df\u06d8\u06d8\u06e6\u06e7\u06e1\u06d8";
                    continue;
                case -78113372:
                    str = "\u06ec\u06dc\u06e7\u06df\u06e5\u06d8\u06db\u06eb\u06eb\u06e5\u06d7\u06d6\u06e7\u06e0\u06e6\u06e4\u06e1\u06d8\u06d6\u06e8\u06e2\u06e2\u06e1\u06e1\u06d8\u06e2\u06e7\u06e8\u06d8\u06e0\u06e7\u06e0\u06da\u06da\u06d7\u06e7\u06d8\u06e8\u06d8";
                    continue;
                case 438959057:
                    // Only exit from the loop, ending the click handling.
                    return;
                case 1031831289:
                    // Static handler, so the activity is supplied as an argument; str then
                    // advances instead of returning.
                    EditOrAddBookActivity.handleViewClick(this.activity2, view);
                    str = "\u06e6\u06dc\u06ec\u06d7\u06d9\u06d7\u06e1\u06d8\u06e7\u06e6\u06e1\u06e5\u06d8\u06d7\u06d6\u06db\u06e2\u06e2\u06e1\u06ec\u06d9\u06dc\u06d9\u06e5\u06d8\u06db\u06e7\u06e5\u06d8\u06d7\u06e1\u06e8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
