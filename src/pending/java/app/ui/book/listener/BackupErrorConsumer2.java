/*
 * Adapts view clicks to a static handler on the collection editing activity, passing both the
 * stored activity and the clicked view. onClick runs a loop that selects a case from the hash code
 * of a string state combined with a fixed mask. Each case either replaces the state, calls the
 * handler, or returns, and returning is the only way out of the loop.
 */
package app.ui.book.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.main.activity.book.EditCollectionActivity;

// Forwards view clicks to the collection editing screen.
public final class BackupErrorConsumer2 implements View.OnClickListener {
    /**
     * Set once in the constructor and given to the handler on every click, so the listener must be
     * built with the activity it is meant to act on.
     */
    public final EditCollectionActivity activity2;

    public BackupErrorConsumer2(EditCollectionActivity editCollectionActivity) {
        this.activity2 = editCollectionActivity;
    }

    @Override
    public final void onClick(View view) {
        String state = "\u06dc\u06dc\u06e8\u06d8\u06e4\u06d6\u06e1\u06e6\u06e1\u06db\u06df\u06d6\u06d8\u06ec\u06d6\u06db\u06e0\u06d9\u06e8\u06da\u06df\u06d9\u06e2\u06e1\u06e1\u06d8\u06e5\u06d7\u06e7\u06e0\u06e5\u06eb\u06db\u06e2\u06d8\u06d8\u06eb\u06dc\u06e4\u06d6\u06d6\u06e1\u06d8\u06d6\u06e2\u06df\u06e2\u06e2\u06e7\u06e5\u06e8\u06e4\u06d9\u06e6\u06e5\u06d8\u06da\u06e8\u06ec";
        while (true) {
            // The mask is XORed with the state's hash code on every pass. The case labels
            // therefore match only those combined values, not the raw hash codes.
            switch (state.hashCode() ^ 0xa7e38246) {
                case -1210669797:
                    state = "\u06d8\u06e2\u06dc\u06dc\u06db\u06da\u06d7\u06dc\u06e1\u06d8\u06e2\u06e0\u06d8\u06d8\u06e7\u06e8\u06eb\u06e7\u06e1\u06e6\u06d8\u06d6\u06e2\u06e1\u06d8\u06e0\u06df\u06d7\u06db\u06e6\u06e6\u06d8\u06dc\u06e1\u06e0\u06e5\u06e0\u06e8\u06d8\u06e5\u06e5\u06dc";
                    break;
                case -537040302:
                    return;
                case 1033339827:
                    // The clicked view is forwarded exactly as received, together with the
                    // activity.
                    EditCollectionActivity.handleViewClick(this.activity2, view);
                    state = "\u06e8\u06e8\u06e5\u06d8\u06e7\u06e1\u06e7\u06d8\u06e1\u06db\u06e1\u06d8\u06e7\u06e5\u06e5\u06e4\u06db\u06e6\u06e0\u06e6\u06eb\u06e0\u06e1\u06d6\u06df\u06ec\u06df\u06e8\u06db\u06df\u06df\u06db\u06e6\u06e8\u06e5\u06e5\u06e5\u06eb\u06e2\u06eb\u06df\u06d7\u06e0\u06e5\u06e5\u06e8\u06eb\u06ec\u06d9\u06e8\u06ec\u06df\u06e2\u06d7\u06e7\u06e5\u06d8";
                    break;
                case 1242937521:
                    state = "\u06e8\u06e4\u06e5\u06e4\u06da\u06e7\u06e0\u06da\u06d9\u06da\u06d7\u06e5\u06eb\u06ec\u06e4\u06ec\u06dc\u06dc\u06e1\u06e1\u06d8\u06eb\u06e1\u06e7\u06e1\u06eb\u06e5\u06e6\u06db\u06e5\u06e2\u06eb\u06da\u06dc\u06d7\u06e1";
                    break;
            }
        }
    }


}
