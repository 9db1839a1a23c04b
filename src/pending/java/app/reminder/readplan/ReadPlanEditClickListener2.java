/*
 * Binds a ReadPlanEditActivity to a View click: onClick passes the stored activity and the clicked
 * view to the static ReadPlanEditActivity.handleEditClick. A loop keyed on the state string holds
 * the handler call in one case, while the other cases only replace state or return.
 */
package app.reminder.readplan;

import android.view.View;

import com.lorrovik.solnoro.ui.reminder.ReadPlanEditActivity;

public final class ReadPlanEditClickListener2 implements View.OnClickListener {

    /**
     * Final and fixed at construction, so every view this listener is set on routes its clicks to
     * this same activity.
     */
    public final ReadPlanEditActivity activity;

    public ReadPlanEditClickListener2(ReadPlanEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Flattened control flow: the hash of the state string selects the next step.
        String state = "\u06d6\u06df\u06d8\u06da\u06e1\u06df\u06d6\u06e1\u06e8\u06d7\u06d7\u06e1\u06d7\u06d6\u06e7\u06d8\u06e4\u06db\u06dc\u06e2\u06dc\u06dc\u06d8\u06e1\u06e6\u06e1\u06db\u06db\u06e6\u06d8\u06df\u06ec\u06e4\u06d9\u06db\u06e6\u06da\u06eb\u06e8\u06d8";
        while (true) {
            // XORing the hashCode with fixed constants gives the case label; an unmatched key
            // falls to default, which loops again without touching state.
            switch (state.hashCode() ^ 0x376 ^ 0x288 ^ 0xb4 ^ 0x7f1f4649) {
                case -1984471397:
                    // The clicked view is handed on as given, letting the handler act on the view
                    // Android reports for this click.
                    ReadPlanEditActivity.handleEditClick(activity, view);
                    state = "\u06d7\u06da\u06d8\u06d8\u06e0\u06dc\u06e5\u06d8\u06db\u06e1\u06e8\u06e7\u06da\u06e5\u06dc\u06d9\u06e7\u06e2\u06e1\u06d9\u06e5\u06e1\u06d8\u06d8\u06da\u06e5\u06ec\u06ec\u06df\u06d7\u06e5\u06e8";
                    continue;
                case -1970493475:
                    state = "\u06e4\u06d7\u06e1\u06d8\u06dc\u06e6\u06d7\u06e0\u06d6\u06d6\u06e5\u06e5\u06e0\u06d9\u06d7\u06ec\u06e4\u06eb\u06da\u06d8\u06db\u06e1\u06d8\u06db\u06d8\u06e6\u06d8\u06e6\u06d7\u06d9\u06dc\u06e2\u06e8\u06d8\u06dc\u06e2\u06d6\u06d8\u06df\u06d6\u06e8";
                    continue;
                case -1590171105:
                    state = "\u06db\u06e7\u06d7\u06eb\u06e5\u06e6\u06df\u06e2\u06e4\u06d6\u06ec\u06dc\u06d8\u06e2\u06db\u06dc\u06e8\u06dc\u06db\u06d6\u06e6\u06e8\u06e1\u06e0\u06dc\u06e2\u06e0\u06e7\u06d8\u06db\u06d6\u06d8\u06d9\u06df\u06ec\u06eb\u06df\u06e6\u06dc\u06dc\u06e2\u06eb\u06da\u06dc\u06d8\u06dc\u06d6\u06e2\u06e4\u06e2";
                    continue;
                case -1551540745:
                    return;
                default:
                    continue;
            }
        }
    }
}
