/*
 * Passes a dialog's dismissal to CategoryManagerActivity through its static onDismissDialog
 * handler, together with the activity stored at construction and the dismissed dialog. The final
 * activity field is the only state and is shared by every dismissal this instance receives.
 * onDismiss runs a loop that hashes a state string, XORs it with constants and switches on the
 * result, until a case breaks out of the labelled loop.
 */
package app.note.listener;

import android.content.DialogInterface;

import com.lorrovik.solnoro.ui.note.activity.CategoryManagerActivity;

public final class NoteDao implements DialogInterface.OnDismissListener {
    /**
     * Fixed at construction and given to the handler as its first argument on every dismissal.
     */
    public final CategoryManagerActivity activity2;

    public NoteDao(CategoryManagerActivity activity) {
        this.activity2 = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        label30:
        while (true) {
            String gv = "\u06e4\u06df\u06d7\u06e5\u06dc\u06ec\u06d7\u06d9\u06e6\u06ec\u06db\u06e7\u06df\u06e4\u06dc\u06df\u06d7\u06e4\u06eb\u06db\u06e7\u06e8\u06db\u06e1\u06d8\u06da\u06e2\u06dc\u06d8\u06da\u06d9\u06d7";
            // Flattened dispatch: forwards the dismissal to the activity once, then leaves.
            while (true) {
                // The key comes only from the current state string, since the XORed constants
                // never change.
                switch (gv.hashCode() ^ 0x34c ^ 0x1a0 ^ 0x336 ^ 0xe0c86539) {
                    case -1854453138:
                        // The dismissed dialog is passed along as received, so the handler sees
                        // the exact DialogInterface the framework reported.
                        CategoryManagerActivity.onDismissDialog(this.activity2, dialog);
                        gv = "\u06d6\u06e4\u06da\u06df\u06e5\u06dc\u06dc\u06df\u06d9\u06da\u06e4\u06eb\u06d6\u06db\u06e2\u06dc\u06e0\u06d7\u06e8\u06e4\u06da\u06d8\u06d8\u06e7\u06da\u06e6\u06d7\u06db\u06dc\u06d8\u06e2\u06dc\u06e7\u06dc\u06e0\u06d9";
                        continue;
                    case -1605211541:
                        // Breaking the labelled outer loop ends both loops and returns from
                        // onDismiss.
                        break label30;
                    case 1195709110:
                        gv = "\u06e8\u06e0\u06e8\u06e1\u06e7\u06d6\u06ec\u06ec\u06e5\u06d8\u06eb\u06e6\u06d8\u06d7\u06d6\u06d7\u06eb\u06d8\u06e6\u06d8\u06d7\u06e0\u06d7\u06df\u06eb\u06e7\u06d6\u06d9\u06e5\u06d8\u06e5\u06e2\u06e6\u06e0\u06e1\u06d7\u06d7\u06d9\u06d9\u06e4\u06e7\u06df\u06e0\u06eb\u06d6\u06d8";
                        continue;
                    case 2138796972:
                        gv = "\u06e5\u06df\u06dc\u06d8\u06e5\u06e8\u06da\u06e6\u06e5\u06e6\u06d8\u06da\u06e7\u06d8\u06d8\u06d9\u06ec\u06e6\u06d7\u06e4\u06d8\u06d8\u06e4\u06e5\u06d6\u06e0\u06d7\u06d6\u06e2\u06dc\u06e5\u06d8\u06e7\u06e4\u06da\u06db\u06e5\u06e5\u06ec\u06e7\u06d9\u06e4\u06eb\u06d8\u06d7\u06e2\u06e2\u06df\u06ec\u06e0\u06d6\u06d8\u06df\u06ec\u06e1\u06d9\u06db\u06dc";
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

}
