/*
 * Routes a plain view click to the static handleViewClick of the ChapterSelectorDialog given at
 * construction, passing the clicked view along. onClick runs a string-keyed loop in which one
 * state makes that call and another returns.
 */
package app.ui.chapter;

import android.view.View;

import com.lorrovik.solnoro.ui.common.dialog.ChapterSelectorDialog;

public final class ApiImportClickListener implements View.OnClickListener {
    /**
     * Set once when the listener is created; no null check is made here.
     */
    public final ChapterSelectorDialog chapterSelectorDialog;

    public ApiImportClickListener(ChapterSelectorDialog dialog) {
        this.chapterSelectorDialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Flattened control flow: cycles through states until the terminal case returns
        String s = "\u06dc\u06d8\u06e8\u06d8\u06d8\u06e7\u06d8\u06d8\u06e8\u06ec\u06dc\u06e6\u06d9\u06ec\u06db\u06dc\u06e1\u06e7\u06d6\u06e8\u06d8\u06d7\u06e6\u06ec\u06e5\u06e2\u06e4\u06d9\u06d6\u06d7\u06db\u06da\u06eb\u06ec\u06e7\u06e4\u06ec\u06e7\u06db\u06df\u06ec\u06e5\u06d7\u06e5\u06dc\u06eb\u06dc\u06d8\u06e0\u06e7\u06e8\u06d8";
        while (true) {
            // Each pass gets its case from s.hashCode() XORed with four constants; a break ends
            // only the switch, so the new s drives the next pass.
            switch (s.hashCode() ^ 0x66 ^ 0x287 ^ 0xfb ^ 0xef2395fa) {
                case -1862558756:
                    // Returning here is the loop's sole normal exit.
                    return;
                case -1019815689:
                    s = "\u06ec\u06e4\u06ec\u06db\u06d6\u06e7\u06dc\u06d9\u06eb\u06e0\u06e0\u06db\u06d8\u06e1\u06e2\u06e4\u06eb\u06e8\u06d8\u06ec\u06e4\u06e1\u06e1\u06d6\u06da\u06d6\u06ec\u06e4\u06d9\u06dc\u06d9";
                    break;
                case -194963697:
                    // The dialog is passed as an explicit argument because handleViewClick is
                    // static.
                    ChapterSelectorDialog.handleViewClick(this.chapterSelectorDialog, view);
                    s = "\u06e0\u06d6\u06e6\u06dc\u06d7\u06e2\u06d7\u06e6\u06d9\u06e2\u06dc\u06ec\u06df\u06e0\u06df\u06dc\u06e7\u06e7\u06e6\u06da\u06d8\u06dc\u06e5\u06e4\u06e4\u06dc\u06e6\u06e6\u06e8";
                    break;
                case 541140466:
                    s = "\u06eb\u06dc\u06dc\u06da\u06e7\u06e4\u06d7\u06e2\u06e8\u06e2\u06e4\u06e6\u06db\u06e1\u06e5\u06d8\u06d8\u06e6\u06e5\u06e4\u06ec\u06e8\u06d6\u06df\u06dc\u06d8\u06eb\u06d8\u06e0\u06e8\u06e5\u06dc\u06d8\u06e4\u06da\u06e6\u06d8\u06e6\u06da\u06e5";
                    break;
            }
        }
    }
}
