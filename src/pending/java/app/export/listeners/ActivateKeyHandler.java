package app.export.listeners;

import android.view.View;

import com.lorrovik.solnoro.ui.data.activity.export.BookBatchExportActivity;

public final class ActivateKeyHandler implements View.OnClickListener{

    /**
     * Holds the activity given to the constructor. It is the first argument of every
     * onActivateKeyClicked call.
     */
    public final BookBatchExportActivity activity2;

    public ActivateKeyHandler(BookBatchExportActivity activity) {
        this.activity2 = activity;
    }

    @Override
    public final void onClick(View view) {

        // Flattened control flow: each state string's hash selects the next step.
        String sv = "\u06e6\u06df\u06d8\u06e1\u06dc\u06da\u06dc\u06e8\u06dc\u06d8\u06eb\u06ec\u06e4\u06db\u06e6\u06e0\u06d6\u06d9\u06d8\u06eb\u06e5\u06da\u06d9\u06e1\u06e0\u06ec\u06e4\u06d6\u06e0\u06d7\u06da\u06e0\u06d7\u06e0\u06d6";
        while (true) {
            // The switch key is the state string's hash combined by XOR with four constants. One
            // case returns, one makes the forwarding call and then changes state, and two only
            // swap in another state string.
            switch ((((sv.hashCode() ^ 0xd3) ^ 0x2f5) ^ 0x248) ^ 0x40cf48cd) {
                case -1139046049:
                    // Both arguments are passed as received, and nothing here checks them for
                    // null.
                    BookBatchExportActivity.onActivateKeyClicked(activity2, view);
                    sv = "\u06df\u06e4\u06d6\u06d8\u06dc\u06e6\u06ec\u06d6\u06e5\u06d6\u06d8\u06e4\u06dc\u06d8\u06d8\u06dc\u06e6\u06df\u06d9\u06eb\u06da\u06e5\u06df\u06d8\u06d7\u06e8\u06dc\u06d8\u06d8\u06d7\u06da\u06eb\u06e8\u06e6\u06ec\u06ec\u06e6\u06ec\u06d9\u06d6\u06eb\u06e4\u06db\u06db\u06d9\u06e5\u06d8";
                    break;
                case 470932230:
                    sv = "\u06d7\u06dc\u06e6\u06d8\u06d9\u06db\u06e5\u06ec\u06e0\u06e4\u06d6\u06d7\u06e5\u06d7\u06eb\u06e2\u06d8\u06e0\u06d8\u06d8\u06db\u06eb\u06d8\u06d8\u06eb\u06da\u06dc\u06d8\u06e8\u06eb\u06e8\u06d8\u06dc\u06eb\u06ec\u06d7\u06da\u06e4\u06d7\u06e2\u06d8\u06d8\u06eb\u06e4\u06e0\u06e1\u06e6\u06ec\u06ec\u06d9\u06e4\u06da\u06e4\u06e4";
                    break;
                case 473286613:
                    sv = "\u06e7\u06eb\u06db\u06e2\u06e5\u06d6\u06dc\u06eb\u06d6\u06d7\u06ec\u06d8\u06d8\u06e4\u06e7\u06e1\u06e1\u06e6\u06e6\u06e0\u06da\u06d7\u06df\u06dc\u06d7\u06d6\u06e5\u06d6\u06d8\u06e6\u06e7\u06eb\u06e4\u06df\u06e1\u06e6\u06e8\u06d9\u06df\u06e6\u06e8\u06e2\u06e7";
                    break;
                case 1003811885:
                    return;
            }
        }
    }
}
