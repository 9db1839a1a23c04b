/*
 * Forwards a view click to the static ReadingFragment.onReadingViewClick, together with the
 * fragment captured at construction and the clicked view. onClick loops over a string state whose
 * hash selects a switch case. One case makes the forwarding call, one returns, and the others
 * replace the state string so the next pass picks a different case.
 */
package app.statistics.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.main.fragment.statistics.ReadingFragment;

public final class ReadingFragmentClickListenerC implements View.OnClickListener {
    /**
     * Holds the ReadingFragment that the static handler receives; it is assigned once in the
     * constructor and cannot change afterward.
     */
    public final ReadingFragment noteReviewSettingActivity;

    public ReadingFragmentClickListenerC(ReadingFragment readingFragment) {
        this.noteReviewSettingActivity = readingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Flattened control flow: the hash of the current state string picks the next step.
        String str = "\u06e2\u06d7\u06e2\u06d9\u06e0\u06d9\u06eb\u06eb\u06ec\u06e7\u06da\u06dc\u06d8\u06d6\u06e2\u06df\u06eb\u06e2\u06dc\u06eb\u06e8\u06d8\u06e4\u06eb\u06d6\u06d8\u06e7\u06e5\u06da\u06ec\u06d6\u06d8\u06e5\u06d6\u06e7\u06e1\u06e5\u06d8\u06e7\u06e8\u06e1\u06d8\u06e4\u06ec\u06ec\u06dc\u06d9\u06e8\u06db\u06da\u06e7\u06e8\u06d6\u06d6\u06d8\u06e7\u06db\u06e2";
        while (true) {
            // Combining the XOR constants leaves one mask on the string hash, so each case label
            // stands for one state string only, and both must be edited together.
            switch ((((str.hashCode() ^ 925) ^ 777) ^ 764) ^ 2106762367) {
                case -1669254104:
                    // Because the handler is static, the fragment is passed explicitly alongside
                    // the clicked view.
                    ReadingFragment.onReadingViewClick(this.noteReviewSettingActivity, view);
                    str = "\u06d6\u06d7\u06e0\u06e4\u06ec\u06e8\u06d8\u06d8\u06df\u06db\u06e6\u06e0\u06e2\u06e1\u06e1\u06ec\u06d6\u06e8\u06da\u06df\u06e2\u06e7\u06e7\u06e1\u06e7\u06d7\u06df\u06d8\u06d8\u06df\u06e1\u06db\u06e6\u06db\u06d9\u06e5\u06db\u06d7\u06e4\u06e2\u06e6\u06d6\u06da\u06e6\u06eb\u06db\u06d9\u06e5\u06e7\u06d8";
                    break;
                case -1061096046:
                    // The only return from onClick; otherwise it leaves only by an exception.
                    return;
                case -127394084:
                    str = "\u06eb\u06eb\u06e6\u06d8\u06e4\u06d7\u06e2\u06e6\u06df\u06d6\u06d8\u06e5\u06ec\u06e0\u06df\u06df\u06db\u06d7\u06d9\u06d7\u06e5\u06d7\u06ec\u06d6\u06db\u06d6\u06d8\u06d9\u06dc\u06e6\u06e5\u06e5\u06d6\u06d8";
                    break;
                case 25856374:
                    str = "\u06eb\u06e1\u06d8\u06d8\u06e2\u06e5\u06eb\u06ec\u06d9\u06e5\u06d8\u06e7\u06df\u06e6\u06d8\u06eb\u06e4\u06df\u06d6\u06d9\u06d6\u06d8\u06d8\u06e7\u06df\u06d6\u06ec\u06e0\u06e5\u06d9\u06e1\u06d8\u06dc\u06e8\u06e4\u06df\u06d8\u06d8\u06e4\u06e8\u06ec\u06eb\u06e4\u06db\u06e7\u06e4\u06e7\u06d7\u06e6\u06da\u06e4\u06e8\u06e5\u06da\u06db\u06d8\u06e7\u06e8\u06d8";
                    break;
                default:
            }
        }
    }
}
