/*
 * Packages a NoteBatchExportPresenter and two int values as a Runnable, so a NoteExportRangeAction
 * lambda can be run later with exactly those values. The constructor fills three final fields, and
 * run hands them, presenter first, then bitmap, then page, to
 * NoteExportRangeAction.invoke$lambda_0.
 */
package app.data.export.csv;

import com.lorrovik.solnoro.mvp.presenter.data.export.NoteBatchExportPresenter;
import com.lorrovik.solnoro.mvp.presenter.data.export.NoteBatchExportPresenter.ExportCallbacks.NoteExportRangeAction;

public final class BookContainerStartObserver implements Runnable {

    public final NoteBatchExportPresenter noteReviewSettingActivity;
    /**
     * The constructor's second parameter is kept here under this name; bitmap and page become the
     * second and third arguments of the range lambda.
     */
    public final int bitmap;
    public final int page;

    /**
     * Only assigns fields; nothing is validated or copied, so whatever presenter reference the
     * caller passes is the one the lambda later receives.
     */
    public BookContainerStartObserver(NoteBatchExportPresenter SetBookPath_1, int SetBookPath, int page) {
        this.noteReviewSettingActivity = SetBookPath_1;
        this.bitmap = SetBookPath;
        this.page = page;
    }

    @Override
    public final void run() {
        // String-keyed state machine around a single lambda call
        String str = "\u06e0\u06e0\u06e2\u06e5\u06e2\u06e2\u06e2\u06e8\u06d7\u06e2\u06e8\u06e8\u06d8\u06e4\u06e8\u06ec\u06df\u06d7\u06ec\u06e4\u06e8\u06e2\u06e1\u06d7\u06ec\u06e1\u06da\u06e6\u06e8\u06d6\u06e1\u06e2\u06d9\u06e7\u06e7\u06e2\u06ec\u06da\u06e6\u06da\u06e1\u06e0\u06df\u06e0\u06d6\u06e1\u06d8\u06d9\u06d9\u06e7\u06e1\u06ec\u06d6\u06d8\u06df\u06d8\u06e4";
        // Exits only through the return case; every other outcome either changes str or continues
        // with it unchanged, and the next hashCode XOR the constants picks the next case.
        while (true) {
            switch (str.hashCode() ^ 0x2e8 ^ 0xfe ^ 0x15 ^ 0x4ff29dc0) {
                case -1313609690:
                    str = "\u06dc\u06e8\u06db\u06e2\u06e4\u06e4\u06db\u06eb\u06e1\u06e2\u06e1\u06d9\u06dc\u06e8\u06dc\u06d8\u06e7\u06e7\u06e4\u06e2\u06df\u06dc\u06dc\u06db\u06d9\u06d9\u06e1\u06e5\u06d8\u06eb\u06df\u06d8\u06d6\u06da\u06d7\u06d8\u06e6\u06eb\u06d6\u06e8\u06e8\u06dc\u06e7\u06e1\u06ec\u06d8\u06d6\u06eb\u06d7";
                    continue;
                case 1093982920:
                    return;
                case 1219958877:
                    // Calls the range lambda with the stored fields, then sets a new str so the
                    // loop can go on towards the return.
                    NoteExportRangeAction.invoke$lambda_0(this.noteReviewSettingActivity, this.bitmap, this.page);
                    str = "\u06d8\u06e8\u06d6\u06d8\u06e5\u06d6\u06e4\u06dc\u06d7\u06e8\u06e7\u06e1\u06d7\u06dc\u06eb\u06dc\u06da\u06d7\u06df\u06e5\u06ec\u06e8\u06d8\u06e2\u06d6\u06d6\u06ec\u06db\u06eb\u06d8\u06d9\u06e8\u06eb\u06df\u06d9\u06da\u06d8\u06d8\u06e6\u06d8\u06e1\u06e6\u06d7\u06e8\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
