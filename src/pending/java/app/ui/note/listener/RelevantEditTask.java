/*
 * Wraps one call to the activity's static processEdit in a Runnable, so the edit runs on whatever
 * thread executes the task. The activity is fixed at construction. run passes it through a
 * string-hash switch: one case makes the call, and the return case ends the run.
 */
package app.ui.note.listener;

import com.lorrovik.solnoro.ui.note.fragment.RelevantEditActivity;

public final class RelevantEditTask implements Runnable {
    /**
     * Held as long as the task object exists, so a pending task keeps the activity reachable.
     */
    public final RelevantEditActivity relevantEditActivity;

    public RelevantEditTask(RelevantEditActivity relevantEditActivity) {
        this.relevantEditActivity = relevantEditActivity;
    }

    @Override
    public final void run() {
        String str = "\u06db\u06d8\u06d8\u06e1\u06da\u06ec\u06d9\u06e4\u06df\u06e0\u06e7\u06e4\u06ec\u06e8\u06e2\u06e0\u06e1\u06e6\u06d8\u06d8\u06d6\u06d6\u06eb\u06e5\u06e8\u06e4\u06da\u06e2\u06e1\u06e6\u06d8\u06d8";
        // Flattened control flow: the hash of the current string selects the next step.
        while (true) {
            int hashCode = str.hashCode();
            // The mask works out to 0x738f4848: 0x41 ^ 0x343 = 0x302, then ^ 0x265 = 0x167, and in
            // the low bits 0x92f ^ 0x167 = 0x848.
            switch (hashCode ^ 0x41 ^ 0x343 ^ 0x265 ^ 0x738f492f) {
                case 672720440:
                    return;
                case 1268364107:
                    str = "\u06dc\u06e2\u06e5\u06d8\u06dc\u06e0\u06e5\u06d8\u06dc\u06dc\u06d8\u06e8\u06e4\u06dc\u06d8\u06e0\u06da\u06da\u06e6\u06e6\u06d7\u06e4\u06d7\u06e1\u06d7\u06e7\u06e5\u06d8\u06e6\u06e4\u06e0\u06db\u06d6\u06e0\u06d7\u06e4\u06d8\u06d9\u06e4\u06dc\u06d8\u06e7\u06e0\u06dc\u06d8\u06e2\u06e6\u06e1\u06d8";
                    continue;
                case 1824512365:
                    // An exception from processEdit leaves run at once, before the string changes
                    // or the loop goes round again.
                    RelevantEditActivity.processEdit(this.relevantEditActivity);
                    str = "\u06e4\u06da\u06e1\u06e2\u06e7\u06e5\u06d8\u06e8\u06e8\u06d9\u06e8\u06dc\u06e7\u06d8\u06e6\u06e0\u06e1\u06e5\u06d6\u06e8\u06e2\u06e0\u06db\u06e2\u06d6\u06d8\u06ec\u06da\u06d8\u06d8\u06ec\u06d6\u06e1\u06d8\u06e2\u06d8\u06dc\u06e4\u06dc\u06eb\u06ec\u06dc\u06e8\u06d8\u06d9\u06e4\u06d7\u06d7\u06dc\u06df\u06d6\u06da\u06e8\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
