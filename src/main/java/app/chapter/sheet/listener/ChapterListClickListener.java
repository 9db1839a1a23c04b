/*
 * Routes a click on a view to ChapterListSheetFragment.onPremiumFeatureClick, passing the fragment
 * given to the constructor and the clicked view. onClick runs a loop whose state is a string: each
 * pass takes its hashCode, XORs in fixed constants and switches on the result, where one case
 * makes the forwarding call, others replace the string, and one case returns.
 */
package app.chapter.sheet.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.chapter.sheet_fragment.ChapterListSheetFragment;

public final class ChapterListClickListener implements View.OnClickListener {
    /**
     * Set only by the constructor; being final and strongly held, it keeps the fragment reachable
     * for as long as this listener is.
     */
    public final ChapterListSheetFragment fragment;

    @Override
    public final void onClick(View view) {
        // Flattened control flow: forwards the click to the fragment once, then returns.
        String value = "\u06e6\u06e8\u06da\u06dc\u06ec\u06d6\u06e4\u06e6\u06d8\u06d6\u06e4\u06e1\u06d8\u06e5\u06df\u06e2\u06da\u06d7\u06df\u06e5\u06df\u06dc\u06e2\u06dc\u06e1\u06d8\u06d7\u06e1\u06e7\u06e0\u06e8\u06e8\u06e8\u06e4\u06e5\u06d8\u06d8\u06e6\u06e0\u06e2\u06eb\u06e8\u06e4\u06d9\u06ec\u06e8\u06e5\u06da\u06d9\u06dc\u06e2\u06df\u06e2\u06e1\u06d8\u06e7\u06e1\u06e6";
        while (true) {
            // XOR is order-independent, so the key depends only on the string and the combined
            // constant; editing any literal or constant changes which case label it hits.
            switch (value.hashCode() ^ 0x269 ^ 0x1b ^ 0x2cd ^ 0xc82b566c) {
                case -1401209543:
                    value = "\u06df\u06e8\u06e2\u06d6\u06e7\u06ec\u06e4\u06d7\u06e2\u06e1\u06d9\u06db\u06df\u06e6\u06e5\u06d6\u06e1\u06e7\u06e1\u06d9\u06d8\u06da\u06d9\u06d9\u06e1\u06ec\u06db\u06da\u06e1\u06eb\u06e6\u06e1\u06e2\u06d8\u06d6\u06e8\u06d8\u06d8\u06d9\u06d7\u06d9";
                    continue;
                case -130216873:
                    value = "\u06e7\u06e2\u06dc\u06e5\u06d9\u06e4\u06e6\u06e6\u06d8\u06e4\u06da\u06d7\u06e1\u06e1\u06d6\u06df\u06dc\u06e8\u06e2\u06eb\u06e6\u06d8\u06e0\u06d8\u06e1\u06d8\u06da\u06e7\u06e8\u06d8\u06ec\u06d7\u06e1\u06df\u06e2\u06e5\u06e7\u06e2\u06df\u06e8\u06dc\u06d7\u06e0\u06d6\u06d6\u06d7\u06dc\u06e6\u06d8\u06ec\u06e6\u06d9\u06e6\u06e1\u06ec\u06da\u06e5\u06df";
                    continue;
                case 293325413:
                    // The fragment is passed explicitly because the target is a static method;
                    // view is the clicked view exactly as it arrived in onClick.
                    ChapterListSheetFragment.onPremiumFeatureClick(this.fragment, view);
                    value = "\u06dc\u06d8\u06e1\u06e8\u06e5\u06e6\u06db\u06d6\u06e6\u06e0\u06e2\u06e8\u06d8\u06e8\u06df\u06d7\u06d7\u06dc\u06e8\u06d8\u06db\u06e1\u06e6\u06e8\u06e7\u06e6\u06d8\u06e5\u06e5\u06e1\u06d8\u06e0\u06e1\u06d6\u06e4\u06d7\u06da\u06e1\u06e0\u06db\u06e5\u06e8\u06e1\u06d8\u06dc\u06e2\u06d9";
                    continue;
                case 1743875496:
                    return;
                default:
                    continue;
            }
        }
    }

    public ChapterListClickListener(ChapterListSheetFragment chapterListSheetFragment) {
        this.fragment = chapterListSheetFragment;
    }
}
