/*
 * Forwards a View click to the static ReadPlanEditActivity.handleClick, together with the activity
 * the listener was built with. Each listener instance therefore serves a single activity. The call
 * is reached through a loop keyed on string hashes, which exits only through its returning case. A
 * value that matches no case is computed again with str unchanged.
 */
package app.reminder.readplan;

import android.view.View;

import com.lorrovik.solnoro.ui.reminder.ReadPlanEditActivity;

public final class ReadPlanEditClickListener implements View.OnClickListener {
    /**
     * This is the activity handed to the static handleClick on each click. It is fixed in the
     * constructor.
     */
    public final ReadPlanEditActivity activity;

    public ReadPlanEditClickListener(ReadPlanEditActivity readPlanEditActivity) {
        this.activity = readPlanEditActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String str = "\u06d6\u06e8\u06e7\u06e1\u06e1\u06e7\u06d8\u06e4\u06e7\u06d8\u06d8\u06e2\u06db\u06e1\u06d6\u06eb\u06e7\u06e1\u06e2\u06d6\u06d8\u06da\u06ec\u06d7\u06e1\u06eb\u06d6\u06e8\u06db\u06e5\u06d9\u06eb\u06ec\u06ec\u06e8\u06d8\u06d6\u06e5\u06eb\u06dc\u06dc\u06e1\u06db\u06e4\u06d7\u06ec\u06db\u06e6\u06ec\u06e6\u06d7\u06e2\u06da\u06e7\u06db\u06d7\u06d8";
        while (true) {
            switch ((((str.hashCode() ^ 605) ^ 61) ^ 430) ^ -2037774203) {
                case -1555309958:
                    return;
                case -680520369:
                    // The clicked view is passed through exactly as received, so the handler can
                    // see which view triggered the click.
                    ReadPlanEditActivity.handleClick(this.activity, view);
                    str = "\u06da\u06e8\u06e2\u06e6\u06df\u06db\u06d8\u06ec\u06dc\u06d8\u06e6\u06eb\u06e7\u06e4\u06da\u06db\u06d8\u06e4\u06dc\u06d8\u06d7\u06e2\u06e6\u06d8\u06d9\u06d8\u06da\u06df\u06e1\u06d8\u06e4\u06ec\u06e7\u06db\u06eb\u06dc\u06d9\u06dc\u06e2";
                    continue;
                case -619095804:
                    str = "\u06e6\u06e4\u06dc\u06d8\u06da\u06d8\u06ec\u06e1\u06d6\u06d9\u06d7\u06e1\u06e7\u06d8\u06d9\u06ec\u06e2\u06e1\u06e5\u06e0\u06e0\u06df\u06e5\u06e5\u06d9\u06d7\u06d8\u06da\u06dc\u06db\u06ec\u06df\u06d7\u06e6\u06e8\u06da\u06e5\u06e5\u06e1\u06df\u06d6\u06e2\u06e8\u06d8";
                    continue;
                case 1548831566:
                    str = "\u06da\u06d7\u06d6\u06e2\u06e0\u06db\u06df\u06dc\u06e8\u06d8\u06d8\u06e8\u06db\u06e4\u06df\u06e2\u06e4\u06e0\u06e1\u06e6\u06dc\u06e8\u06da\u06eb\u06d6\u06e0\u06e1\u06dc\u06d8\u06ec\u06e6\u06df\u06eb\u06e1\u06d8\u06d8\u06df\u06df\u06ec\u06dc\u06e7\u06eb\u06e8\u06db\u06e6\u06dc\u06e7\u06db\u06db\u06e4\u06e1\u06d8\u06eb\u06e1\u06db\u06d9\u06e2\u06d9";
                    continue;
                default:
                    continue;
            }
        }
    }
}
