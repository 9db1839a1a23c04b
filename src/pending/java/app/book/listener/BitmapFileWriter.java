/*
 * A dialog show listener that, when the dialog appears, passes the held BookDisplayFragment and
 * the shown DialogInterface to the static BookDisplayFragment.onDialogDismiss. It steps through a
 * hash-keyed switch loop around that call until a case returns.
 */
package app.book.listener;

import android.content.DialogInterface;

import com.lorrovik.solnoro.ui.main.fragment.book.BookDisplayFragment;

public final
class BitmapFileWriter implements DialogInterface.OnShowListener {
    public final BookDisplayFragment database;

    public BitmapFileWriter(BookDisplayFragment instance) {
        this.database = instance;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface){
        BookDisplayFragment fragment = this.database;
        String s = "\u06db\u06dc\u06e6\u06dc\u06d6\u06e8\u06d8\u06e7\u06db\u06dc\u06d6\u06e6\u06eb\u06e0\u06da\u06eb\u06df\u06df\u06d7\u06e8\u06eb\u06e1\u06d8\u06d9\u06eb\u06d8\u06d8\u06dc\u06df\u06e5\u06d8\u06d6\u06d7\u06d6\u06d8\u06eb\u06eb\u06d7\u06e0\u06e5\u06d8\u06d8\u06da\u06e6\u06d7\u06d6\u06e8\u06e1\u06df\u06e6\u06e0\u06e1\u06e5\u06d8";
        // Hash-keyed state machine; only one state forwards the show event.
        while(true){
            // Folding the XOR constants gives 0x99c6897d; a label is taken when s.hashCode()
            // equals that label XOR 0x99c6897d.
            switch (s.hashCode() ^ 0x2ac ^ 0x3d1 ^ 0x14e ^ 0x99c6894e){
                case -380388245:
                    s = "\u06e4\u06d9\u06d8\u06d8\u06dc\u06d9\u06e1\u06d6\u06da\u06e8\u06d8\u06d6\u06e5\u06da\u06e1\u06eb\u06db\u06e1\u06df\u06d6\u06d8\u06e1\u06e1\u06e5\u06ec\u06d8\u06e8\u06d8\u06db\u06d8\u06d8\u06dc\u06df\u06e6\u06d8\u06db\u06d9\u06dc\u06ec\u06d9";
                    continue;
                case -131831075:
                    return;
                case -120926605:
                    s = "\u06e0\u06df\u06e8\u06d9\u06e7\u06e5\u06d8\u06df\u06e4\u06da\u06e7\u06dc\u06d6\u06d8\u06dc\u06e7\u06dc\u06e5\u06d9\u06e5\u06d8\u06d7\u06d9\u06e6\u06d8\u06e7\u06dc\u06d7\u06e8\u06df\u06dc\u06e4\u06e2\u06e1";
                    continue;
                case 1741855630:
                    // The DialogInterface passed to onShow is forwarded as is, so the callee
                    // receives the same dialog that was just shown.
                    BookDisplayFragment.onDialogDismiss(fragment, dialogInterface);
                    s = "\u06e1\u06da\u06e1\u06da\u06da\u06e6\u06e8\u06da\u06d7\u06d7\u06ec\u06db\u06ec\u06da\u06e4\u06d6\u06d7\u06db\u06df\u06e4\u06df\u06d6\u06e1\u06df\u06ec\u06e7\u06e1\u06e1\u06d8";
                    continue;
                // An unmatched hash leaves s as it was and reruns the same switch, so each state
                // string must hash to a listed label.
                default:
                    continue;
            }
        }
    }
}
