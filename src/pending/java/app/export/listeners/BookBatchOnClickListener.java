/*
 * Routes view clicks on the batch book export screen to the activity. The constructor keeps the
 * activity, and onClick passes it with the clicked view to the static
 * BookBatchExportActivity.handleViewClick. A loop keyed on the current state string selects each
 * step by a masked hash and stops at a single return case.
 */
package app.export.listeners;

import android.view.View;

import com.lorrovik.solnoro.ui.data.activity.export.BookBatchExportActivity;

public final class BookBatchOnClickListener implements View.OnClickListener {
    /**
     * Final reference set in the constructor. Every forwarded click uses this same activity,
     * whichever view triggered it.
     */
    public final BookBatchExportActivity activity2;

    public BookBatchOnClickListener(BookBatchExportActivity activity) {
        this.activity2 = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Initial state. The switch below never reads this text directly, only its hashCode after
        // masking, so changing any character changes which case runs.
        String state = "\u06e7\u06e1\u06df\u06d6\u06e7\u06e6\u06d8\u06e1\u06e5\u06e6\u06d8\u06e4\u06e0\u06d8\u06df\u06d7\u06d9\u06da\u06da\u06ec\u06e2\u06e8\u06ec\u06da\u06e5\u06dc\u06dc\u06e7\u06e7\u06dc\u06e8\u06d8\u06e6\u06db\u06e0\u06e6\u06e0\u06d6\u06e2\u06e6\u06e0\u06e2\u06ec\u06e4\u06d7\u06dc\u06e7\u06d8\u06d6\u06eb\u06e5\u06d8";
        while (true) {
            // The four XOR constants combine into one mask. Values with no matching case reach
            // default, which continues without changing state.
            switch ((((state.hashCode() ^ 0x153) ^ 0x271) ^ 0x372) ^ 0xefe0f7d1) {
                case -2053146343:
                    // After the handler call, the state moves on, so a later pass can reach the
                    // return case instead of repeating this one.
                    BookBatchExportActivity.handleViewClick(this.activity2, view);
                    state = "\u06df\u06df\u06e4\u06d6\u06e0\u06d6\u06e7\u06d9\u06eb\u06da\u06da\u06e5\u06e1\u06da\u06eb\u06db\u06da\u06dc\u06d8\u06e1\u06dc\u06e4\u06eb\u06e2\u06e0\u06df\u06d6\u06d9\u06e6\u06e5\u06d7\u06eb\u06e0\u06e7\u06db\u06d6\u06d8\u06e4\u06df\u06d8\u06d8\u06df\u06df";
                    continue;
                case -824911696:
                    state = "\u06d8\u06d6\u06e6\u06d8\u06e7\u06e7\u06e1\u06e5\u06e0\u06d7\u06e4\u06d7\u06e5\u06d8\u06df\u06e7\u06e5\u06dc\u06e8\u06d8\u06e5\u06e6\u06d8\u06df\u06db\u06e6\u06e8\u06ec\u06d9\u06e5\u06d9\u06d8\u06eb\u06d6\u06d8\u06d8\u06da\u06d6\u06e8\u06d8\u06df\u06df\u06e5\u06db\u06e5\u06eb\u06e4\u06df\u06db\u06d6\u06d6\u06d7";
                    continue;
                case 916525844:
                    // The single normal exit from onClick. An exception thrown by the handler
                    // would leave the method by another path.
                    return;
                case 943665901:
                    state = "\u06d9\u06d7\u06ec\u06e4\u06e8\u06df\u06d6\u06e8\u06e1\u06d8\u06e0\u06e8\u06e5\u06d8\u06d9\u06e7\u06eb\u06ec\u06dc\u06e0\u06e8\u06df\u06e1\u06e4\u06d6\u06d6\u06d6\u06e4\u06db\u06db\u06ec\u06e0\u06dc\u06db\u06d9\u06d9\u06e8\u06dc\u06e6\u06e5\u06d8\u06e8\u06e8\u06e8\u06d8\u06e8\u06e8\u06e6\u06e2\u06eb\u06e0\u06e6\u06e2\u06e8\u06d8\u06e4\u06d8\u06e7\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
