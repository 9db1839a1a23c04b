/*
 * Forwards a view click to a static export click handler on ReadingFragment, passing the fragment
 * stored at construction and the clicked view. onClick itself starts no background work. It loops
 * over a string state whose hash selects a switch case, and the cases replace that string, make
 * the forwarding call, or return.
 */
package app.statistics.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.main.fragment.statistics.ReadingFragment;

public final class ExportToNotionCoroutine implements View.OnClickListener {
    /**
     * Holds the ReadingFragment passed to the export handler; the reference is set once in the
     * constructor and never reassigned.
     */
    public final ReadingFragment noteReviewSettingActivity;

    public ExportToNotionCoroutine(ReadingFragment readingFragment) {
        this.noteReviewSettingActivity = readingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Flattened control flow: the hash of the current state string picks the next step.
        String str = "\u06e5\u06da\u06e5\u06d8\u06e2\u06d7\u06e6\u06d8\u06dc\u06e0\u06eb\u06d9\u06e5\u06d9\u06e8\u06db\u06e2\u06df\u06d6\u06d8\u06db\u06e4\u06eb\u06df\u06dc\u06e7\u06d9\u06dc\u06ec\u06d7\u06d8\u06dc\u06d9\u06e2\u06e5\u06d8\u06e8\u06d8";
        while (true) {
            // The XOR constants combine into one fixed mask on the string hash, so each case label
            // corresponds to a single state string; changing a string without its label reroutes
            // the loop.
            switch ((((str.hashCode() ^ 241) ^ 268) ^ 928) ^ 1037336327) {
                case -1650147181:
                    // Sole exit from onClick unless the handler throws.
                    return;
                case 648069296:
                    str = "\u06d9\u06db\u06df\u06e5\u06e0\u06dc\u06df\u06d6\u06da\u06eb\u06db\u06d6\u06d8\u06d8\u06e1\u06e0\u06e8\u06da\u06d6\u06db\u06e7\u06e4\u06ec\u06da\u06df\u06e6\u06d8\u06e1\u06e2\u06d6\u06e1\u06db\u06e8\u06d8\u06e2\u06e5\u06d8\u06e0\u06eb\u06d8\u06df\u06e6\u06e1\u06d8\u06dc\u06df\u06dc\u06d9\u06df\u06e8\u06dc\u06e7\u06dc\u06d8\u06d7\u06e4\u06e1\u06d8";
                    break;
                case 1256473722:
                    // The clicked view is forwarded unchanged, and the static handler gets the
                    // fragment explicitly because it has no instance of its own.
                    ReadingFragment.onExportToNotionClick(this.noteReviewSettingActivity, view);
                    str = "\u06e1\u06e6\u06df\u06db\u06ec\u06d8\u06d8\u06e5\u06e5\u06e8\u06d8\u06e4\u06db\u06e2\u06ec\u06e0\u06e8\u06d8\u06e1\u06e5\u06ec\u06eb\u06ec\u06db\u06e0\u06e1\u06e5\u06d8\u06d8\u06d6\u06d7\u06e2\u06da\u06e5\u06d8\u06df\u06e7\u06e1\u06d8";
                    break;
                case 1899115191:
                    str = "\u06e0\u06d7\u06d8\u06dc\u06d7\u06db\u06d8\u06eb\u06d6\u06eb\u06e7\u06e0\u06df\u06d8\u06ec\u06d9\u06dc\u06d8\u06e8\u06e8\u06eb\u06e4\u06eb\u06da\u06d8\u06e4\u06d7\u06d7\u06d8\u06d6\u06d8\u06dc\u06e5\u06ec\u06e2\u06e7\u06e8\u06d6\u06e5\u06dc\u06d8\u06eb\u06e6";
                    break;
                default:
            }
        }
    }
}
