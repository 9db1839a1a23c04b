/*
 * Sends clicks to EditOrAddBookActivity.handleOtherViewClick, not handleViewClick, passing the
 * stored activity and the clicked view. onClick switches repeatedly on a hash of a local string
 * mixed with constants. Some cases reassign the string, one makes the call and one returns. No
 * fields change after construction.
 */
package app.book.listener2;

import android.view.View;

import com.lorrovik.solnoro.ui.book.activity.EditOrAddBookActivity;

public final class EditOrAddBookOtherClickListener implements View.OnClickListener {
    /**
     * Reference set once; every click this listener sees is forwarded with it.
     */
    public final EditOrAddBookActivity activity;

    public EditOrAddBookOtherClickListener(EditOrAddBookActivity editOrAddBookActivity) {
        this.activity = editOrAddBookActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String str = "\u06ec\u06dc\u06d9\u06db\u06df\u06d6\u06d8\u06e4\u06df\u06d9\u06d7\u06e6\u06df\u06e5\u06e4\u06e1\u06e1\u06e1\u06e4\u06db\u06d7\u06dc\u06e6\u06d9\u06df\u06e7\u06d7\u06e8\u06d8\u06d9\u06e6\u06e7\u06e1\u06e5\u06d9\u06dc\u06e8\u06e0\u06e5\u06da\u06d6\u06d8\u06d8\u06df\u06d6\u06d8\u06d9\u06dc\u06e4\u06e0\u06dc\u06d8\u06da\u06eb\u06d6\u06e4\u06e6\u06e1\u06d8";
        while (true) {
            // The switch key is str.hashCode() XORed with constants; labels compare against that
            // mixed value and default loops with str unchanged.
            switch (str.hashCode() ^ 0x3c9 ^ 0x16d ^ 0x152 ^ 0x75ce7124) {
                case -2041353131:
                    // Uses the activity's separate handleOtherViewClick path; afterwards str is
                    // reassigned and the loop goes on.
                    EditOrAddBookActivity.handleOtherViewClick(this.activity, view);
                    str = "\u06d7\u06e8\u06e4\u06e4\u06d6\u06d9\u06dc\u06d7\u06dc\u06d8\u06ec\u06e8\u06e7\u06d8\u06eb\u06e6\u06e4\u06eb\u06e8\u06e4\u06db\u06e5\u06df\u06e0\u06d9\u06df\u06e4\u06e7\u06d6\u06e7\u06e5\u06e1";
                    continue;
                case -1350793985:
                    str = "\u06e8\u06dc\u06d6\u06e6\u06e5\u06db\u06d6\u06db\u06e5\u06d9\u06d9\u06db\u06e5\u06d8\u06e8\u06d8\u06d6\u06e6\u06e2\u06ec\u06ec\u06ec\u06db\u06e0\u06e2\u06ec\u06eb\u06eb\u06e0\u06e6";
                    continue;
                case -339469525:
                    str = "\u06dc\u06e1\u06dc\u06d8\u06e7\u06df\u06df\u06d8\u06e0\u06e6\u06d8\u06df\u06dc\u06e1\u06d9\u06df\u06e5\u06df\u06d7\u06eb\u06da\u06ec\u06ec\u06e7\u06eb\u06e2\u06e1\u06ec\u06e2\u06d8\u06d6\u06e7\u06e5\u06e0\u06e1\u06e5\u06eb\u06eb\u06dc\u06eb\u06e4\u06eb\u06d7\u06e2\u06e6\u06e6\u06dc\u06ec\u06d8\u06d8\u06d9\u06db\u06e8\u06e7\u06ec";
                    continue;
                case 803452453:
                    // The one point where onClick returns.
                    return;
                default:
                    continue;
            }
        }
    }
}
