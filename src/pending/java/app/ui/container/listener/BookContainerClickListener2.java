/*
 * Turns a click on an Android view into a call to the static BookContainerFragment.onViewClicked,
 * passing the fragment stored at construction and the view that was clicked. The listener keeps no
 * other state, so the same fragment is used for every click and only the view changes from call to
 * call.
 */
package app.ui.container.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.main.container.BookContainerFragment;

public final class BookContainerClickListener2 implements View.OnClickListener {

    /**
     * Set once by the constructor and never reassigned; it is passed to the static handler as its
     * first argument instead of being the object the handler is called on.
     */
    public final BookContainerFragment fragment;

    /**
     * The argument is stored as given, with no check, so a null fragment is passed on to
     * onViewClicked unchanged at click time.
     */
    public BookContainerClickListener2(BookContainerFragment bookContainerFragment) {
        this.fragment = bookContainerFragment;
    }

    @Override
    public final void onClick(View v) {
        // Each step is chosen by the hash of the current state string.
        String str = "\u06db\u06db\u06e5\u06d8\u06ec\u06dc\u06d8\u06d8\u06ec\u06ec\u06eb\u06e7\u06d9\u06d7\u06dc\u06d6\u06e1\u06db\u06e5\u06d6\u06e5\u06e6\u06d8\u06ec\u06db\u06e5\u06d8\u06eb\u06e2\u06dc\u06db\u06eb\u06eb\u06ec\u06d9\u06d6\u06d8\u06d7\u06ec\u06e8\u06e2\u06e5\u06e8\u06d8\u06e5\u06e6\u06e8\u06d8\u06dc\u06e6\u06d6\u06d8";
        while (true) {
            // The key is the state string's hash XORed with four fixed constants, and the case
            // labels are matched against that combined value, so changing any constant changes
            // which label a state reaches.
            switch (str.hashCode() ^ 0xbc ^ 0x389 ^ 0x1df ^ 0x533e18a) {
                case -1465954265:
                    // The only way out of the loop; nothing is returned to the click dispatcher.
                    return;
                case 618497872:
                    // The one step with an effect: it forwards the stored fragment and the clicked
                    // view v, then sets the next state string.
                    BookContainerFragment.onViewClicked(this.fragment, v);
                    str = "\u06e8\u06df\u06df\u06d6\u06dc\u06e6\u06e0\u06e0\u06e2\u06e7\u06da\u06e1\u06e2\u06dc\u06e4\u06dc\u06d9\u06d9\u06dc\u06db\u06d9\u06d8\u06da\u06e1\u06da\u06da\u06e0\u06df\u06e6\u06d8\u06d6\u06db\u06dc\u06d8\u06d8\u06d7\u06d8\u06e7\u06da\u06db\u06e0\u06ec\u06d9\u06dc\u06e7\u06ec\u06d8\u06d8\u06e4\u06d8\u06e5\u06e8\u06d8\u06d8";
                    break;
                case 724730695:
                    // Steps like this one only swap the state string and have no other effect.
                    str = "\u06e5\u06d9\u06e5\u06ec\u06dc\u06d6\u06df\u06eb\u06db\u06ec\u06df\u06d9\u06e1\u06e6\u06df\u06e5\u06ec\u06d6\u06d8\u06e2\u06db\u06da\u06e7\u06dc\u06d8\u06d9\u06e1\u06da\u06df\u06e6\u06e5";
                    break;
                case 1977019109:
                    str = "\u06da\u06d9\u06e5\u06e2\u06e4\u06d7\u06e0\u06e5\u06dc\u06db\u06e2\u06e6\u06d8\u06e5\u06db\u06e1\u06d8\u06e1\u06dc\u06da\u06ec\u06d7\u06e8\u06dc\u06e4\u06d9\u06eb\u06ec\u06e5\u06e5\u06e0\u06e2\u06ec\u06eb\u06e4\u06e2\u06d6\u06e7\u06d8\u06db\u06e1\u06e2\u06e0\u06d7\u06e1";
                    break;
                default:
                    // A key that matches no label leaves str unchanged, so the next pass computes
                    // the same key again.
                    break;
            }
        }
    }
}
