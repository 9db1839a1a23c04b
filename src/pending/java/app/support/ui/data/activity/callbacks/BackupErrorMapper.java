/*
 * Turns Android view clicks into calls on BraroVexActivity.handleViewClick, passing the activity
 * stored at construction and the clicked view. Control runs through a loop that switches on a
 * string hash. Two cases only swap the string, one makes the call and one returns.
 */
package app.support.ui.data.activity.callbacks;

import android.view.View;

import com.lorrovik.solnoro.ui.data.activity.import_note.BraroVexActivity;

/**
 * Click listener that delegates to BraroVexActivity.handleViewClick with the held activity.
 */
public final class BackupErrorMapper implements View.OnClickListener {
    /**
     * Never reassigned after the constructor, so every click reaches the same activity.
     */
    public final BraroVexActivity activity;

    public BackupErrorMapper(BraroVexActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only the hash of this string matters, and assigning a new string in a case changes which
        // branch runs on the next pass.
        String s = "\u06e7\u06d8\u06dc\u06d6\u06eb\u06eb\u06db\u06e4\u06d9\u06e6\u06e5\u06db\u06dc\u06e4\u06e8\u06e2\u06e1\u06ec\u06d6\u06e0\u06e7\u06eb\u06e2\u06dc\u06d8\u06e8\u06e6\u06e7\u06dc\u06db\u06da\u06df\u06d7\u06eb\u06dc\u06e2\u06e5\u06e2\u06df\u06ec\u06df\u06e1";
        while (true) {
            // Case labels are compared against the string's hash after it is XORed with these
            // fixed constants.
            switch (s.hashCode() ^ 0x31d ^ 0x215 ^ 0x329 ^ 0x8f1a97a9) {
                case -2043793222:
                    // This is the only case that ends the method.
                    return;
                case -1868479339:
                    s = "\u06e5\u06e4\u06e6\u06d9\u06db\u06da\u06e0\u06eb\u06db\u06e7\u06e5\u06df\u06da\u06ec\u06e7\u06e5\u06df\u06d9\u06e0\u06df\u06dc\u06e0\u06e4\u06da\u06df\u06e0\u06d7\u06e5\u06d6\u06dc\u06d8\u06e4\u06ec\u06da\u06e7\u06ec\u06e8\u06d8\u06e7\u06d8\u06e1\u06db\u06d9\u06e5\u06d8\u06e0\u06e6\u06e5\u06da\u06e1\u06e1\u06d7\u06e1\u06d8\u06d8\u06e8\u06df\u06e2";
                    break;
                case -2123725082:
                    // The view comes straight from the framework callback and is forwarded without
                    // any check.
                    BraroVexActivity.handleViewClick(activity, view);
                    s = "\u06e6\u06df\u06e8\u06d8\u06d6\u06d6\u06e6\u06dc\u06e6\u06e0\u06d9\u06e5\u06e6\u06eb\u06df\u06e7\u06eb\u06df\u06ec\u06db\u06e5\u06d8\u06dc\u06d9\u06e5\u06db\u06e8\u06df\u06d9\u06ec\u06e6\u06d8\u06e0\u06dc\u06e6\u06e7\u06e2\u06d6\u06d6\u06d8\u06dc\u06eb\u06e6\u06d8\u06dc\u06dc\u06eb\u06e2\u06e0\u06d9\u06d6\u06d9\u06e4\u06e5\u06e8\u06db";
                    break;
                case -837378321:
                    s = "\u06d6\u06d6\u06d6\u06d8\u06dc\u06e1\u06e8\u06da\u06d7\u06e6\u06d8\u06e4\u06d6\u06e7\u06eb\u06d6\u06d6\u06e1\u06e6\u06e6\u06d8\u06df\u06d8\u06d8\u06e8\u06e5\u06d9\u06e4\u06e5\u06e6\u06e8\u06e8\u06e4\u06e4\u06e8\u06d8\u06d8\u06dc\u06d9\u06e6\u06e0\u06d8\u06e6\u06d8\u06eb\u06e1\u06e7\u06d8";
                    break;
            }
        }
    }
}
