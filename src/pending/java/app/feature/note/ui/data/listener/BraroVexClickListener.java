/*
 * Adapts Android view clicks to a static handler on BraroVexActivity. The constructor captures an
 * activity, and onClick passes that activity and the clicked view to BraroVexActivity.onViewClick
 * from inside a loop keyed by a state string. The listener holds no other state.
 */
package app.feature.note.ui.data.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.data.activity.import_note.BraroVexActivity;

/**
 * Routes view clicks to BraroVexActivity.onViewClick, passing the activity given at construction.
 */
public final class BraroVexClickListener implements View.OnClickListener {
    /**
     * Activity handed to onViewClick together with the clicked view; it is final, so one listener
     * instance stays bound to the single activity given to its constructor.
     */
    public final BraroVexActivity activity2;
    public BraroVexClickListener(BraroVexActivity activity) {
        this.activity2 = activity;
    }
    @Override
    public final void onClick(View view) {
        // Flattened control flow: the state string selects the next step
        String state = "\u06d6\u06db\u06e5\u06eb\u06dc\u06e0\u06d8\u06da\u06d6\u06d8\u06db\u06e7\u06ec\u06ec\u06e0\u06e2\u06ec\u06da\u06d8\u06d8\u06d8\u06dc\u06dc\u06e8\u06e0\u06ec\u06da\u06e6\u06e1\u06d8\u06e7\u06d7\u06dc\u06d8\u06df\u06e1\u06e6\u06d8\u06ec\u06e7\u06e1\u06e1\u06e8\u06e7\u06e8\u06dc";
        while (true) {
            // Each pass XORs the state string's hashCode with fixed constants and switches on the
            // result. A value that matches no case goes to default, which loops again with the
            // state unchanged.
            switch (state.hashCode() ^ 0x290 ^ 0x57 ^ 0x2bc ^ 0xd0fee3f3) {
                case -1669353223: {
                    state = "\u06e4\u06eb\u06eb\u06df\u06e1\u06eb\u06e8\u06d9\u06d6\u06e0\u06e5\u06d8\u06ec\u06d6\u06e7\u06d8\u06d8\u06eb\u06e6\u06d6\u06e1\u06e2\u06ec\u06e5\u06e2\u06da\u06d7\u06e1\u06d8\u06e6\u06e6\u06dc\u06d8\u06d7\u06db\u06d7\u06e1\u06dc";
                    continue;
                }
                case -535177329: {
                    // Leaves the loop; onClick has no result to hand back, so this case is the
                    // method's only normal exit.
                    return;
                }
                case 1723596660: {
                    state = "\u06e2\u06ec\u06d8\u06d8\u06eb\u06d9\u06e2\u06da\u06eb\u06d9\u06eb\u06db\u06ec\u06d9\u06eb\u06df\u06e2\u06d9\u06d6\u06d8\u06d8\u06e6\u06e0\u06d6\u06d9\u06d6\u06d8\u06e2\u06e7\u06e2\u06e2\u06dc\u06d9";
                    continue;
                }
                case 1843967311: {
                    // Passes the stored activity and the clicked view to the static handler
                    // unchanged. The case then assigns a new state rather than returning, so the
                    // exit comes from a separate case.
                    BraroVexActivity.onViewClick(activity2, view);
                    state = "\u06e5\u06e2\u06d7\u06e5\u06d8\u06db\u06d7\u06e0\u06df\u06dc\u06df\u06e0\u06d9\u06db\u06d8\u06e7\u06d6\u06d8\u06e8\u06e6\u06ec\u06da\u06d6\u06e6\u06d8\u06df\u06e7\u06dc\u06eb\u06e8\u06dc\u06da\u06e2\u06d6\u06d8\u06e8\u06d9\u06da\u06dc\u06eb\u06e8\u06d7\u06d7\u06da\u06e0\u06d9\u06ec\u06d9\u06d8\u06d8";
                    continue;
                }
                default: {
                    continue;
                }
            }
        }
    }
}
