/*
 * Wraps a ReadPlanEditActivity in a Runnable so that its static p1 method can be posted or
 * scheduled as a task. run takes no input and reaches p1 through a state-string loop that exits
 * only through its returning case.
 */
package app.reminder.readplan;

import com.lorrovik.solnoro.ui.reminder.ReadPlanEditActivity;

/**
 * 阅读计划编辑页面的任务
 *
 */
public final class EditOrAddBookView implements Runnable {

    /**
     * Activity handed to p1 when run executes; it is held for the lifetime of the Runnable.
     */
    public final ReadPlanEditActivity activity2;

    public EditOrAddBookView(ReadPlanEditActivity activity2) {
        this.activity2 = activity2;
    }

    @Override
    public final void run() {
        // Initial state; each pass hashes this string with fixed constants to pick the next case.
        String s = "\u06d8\u06e1\u06db\u06d7\u06e8\u06e2\u06df\u06db\u06e4\u06e0\u06eb\u06eb\u06d8\u06dc\u06e6\u06d8\u06eb\u06e4\u06d6\u06e7\u06d7\u06db\u06ec\u06db\u06e5\u06d8\u06d8\u06e7\u06d8\u06e7\u06d8\u06df\u06df\u06d7\u06e8\u06d8\u06d9\u06da\u06e1\u06db\u06db\u06db\u06e2\u06e2";
        while (true) {
            switch (s.hashCode() ^ 0x1b0 ^ 0xc7 ^ 0x3d ^ 0xec41991a) {
                case -1628337483:
                    s = "\u06da\u06e7\u06e1\u06d8\u06e0\u06d9\u06d6\u06e2\u06d7\u06e4\u06e4\u06d6\u06d6\u06e5\u06e4\u06e7\u06e8\u06e5\u06d6\u06d8\u06e1\u06ec\u06e4\u06e7\u06e4\u06eb\u06eb\u06dc\u06d8\u06e4\u06e8\u06eb\u06eb\u06da\u06e6\u06d8\u06db\u06d9\u06ec";
                    continue;
                case -979467025:
                    // Runs on whatever thread executes this Runnable, so p1's thread requirements
                    // depend on where the task is posted.
                    ReadPlanEditActivity.p1(activity2);
                    s = "\u06e7\u06d8\u06db\u06e5\u06dc\u06d8\u06e6\u06e8\u06df\u06db\u06db\u06e6\u06e2\u06e7\u06ec\u06d7\u06db\u06e1\u06e4\u06d8\u06d8\u06e8\u06ec\u06e8\u06d8\u06e8\u06e1\u06e4\u06e0\u06dc\u06e0\u06eb\u06df\u06e5\u06d9\u06d7\u06eb\u06e7\u06d7\u06e5\u06d8\u06d9\u06df\u06df\u06da\u06e8\u06d6\u06e8\u06df\u06ec";
                    continue;
                case 407216668:
                    return;
                default:
                    continue;
            }
        }
    }
}
