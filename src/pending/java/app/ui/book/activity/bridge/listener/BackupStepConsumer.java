/*
 * Routes a view click to the static EditOrAddBookActivity.handleViewClick, together with the
 * activity captured when the listener was built. onClick steps through string states inside a
 * switch. One case makes the call, one case returns, and the two others only swap in a new state.
 */
package app.ui.book.activity.bridge.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.book.activity.EditOrAddBookActivity;

public final class BackupStepConsumer implements View.OnClickListener {
    /**
     * This activity is supplied once through the constructor and is read only when handleViewClick
     * is called.
     */
    public final EditOrAddBookActivity activity2;

    public BackupStepConsumer(EditOrAddBookActivity editOrAddBookActivity) {
        this.activity2 = editOrAddBookActivity;
    }

    @Override
    public final void onClick(View view) {
        String str2 = "\u06e8\u06da\u06d6\u06d8\u06e1\u06df\u06e5\u06d8\u06d9\u06e8\u06e5\u06e1\u06e4\u06d8\u06e4\u06e6\u06eb\u06e1\u06e5\u06e2\u06e6\u06da\u06e8\u06d8\u06e8\u06e6\u06d7\u06e5\u06df\u06e8\u06d8\u06e7\u06e0\u06e1\u06d8\u06ec\u06e8\u06e0\u06e7\u06ec\u06ec\u06db\u06d6\u06eb\u06dc\u06d9\u06d8\u06d8\u06e2\u06db\u06e5\u06e5\u06da\u06eb\u06d7\u06e7\u06dc\u06d8\u06da\u06df\u06dc\u06d8";
        // State loop: each state string selects the next step until the return state is reached.
        while (true) {
            // The switch key mixes the string's hashCode with four XOR constants. Editing a state
            // string or a constant changes which case it selects. A key that matches no case keeps
            // the same string, so the loop repeats it.
            switch (str2.hashCode() ^ 0x245 ^ 0x391 ^ 0x20d ^ 0x39b5ea4e) {
                case -2139154500:
                    str2 = "\u06e8\u06d7\u06db\u06d9\u06e6\u06e6\u06da\u06e5\u06e7\u06e8\u06d6\u06e8\u06d8\u06e1\u06d9\u06e0\u06dc\u06e2\u06e8\u06d9\u06e4\u06e4\u06ec\u06db\u06da\u06dc\u06e7\u06d7\u06e6\u06e4\u06d6\u06e2\u06e5\u06e5\u06d8\u06ec\u06dc\u06d8\u06e6\u06e4\u06e0\u06e0\u06dc\u06d6\u06d8\u06e4\u06e5\u06dc\u06d8\u06e6\u06ec\u06e6\u06d8\u06d7\u06df\u06e4\u06e7\u06d7\u06e2";
                    break;
                case -1469321015:
                    str2 = "\u06e6\u06da\u06e1\u06d8\u06e8\u06da\u06e5\u06d8\u06e6\u06e7\u06e1\u06d8\u06d9\u06da\u06db\u06df\u06e6\u06dc\u06d8\u06e0\u06ec\u06d8\u06d8\u06e1\u06d9\u06e7\u06df\u06e6\u06d8\u06df\u06db\u06e5\u06d8\u06da\u06d8\u06d8";
                    break;
                case 959524799:
                    // handleViewClick is static, so the target activity is passed as an argument
                    // instead of being the receiver. The next assignment continues the loop and
                    // does not exit at this point.
                    EditOrAddBookActivity.handleViewClick(this.activity2, view);
                    str2 = "\u06d9\u06d6\u06da\u06e6\u06d6\u06d6\u06ec\u06ec\u06d8\u06e7\u06df\u06d8\u06d8\u06d8\u06d9\u06e0\u06df\u06e5\u06d8\u06d8\u06dc\u06e5\u06e7\u06ec\u06da\u06df\u06e7\u06e5\u06dc\u06d8\u06d7\u06e4\u06e2";
                    break;
                case 1946908893:
                    return;
            }
        }
    }
}
