/*
 * A Runnable that passes the activity captured at construction to RelevantEditActivity's static
 * handleRelevantEditRunnable whenever it runs. The switch loop in run makes that call its only
 * side effect and exits only through the returning case.
 */
package app.ui.note.listener;

import com.lorrovik.solnoro.ui.note.fragment.RelevantEditActivity;

public final class BookSourceManagerShowListener implements Runnable {
    /**
     * This is the activity handed to the handler. Holding it keeps the activity strongly reachable
     * for as long as this Runnable is queued or otherwise referenced.
     */
    public final RelevantEditActivity activity;

    public BookSourceManagerShowListener(RelevantEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Flattened control flow: the key's hash selects the next step until the return case is reached.
        String key = "\u06e1\u06d9\u06e2\u06e1\u06eb\u06e2\u06db\u06eb\u06e6\u06d9\u06e6\u06d8\u06eb\u06e4\u06d7\u06d7\u06e4\u06e5\u06d8\u06e5\u06e8\u06d8\u06d8\u06d7\u06ec\u06e6\u06d8\u06d9\u06e4\u06dc\u06e1\u06e7\u06dc\u06e8\u06da\u06eb\u06d7\u06ec\u06e1";

        while (true) {
            // The mask is fixed, so the chosen case depends only on the key's hash value.
            switch (key.hashCode() ^ 0x196 ^ 0x158 ^ 0xcc ^ 0x1155d6f5) {
                case -1725262342:
                    return;
                case 862714558:
                    // The static handler receives the activity explicitly, so no activity logic
                    // sits in this class.
                    RelevantEditActivity.handleRelevantEditRunnable(this.activity);
                    key = "\u06e8\u06eb\u06d6\u06d8\u06da\u06d7\u06dc\u06d8\u06e7\u06d6\u06d6\u06d8\u06ec\u06eb\u06df\u06da\u06da\u06dc\u06d8\u06df\u06d9\u06e8\u06d8\u06e0\u06d6\u06dc\u06d8\u06e7\u06e8\u06e7\u06d8\u06d9\u06eb\u06e4\u06e2\u06e5\u06e7";
                    break;
                case 1576628234:
                    key = "\u06dc\u06eb\u06ec\u06da\u06ec\u06e1\u06d8\u06e8\u06e4\u06e8\u06e1\u06ec\u06d8\u06ec\u06eb\u06e5\u06dc\u06d8\u06e7\u06d8\u06e8\u06d7\u06e2\u06dc\u06e7\u06e6\u06e2\u06d8\u06e6\u06d6\u06e8\u06d7";
                    break;
                default:
                    break;
            }
        }
    }
}
