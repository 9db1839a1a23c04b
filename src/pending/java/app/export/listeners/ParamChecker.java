package app.export.listeners;

import android.view.View;

import com.lorrovik.solnoro.ui.data.activity.export.BookBatchExportActivity;

public final class ParamChecker implements View.OnClickListener{

    /**
     * Final reference to the target activity, fixed for the listener's lifetime.
     */
    public final BookBatchExportActivity activity2;

    public ParamChecker(BookBatchExportActivity activity) {
        this.activity2 = activity;
    }

    @Override
    public final void onClick(View view) {

        // Flattened control flow: each state string's hash selects the next step.
        String sv = "\u06eb\u06db\u06db\u06e6\u06e4\u06e1\u06e4\u06dc\u06d6\u06d8\u06df\u06dc\u06ec\u06e0\u06ec\u06e5\u06e4\u06e1\u06d8\u06e1\u06e2\u06e1\u06df\u06d9\u06e5\u06e4\u06eb\u06e7\u06e0\u06eb\u06dc\u06d6\u06db\u06da\u06d8\u06da\u06e6\u06d8\u06d6\u06e4\u06e7\u06ec\u06e5\u06eb\u06e5\u06d8\u06e6\u06d6\u06db\u06e6\u06d8";
        while (true) {
            // The case label comes from the state string's hash XORed with four constants. Apart
            // from the return case, each branch either performs the forwarding call or replaces
            // the state string before looping again.
            switch ((((sv.hashCode() ^ 0x166) ^ 0x202) ^ 0x315) ^ 0x8d638927) {
                case 62968451:
                    // Any exception thrown by the activity method propagates out of onClick.
                    BookBatchExportActivity.onParamCheckClicked(activity2, view);
                    sv = "\u06e0\u06ec\u06dc\u06e5\u06da\u06d8\u06d8\u06eb\u06d6\u06e7\u06d8\u06d8\u06dc\u06df\u06e6\u06e6\u06e4\u06dc\u06e7\u06e1\u06e0\u06e1\u06e4\u06e7\u06e1\u06e8\u06d7\u06d6\u06d6\u06e7\u06d7\u06d7\u06db\u06e1\u06eb\u06d6\u06d8\u06e5\u06d8\u06d8\u06e2\u06e1\u06e1\u06da\u06e1\u06ec\u06e2\u06e1\u06d8\u06dc\u06e6\u06dc\u06db\u06e1\u06ec\u06d6\u06e5\u06d8";
                    break;
                case 291280181:
                    sv = "\u06db\u06eb\u06eb\u06df\u06e7\u06df\u06d8\u06da\u06e8\u06d8\u06e5\u06d7\u06e1\u06dc\u06e6\u06dc\u06e8\u06e2\u06e8\u06eb\u06e0\u06e8\u06e8\u06eb\u06e1\u06ec\u06e4\u06e1\u06d8\u06ec\u06e5\u06e5";
                    break;
                case 473711829:
                    sv = "\u06eb\u06e6\u06e6\u06df\u06eb\u06dc\u06d8\u06d8\u06ec\u06e1\u06e7\u06d6\u06db\u06e2\u06db\u06d6\u06d6\u06db\u06e8\u06d8\u06dc\u06df\u06e5\u06d8\u06eb\u06df\u06dc\u06d8\u06d8\u06d9\u06e0\u06e6\u06da\u06db\u06db\u06d6\u06da\u06e4\u06d7\u06e7";
                    break;
                case 902939826:
                    return;
            }
        }
    }
}
