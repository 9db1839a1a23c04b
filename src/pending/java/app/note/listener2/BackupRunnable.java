/*
 * Despite its name, this class is a View.OnClickListener bound to NoteReviewSettingActivity. Each
 * click runs a loop that hashes a state string to pick a case. One case calls the activity's
 * static v1 method with the stored activity and the clicked view. A separate case returns, and the
 * other two only advance the state.
 */
package app.note.listener2;

import android.view.View;

import com.lorrovik.solnoro.ui.main.activity.note.NoteReviewSettingActivity;

public final class BackupRunnable implements View.OnClickListener {
	/**
	 * Activity forwarded to v1 on every click; it is final and set only by the constructor.
	 */
	public final NoteReviewSettingActivity activity2;

	public BackupRunnable(NoteReviewSettingActivity noteReviewSettingActivity) {
		this.activity2 = noteReviewSettingActivity;
	}

	@Override
    public final void onClick(View view) {
        // Flattened control flow: the state string's hash selects the next step.
        String state7="\u06db\u06e1\u06e8\u06da\u06d7\u06d9\u06dc\u06e0\u06ec\u06db\u06df\u06df\u06ec\u06e2\u06d6\u06d8\u06ec\u06df\u06d7\u06eb\u06db\u06d8\u06d8\u06e6\u06e5\u06d8\u06ec\u06e1\u06d8\u06d8\u06ec\u06df\u06d7";
        while (true) {
            // XORing the hash with four constants yields the case label. A given state string
            // therefore lands on the same branch on every pass and every click.
            switch ((((state7.hashCode()^0x2e4)^0x397)^0x22d)^0xc500fbd8) {
                case -784987028:
                    state7="\u06df\u06df\u06e5\u06e6\u06da\u06e6\u06e5\u06e7\u06df\u06e1\u06e2\u06d6\u06d8\u06ec\u06d7\u06e1\u06d8\u06e6\u06e4\u06e5\u06e2\u06ec\u06e6\u06d8\u06df\u06db\u06e6\u06d8\u06e4\u06e8\u06e2\u06db\u06eb\u06e5\u06e7\u06e4\u06e7\u06e8\u06d8\u06e2\u06d6\u06e1\u06dc\u06df\u06d8\u06d8\u06da\u06e7\u06d7\u06e1\u06d6\u06db\u06e0\u06eb\u06e8\u06d8\u06e0\u06df\u06d7";
                    break;
                case -268437028:
                    // The only return path; each other labelled case assigns a new state string
                    // and continues the loop.
                    return;
                case -65263613:
                    state7="\u06d9\u06e0\u06e1\u06d8\u06e7\u06d7\u06d6\u06d6\u06db\u06e2\u06e2\u06e2\u06e1\u06d8\u06d6\u06e1\u06e8\u06d8\u06df\u06e6\u06d9\u06d8\u06e6\u06e2\u06e8\u06eb\u06d8\u06e8\u06e7\u06d8\u06eb\u06d6\u06d6\u06db\u06dc\u06e8\u06df\u06ec\u06df\u06ec\u06eb\u06d6\u06d8\u06ec\u06d9\u06df\u06e5\u06db\u06e5\u06df\u06eb\u06e1\u06d8";
                    break;
                case 596243646:
                    // Passes the clicked view straight through, then reassigns the state so the
                    // next pass selects a different case.
                    NoteReviewSettingActivity.v1(this.activity2,view);
                    state7="\u06eb\u06d9\u06d9\u06ec\u06d9\u06e6\u06d8\u06e2\u06db\u06e4\u06e4\u06e0\u06d9\u06df\u06d8\u06e5\u06e4\u06e0\u06d7\u06e5\u06e7\u06dc\u06d9\u06e1\u06d9\u06e1\u06e1\u06dc\u06d7\u06dc\u06d8\u06d9\u06d8\u06d7\u06d9\u06e6\u06e1\u06d8\u06e1\u06d9\u06d9\u06e5\u06e8\u06db";
                    break;
                default:
                    // An unknown selector leaves the state untouched, so the next iteration
                    // computes it again unchanged.
                    break;
            }
        }
    }
}
