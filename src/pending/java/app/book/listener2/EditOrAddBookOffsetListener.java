/*
 * Forwards AppBarLayout offset changes to EditOrAddBookActivity.handleOffsetChanged, passing the
 * captured activity, the layout and the offset. Once this listener is added, the Material
 * AppBarLayout calls onOffsetChanged whenever its vertical offset changes. The body switches on a
 * value derived from a local string's hash: one case makes the call and one returns.
 */
package app.book.listener2;

import com.google.android.material.appbar.AppBarLayout;
import com.lorrovik.solnoro.ui.book.activity.EditOrAddBookActivity;

public final class EditOrAddBookOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final EditOrAddBookActivity activity;

    public EditOrAddBookOffsetListener(EditOrAddBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // State machine keyed on the string's hash; forwards the offset once, then returns
        String state;
        state = "\u06dc\u06e2\u06e0\u06e4\u06e8\u06e5\u06e7\u06e0\u06e1\u06e5\u06d9\u06da\u06d7\u06db\u06d8\u06db\u06ec\u06d8\u06e8\u06df\u06d6\u06d9\u06d8\u06e8\u06da\u06d7\u06d6\u06ec\u06d8\u06d6\u06d8";
        while (true) {
            // The constants fold as 183 ^ 924 = 811 and 811 ^ 744 = 451, so the key is hashCode ^
            // 451 ^ 0x5bbe6669.
            switch ((state.hashCode() ^ 183) ^ 924 ^ 744 ^ 0x5bbe6669) {
                case -2082293014:
                    return;
                // Three cases only replace the string and continue, so the key is computed again
                // on the next pass.
                case -1909539559:
                    state = "\u06db\u06e7\u06d6\u06d8\u06e1\u06d9\u06e4\u06dc\u06e4\u06dc\u06db\u06d6\u06d8\u06e2\u06e4\u06eb\u06ec\u06d7\u06d6\u06db\u06e7\u06eb\u06d6\u06d9\u06da\u06eb\u06e5\u06e7\u06d8\u06dc\u06d6\u06e0\u06d6\u06db\u06d7\u06ec\u06e7\u06e6\u06d8";
                    continue;
                case -1394901553:
                    state = "\u06e8\u06d6\u06e7\u06d8\u06dc\u06e6\u06d9\u06ec\u06db\u06dc\u06d8\u06eb\u06d7\u06db\u06e8\u06e5\u06d9\u06e7\u06dc\u06d8\u06d7\u06eb\u06d6\u06d8\u06ec\u06dc\u06d9\u06e4\u06df\u06e5\u06e5\u06db\u06dc\u06d7\u06e2\u06e1\u06d8\u06d7\u06e8\u06d6\u06e8\u06df\u06db\u06e2\u06e1\u06e1\u06e1\u06d7\u06e8\u06d6\u06df\u06e6\u06e8\u06d6\u06db\u06e8";
                    continue;
                case 162164647:
                    // The layout and offset go through unchanged, with no range check here, so the
                    // handler sees whatever value AppBarLayout supplied.
                    EditOrAddBookActivity.handleOffsetChanged(this.activity, appBarLayout, verticalOffset);
                    state = "\u06eb\u06e8\u06da\u06ec\u06e7\u06db\u06e0\u06dc\u06e7\u06eb\u06dc\u06e7\u06df\u06df\u06e7\u06e7\u06e6\u06e7\u06d8\u06e6\u06d9\u06e1\u06e7\u06e1\u06ec\u06eb\u06d7\u06d9\u06da\u06e7\u06e5\u06d8";
                    continue;
                case 202803215:
                    state = "\u06d6\u06e1\u06e4\u06d7\u06e8\u06e5\u06d8\u06e5\u06d9\u06e5\u06e5\u06e6\u06e7\u06e1\u06dc\u06e4\u06e0\u06db\u06eb\u06dc\u06d8\u06e1\u06d8\u06ec\u06ec\u06ec\u06d9\u06ec\u06ec\u06e1\u06e6\u06eb";
                    continue;
                default:
            }
        }
    }
}
