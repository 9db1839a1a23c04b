package app.note.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.note.activity.NoteViewActivity;

/**
 * Routes a click on a view to NoteViewActivity.onViewClick, with the activity kept since
 * construction. The onClick body is a loop that switches on a value derived from a state string.
 * One case calls the handler, two cases only replace the string, and one case returns.
 */
public final class NoteViewClickListener implements View.OnClickListener {

    /**
     * Final and set only by the constructor, with no null check. Each click forwards this same
     * reference.
     */
    public final NoteViewActivity activity;

    public NoteViewClickListener(NoteViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Flattened control flow: the hash of the state string selects the next step.
        String s = "\u06da\u06ec\u06d7\u06d9\u06e2\u06d6\u06e8\u06e1\u06d6\u06d6\u06d6\u06d6\u06ec\u06ec\u06e4\u06df\u06eb\u06e6\u06df\u06d9\u06ec\u06dc\u06e6\u06d9\u06dc\u06dc\u06d7\u06e8\u06e7\u06e0\u06e6\u06e4\u06e2\u06ec\u06da\u06da";
        while (true) {
            // The XOR chain reduces to one mask: 0x19d ^ 0x10 = 0x18d, then 0x18d ^ 0x3e2 = 0x26f,
            // then 0xe7e409b1 ^ 0x26f = 0xe7e40bde.
            switch (s.hashCode() ^ 0x19d ^ 0x10 ^ 0x3e2 ^ 0xe7e409b1) {
                case -1090897736:
                    // The handler is static, so it receives the stored activity and the clicked
                    // view as arguments.
                    NoteViewActivity.onViewClick(activity, view);
                    s = "\u06eb\u06e1\u06e5\u06d8\u06df\u06e1\u06e6\u06e6\u06e7\u06e2\u06d7\u06e8\u06e2\u06d8\u06d8\u06d9\u06e6\u06d8\u06db\u06e0\u06d6\u06e0\u06e0\u06db\u06ec\u06e7\u06d8\u06d9\u06e7\u06e1\u06d8";
                    break;
                case -599521978:
                    // Leaving onClick goes through this case, because each break only exits the
                    // switch and the while condition is constant.
                    return;
                case -127374568:
                    // This case only sets the next state string; it makes no call.
                    s = "\u06da\u06e5\u06e8\u06d7\u06e8\u06e5\u06d8\u06d9\u06dc\u06e0\u06da\u06e8\u06d8\u06d8\u06da\u06da\u06d7\u06df\u06dc\u06e0\u06d9\u06e6\u06d8\u06e6\u06e4\u06e0\u06d7\u06ec\u06dc\u06e5\u06e4\u06e1\u06d8\u06d9\u06d6\u06e7\u06d8\u06da\u06e8\u06dc";
                    break;
                case 362216366:
                    s = "\u06e1\u06da\u06d7\u06e8\u06d8\u06e4\u06e1\u06d8\u06db\u06e0\u06e5\u06d8\u06e1\u06db\u06dc\u06d8\u06dc\u06db\u06d7\u06e8\u06da\u06d6\u06d8\u06dc\u06d9\u06dc\u06e4\u06e4\u06eb\u06d8\u06dc\u06e7\u06d8\u06eb\u06e7\u06d6\u06da\u06d7\u06e6\u06d8\u06ec\u06e0\u06dc\u06d8\u06e6\u06e1\u06e1\u06e6\u06e4\u06e1\u06d8\u06e5\u06df\u06d6\u06d8\u06e1\u06d7\u06e2\u06e1\u06df\u06e0";
                    break;
            }
        }
    }
}
