/*
 * Forwards a click on a view to the static helper h1 of PickBookReadStatusSheetFragment, passing
 * the fragment held since construction and the clicked view. onClick runs a loop whose state is a
 * string; each pass hashes it to choose a branch, and a branch either puts in a new string, makes
 * the call, or returns.
 */
package app.ui.main.update.version.sheet;

import android.view.View;

import com.lorrovik.solnoro.ui.main.sheet.PickBookReadStatusSheetFragment;

public final class PickBookReadStatusClickListener implements View.OnClickListener {
    /**
     * Fragment handed to h1 as its first argument; set once in the constructor and final, so the
     * listener stays bound to that one sheet.
     */
    public final PickBookReadStatusSheetFragment activity2;

    public PickBookReadStatusClickListener(PickBookReadStatusSheetFragment activity) {
        this.activity2 = activity;
    }

    @Override
    public void onClick(View view) {
        String s =
                "\u06e8\u06e4\u06dc\u06d8\u06eb\u06dc\u06dc\u06eb\u06e8\u06e7\u06d8\u06e5\u06e5\u06db\u06e4\u06e0\u06e6\u06df\u06d7\u06e8\u06d8\u06e4\u06db\u06e4\u06e2\u06e2\u06e8\u06e7\u06d6\u06e1\u06d8\u06e5\u06e6\u06e8";
        while (true) {
        // The key is the state string's hashCode XORed with four constants; only an exact match
        // with a case label acts, and any other value falls to default.
        switch (s.hashCode() ^ 0xa1 ^ 0x1db ^ 0x93 ^ 0xfd299f3e) {
            case -1552419399:
                s = "\u06e5\u06d9\u06d9\u06df\u06eb\u06d6\u06ec\u06da\u06e6\u06d8\u06e7\u06d7\u06e1\u06d8\u06db\u06d8\u06e0\u06dc\u06e8\u06e6\u06d8\u06e4\u06d7\u06e1\u06d8\u06da\u06df\u06db\u06d7\u06da\u06d8\u06d8\u06db\u06dc\u06e7";
                break;
            case -692872058:
                return;
            case 1277209691:
                s =
                        "\u06df\u06e1\u06e8\u06eb\u06d8\u06e2\u06e7\u06d7\u06e1\u06db\u06e5\u06da\u06e7\u06d9\u06ec\u06e2\u06e1\u06e0\u06da\u06dc\u06e2\u06da\u06e4\u06df\u06e8\u06e6\u06dc\u06e6\u06d9\u06d6\u06d8\u06da\u06e4\u06e1\u06df\u06e8\u06d7\u06e5\u06dc\u06e2\u06e6\u06db\u06e5\u06eb\u06df\u06e1\u06d8\u06e1\u06e8\u06e8\u06d8";
                break;
            case 2045972848:
                PickBookReadStatusSheetFragment.h1(activity2, view);
                s = "\u06e0\u06dc\u06eb\u06d7\u06e8\u06d8\u06d8\u06e0\u06db\u06d7\u06d8\u06e8\u06e6\u06e7\u06df\u06e7\u06e2\u06e1\u06e7\u06d6\u06e7\u06d6\u06d8\u06eb\u06e7\u06ec\u06df\u06d6\u06e1\u06eb\u06e8\u06e7\u06da\u06df\u06db\u06d7\u06e8\u06eb\u06e6\u06ec\u06ec\u06df\u06d8\u06e2";
                break;
            default:
                break;
        }
        }
    }
}
