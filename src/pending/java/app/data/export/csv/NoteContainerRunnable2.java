/*
 * Packages a NoteBatchExportPresenter and a String title as a Runnable, so a NoteExportTitleAction
 * lambda can be run later with those two values. The constructor stores them in final fields, and
 * run passes them unchanged to NoteExportTitleAction.invoke$lambda_0.
 */
package app.data.export.csv;

import com.lorrovik.solnoro.mvp.presenter.data.export.NoteBatchExportPresenter;
import com.lorrovik.solnoro.mvp.presenter.data.export.NoteBatchExportPresenter.ExportCallbacks.NoteExportTitleAction;

public final class NoteContainerRunnable2 implements Runnable {

    public final NoteBatchExportPresenter noteReviewSettingActivity;
    /**
     * Passed as the lambda's second argument; null or empty text is stored and forwarded as is,
     * since nothing here checks it.
     */
    public final String title;

    /**
     * Only assigns the two fields; no copy or validation happens.
     */
    public NoteContainerRunnable2(NoteBatchExportPresenter SetBookPath_1, String title) {
        this.noteReviewSettingActivity = SetBookPath_1;
        this.title = title;
    }

    @Override
    public final void run() {
        // String-keyed state machine around a single lambda call
        String str = "\u06eb\u06ec\u06dc\u06d8\u06e2\u06d6\u06e6\u06d8\u06d7\u06ec\u06ec\u06d9\u06e6\u06d8\u06d7\u06da\u06e5\u06d8\u06d7\u06e1\u06e1\u06dc\u06ec\u06da\u06e5\u06dc\u06e6\u06d8\u06e6\u06e5\u06d9\u06e7\u06d8\u06e6\u06dc\u06da\u06eb\u06dc\u06dc\u06e8\u06eb\u06e2\u06ec\u06e2\u06e8\u06d8\u06da\u06e8\u06e5\u06d9";
        while (true) {
            // Each pass selects a case from str.hashCode() XORed with fixed constants; the loop
            // leaves only through the return case, and default continues with str unchanged.
            switch (str.hashCode() ^ 0x37 ^ 0x1b5 ^ 0x3cd ^ 0xfe0f0905) {
                case -950610252:
                    str = "\u06e7\u06eb\u06e6\u06d8\u06e4\u06ec\u06e0\u06d8\u06da\u06e8\u06d8\u06d6\u06d8\u06e5\u06d8\u06e5\u06dc\u06d6\u06e1\u06e4\u06dc\u06e1\u06e1\u06df\u06e8\u06eb\u06d6\u06d8\u06e8\u06e0\u06d7\u06eb\u06e4\u06e6\u06d8";
                    continue;
                case 390005005:
                    return;
                case 1954530563:
                    // Sole effect of run: invokes the title lambda with the stored presenter and
                    // title, then moves str to its next state.
                    NoteExportTitleAction.invoke$lambda_0(this.noteReviewSettingActivity, this.title);
                    str = "\u06d6\u06da\u06e7\u06eb\u06e1\u06e6\u06d8\u06e5\u06e5\u06e4\u06e0\u06e6\u06db\u06e2\u06e6\u06e6\u06e6\u06e1\u06e1\u06e1\u06e5\u06e6\u06e4\u06e7\u06e1\u06e6\u06e6\u06e7\u06e0\u06da\u06ec";
                    continue;
                default:
                    continue;
            }
        }
    }
}
