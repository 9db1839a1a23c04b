/*
 * Routes a view click to NoteEditActivity.handleClick, passing the activity stored at construction
 * together with the clicked view. Like the Runnable that calls performSave, it is bound to a
 * NoteEditActivity, but it answers click events rather than being run. The call happens inside a
 * state-string loop that ends only at its return case.
 */
package app.note.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.note.activity.NoteEditActivity;

public final class NoteManagerView implements View.OnClickListener {
    /**
     * Set once by the constructor; nothing guards against null.
     */
    public final NoteEditActivity activity;

    public NoteManagerView(NoteEditActivity noteEditActivity) {
        this.activity = noteEditActivity;
    }

    @Override
    public final void onClick(View view) {
        // Flattened control flow: forwards the click once, then returns.
        String state = "\u06e1\u06db\u06db\u06db\u06e7\u06ec\u06e4\u06d6\u06dc\u06e7\u06e2\u06d8\u06eb\u06e4\u06d7\u06d7\u06e4\u06e5\u06da\u06e7\u06d8\u06eb\u06eb\u06d7\u06e5\u06d6\u06e0\u06d8\u06da\u06d6\u06d8\u06d7\u06d9\u06dc\u06ec\u06d9\u06e7";
        while (true) {
            // Folding the masks gives hashCode ^ 0xf817726f as the key. Two cases only move to a
            // new state, one forwards the click and one returns, which is the loop's single exit.
            switch ((((state.hashCode() ^ 0xa) ^ 0x8c) ^ 0x2bb) ^ 0xf8177052) {
                case -533311761:
                    state = "\u06e2\u06e4\u06d6\u06da\u06d8\u06e7\u06d8\u06d6\u06e7\u06eb\u06d9\u06e8\u06e8\u06e6\u06ec\u06e5\u06e0\u06db\u06df\u06d8\u06e5\u06d8\u06e5\u06ec\u06e5\u06e5\u06e4\u06e5\u06d9\u06e2\u06eb\u06e8\u06da\u06e7\u06e7\u06e5\u06e5\u06e4\u06e5\u06df\u06e5\u06da\u06d6\u06e5\u06dc\u06d8\u06e5\u06e4\u06d8";
                    break;
                case 699759284:
                    state = "\u06e5\u06d9\u06e1\u06d8\u06e2\u06da\u06eb\u06da\u06d6\u06e7\u06d8\u06d7\u06df\u06e5\u06d8\u06e7\u06d7\u06e0\u06e8\u06e4\u06df\u06d8\u06da\u06e4\u06e8\u06e0\u06e4\u06eb\u06ec\u06ec\u06ec\u06db\u06e4\u06e2\u06ec\u06e6\u06df\u06d9\u06df";
                    break;
                case 1550730220:
                    // handleClick is static, so this listener's activity is passed explicitly as
                    // its first argument.
                    NoteEditActivity.handleClick(this.activity, view);
                    state = "\u06e1\u06e4\u06e0\u06e1\u06d6\u06e5\u06e8\u06e5\u06e1\u06e2\u06eb\u06d8\u06e7\u06eb\u06eb\u06da\u06e8\u06d6\u06d8\u06e4\u06d7\u06d8\u06d8\u06e7\u06d6\u06e5\u06d9\u06e6\u06ec\u06eb\u06e1\u06dc";
                    break;
                case 2110611070:
                    return;
            }
        }
    }
}
