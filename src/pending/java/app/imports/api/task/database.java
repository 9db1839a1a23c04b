/*
 * Click listener whose single job is to pass a tap to a static handler on the activity it
 * captured, along with the tapped view. The captured activity is its only field. onClick steps
 * through string-keyed states until the one that returns.
 */
package app.imports.api.task;

import android.view.View;

import com.lorrovik.solnoro.ui.data.activity.import_note.BraroVexActivity;

public final class database implements View.OnClickListener {
    /**
     * Final and assigned only in the constructor, so every click from this listener reaches the
     * same activity instance.
     */
    public final BraroVexActivity activity2;

    public database(BraroVexActivity braroVexActivity) {
        this.activity2 = braroVexActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Flattened control flow: the string's hash selects the next step
        String s = "\u06e4\u06e5\u06e2\u06e5\u06e1\u06e8\u06d8\u06d9\u06e0\u06eb\u06db\u06d6\u06e4\u06eb\u06db\u06e0\u06dc\u06e7\u06dc\u06d8\u06d8\u06e7\u06d8\u06e6\u06e0\u06e0\u06d6\u06eb\u06e1\u06d8\u06e8\u06e0\u06e0";
        while (true) {
            // The case is picked by XORing the current string's hashCode with fixed constants.
            // Each case that assigns s only moves the loop to another state.
            switch (s.hashCode() ^ 0x136 ^ 0x23c ^ 0xdf ^ 0x68402a4b) {
                case -762867102:
                    s = "\u06e5\u06d9\u06d9\u06e4\u06e8\u06d8\u06e6\u06db\u06dc\u06db\u06e4\u06e1\u06d8\u06da\u06e6\u06d7\u06e5\u06db\u06da\u06db\u06d6\u06e1\u06d8\u06df\u06e1\u06e6\u06e1\u06d7\u06e8\u06e7\u06d9\u06d9\u06e0\u06db\u06e8\u06d8\u06d7\u06dc\u06d7\u06d7\u06e5\u06eb\u06e0\u06df\u06db";
                    break;
                case -473739202:
                    // This is the only way out of the loop. The method then ends with no value.
                    return;
                case 938438734:
                    // This forwards the click to the activity's handler. Afterwards s changes, and
                    // the next pass dispatches on the new string's hash.
                    BraroVexActivity.onDatabaseClick(this.activity2, view);
                    s = "\u06e4\u06dc\u06dc\u06d8\u06ec\u06e7\u06e0\u06ec\u06e4\u06dc\u06d8\u06dc\u06e0\u06d8\u06d8\u06e2\u06d7\u06d6\u06d8\u06e8\u06d8\u06d7\u06dc\u06e0\u06d6\u06e2\u06e1\u06df\u06e2\u06e1\u06d8\u06d7\u06db\u06e0\u06e4\u06e7\u06e5\u06e4\u06e2\u06db\u06df\u06d8\u06d9\u06e2\u06df\u06d8\u06ec\u06d8\u06d8\u06d8\u06d9\u06e7\u06e1\u06e6\u06df\u06e4\u06e1\u06e7\u06d8";
                    break;
                case 1503092868:
                    s = "\u06e6\u06eb\u06dc\u06d8\u06e4\u06eb\u06e1\u06d8\u06ec\u06e6\u06d8\u06d8\u06da\u06d7\u06d6\u06d8\u06e7\u06e1\u06d8\u06ec\u06e7\u06e5\u06d8\u06e6\u06dc\u06e2\u06d7\u06e2\u06e5\u06eb\u06e1\u06df\u06e4\u06e5\u06e5\u06d8\u06db\u06e2\u06dc\u06d8\u06e4\u06e0\u06d8\u06d8\u06e7\u06e5\u06d9\u06d8\u06dc\u06e1\u06d8";
                    break;
            }
        }
    }
}
