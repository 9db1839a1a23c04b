/*
 * Click listener that forwards a tap on a view to a static handler on the activity given at
 * construction, passing the activity and the view. onClick loops over a string-keyed switch whose
 * cases rewrite the key, call the handler, or return.
 */
package app.imports.api.task;

import android.view.View;

import com.lorrovik.solnoro.ui.data.activity.import_note.BraroVexActivity;

public final class TimelineView implements View.OnClickListener {
    /**
     * Set once in the constructor, and used only as the first argument of the activity's static
     * click handler.
     */
    public final BraroVexActivity activity2;

    public TimelineView(BraroVexActivity braroVexActivity) {
        this.activity2 = braroVexActivity;
    }

    @Override
    public final void onClick(View view) {
        // Flattened control flow: the string's hash selects the next step
        String s = "\u06e0\u06dc\u06e7\u06d8\u06df\u06d9\u06dc\u06d8\u06e8\u06e0\u06db\u06d8\u06eb\u06dc\u06e6\u06d8\u06e8\u06d6\u06d7\u06eb\u06e0\u06ec\u06d6\u06e2\u06e5\u06ec\u06eb\u06e6\u06e5\u06eb\u06e0";
        while (true) {
            // Each pass hashes the current string and XORs the result with fixed constants, and
            // the resulting number picks the case. Cases that only assign a new string are
            // intermediate steps.
            switch (s.hashCode() ^ 0x11d ^ 0x26b ^ 0x11 ^ 0xfcdce786) {
                case -1858566909:
                    s = "\u06db\u06d8\u06e7\u06d8\u06e0\u06d6\u06d6\u06e5\u06db\u06e5\u06d8\u06ec\u06eb\u06e4\u06e1\u06ec\u06e6\u06d8\u06d7\u06e0\u06dc\u06e7\u06dc\u06df\u06e4\u06e5\u06e8\u06d8\u06e1\u06eb\u06e5\u06d8\u06df\u06d9\u06e6\u06d8\u06e0\u06d8\u06e2\u06d9\u06df\u06e5";
                    break;
                case -3093875:
                    // This is the loop's single return point.
                    return;
                case 376748620:
                    // The handler gets the activity this listener was built for plus the clicked
                    // view. The key string is then reassigned, so the next pass takes whatever
                    // case its hash selects.
                    BraroVexActivity.onTimelineViewClick(this.activity2, view);
                    s = "\u06dc\u06e2\u06e6\u06db\u06dc\u06db\u06e7\u06e7\u06df\u06d6\u06e1\u06d8\u06ec\u06e7\u06d8\u06e0\u06e0\u06d8\u06d8\u06e1\u06da\u06e0\u06e1\u06e1\u06e8\u06e2\u06ec\u06e0\u06e5\u06db\u06da\u06ec\u06d7\u06e1\u06d8\u06e2\u06db\u06e0\u06e2\u06e2\u06e6\u06d8\u06e8\u06dc\u06d6\u06ec\u06d8\u06d8\u06e6\u06d7\u06eb\u06e1\u06eb\u06e5\u06e1\u06d8\u06e1";
                    break;
                case 496833026:
                    s = "\u06e7\u06ec\u06dc\u06d8\u06e8\u06db\u06da\u06db\u06e8\u06d8\u06db\u06dc\u06e8\u06d8\u06da\u06e4\u06da\u06e8\u06e0\u06e5\u06df\u06eb\u06d7\u06d7\u06e5\u06d6\u06d8\u06e0\u06d6\u06e8\u06d8\u06e8\u06e5\u06d8\u06d8\u06e7\u06dc\u06da\u06d7\u06df\u06d9\u06e2\u06e4\u06d6\u06db\u06d6\u06d8\u06db\u06e5\u06e1\u06eb\u06e7\u06d8\u06e1\u06e6\u06e4\u06e0\u06dc\u06d8";
                    break;
            }
        }
    }
}
