/*
 * Turns a click on a View into a call on a PickBookReadStatusSheetFragment. The constructor stores
 * the fragment, and onClick passes that fragment and the clicked view to the static
 * handleViewClick, moving through a string-driven state loop that has a case which returns.
 */
package app.ui.main.update.sheet;

import android.view.View;

import com.lorrovik.solnoro.ui.main.sheet.PickBookReadStatusSheetFragment;

public final class ReadStatusClickListener implements View.OnClickListener {
    /**
     * Set once by the constructor and read on each click; the listener holds no other state.
     */
    public final PickBookReadStatusSheetFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PickBookReadStatusSheetFragment sheet = this.fragment;
        // Flattened control flow: forwards the click to the fragment once, then returns
        String str = "\u06eb\u06da\u06e4\u06d9\u06e0\u06d7\u06e7\u06e8\u06e2\u06e5\u06e2\u06e2\u06ec\u06e2\u06ec\u06e7\u06e8\u06e6\u06e6\u06e1\u06d8\u06d7\u06db\u06da\u06da\u06df\u06e5\u06e2\u06d8\u06dc\u06e1\u06e6\u06e0\u06db\u06ec\u06e5\u06ec\u06d7\u06d8\u06d8\u06e1\u06da\u06d9";
        while (true) {
            // Each pass builds a key from the current string's hashCode XORed with fixed
            // constants. The matching case either returns, swaps in a new string to choose the
            // next case, or makes the handler call.
            switch (str.hashCode() ^ 0x81 ^ 0x26a ^ 0x39 ^ 0xee1b60e) {
                case -379133573:
                    return;
                case 187125247:
                    str = "\u06dc\u06e1\u06e1\u06da\u06e5\u06e7\u06dc\u06eb\u06e5\u06d8\u06d9\u06e7\u06e0\u06db\u06d8\u06da\u06d8\u06d8\u06e0\u06d6\u06da\u06d6\u06ec\u06ec\u06df\u06da\u06ec\u06e7\u06dc\u06e7\u06d8\u06df\u06e8\u06e6\u06d6\u06df\u06d8\u06d8";
                    break;
                case 2010186547:
                    str = "\u06dc\u06e0\u06e2\u06e2\u06e7\u06e4\u06db\u06e1\u06e5\u06d8\u06e1\u06e0\u06db\u06ec\u06d6\u06df\u06da\u06e8\u06d7\u06e8\u06dc\u06e1\u06d8\u06e6\u06d7\u06e6\u06eb\u06e4\u06d6\u06ec\u06d9\u06dc\u06da\u06e4\u06db\u06d8\u06d9\u06db\u06d9\u06da\u06e7\u06e8\u06eb\u06e5\u06e2\u06e7\u06e6\u06da\u06e2\u06e1";
                    break;
                case 2124655858:
                    // The fragment is passed in explicitly because handleViewClick is static.
                    // Afterwards the string is replaced, so the next pass reaches a different
                    // case.
                    PickBookReadStatusSheetFragment.handleViewClick(sheet, view);
                    str = "\u06e1\u06eb\u06e2\u06db\u06e5\u06da\u06db\u06e8\u06e6\u06d8\u06e4\u06e8\u06df\u06db\u06d7\u06e8\u06e2\u06e7\u06df\u06df\u06df\u06dc\u06d8\u06d7\u06da\u06e4\u06e7\u06d7\u06e5\u06d8\u06e7\u06dc\u06d6\u06d8\u06db\u06e8\u06e8\u06d8\u06e7\u06e2\u06ec\u06ec\u06df\u06e4\u06e6\u06e4\u06e1\u06d8\u06e0\u06e7\u06e7\u06e2\u06e4\u06e6\u06db\u06e7\u06db\u06eb\u06d8\u06e0";
                    break;
            }
        }
    }

    /**
     * The code that registers this listener supplies the fragment that receives its clicks.
     */
    public ReadStatusClickListener(PickBookReadStatusSheetFragment fragment) {
        this.fragment = fragment;
    }
}
