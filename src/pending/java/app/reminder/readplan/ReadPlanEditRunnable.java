/*
 * Wraps the static ReadPlanEditActivity.handleRun as a Runnable. The handler can then be posted or
 * scheduled wherever a Runnable is accepted, with the activity captured when the Runnable is
 * built.
 */
package app.reminder.readplan;

import com.lorrovik.solnoro.ui.reminder.ReadPlanEditActivity;

public final class ReadPlanEditRunnable implements Runnable {
    /**
     * This is the activity passed to handleRun. The Runnable keeps a reference to it for as long
     * as the Runnable itself is held.
     */
    public final ReadPlanEditActivity activity;

    public ReadPlanEditRunnable(ReadPlanEditActivity readPlanEditActivity) {
        this.activity = readPlanEditActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // run takes no input. The handler case and the returning case run in the order the string
        // hashes select, and a value matching no case loops again.
        String str = "\u06e1\u06ec\u06e1\u06d8\u06e4\u06e4\u06e8\u06d8\u06dc\u06d7\u06e5\u06e2\u06e7\u06e1\u06d8\u06d9\u06eb\u06d6\u06d8\u06e8\u06d6\u06e2\u06d6\u06d7\u06db\u06e1\u06e8\u06d6\u06e5\u06e5\u06ec\u06d8\u06d8\u06e7\u06e0\u06e8\u06e5\u06e4\u06e6\u06d8\u06dc\u06e5\u06eb\u06dc\u06d9\u06db";
        while (true) {
            switch ((((str.hashCode() ^ 539) ^ 790) ^ 809) ^ 2131212121) {
                case -311349267:
                    ReadPlanEditActivity.handleRun(this.activity);
                    str = "\u06eb\u06ec\u06e7\u06d9\u06ec\u06e4\u06e6\u06e5\u06e1\u06d8\u06e7\u06e4\u06d8\u06d6\u06ec\u06e5\u06dc\u06eb\u06e8\u06d8\u06e2\u06e4\u06e6\u06d7\u06e0\u06dc\u06d8\u06dc\u06e1\u06d8\u06db\u06e7\u06d7\u06db\u06d6\u06eb\u06d6\u06e1\u06e8\u06d8\u06e0\u06ec\u06d8\u06d8\u06d9\u06e0\u06e5\u06d8\u06db\u06eb\u06e5\u06d8\u06e7\u06e7\u06dc\u06d8";
                    continue;
                case 916151582:
                    return;
                case 1877441388:
                    str = "\u06e6\u06eb\u06e5\u06d8\u06e5\u06e1\u06da\u06d7\u06ec\u06d8\u06e2\u06e6\u06e7\u06d8\u06da\u06d7\u06e8\u06d8\u06df\u06d7\u06e5\u06e7\u06d6\u06d8\u06dc\u06df\u06da\u06dc\u06d8\u06d9\u06db\u06e6\u06dc";
                    continue;
                default:
                    continue;
            }
        }
    }
}
