/*
 * Forwards a click on a view to the static click handler of the edit-or-add-book activity the
 * listener was built with. The work runs inside a loop that picks each step from the current state
 * string: one state makes the call, one leaves the method, and the rest only pick the next state.
 * The state is a local variable set afresh in each onClick, so nothing carries over between
 * clicks, and the activity reference is the only field.
 */
package app.book.listener2;

import android.view.View;

import com.lorrovik.solnoro.ui.book.activity.EditOrAddBookActivity;

public final class BackupDateConsumer implements View.OnClickListener {
    /**
     * Set once in the constructor and handed, together with the clicked view, to the activity's
     * static handler on every click that reaches that case.
     */
    public final EditOrAddBookActivity activity2;

    public BackupDateConsumer(EditOrAddBookActivity activity2) {
        this.activity2 = activity2;
    }

    @Override
    public final void onClick(View view) {
        // Starting state. Only the hash of this string, after masking, decides which case runs
        // first, so its text has no other use.
        String state = "\u06d9\u06e7\u06e8\u06e2\u06da\u06d8\u06d8\u06e6\u06d8\u06e0\u06e4\u06d7\u06d8\u06d8\u06df\u06e8\u06e5\u06e5\u06e5\u06eb\u06d7\u06d6\u06df\u06e8\u06db\u06d8\u06d9\u06e6\u06e1\u06da\u06e7\u06d8\u06e4\u06e2\u06e1\u06ec\u06d6\u06dc\u06e1\u06df\u06e5\u06e6\u06e2\u06e5\u06da\u06e6\u06eb\u06dc\u06df\u06e5\u06d8";

        // Control flow is driven by the hash of the current state string.
        while(true) {
            // The hash is XORed with a fixed mask before the comparison, so a case label matches
            // the masked hash of a state, never the raw hash of the string.
            switch (state.hashCode() ^ 470 ^ 840 ^ 487 ^ 0xc73a91ca) {
                case -1668149127:
                    state = "\u06e2\u06e0\u06df\u06da\u06dc\u06dc\u06d6\u06e7\u06e8\u06d8\u06df\u06e5\u06db\u06dc\u06da\u06ec\u06e5\u06ec\u06e8\u06e8\u06e0\u06e8\u06d8\u06e1\u06d9\u06e8\u06db\u06e4\u06da\u06d7\u06da\u06d6\u06d8\u06d6\u06d6\u06e6\u06d9\u06d6\u06dc\u06d6\u06e0\u06e1\u06d8\u06d9\u06e4\u06d8\u06df\u06df\u06e2\u06dc\u06ec\u06e1";
                    break;
                case -1302325732:
                    // The activity is passed in explicitly because the handler is static.
                    // Afterwards the state moves on instead of returning at once, so the method
                    // leaves only through the return case.
                    EditOrAddBookActivity.handleClick(this.activity2, view);
                    state = "\u06e8\u06e6\u06dc\u06e6\u06e6\u06d9\u06e8\u06e4\u06eb\u06e8\u06eb\u06e8\u06d8\u06db\u06e6\u06e5\u06d8\u06eb\u06e5\u06d9\u06df\u06d6\u06e0\u06da\u06e5\u06eb\u06e0\u06d7\u06da\u06e6\u06dc\u06d6\u06d8\u06df\u06d8\u06e6\u06e6\u06d6\u06d6";
                    break;
                case 1257299477:
                    state = "\u06e6\u06d7\u06e2\u06e0\u06d7\u06eb\u06d6\u06d7\u06da\u06db\u06e5\u06e7\u06d8\u06e7\u06e8\u06dc\u06d7\u06e4\u06dc\u06e8\u06d9\u06e1\u06db\u06da\u06eb\u06d8\u06e7\u06ec\u06ec\u06e5\u06e2\u06e2\u06e5\u06d8\u06e5\u06e7\u06e2\u06e1\u06eb\u06da\u06e2\u06df\u06d7\u06dc\u06e4\u06d9\u06e4\u06e0\u06e4\u06e2\u06d8\u06e2\u06e5\u06e1";
                    break;
                case 381651216:
                    // The normal way out of the loop; onClick has no result to give back.
                    return;
            }
        }
    }
}
