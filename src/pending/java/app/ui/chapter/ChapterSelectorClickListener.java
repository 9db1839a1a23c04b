/*
 * Turns a plain view click into a call on a ChapterSelectorDialog. The constructor keeps the
 * dialog, and onClick hands that dialog and the clicked view to the static
 * ChapterSelectorDialog.W0 from inside a string-keyed state loop. The listener holds no state
 * other than the dialog.
 */
package app.ui.chapter;

import android.view.View;

import com.lorrovik.solnoro.ui.common.dialog.ChapterSelectorDialog;

public final class ChapterSelectorClickListener implements View.OnClickListener {
    /**
     * The dialog is the first argument to W0. It is final and assigned once, so a listener cannot
     * be pointed at a different dialog later.
     */
    public final ChapterSelectorDialog chapterSelector;

    /**
     * The dialog is not checked for null here, so whatever is passed in reaches W0 as is.
     */
    public ChapterSelectorClickListener(ChapterSelectorDialog chapterSelector) {
        this.chapterSelector = chapterSelector;
    }

    @Override
    public final void onClick(View view) {
        // State loop: forwards the click to the dialog once, then returns.
        String state = "\u06e5\u06e6\u06d8\u06e8\u06e2\u06e5\u06da\u06d8\u06df\u06e7\u06e0\u06e8\u06d9\u06eb\u06dc\u06d8\u06ec\u06db\u06e1\u06d8\u06e8\u06d8\u06df\u06d8\u06e2\u06e5\u06d8\u06d9\u06d6\u06e8\u06d8\u06d9\u06da\u06e5\u06d8\u06d9\u06e4\u06e7\u06d6\u06e7\u06d7\u06d7\u06ec\u06da\u06e7\u06e0\u06d7\u06e1\u06e1\u06e6\u06d8\u06e7\u06d8\u06e1\u06d8";
        // The loop keeps no counter. Progress depends only on the state string, and the method
        // leaves only through the return case.
        while (true) {
            // The string hash XORed with fixed constants gives one case value per state string, so
            // the strings alone decide the order of steps.
            switch (state.hashCode() ^ 0x2b3 ^ 0x33e ^ 0x2e1 ^ 0x36530d7a) {
                case -1306250534:
                    return;
                case -1771352515:
                    state = "\u06e5\u06e6\u06e5\u06d8\u06d7\u06e8\u06dc\u06e0\u06d8\u06db\u06e7\u06d8\u06ec\u06df\u06e1\u06e8\u06d8\u06e4\u06e4\u06e5\u06d8\u06ec\u06d6\u06e6\u06e0\u06db\u06e6\u06d8\u06dc\u06e5\u06d8\u06d8\u06e2\u06e2\u06db\u06e6\u06da\u06dc\u06d8\u06e6\u06e8\u06e8\u06d8\u06e7\u06ec\u06eb\u06eb\u06e6\u06d6\u06e0\u06d6\u06dc\u06d8\u06dc\u06e1\u06e8\u06d8\u06eb\u06e5\u06d8\u06d8\u06d9\u06d8";
                    continue;
                case -546762494:
                    // The view passed to W0 is the one Android supplied to onClick. Afterwards the
                    // state moves on rather than returning, so the exit still goes through the
                    // return case.
                    ChapterSelectorDialog.W0(chapterSelector, view);
                    state = "\u06dc\u06e4\u06df\u06d9\u06e2\u06d6\u06e5\u06e1\u06dc\u06d8\u06e7\u06e4\u06e8\u06d8\u06df\u06e0\u06e5\u06e5\u06ec\u06dc\u06d7\u06e6\u06e0\u06ec\u06d8\u06e2\u06df\u06d7\u06e5\u06e0\u06e0\u06db\u06e4\u06df\u06e2\u06d8\u06d6\u06df\u06e5\u06e8\u06df\u06d8\u06da\u06e4\u06d6\u06e0\u06e1\u06e4\u06e8\u06e8";
                    continue;
                case 1085611362:
                    state = "\u06dc\u06dc\u06e6\u06d8\u06e8\u06d6\u06d8\u06d8\u06ec\u06e2\u06e8\u06d8\u06e5\u06e4\u06e6\u06d8\u06e7\u06d7\u06e0\u06e5\u06d6\u06e7\u06e7\u06d9\u06d8\u06d8\u06ec\u06e0\u06d9\u06e7\u06e2\u06d8\u06d8\u06e0\u06dc\u06e5\u06d8\u06e7\u06e4\u06d8\u06d8\u06eb\u06eb\u06e8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
