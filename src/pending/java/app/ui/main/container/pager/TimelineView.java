package app.ui.main.container.pager;

import android.view.View;

import com.lorrovik.solnoro.ui.main.container.BookContainerFragment;

/**
 * Click listener that forwards each click to BookContainerFragment.onViewClicked with the stored
 * fragment and the clicked view. onClick drives a string-keyed state loop. The state's hash, XORed
 * with four constants, selects a case. A case replaces the state, makes the forwarding call or
 * returns. Only x changes during a call; the fragment field stays fixed.
 */
public final class TimelineView implements View.OnClickListener {
    /**
     * Fragment passed as the first argument of onViewClicked; final, set at construction.
     */
    public final BookContainerFragment protoOuter;

    public TimelineView(BookContainerFragment bookContainerFragment) {
        this.protoOuter = bookContainerFragment;
    }

    @Override
    public final void onClick(View view) {
        // Starting state, rebuilt on each click because it is a local.
        String x = "\u06dc\u06d9\u06db\u06e8\u06e6\u06e5\u06da\u06dc\u06d8\u06d8\u06ec\u06d6\u06e6\u06d8\u06dc\u06e4\u06e5\u06dc\u06da\u06df\u06e8\u06ec\u06da\u06e1\u06e6\u06eb\u06ec\u06dc\u06db\u06d7\u06d7\u06e5\u06e6\u06d8\u06d8\u06d9\u06db\u06d8\u06dc\u06da\u06dc\u06d8\u06e5\u06e4\u06dc\u06d8";
        // The hash of the current state string selects the next step.
        while (true) {
            // The constants here are specific to this class; the case labels below are only
            // reachable through this exact mixing.
            switch ((((x.hashCode() ^ 723) ^ 496) ^ 779) ^ 0x17fdf308) {
                case -346173225:
                    return;
                case -197923782:
                    x = "\u06d9\u06ec\u06e8\u06e6\u06e7\u06e0\u06e5\u06da\u06da\u06e6\u06e8\u06e8\u06eb\u06dc\u06e1\u06d8\u06e5\u06da\u06e5\u06eb\u06d8\u06d9\u06dc\u06e5\u06e1\u06d8\u06e6\u06d8\u06e6\u06d8\u06eb\u06e7\u06d6\u06db\u06e1\u06dc\u06d8\u06e8\u06e1\u06e2";
                    break;
                case 1059542736:
                    // The clicked view is forwarded as given; the state then moves on, and the
                    // method returns only from its return case.
                    BookContainerFragment.onViewClicked(this.protoOuter, view);
                    x = "\u06d8\u06e2\u06d9\u06d6\u06d7\u06dc\u06e4\u06ec\u06df\u06db\u06db\u06e1\u06dc\u06ec\u06ec\u06d7\u06eb\u06eb\u06d9\u06d9\u06e8\u06d8\u06df\u06e4\u06e0\u06d6\u06df\u06e5\u06db\u06d8\u06db\u06d9\u06e6\u06db\u06da\u06d8\u06e8\u06ec\u06e1\u06e2\u06d9\u06e5\u06d8";
                    break;
                case 1256864864:
                    x = "\u06e5\u06eb\u06dc\u06d8\u06e7\u06e2\u06d7\u06d6\u06e6\u06d6\u06d8\u06e2\u06e6\u06d8\u06d8\u06e1\u06d9\u06ec\u06dc\u06db\u06e5\u06d6\u06e8\u06e0\u06eb\u06d6\u06d9\u06d7\u06e1\u06e8\u06e2\u06d6\u06d6\u06d8\u06eb\u06eb\u06e6\u06d8\u06e0\u06eb\u06dc\u06e4\u06e6\u06ec\u06ec\u06e2\u06d8\u06db\u06e1\u06d8\u06d8\u06d7\u06e1\u06d8\u06e7\u06d7\u06e0\u06d9\u06dc";
                    break;
            }
        }
    }
}
