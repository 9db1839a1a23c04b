/*
 * Relays app bar offset changes to EditCollectionBookActivity.onAppBarOffsetChanged, passing the
 * stored activity, the AppBarLayout and the int offset it receives. The callback runs a state loop
 * keyed on a string's hash. Cases that only reassign the string move to the next state, one case
 * makes the forwarding call, and one case returns. The listener keeps no state of its own beyond
 * the activity reference.
 */
package app.book.listener2;

import com.google.android.material.appbar.AppBarLayout;
import com.lorrovik.solnoro.ui.book.activity.EditCollectionBookActivity;

public final class EditCollectionBookOffsetListener implements AppBarLayout.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww {
    /**
     * Final reference fixed at construction; each offset callback is routed to this one activity.
     */
    public final EditCollectionBookActivity activity;

    public EditCollectionBookOffsetListener(EditCollectionBookActivity editCollectionBookActivity) {
        this.activity = editCollectionBookActivity;
    }

    /**
     * Callback from AppBarLayout; appBarLayout and i are handed on unchanged to the activity's
     * static handler.
     */
    @Override // com.google.android.material.appbar.AppBarLayout.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
    public final void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AppBarLayout appBarLayout, int i) {
        String str = "\u06d7\u06d9\u06e7\u06dc\u06da\u06eb\u06d9\u06e1\u06d7\u06d8\u06e7\u06e1\u06d8\u06d7\u06e2\u06e6\u06d8\u06e0\u06e4\u06d8\u06e2\u06db\u06e8\u06dc\u06e6\u06e0\u06e8\u06d9\u06e5\u06d8\u06d8\u06e1\u06e7\u06df\u06df\u06d6\u06df\u06e5\u06e5\u06d8\u06d6\u06e7\u06e5\u06d8\u06e8\u06e4\u06da\u06d6\u06df\u06d9\u06e5\u06e5\u06e4\u06dc\u06dc\u06d6\u06dc\u06e7\u06d8\u06d8";
        while (true) {
            // Each pass XORs str.hashCode() with four constants and switches on the result; values
            // with no matching label continue the loop without changing str.
            switch (str.hashCode() ^ 0xd5 ^ 0x39f ^ 0x21 ^ 0x479c91e4) {
                case -1558792826:
                    str = "\u06e4\u06e0\u06e1\u06d9\u06e8\u06e6\u06e0\u06e8\u06d8\u06e7\u06db\u06e6\u06d8\u06e4\u06e2\u06e0\u06db\u06e6\u06e4\u06d7\u06d7\u06d8\u06d8\u06ec\u06e4\u06e1\u06d7\u06e2\u06da\u06e1\u06e1\u06d8";
                    continue;
                case -270236439:
                    // Sole return point; control reaches it only when str hashes to this label.
                    return;
                case 496759062:
                    str = "\u06d6\u06d8\u06da\u06db\u06d7\u06e1\u06e2\u06e0\u06e6\u06d6\u06dc\u06e4\u06e0\u06e7\u06e7\u06e0\u06d7\u06eb\u06ec\u06e0\u06e1\u06d8\u06eb\u06e2\u06e1\u06dc\u06e5\u06dc\u06d8\u06db\u06e6\u06e6\u06d8\u06d8\u06e2\u06e0\u06ec\u06df\u06d6\u06d8";
                    continue;
                case 1650358094:
                    str = "\u06e4\u06d6\u06dc\u06d8\u06da\u06e5\u06d6\u06d8\u06ec\u06e8\u06d6\u06df\u06db\u06d6\u06d8\u06e4\u06d6\u06e5\u06da\u06d8\u06e0\u06e7\u06d6\u06e0\u06df\u06df\u06df\u06ec\u06eb\u06e8\u06d8\u06e7\u06db\u06e8\u06d8\u06e2\u06df\u06e5\u06d8\u06dc\u06d7\u06e0\u06e8\u06eb\u06d7\u06d7\u06e4\u06e8\u06d8";
                    continue;
                case 1783386424:
                    // This is the callback's only effect on the activity; str is then reassigned
                    // so the loop continues rather than ending here.
                    EditCollectionBookActivity.onAppBarOffsetChanged(this.activity, appBarLayout, i);
                    str = "\u06d8\u06e4\u06d7\u06e5\u06dc\u06e8\u06d8\u06eb\u06e8\u06df\u06eb\u06e1\u06e0\u06d6\u06ec\u06d8\u06d8\u06e4\u06da\u06da\u06e1\u06d6\u06e0\u06e7\u06e8\u06dc\u06d8\u06d6\u06e4\u06db\u06d7\u06e6\u06e7\u06d8\u06d9\u06d9\u06ec\u06da\u06e7\u06e0\u06e0\u06e0\u06e8\u06d8\u06d6\u06e2\u06e2";
                    continue;
                default:
                    continue;
            }
        }
    }
}
