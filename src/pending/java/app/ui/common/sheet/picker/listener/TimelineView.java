/*
 * Handles clicks on a View by passing the clicked view and the DateTimePickerSheetFragment
 * captured at construction to that fragment's static handleClick. No state survives between
 * clicks, because each onClick begins its dispatch loop from the same local string.
 */
package app.ui.common.sheet.picker.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.common.sheet.DateTimePickerSheetFragment;

public final class TimelineView implements View.OnClickListener {
    /**
     * The fragment the click is reported to; it is final, so a listener instance is tied to one
     * fragment for its lifetime.
     */
    public final DateTimePickerSheetFragment activity2;

    public TimelineView(DateTimePickerSheetFragment dateTimePickerSheetFragment) {
        this.activity2 = dateTimePickerSheetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // State machine: the next step is chosen from the hash of the current state string.
        String s = "\u06da\u06e2\u06d7\u06eb\u06e5\u06d7\u06e7\u06e2\u06e5\u06d8\u06d6\u06e7\u06e2\u06e2\u06e0\u06e0\u06dc\u06ec\u06d6\u06d8\u06e5\u06d9\u06e5\u06d8\u06e6\u06e1\u06db\u06e4\u06db\u06ec\u06e5\u06e6\u06d8\u06d8\u06e5\u06e7\u06e4\u06e5\u06df\u06ec\u06d7\u06db\u06da\u06ec\u06e7\u06e8\u06d8\u06d6\u06e6\u06ec\u06e6\u06df\u06e6\u06d8";
        while (true) {
            // The key comes from XORing the string's hashCode with four constants, so the path
            // through the cases depends only on the exact text of each assigned string.
            switch ((((s.hashCode() ^ 0x267) ^ 0x2af) ^ 0x2bd) ^ 0xc87fd8c0) {
                case -1255431851:
                    // This is the single point where onClick returns.
                    return;
                case -440634508:
                    s = "\u06eb\u06e5\u06d6\u06d8\u06dc\u06ec\u06e8\u06eb\u06e8\u06e6\u06d8\u06dc\u06e1\u06e8\u06d8\u06e1\u06d6\u06e1\u06d8\u06e1\u06e6\u06e7\u06d8\u06e0\u06d6\u06d8\u06d8\u06e8\u06dc\u06dc\u06d8\u06da\u06e8\u06e6\u06ec\u06e1\u06d6\u06d9\u06d7\u06e1\u06eb\u06dc\u06e7\u06d8\u06dc\u06d7\u06da\u06e0\u06d8\u06df";
                    continue;
                case 26395431:
                    s = "\u06e1\u06d6\u06da\u06eb\u06e0\u06e5\u06d9\u06e1\u06d8\u06d8\u06d9\u06e4\u06e1\u06d8\u06db\u06db\u06e5\u06d8\u06d8\u06dc\u06e4\u06e7\u06e6\u06d8\u06d8\u06e0\u06df\u06db\u06e8\u06e1\u06e8\u06e7\u06df\u06df\u06e1\u06d6\u06e7\u06e2\u06e4\u06e5\u06e8\u06eb\u06e6\u06d8\u06df\u06e4\u06e5\u06d8\u06e0\u06e2\u06d6\u06d8\u06d7\u06dc\u06e4\u06ec\u06e1\u06d6\u06d8\u06db\u06df\u06dc";
                    continue;
                case 1678967081:
                    // The clicked view is passed on unchanged with the stored fragment; this
                    // listener does no checking of its own.
                    DateTimePickerSheetFragment.handleClick(this.activity2, view);
                    // After the handler call, s changes so that the next pass reaches a different
                    // case instead of clicking again.
                    s = "\u06ec\u06e6\u06e6\u06d8\u06ec\u06e5\u06e7\u06dc\u06e5\u06dc\u06df\u06d7\u06e2\u06e8\u06e8\u06d8\u06d8\u06e1\u06d6\u06e1\u06ec\u06e1\u06e7\u06e5\u06e2\u06d6\u06e4\u06d9\u06dc\u06d8\u06e1\u06db\u06d8\u06e8\u06e6\u06da\u06e7\u06e8\u06e1\u06e6\u06da\u06e8\u06df\u06d8\u06d6";
                    continue;
                // Keys that match no case leave s as it was, and the loop recomputes the same key.
                default:
                    continue;
            }
        }
    }
}
