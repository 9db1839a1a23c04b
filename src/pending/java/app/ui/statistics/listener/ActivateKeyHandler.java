/*
 * Lets a ReadingFragment respond when a dialog is shown. The constructor stores the fragment.
 * onShow drives a loop whose switch key comes from the current state string. One branch passes the
 * stored fragment and the shown dialog to the static ReadingFragment.o1, and another branch leaves
 * the method.
 */
package app.ui.statistics.listener;

import android.content.DialogInterface;

import com.lorrovik.solnoro.ui.main.fragment.statistics.ReadingFragment;

public final class ActivateKeyHandler implements DialogInterface.OnShowListener {
    /**
     * Set once in the constructor and read by onShow, which passes it as the first argument to
     * ReadingFragment.o1.
     */
    public final ReadingFragment fragment;

    public ActivateKeyHandler(ReadingFragment readingFragment) {
        this.fragment = readingFragment;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // State machine: the hash of the state string selects the next step until it returns.
        String tag = "\u06df\u06e6\u06e8\u06d8\u06e4\u06d8\u06e2\u06e6\u06e7\u06e4\u06db\u06eb\u06dc\u06e4\u06d8\u06d8\u06e5\u06e7\u06d8\u06d8\u06e0\u06d7\u06e6\u06da\u06df\u06dc\u06d8\u06eb\u06df\u06d8\u06e0\u06d6\u06d9\u06d7\u06d6\u06db\u06e8\u06d7\u06db\u06e5\u06e7\u06d6\u06e2\u06e2\u06d7\u06db\u06da\u06e1\u06d8\u06eb\u06d7\u06dc\u06d8";
        while (true) {
            // The three small constants fold to 248 (637 ^ 523 = 118, then 118 ^ 142 = 248), so
            // the key is tag.hashCode() ^ 0x76ea269f, checked against the case labels below.
            switch ((((tag.hashCode() ^ 637) ^ 523) ^ 142) ^ 0x76ea2667) {
                case -2000429429:
                    tag = "\u06e0\u06d8\u06d8\u06ec\u06d6\u06d8\u06d8\u06d8\u06e5\u06df\u06db\u06d9\u06db\u06d6\u06df\u06eb\u06e1\u06eb\u06e7\u06d6\u06dc\u06e5\u06d8\u06e5\u06e2\u06e8\u06d8\u06df\u06e1\u06db\u06e0\u06e0\u06dc\u06d8\u06d8\u06e1\u06e8\u06d8\u06e0\u06d6\u06df\u06eb\u06e1\u06e5\u06dc\u06d6\u06e4\u06d8\u06e5\u06d6\u06e6\u06e5\u06d8";
                    break;
                case 795935141:
                    tag = "\u06e4\u06d7\u06d6\u06e2\u06db\u06e5\u06d8\u06ec\u06e8\u06eb\u06da\u06da\u06ec\u06dc\u06e1\u06e7\u06d8\u06e0\u06d7\u06e0\u06df\u06e5\u06d6\u06e0\u06e5\u06dc\u06da\u06d9\u06e1\u06df\u06e4\u06d7\u06df\u06df\u06e1\u06d8\u06ec\u06e0\u06e6\u06d7\u06e1\u06e8\u06d8\u06d8\u06da\u06d6\u06e8\u06e8\u06ec\u06db\u06e0";
                    break;
                case 1073995506:
                    return;
                case -459183165:
                    // Passes this listener's fragment and the dialog it received, then replaces
                    // tag so the next pass is keyed on the new string.
                    ReadingFragment.o1(this.fragment, dialogInterface);
                    tag = "\u06d9\u06eb\u06e1\u06e2\u06e0\u06dc\u06d8\u06e0\u06e5\u06e7\u06d8\u06d9\u06e8\u06eb\u06d6\u06e1\u06e1\u06d8\u06ec\u06df\u06e5\u06d8\u06ec\u06e1\u06d6\u06dc\u06eb\u06da\u06d9\u06e2\u06d6\u06d8\u06ec\u06e6\u06eb\u06e8\u06e8\u06d9\u06df\u06d7\u06d6\u06e0\u06e6\u06e1\u06dc\u06e2\u06e2\u06da\u06e2\u06e4\u06da\u06e4\u06d6";
                    break;
                // A key that matches no label leaves tag as it was, so the same string is hashed
                // again on the next pass.
                default:
                    break;
            }
        }
    }
}
