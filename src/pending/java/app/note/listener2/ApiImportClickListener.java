/*
 * Click listener that forwards a tap to NoteReviewSettingActivity. onClick walks a state loop in
 * which each case is chosen from a state string's hash. One case invokes the activity's static w1
 * method with the captured activity and the clicked view. Another case returns, and the rest only
 * replace the state string.
 */
package app.note.listener2;

import android.view.View;

import com.lorrovik.solnoro.ui.main.activity.note.NoteReviewSettingActivity;

public final class ApiImportClickListener implements View.OnClickListener {
	/**
	 * Activity captured at construction and given to w1 as its first argument; it is final, so it
	 * cannot be swapped later.
	 */
	public final NoteReviewSettingActivity activity2;

	public ApiImportClickListener(NoteReviewSettingActivity noteReviewSettingActivity) {
		this.activity2 = noteReviewSettingActivity;
	}

	@Override
    public final void onClick(View view) {
        // Flattened control flow: the state string's hash selects the next step.
        String state7="\u06e7\u06e4\u06e8\u06d8\u06d9\u06e7\u06d6\u06d8\u06e2\u06e5\u06ec\u06d7\u06eb\u06e5\u06d8\u06e4\u06e0\u06e1\u06d8\u06d7\u06dc\u06e5\u06d8\u06d7\u06d8\u06d6\u06ec\u06e6\u06d7\u06da\u06eb\u06d8\u06d8\u06da\u06eb\u06dc\u06df\u06e1\u06df\u06df\u06dc\u06d6\u06d8\u06dc\u06e8\u06e7\u06e6\u06e2\u06e7\u06df\u06e5\u06d9\u06e4\u06db\u06d6";
        while (true) {
            // The selector mixes the state's hash with four XOR constants. Since hashCode is
            // computed from the characters alone, each state string maps to one fixed case.
            switch ((((state7.hashCode()^0x2d9)^0x3a3)^0x2d3)^0x90c2f269) {
                case -1853418780:
                    state7="\u06e7\u06e6\u06dc\u06e2\u06d6\u06e4\u06d6\u06e4\u06e5\u06da\u06e7\u06dc\u06e5\u06ec\u06e6\u06d6\u06e8\u06ec\u06e8\u06df\u06e8\u06db\u06eb\u06e1\u06d8\u06dc\u06e6\u06e5\u06d8";
                    break;
                case -1476188433:
                    state7="\u06dc\u06ec\u06e8\u06df\u06d6\u06db\u06d6\u06eb\u06d8\u06db\u06e4\u06d6\u06e2\u06e0\u06e1\u06e4\u06e1\u06e1\u06d8\u06d6\u06e1\u06e5\u06d8\u06dc\u06d7\u06e5\u06d8\u06db\u06d7\u06e1\u06d8\u06dc\u06e4\u06e6\u06e4\u06d6\u06e5\u06dc\u06eb\u06e6\u06d8\u06da\u06df\u06e4\u06e6\u06ec\u06e5\u06d8";
                    break;
                case 555461954:
                    // w1 is the only work done on a click; after it returns, state7 is replaced so
                    // the loop can reach its exit.
                    NoteReviewSettingActivity.w1(this.activity2,view);
                    state7="\u06da\u06d7\u06e6\u06e7\u06e8\u06e4\u06df\u06d7\u06df\u06d7\u06e5\u06d7\u06da\u06df\u06e1\u06d8\u06e4\u06db\u06e2\u06e4\u06e4\u06db\u06dc\u06e5\u06e8\u06e6\u06e6\u06dc\u06ec\u06d7\u06d8\u06d8\u06d7\u06e6\u06da\u06dc\u06dc\u06d7\u06e4\u06d7\u06e2\u06dc\u06d9\u06d9\u06e1\u06e8\u06e8\u06e0\u06e8\u06eb";
                    break;
                case 1495844043:
                    // Ends the click handling; the loop has no other return or break out of
                    // while(true).
                    return;
                default:
                    // Unlisted selectors keep state7 as it is and simply repeat the evaluation.
                    break;
            }
        }
    }
}
