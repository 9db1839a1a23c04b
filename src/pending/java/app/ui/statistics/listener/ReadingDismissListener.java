/*
 * Forwards a dialog's dismissal to the statistics ReadingFragment. Android calls onDismiss, which
 * runs a string-keyed state loop. One step of that loop passes the stored fragment and the
 * dismissed dialog to the static ReadingFragment.onDialogDismiss.
 */
package app.ui.statistics.listener;

import android.content.DialogInterface;

import com.lorrovik.solnoro.ui.main.fragment.statistics.ReadingFragment;

public final class ReadingDismissListener implements DialogInterface.OnDismissListener {

    /**
     * Set once by the constructor and never reassigned. It is the fragment handed to every
     * dismissal callback, and it is stored without a null check.
     */
    public final ReadingFragment readingFragment;

    public ReadingDismissListener(ReadingFragment readingFragment) {
        this.readingFragment = readingFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Flattened control flow: the hash of the current state string selects the next step.
        String s = "\u06e1\u06e2\u06e2\u06e0\u06eb\u06d7\u06d8\u06e4\u06dc\u06d8\u06e2\u06db\u06e8\u06d8\u06d7\u06d8\u06eb\u06da\u06ec\u06d8\u06d8\u06ec\u06e8\u06d9\u06da\u06e0\u06dc\u06d8\u06e1\u06dc\u06dc\u06d8\u06d8\u06e5\u06ec\u06eb\u06df\u06e5\u06d8\u06e2\u06e6\u06ec\u06df\u06e7\u06e8\u06d8\u06e5\u06eb\u06db";
        while (true) {
            // The four XOR constants fold into one fixed mask over the string's hash, so each case
            // label pairs with one state string. Changing a constant or any state string breaks
            // that pairing.
            switch ((((s.hashCode() ^ 0x297) ^ 0x324) ^ 0x41) ^ 0x49f4f8e8) {
                case -2061233450:
                    s = "\u06e5\u06e0\u06d8\u06d7\u06e1\u06e0\u06dc\u06e1\u06e5\u06d8\u06e4\u06e6\u06eb\u06e7\u06e7\u06e8\u06e6\u06dc\u06e6\u06e2\u06e2\u06eb\u06e1\u06e6\u06d8\u06d7\u06eb\u06df\u06d9\u06dc\u06d8\u06eb\u06d6\u06e2\u06da\u06db\u06e6\u06dc\u06e6\u06df\u06d8\u06e1\u06e0\u06d6\u06df\u06d7\u06eb\u06e0\u06e7\u06d6\u06e5\u06e6\u06db\u06da\u06d7";
                    break;
                case -419455073:
                    s = "\u06d9\u06d6\u06d7\u06db\u06e8\u06d7\u06dc\u06e7\u06dc\u06d8\u06da\u06d6\u06dc\u06d6\u06e5\u06e8\u06d9\u06e6\u06e2\u06ec\u06e6\u06e1\u06dc\u06d7\u06df\u06db\u06e8\u06d8\u06da\u06e1\u06d8\u06e1\u06e1\u06e8\u06d8\u06d9\u06e2\u06d8\u06d8\u06d8\u06d7\u06e0\u06e2\u06eb\u06d6\u06e4\u06e6\u06e2\u06e4\u06e6\u06d9\u06e8\u06e1\u06d8\u06e5\u06d6\u06d8";
                    break;
                // This is the only step that does work. After the call it moves to another state
                // instead of returning directly, and the loop is left only through the return case
                // below or by an exception.
                case -46038979:
                    ReadingFragment.onDialogDismiss(this.readingFragment, dialogInterface);
                    s = "\u06e7\u06e8\u06e7\u06d8\u06eb\u06dc\u06e1\u06d8\u06e4\u06e2\u06d8\u06e6\u06d7\u06db\u06da\u06ec\u06e6\u06e1\u06d8\u06d8\u06e1\u06eb\u06e4\u06e2\u06e6\u06e6\u06d8\u06eb\u06da\u06e6\u06e7\u06d9\u06da\u06e5\u06df\u06d8\u06d8\u06d7\u06e4\u06db\u06e2\u06eb\u06e5\u06df\u06eb\u06e6\u06d8\u06e4\u06da\u06e1\u06ec\u06e8\u06db";
                    break;
                case 812671486:
                    return;
                default:
            }
        }
    }
}
