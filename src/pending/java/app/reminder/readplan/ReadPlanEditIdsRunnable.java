/*
 * Bundles an Integer array, a View and a ReadPlanEditActivity into a Runnable so they reach
 * ReadPlanEditActivity.handleIdsForView together when the task runs, on whatever thread runs it. A
 * state loop keyed by a hash in run places that call before the return.
 */
package app.reminder.readplan;

import android.view.View;

import com.lorrovik.solnoro.ui.reminder.ReadPlanEditActivity;

public final class ReadPlanEditIdsRunnable implements Runnable {
    /**
     * Stored as given and not copied, so any changes the caller makes to the array's elements
     * before run are what the handler sees.
     */
    public final Integer[] ids;

    public final View view;

    public final ReadPlanEditActivity activity;

    public ReadPlanEditIdsRunnable(Integer[] numArr, View view, ReadPlanEditActivity readPlanEditActivity) {
        this.ids = numArr;
        this.view = view;
        this.activity = readPlanEditActivity;
    }

    @Override
    public final void run() {
        String str = "\u06e2\u06dc\u06e1\u06e1\u06e8\u06e0\u06dc\u06e1\u06e8\u06d8\u06da\u06e7\u06d7\u06df\u06df\u06e1\u06e7\u06d9\u06e5\u06e8\u06db\u06e4\u06e6\u06eb\u06e1\u06d8\u06e2\u06e2\u06da\u06e6\u06e7\u06e8\u06d8\u06e8\u06db\u06d7\u06e4\u06df\u06d6\u06d8\u06e7\u06d6\u06e7\u06d8\u06eb\u06d7\u06d6\u06d8";
        // Steps through states keyed by the hash of the current state string until the return state.
        while (true) {
            // The mask folds to 0x23d60bdc (0x9c ^ 0x325 = 0x3b9, ^ 0x3d1 = 0x068, then ^
            // 0x23d60bb4), leaving the hash of str as the only input.
            switch (str.hashCode() ^ 0x9c ^ 0x325 ^ 0x3d1 ^ 0x23d60bb4) {
                case -1433303366:
                    // The argument order here is ids, view, activity, unlike the listeners'
                    // handlers, which take the activity first.
                    ReadPlanEditActivity.handleIdsForView(this.ids, this.view, this.activity);
                    str = "\u06e4\u06e6\u06db\u06dc\u06e1\u06ec\u06df\u06e0\u06dc\u06d8\u06db\u06da\u06eb\u06e8\u06d6\u06d9\u06e4\u06e0\u06e5\u06d8\u06db\u06e0\u06dc\u06d8\u06e7\u06e4\u06d8\u06d8\u06d8\u06e5\u06e7\u06d9\u06d6\u06d8\u06e2\u06d7\u06e5\u06d8\u06db\u06e1\u06e8\u06d8\u06d8\u06e2\u06df\u06e1\u06d6\u06e7\u06d8\u06d6\u06eb\u06d7\u06e5\u06eb\u06dc";
                    continue;
                case -400956667:
                    return;
                case 1072313984:
                    str = "\u06d8\u06e4\u06d6\u06e6\u06d8\u06d7\u06dc\u06e6\u06ec\u06e4\u06e0\u06e0\u06e0\u06e0\u06e8\u06df\u06da\u06e6\u06d8\u06e2\u06e1\u06e8\u06d8\u06e7\u06da\u06db\u06db\u06d6\u06ec\u06e4\u06d8\u06d6\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
