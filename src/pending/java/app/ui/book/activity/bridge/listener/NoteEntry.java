/*
 * Serves as a Runnable whose run method passes the activity stored at construction to the static
 * EditOrAddBookActivity.handleRunnable. run loops over string states in a switch where one case
 * makes that call and another case returns.
 */
package app.ui.book.activity.bridge.listener;

import com.lorrovik.solnoro.ui.book.activity.EditOrAddBookActivity;

public final class NoteEntry implements Runnable {
    /**
     * This activity is the only argument given to handleRunnable. It is assigned in the
     * constructor and, being final, is never changed.
     */
    public final EditOrAddBookActivity activity2;

    public NoteEntry(EditOrAddBookActivity editOrAddBookActivity) {
        this.activity2 = editOrAddBookActivity;
    }

    @Override
    public final void run() {
        String str2 = "\u06da\u06da\u06d6\u06d8\u06e5\u06d7\u06e8\u06d8\u06ec\u06e0\u06e5\u06db\u06e7\u06da\u06e8\u06dc\u06e2\u06e5\u06ec\u06e4\u06d7\u06ec\u06e2\u06df\u06eb\u06d6\u06eb\u06e2\u06d8\u06e0\u06d6\u06d6\u06e8\u06e7\u06ec\u06e6\u06e6\u06d8\u06e8\u06e0\u06e0\u06d7\u06e6\u06d7\u06d6\u06e2\u06d8\u06d7\u06d9\u06df";
        // State loop: each state string selects the next step until the return state is reached.
        while (true) {
            // The case key is hashCode XORed with four constants. A string that yields no listed
            // key stays in str2, and the loop repeats with it.
            switch (str2.hashCode() ^ 0x19b ^ 0x38b ^ 0x9a ^ 0x3a7a8608) {
                case -728137504:
                    // After handleRunnable returns, str2 is updated and the loop goes on. Only the
                    // return case ends run.
                    EditOrAddBookActivity.handleRunnable(activity2);
                    str2 = "\u06e8\u06db\u06d8\u06eb\u06e7\u06d6\u06d8\u06e0\u06eb\u06dc\u06d8\u06da\u06d8\u06d6\u06d8\u06df\u06e2\u06e6\u06e2\u06e2\u06da\u06e2\u06db\u06d8\u06d8\u06da\u06e4\u06d7\u06db\u06eb\u06e8\u06e0\u06e8\u06e8\u06eb\u06da\u06e4\u06e0\u06e7\u06df\u06e7\u06e6\u06e6\u06d8";
                    break;
                case -386276883:
                    return;
                case 1669909610:
                    str2 = "\u06df\u06db\u06e6\u06d8\u06e8\u06d9\u06e0\u06dc\u06e4\u06db\u06e7\u06e8\u06e5\u06db\u06d8\u06dc\u06e6\u06d6\u06dc\u06e7\u06e6\u06d8\u06e4\u06e8\u06e5\u06e5\u06e5\u06e2\u06d9\u06e6\u06ec\u06d6\u06eb\u06e5\u06e1\u06d7";
                    break;
            }
        }
    }
}
