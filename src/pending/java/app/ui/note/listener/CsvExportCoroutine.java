/*
 * Relays a view click to the note review settings activity's static click handler, passing the
 * activity captured at construction and the clicked view. The handler call is one step of a loop
 * that picks each step by hashing a state string. Reassigning the state moves to another step, and
 * the method ends through the single case that returns.
 */
package app.ui.note.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.main.activity.note.NoteReviewSettingActivity;

public final class CsvExportCoroutine implements View.OnClickListener {
    /**
     * Activity given to every delegated click; final and set once.
     */
    public final NoteReviewSettingActivity noteReviewSettingActivity;

public CsvExportCoroutine(NoteReviewSettingActivity activity) {
        this.noteReviewSettingActivity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only the hash of this string matters for choosing the first step.
        String state = "\u06e8\u06e8\u06dc\u06e7\u06db\u06e6\u06d8\u06e4\u06e5\u06e7\u06dc\u06e6\u06e4\u06df\u06e7\u06d6\u06d8\u06da\u06e5\u06dc\u06e5\u06db\u06d8\u06d8\u06e1\u06e0\u06eb\u06e0\u06dc\u06e5\u06df\u06e8\u06d8\u06e7\u06ec\u06df\u06dc\u06d7\u06e6\u06e5\u06e6\u06dc\u06db\u06ec\u06db\u06eb\u06ec\u06e7\u06da\u06e0";
        // Steps are chosen by the hash of the current state string
        while (true) {
            // The state's hash is XORed with a fixed constant before comparison, so the labels are
            // matched against that mixed value.
            switch (state.hashCode() ^ 756262021) {
                case -83847467:
                    return;
                case 316484580:
                    state = "\u06e7\u06db\u06e4\u06dc\u06e4\u06e1\u06d8\u06e7\u06e4\u06da\u06e5\u06e5\u06db\u06d8\u06e4\u06e5\u06d8\u06e7\u06e6\u06d9\u06e7\u06dc\u06db\u06e0\u06e2\u06e7\u06e7\u06e5\u06e2\u06d7\u06d8\u06d8";
                    continue;
                case 535469843:
                    // The clicked view is passed unchanged, with no null check in this method.
                    NoteReviewSettingActivity.handleClick(this.noteReviewSettingActivity, view);
                    // After the handler runs, the state is replaced instead of returning, and the
                    // exit is reached through the returning case.
                    state = "\u06da\u06dc\u06e4\u06e0\u06d9\u06e2\u06e7\u06eb\u06e8\u06d8\u06e0\u06e6\u06d8\u06e8\u06e8\u06e8\u06d6\u06db\u06d7\u06e8\u06e4\u06da\u06db\u06e6\u06ec\u06d7\u06e8\u06e7\u06e6\u06e5\u06e6\u06eb\u06e1\u06d6\u06d8\u06d8\u06e7\u06d8\u06d8\u06e8\u06d8\u06e2\u06db\u06da\u06e5";
                    continue;
                case 1087301285:
                    state = "\u06e7\u06e7\u06e8\u06d8\u06df\u06df\u06e5\u06d8\u06df\u06ec\u06e6\u06e5\u06e0\u06e6\u06e2\u06e7\u06dc\u06d8\u06d6\u06da\u06e7\u06ec\u06e2\u06da\u06dc\u06e6\u06db\u06d7\u06ec\u06e5\u06e6\u06d7\u06e4\u06e1\u06eb\u06e6\u06db\u06dc\u06e1\u06d8\u06e6\u06d7\u06e8\u06ec\u06e6\u06d8\u06e0\u06df\u06d7\u06da\u06d6\u06e7\u06d7\u06e1\u06d6\u06e6\u06eb\u06d6";
                    continue;
                default:
                    continue;
            }
        }
    }
}
