/*
 * Routes a click to PickCollectionSheetFragment.j1 with the fragment given at construction and the
 * clicked view. onClick drives a loop over a string state: each pass takes the string's hashCode
 * XORed with four constants and picks a case. Of the four cases, one calls j1 and advances the
 * state, two only replace the string, and one returns, ending the click handling.
 */
package app.ui.main.update.version.sheet;

import android.view.View;

import com.lorrovik.solnoro.ui.main.sheet.PickCollectionSheetFragment;

public final class PickCollectionClickListener implements View.OnClickListener {
    /**
     * Sheet fragment passed as j1's first argument; final, so it cannot be swapped after
     * construction.
     */
    public final PickCollectionSheetFragment activity2;

    public PickCollectionClickListener(PickCollectionSheetFragment activity) {
        this.activity2 = activity;
    }

    @Override
    public void onClick(View view) {
        String s = "\u06e0\u06e6\u06d6\u06d8\u06e7\u06eb\u06df\u06e7\u06e6\u06d6\u06e6\u06ec\u06e6\u06e4\u06dc\u06e2\u06ec\u06e1\u06e2\u06dc\u06d8\u06d8\u06e1\u06df\u06d7\u06db\u06db\u06d6\u06da\u06d6\u06e7\u06e7\u06e4\u06e4\u06df\u06d8\u06dc\u06d8\u06d9\u06df\u06ec\u06e6\u06e4";
        while (true) {
            switch (s.hashCode() ^ 0x1cc ^ 0x167 ^ 0x1c4 ^ 0x5d73e4b7) {
                case -1803183467:
                    // The view passed on is the one Android handed to onClick, so j1 receives the
                    // view that was clicked.
                    PickCollectionSheetFragment.j1(activity2, view);
                    s = "\u06eb\u06e5\u06e4\u06e1\u06e1\u06dc\u06d8\u06e2\u06e6\u06d8\u06e7\u06e2\u06df\u06e5\u06e0\u06e6\u06d8\u06db\u06e4\u06e6\u06d7\u06dc\u06d8\u06d9\u06d8\u06d9\u06ec\u06d6\u06e6\u06e1\u06e7\u06e5\u06e7\u06d7\u06e4\u06e4\u06ec\u06ec\u06e8\u06da\u06e2\u06d6\u06e6\u06e6\u06db\u06e7\u06eb\u06dc\u06eb\u06e8";
                    break;
                case -1393009668:
                    s = "\u06d9\u06e1\u06dc\u06e2\u06e7\u06d7\u06e2\u06da\u06df\u06e6\u06d8\u06dc\u06d8\u06d7\u06e2\u06e7\u06db\u06dc\u06e6\u06df\u06e6\u06d8\u06e5\u06d8\u06d9\u06d8\u06d8\u06e4\u06db\u06ec\u06e8\u06d8\u06e8\u06da\u06d6\u06d8\u06dc\u06e0\u06eb\u06d8\u06ec\u06dc\u06d8\u06e7\u06dc\u06eb\u06e4\u06db\u06dc\u06d8\u06e8\u06e0\u06db";
                    break;
                case -430638484:
                    return;
                case 32736897:
                    s = "\u06db\u06ec\u06e6\u06d7\u06e6\u06df\u06da\u06da\u06e1\u06d8\u06e2\u06e4\u06d9\u06e1\u06e5\u06e6\u06e4\u06e5\u06e8\u06e4\u06ec\u06da\u06dc\u06e6\u06e7\u06d8\u06e5\u06e7\u06d7\u06ec\u06e7\u06e8\u06e4\u06db\u06d7\u06e2\u06e5\u06e4\u06e4\u06e5\u06ec\u06e1\u06e4\u06d6";
                    break;
                default:
                    break;
            }
        }
    }
}
