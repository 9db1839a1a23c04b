/*
 * Forwards a click on a view to the static ChapterRemoteSyncFragment.showPremiumDialog, passing
 * the fragment given at construction and the clicked view. onClick drives a loop keyed on a
 * string: each pass hashes it, XORs in fixed constants and switches, where one case makes the
 * call, two swap the string and one returns.
 */
package app.chapter.sheet.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.chapter.sheet_fragment.ChapterRemoteSyncFragment;

public final class ChapterRemoteSyncClickListener implements View.OnClickListener {
    /**
     * Final and set once by the constructor; the listener keeps a strong reference to this
     * fragment for as long as it lives.
     */
    public final ChapterRemoteSyncFragment fragment;

    @Override
    public final void onClick(View view) {
        // Flattened control flow: forwards the click to the fragment once, then returns.
        String value = "\u06d8\u06d8\u06e7\u06d8\u06d8\u06d7\u06df\u06e4\u06e4\u06e1\u06e5\u06e8\u06dc\u06d8\u06e7\u06db\u06e0\u06d9\u06e7\u06db\u06eb\u06e4\u06d9\u06ec\u06e8\u06e2\u06eb\u06da\u06e8\u06dc\u06df\u06e1";
        while (true) {
            // Only the case labels tie the strings to actions, so a changed literal or constant
            // must be matched by a changed label.
            switch (value.hashCode() ^ 0x1f8 ^ 0x23 ^ 0x2da ^ 0x41e8d8c8) {
                case -1962997511:
                    value = "\u06d8\u06d9\u06d9\u06df\u06dc\u06e7\u06e7\u06e4\u06e7\u06e2\u06d7\u06db\u06e0\u06e4\u06dc\u06d7\u06d7\u06e6\u06dc\u06d8\u06d7\u06dc\u06dc\u06d6\u06e8\u06d9\u06eb\u06e2\u06e7\u06db\u06e5\u06e1\u06e6\u06d8\u06e1\u06e6\u06dc\u06d8\u06e2\u06d8\u06e5\u06d8\u06ec\u06dc\u06e7\u06d8\u06d9\u06ec\u06db\u06db\u06dc\u06e1\u06d8";
                    continue;
                case -1531529004:
                    value = "\u06e6\u06e4\u06ec\u06db\u06db\u06e1\u06da\u06da\u06e8\u06d9\u06ec\u06e4\u06e0\u06ec\u06e5\u06d8\u06df\u06e5\u06d9\u06e8\u06e2\u06da\u06d9\u06e6\u06dc\u06eb\u06d9\u06ec\u06eb\u06e4";
                    continue;
                case 721536387:
                    return;
                case 1853557725:
                    ChapterRemoteSyncFragment.showPremiumDialog(this.fragment, view);
                    value = "\u06da\u06d8\u06d8\u06d7\u06d6\u06d8\u06d6\u06e0\u06d6\u06da\u06eb\u06e6\u06e6\u06e2\u06d8\u06e7\u06e4\u06e2\u06db\u06df\u06e1\u06d8\u06eb\u06d8\u06d8\u06d8\u06da\u06e4\u06e1\u06d9\u06e1\u06e1\u06ec\u06e1\u06e6\u06e6\u06df\u06e8\u06da\u06e5\u06e7\u06da\u06e5\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }

    public ChapterRemoteSyncClickListener(ChapterRemoteSyncFragment chapterRemoteSyncFragment) {
        this.fragment = chapterRemoteSyncFragment;
    }
}
