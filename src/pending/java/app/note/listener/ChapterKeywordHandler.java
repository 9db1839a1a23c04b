/*
 * Sends clicks on views to NoteManagerActivity's static onClickView, together with the activity
 * stored when the listener was built. The view parameter lets the handler tell the clicked views
 * apart, and the final activity field is the only state. onClick loops over a state string whose
 * hash, XORed with fixed constants, picks a case: either a reassignment, the handler call, or the
 * exit.
 */
package app.note.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.note.activity.NoteManagerActivity;

public final class ChapterKeywordHandler implements View.OnClickListener {
    /**
     * Assigned once and read on every click, this field binds each instance to a single
     * NoteManagerActivity.
     */
    public final NoteManagerActivity activity2;

    public ChapterKeywordHandler(NoteManagerActivity activity) {
        this.activity2 = activity;
    }

    @Override
    public final void onClick(View view) {
        label30:
        while (true) {
            String gv = "\u06e7\u06d8\u06e7\u06d8\u06d8\u06dc\u06df\u06e7\u06d6\u06dc\u06e6\u06d9\u06d8\u06e4\u06d7\u06eb\u06d9\u06dc\u06d6\u06d8\u06e5\u06d7\u06e6\u06df\u06db\u06da\u06e0\u06d6\u06e6\u06e2\u06eb\u06dc\u06d8\u06da\u06dc\u06df\u06d7\u06d9\u06e6\u06d8\u06e6\u06e2\u06e8\u06e6\u06d6\u06ec\u06df\u06eb\u06d6\u06d8\u06e8\u06e5\u06e5";
            // Flattened dispatch: forwards the click to the activity once, then leaves.
            while (true) {
                // The four XOR constants fold into one value, so only the state string's hash
                // changes the key between passes.
                switch (gv.hashCode() ^ 6 ^ 0x329 ^ 0x2ed ^ 0xbe6d1940) {
                    case -1835470865:
                        gv = "\u06e5\u06e7\u06d6\u06d8\u06eb\u06da\u06e5\u06d8\u06d8\u06da\u06dc\u06ec\u06e4\u06d6\u06d8\u06dc\u06df\u06d7\u06df\u06db\u06da\u06e2\u06e4\u06e1\u06d8\u06ec\u06e8\u06e6\u06e5\u06e2\u06db\u06e0\u06e0\u06db\u06e8\u06e1\u06e2\u06d6\u06e2\u06e7\u06e7\u06e6\u06ec\u06e8\u06db\u06e6\u06e7\u06e6\u06e8\u06dc\u06d7\u06dc\u06d8\u06dc\u06df\u06d7\u06e2\u06e2\u06dc\u06d8";
                        continue;
                    case -71112733:
                        // Leaving via the label skips re-initialising the state string, so each
                        // click ends here after its steps.
                        break label30;
                    case 285910300:
                        // The clicked view is handed over unchanged, and the activity is passed
                        // explicitly because the target method is static.
                        NoteManagerActivity.onClickView(this.activity2, view);
                        gv = "\u06e8\u06e6\u06d7\u06e2\u06ec\u06d6\u06d8\u06db\u06e2\u06e8\u06ec\u06eb\u06e6\u06e4\u06e6\u06e7\u06d8\u06e7\u06e1\u06e1\u06d9\u06d6\u06df\u06dc\u06dc\u06e1\u06d8\u06d9\u06db\u06d9\u06e0\u06d8\u06d6\u06d8";
                        continue;
                    case 464529370:
                        gv = "\u06e5\u06d7\u06e5\u06d8\u06db\u06da\u06d7\u06d8\u06e0\u06d8\u06df\u06e4\u06e8\u06d8\u06da\u06e7\u06e8\u06d8\u06d8\u06d9\u06e5\u06d8\u06ec\u06d8\u06e6\u06d8\u06ec\u06ec\u06e4\u06da\u06db\u06e2\u06eb\u06e8\u06e8";
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

}
