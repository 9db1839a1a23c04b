/*
 * Sends view clicks to NoteBatchExportActivity. The listener keeps the activity given to its
 * constructor. On each click it runs a string-keyed state loop, and the loop's one step with an
 * effect calls the static handleClick with that activity and the clicked View. The remaining steps
 * swap the state string or return.
 */
package app.core.ui.data.activity.export.listeners;

import android.view.View;

import com.lorrovik.solnoro.ui.data.activity.export.NoteBatchExportActivity;

public final class BookDisplayLambdaKt implements View.OnClickListener {

    /**
     * Final and set only in the constructor, so every click routed through this listener reaches
     * the same activity as handleClick's first argument.
     */
    public final NoteBatchExportActivity activity2;

    public BookDisplayLambdaKt(NoteBatchExportActivity activity) {
        this.activity2 = activity;
    }

    @Override
    public final void onClick(View view) {

        // Flattened control flow: each state string's hash selects the next step
        String str = "\u06d9\u06db\u06eb\u06d9\u06e1\u06e0\u06d7\u06e8\u06d8\u06d8\u06e6\u06e2\u06e2\u06e2\u06e8\u06e6\u06d7\u06d9\u06db\u06e7\u06df\u06e7\u06db\u06e6\u06e5\u06eb\u06df\u06e5\u06df\u06eb\u06e2";
        while (true) {
            // The key is the state string's hashCode XORed with four constants; each matched case
            // replaces the state string, calls handleClick, or returns.
            switch (str.hashCode() ^ 0x186 ^ 0x37e ^ 0xc2 ^ 0x58f9770a) {
                case 1088508420:
                    str = "\u06d9\u06d6\u06da\u06e1\u06d9\u06d8\u06d8\u06db\u06dc\u06e8\u06d7\u06db\u06e6\u06d8\u06e1\u06d6\u06e1\u06d8\u06ec\u06e7\u06da\u06eb\u06da\u06dc\u06d8\u06d6\u06d9\u06e6\u06e4\u06dc\u06ec\u06da\u06eb\u06d7\u06eb\u06e4\u06e8\u06d8\u06d9\u06eb\u06e8\u06d8\u06e1\u06d8\u06dc\u06e7\u06e5\u06e7\u06e4\u06db\u06ec\u06d7\u06e1\u06e7\u06d8\u06e6\u06e8\u06d8\u06e5\u06ec\u06e7";
                    break;
                case -860309787:
                    return;
                case 399054108:
                    // The View passed to onClick is forwarded unchanged; the state string is
                    // reassigned only after handleClick returns, so an exception it throws
                    // propagates out of onClick.
                    NoteBatchExportActivity.handleClick(this.activity2, view);
                    str = "\u06e8\u06ec\u06d9\u06e2\u06df\u06d6\u06d9\u06e1\u06e5\u06da\u06df\u06ec\u06d8\u06eb\u06e5\u06ec\u06ec\u06ec\u06da\u06e4\u06dc\u06d8\u06e1\u06d6\u06ec\u06d7\u06e4\u06d8\u06d7\u06d6\u06df\u06eb\u06e0\u06eb\u06e0\u06df\u06ec";
                    break;
                case 1328069663:
                    str = "\u06ec\u06e2\u06ec\u06e4\u06e2\u06e6\u06d8\u06e7\u06df\u06e2\u06eb\u06dc\u06e5\u06e1\u06d6\u06dc\u06d6\u06db\u06d6\u06e0\u06dc\u06d7\u06e0\u06e6\u06d8\u06d8\u06dc\u06e5\u06d8\u06dc\u06ec\u06d6\u06e0\u06da\u06dc\u06d8\u06da\u06da\u06e5\u06e5\u06e6\u06e1\u06e8\u06d8\u06e5\u06d8\u06df\u06e5\u06e6\u06e2\u06da\u06eb\u06e7\u06d6\u06e5\u06d8\u06d9\u06e6\u06e8";
                    break;
                // With no matching case, the state string is left unchanged and the next pass
                // yields the same key.
                default:
                    break;
            }
        }
    }
}
