/*
 * Routes a click on a view to BraroVexActivity.onGroupBookClick, passing the activity captured at
 * construction. onClick walks a local state string through a switch whose cases either change the
 * state, forward the click, or return.
 */
package app.imports.api.task;

import android.view.View;

import com.lorrovik.solnoro.ui.data.activity.import_note.BraroVexActivity;

/**
 * Click listener whose only effect is BraroVexActivity.onGroupBookClick with the held activity
 * and the clicked view.
 */
public final class GroupBookDao implements View.OnClickListener {
    /**
     * Assigned once. The listener holds this activity for as long as any view keeps a reference to
     * the listener.
     */
    public final BraroVexActivity activity2;

    public GroupBookDao(BraroVexActivity braroVexActivity) {
        this.activity2 = braroVexActivity;
    }

    @Override
    public final void onClick(View view) {
        // Flattened control flow: the state string's hash selects the next step until the return state.
        String str = "\u06eb\u06d9\u06d6\u06df\u06e1\u06e0\u06d7\u06df\u06e1\u06e5\u06e1\u06e5\u06d8\u06d8\u06df\u06e8\u06d8\u06eb\u06e5\u06d6\u06d8\u06e1\u06da\u06db\u06ec\u06d7\u06dc\u06e8\u06d9\u06d8\u06d9\u06da\u06e7";
        while (true) {
            // 0xdf ^ 0x15c ^ 0x284 is 0x307, so the hash is XORed with the single mask 0x7e7c365e
            // before it is compared.
            switch (str.hashCode() ^ 0xdf ^ 0x15c ^ 0x284 ^ 0x7e7c3559) {
                case -1708767977:
                    str = "\u06e7\u06df\u06e1\u06d8\u06dc\u06e7\u06d9\u06ec\u06d7\u06e4\u06d7\u06da\u06e8\u06d8\u06e4\u06e7\u06e6\u06e6\u06e5\u06dc\u06d8\u06df\u06e7\u06e8\u06e0\u06e5\u06d9\u06df\u06d6\u06e5\u06d8\u06e8\u06e1\u06d9\u06e0\u06e7\u06e8\u06e6\u06eb\u06eb";
                    // The view is passed unchanged. The new state was set on the line above, so
                    // the handler's work cannot affect which case follows.
                    BraroVexActivity.onGroupBookClick(this.activity2, view);
                    continue;
                case -1222007406:
                    str = "\u06da\u06e1\u06d7\u06db\u06e7\u06df\u06dc\u06e1\u06e8\u06d7\u06d9\u06e5\u06d8\u06d6\u06eb\u06e4\u06e1\u06ec\u06e6\u06d6\u06dc\u06da\u06e5\u06e7\u06d6\u06e2\u06df\u06eb\u06da\u06dc\u06d8";
                    continue;
                case 1229210664:
                    return;
                case 2052824301:
                    str = "\u06ec\u06d9\u06e5\u06d9\u06d6\u06e6\u06d8\u06d9\u06e7\u06db\u06e8\u06d7\u06dc\u06e4\u06d8\u06dc\u06dc\u06da\u06e7\u06d7\u06e0\u06da\u06d6\u06e2\u06d6\u06d8\u06ec\u06d7\u06dc\u06eb\u06df\u06e6\u06d8\u06e6\u06e6\u06df\u06e7\u06e6\u06eb\u06e4\u06e4\u06e7\u06db\u06da\u06e8\u06e7\u06e6\u06d8\u06d8\u06db\u06db\u06da";
                    continue;
            }
        }
    }
}
