/*
 * Implements the project's ActionListener by forwarding onAction to
 * EditOrAddBookActivity.handleAction with the activity captured at construction. The caller
 * supplies no arguments, so the activity is the only input. The body is a loop keyed on a hash of
 * a state string, with one case making the call, one only replacing the string, and one returning.
 */
package app.book.ui.event.callback.listener;

import com.lorrovik.solnoro.ui.book.activity.EditOrAddBookActivity;

import app.mvp.base.contract.ActionListener;

public final class DeviceEntity implements ActionListener {
    /**
     * Captured once at construction, and it is the sole value the handler receives.
     */
    public final EditOrAddBookActivity activity;

    public DeviceEntity(EditOrAddBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        // State machine: dispatches on the state string's hash until the return state is reached
        String rating = "\u06d6\u06df\u06e4\u06e1\u06e8\u06e4\u06e7\u06d7\u06e6\u06d8\u06e5\u06e4\u06eb\u06d7\u06e2\u06e0\u06e8\u06e6\u06ec\u06e5\u06dc\u06d6\u06d8\u06e6\u06d8\u06e4\u06e1\u06eb\u06d9\u06ec\u06e5\u06eb\u06da\u06e1\u06d8\u06ec\u06da\u06d8\u06eb\u06e0\u06e6\u06d8\u06e6\u06e6\u06ec\u06d9\u06e1\u06e7\u06e5\u06e7\u06d6";
        while (true) {
            // 0xfd appears twice and cancels out: 0xfd ^ 0x1e ^ 0xfd equals 0x1e, and 0x1e ^
            // 0xd5b5660c gives the effective mask 0xd5b56612. Values with no matching label fall
            // to default and loop again.
            switch (rating.hashCode() ^ 0xfd ^ 0x1e ^ 0xfd ^ 0xd5b5660c) {
                case -1451025737:
                    return;
                case -48442021:
                    // The state string is replaced after this call so that the loop dispatches
                    // again.
                    EditOrAddBookActivity.handleAction(this.activity);
                    rating = "\u06ec\u06e1\u06d6\u06e8\u06e0\u06e1\u06d8\u06e5\u06d8\u06d8\u06d8\u06e8\u06e7\u06d8\u06d7\u06da\u06e5\u06d9\u06e4\u06d8\u06d8\u06d6\u06e7\u06e1\u06e6\u06e4\u06e5\u06d8\u06dc\u06e8\u06dc\u06eb\u06e2\u06e8\u06d8\u06dc\u06d8\u06d6\u06d8\u06e7\u06df\u06df\u06dc\u06e1\u06e6";
                    continue;
                case 1054420692:
                    rating = "\u06eb\u06d9\u06d6\u06d8\u06e7\u06d7\u06e7\u06e7\u06df\u06d6\u06d8\u06eb\u06eb\u06dc\u06d8\u06df\u06e4\u06d8\u06d8\u06d8\u06d8\u06e0\u06e7\u06ec\u06db\u06eb\u06e4\u06eb\u06e7\u06d7\u06e6\u06dc\u06df\u06e4\u06eb\u06ec\u06da\u06ec\u06e0\u06e0\u06e2\u06e7\u06eb\u06da\u06dc\u06d8\u06e5\u06ec\u06e0\u06d8\u06df\u06e4\u06d8\u06e6\u06e6\u06d8\u06e4\u06e1";
                    continue;
                default:
                    continue;
            }
        }
    }
}
