/*
 * Turns a plain View click into a call on a CollectionListFragment. Android calls onClick with the
 * clicked view, and that view goes unchanged to the fragment's static onViewClicked together with
 * the fragment captured at construction. The same listener can be attached to several views,
 * because the fragment receives the clicked view and can tell them apart.
 */
package app.book.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.main.fragment.book.CollectionListFragment;

/**
 * Installed as a View click listener; every click on the views it is set on goes to the fragment.
 */
public final class EditOrAddBookView implements View.OnClickListener {
    /**
     * Final and set once in the constructor, so the target fragment cannot change after the
     * listener is attached.
     */
    public final CollectionListFragment activity2;

    public EditOrAddBookView(CollectionListFragment activity) {
        super();
        this.activity2 = activity;
    }

    @Override
    public final void onClick(View from) {
        // String-keyed state machine; the only real work is forwarding the click to the fragment.
        String state = "\u06d8\u06e1\u06dc\u06ec\u06e7\u06da\u06e1\u06e2\u06d6\u06eb\u06d7\u06d8\u06dc\u06d7\u06e8\u06e0\u06e5\u06d9\u06e2\u06da\u06d7\u06d7\u06d7\u06e1\u06ec\u06ec\u06d9\u06da\u06db\u06e8\u06d8\u06e1\u06e2\u06e2\u06ec\u06df\u06e8\u06d8\u06da\u06e1\u06d8\u06d8\u06d6\u06dc\u06dc\u06eb\u06db\u06df\u06e4\u06df\u06e7\u06e5\u06e8\u06db\u06e5\u06e2\u06e5";

        while(true) {
            // The branch comes from the state string's hashCode XORed with four constants;
            // intermediate branches only replace the state string before the forwarding branch and
            // the return branch.
            switch(state.hashCode() ^ 0x33c ^ 0x36a ^ 0x376 ^ 0x4a4fc375) {
            case -485973344:
                state = "\u06db\u06e2\u06e1\u06e0\u06eb\u06d6\u06d8\u06e4\u06e5\u06e5\u06e4\u06e0\u06d8\u06d8\u06d6\u06e2\u06d7\u06d8\u06d9\u06dc\u06e7\u06e6\u06e0\u06db\u06e6\u06e4\u06e1\u06e4\u06df\u06e2\u06e7\u06d6\u06d8\u06e8\u06e2\u06e1\u06d8\u06dc\u06df\u06d9\u06eb\u06d7\u06e4\u06ec\u06e5";
                continue;
            case -359332197:
                // The stored fragment is passed explicitly because onViewClicked is static; the
                // view argument tells it which control fired.
                CollectionListFragment.onViewClicked(this.activity2, from);
                state = "\u06da\u06da\u06dc\u06d8\u06eb\u06e2\u06d9\u06eb\u06e6\u06db\u06db\u06e2\u06eb\u06e6\u06e6\u06db\u06d9\u06e4\u06e1\u06e8\u06e6\u06dc\u06d6\u06d8\u06e4\u06e0\u06db\u06e5\u06da\u06e1\u06d8\u06e4\u06e6\u06d8\u06d8\u06db\u06dc\u06da\u06ec\u06e6\u06e7\u06d8\u06eb\u06e0\u06e1";
                continue;
            case 1075069231:
                // Only exit; onClick returns nothing to the framework.
                return;
            case 1645509123:
                state = "\u06e4\u06e1\u06e1\u06e5\u06d9\u06eb\u06d8\u06d8\u06d6\u06d8\u06e5\u06da\u06df\u06db\u06da\u06eb\u06e1\u06e2\u06e8\u06d8\u06d6\u06e8\u06e0\u06dc\u06d9\u06d7\u06eb\u06ec\u06e8\u06d8\u06e4\u06e5\u06e6\u06d8\u06e2\u06d8\u06e4\u06e0\u06db\u06e6";
                continue;
            default:
                continue;
            }
        }
    }
}
