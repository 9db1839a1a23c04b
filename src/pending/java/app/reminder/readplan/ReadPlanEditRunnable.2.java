/*
 * Wraps a ReadPlanEditActivity in a Runnable whose run hands it to the static
 * ReadPlanEditActivity.handlePostedTask. The work therefore happens on whichever thread or queue
 * executes the task, not when the Runnable is created. A state loop keyed by a hash orders the
 * call before the return.
 */
package app.reminder.readplan;

import com.lorrovik.solnoro.ui.reminder.ReadPlanEditActivity;

public final class ReadPlanEditRunnable implements Runnable {
    /**
     * The only state; captured at construction and read in run.
     */
    public final ReadPlanEditActivity activity;

    public ReadPlanEditRunnable(ReadPlanEditActivity readPlanEditActivity) {
        this.activity = readPlanEditActivity;
    }

    @Override
    public final void run() {
        String str = "\u06df\u06e4\u06e5\u06d8\u06e8\u06d8\u06e7\u06d8\u06da\u06db\u06e1\u06e4\u06d6\u06e6\u06d8\u06e5\u06e7\u06ec\u06db\u06ec\u06db\u06eb\u06d9\u06d6\u06df\u06ec\u06da\u06e2\u06d6\u06d7\u06ec\u06e1\u06db";
        // Steps through states keyed by the hash of the current state string until the return state.
        while (true) {
            // The constants combine to 0xc813bd5a (0x181 ^ 0x2be = 0x33f, ^ 0x137 = 0x208, then ^
            // 0xc813bf52), leaving str.hashCode() as the only input to the choice.
            switch (str.hashCode() ^ 0x181 ^ 0x2be ^ 0x137 ^ 0xc813bf52) {
                case -2007234135:
                    ReadPlanEditActivity.handlePostedTask(this.activity);
                    str = "\u06e1\u06e1\u06e6\u06d8\u06e2\u06da\u06d9\u06e2\u06e2\u06e0\u06eb\u06da\u06d8\u06d8\u06d7\u06e2\u06da\u06da\u06e2\u06dc\u06d8\u06d8\u06d8\u06db\u06d7\u06eb\u06e6\u06d8\u06e5\u06e6\u06e4\u06d9\u06e7\u06e0\u06e2\u06e4\u06e2\u06e5\u06eb\u06e7\u06d7\u06d8\u06e7\u06e2\u06d6\u06e6\u06d8";
                    continue;
                case -1406821836:
                    return;
                case 171345545:
                    str = "\u06e6\u06e0\u06eb\u06e1\u06ec\u06e1\u06df\u06e0\u06d8\u06e4\u06e8\u06eb\u06eb\u06d6\u06d7\u06e2\u06df\u06da\u06df\u06e8\u06dc\u06d8\u06e7\u06dc\u06d9\u06d6\u06eb\u06e5\u06e6\u06e0\u06dc\u06e8\u06d6\u06da\u06db\u06ec\u06e5";
                    continue;
                // A hash with no matching case leaves str unchanged for the next pass.
                default:
                    continue;
            }
        }
    }
}
