/*
 * Delegates a view click to BraroVexActivity. onClick runs a loop that picks a case from the
 * current state string; the cases swap in a new string, call the static onSaveClick with the
 * stored activity and clicked view, or return. No state is kept beyond the final activity
 * reference, so each click runs the loop afresh from its starting string.
 */
package app.imports.api.task;

import android.view.View;

import com.lorrovik.solnoro.ui.data.activity.import_note.BraroVexActivity;

/**
 * Click listener that forwards the click to BraroVexActivity.onSaveClick. The activity stays
 * referenced while this listener is attached to a view.
 */
public final class BraroVexClickListener implements View.OnClickListener {
    public final BraroVexActivity activity;

    public BraroVexClickListener(BraroVexActivity braroVexActivity) {
        this.activity = braroVexActivity;
    }

    @Override
    public final void onClick(View view) {
        // Control flow is dispatched on the hash code of the state string.
        String str = "\u06e4\u06d6\u06db\u06e4\u06d6\u06e1\u06e2\u06e6\u06e6\u06d8\u06e1\u06dc\u06d8\u06e6\u06e4\u06d7\u06e0\u06dc\u06d9\u06eb\u06dc\u06e0\u06e7\u06dc\u06dc\u06e5\u06e4\u06d6\u06d8\u06e5\u06eb\u06e6\u06d8\u06d6\u06d6\u06df\u06dc\u06df\u06e7\u06df\u06df\u06e2\u06e0\u06e1\u06d9";
        while (true) {
            // The state string's hash is combined with four fixed constants by XOR; since that
            // mapping is one-to-one, the case taken depends only on the string's contents.
            switch (str.hashCode() ^ 0x287 ^ 0x318 ^ 0x2ae ^ 0x23f6e620) {
                case 218985568:
                    str = "\u06d6\u06e4\u06e6\u06d8\u06df\u06e8\u06d8\u06d8\u06d8\u06dc\u06e1\u06d8\u06eb\u06da\u06e8\u06d8\u06db\u06e5\u06e1\u06d8\u06d6\u06d6\u06e6\u06d8\u06e8\u06d6\u06e2\u06d8\u06e8\u06e7\u06d8\u06e4\u06e1\u06d6\u06d6\u06eb\u06d6\u06e6\u06dc\u06dc\u06d6\u06e5";
                    break;
                case 40789341:
                    // onSaveClick is static, so the activity must be passed in; the view argument
                    // is the one that fired the click.
                    BraroVexActivity.onSaveClick(this.activity, view);
                    str = "\u06e2\u06dc\u06e0\u06e6\u06db\u06e7\u06e2\u06db\u06db\u06eb\u06ec\u06d8\u06d8\u06e5\u06e6\u06df\u06d7\u06e8\u06ec\u06e2\u06d7\u06dc\u06d9\u06e5\u06d6\u06eb\u06db\u06d9\u06d7\u06d7\u06d6\u06e1\u06d8\u06d9\u06d7\u06d9\u06e6\u06d9\u06db\u06d8\u06e4\u06da\u06dc\u06e1\u06e1\u06d7\u06e5";
                    break;
                case 1359139775:
                    str = "\u06ec\u06e2\u06e5\u06da\u06e7\u06d6\u06d8\u06e2\u06e6\u06e8\u06e5\u06d6\u06e1\u06e8\u06df\u06ec\u06e2\u06ec\u06d9\u06da\u06d7\u06e6\u06d8\u06eb\u06e5\u06e6\u06ec\u06e5\u06df\u06e4\u06eb\u06d8\u06d7\u06e6\u06e7\u06d8\u06eb\u06e1\u06e5\u06d8\u06d7\u06e8\u06e8\u06d8\u06e5\u06e4\u06e4\u06ec\u06d8\u06d7\u06d6\u06e0\u06dc\u06e6\u06eb\u06d7\u06e0\u06e8\u06e8";
                    break;
                case 615373429:
                    // The only exit from the loop; onClick returns nothing to its caller.
                    return;
            }
        }
    }
}
