/*
 * Packages a NoteBatchExportPresenter and two int values as a Runnable for a NoteExportPageAction
 * lambda. The constructor keeps the values in final fields, and run forwards them in their
 * declared order to NoteExportPageAction.invoke$lambda_0, with no other effect.
 */
package app.data.export.csv;

import com.lorrovik.solnoro.mvp.presenter.data.export.NoteBatchExportPresenter;
import com.lorrovik.solnoro.mvp.presenter.data.export.NoteBatchExportPresenter.ExportCallbacks.NoteExportPageAction;

public final class BookEntry implements Runnable {

    public final NoteBatchExportPresenter noteReviewSettingActivity;
    /**
     * Receives the constructor's second parameter; the lambda gets it as its second argument, with
     * page as its third.
     */
    public final int bitmap;
    public final int page;

    /**
     * No checks are made; the fields hold exactly what the caller passed.
     */
    public BookEntry(NoteBatchExportPresenter SetBookPath_1, int SetBookPath, int page) {
        this.noteReviewSettingActivity = SetBookPath_1;
        this.bitmap = SetBookPath;
        this.page = page;
    }

    @Override
    public final void run() {
        // String-keyed state machine around a single lambda call
        String str = "\u06e6\u06e8\u06e1\u06d8\u06e4\u06df\u06e1\u06da\u06e5\u06da\u06ec\u06da\u06d8\u06d8\u06db\u06d9\u06ec\u06e6\u06db\u06d6\u06db\u06e8\u06e6\u06d7\u06da\u06d6\u06d9\u06e6\u06d8\u06e2\u06d8\u06e1\u06d8";
        // Runs until the case that returns; the case on each pass comes from str.hashCode() XORed
        // with fixed constants, and default continues with str unchanged.
        while (true) {
            switch (str.hashCode() ^ 0x2cf ^ 0x3ed ^ 0x150 ^ 0x3e89c14e) {
                case -802199337:
                    // Sole call with an effect: the page lambda receives the captured presenter,
                    // bitmap and page before str moves to its next state.
                    NoteExportPageAction.invoke$lambda_0(this.noteReviewSettingActivity, this.bitmap, this.page);
                    str = "\u06e1\u06e7\u06e8\u06df\u06e1\u06e0\u06e1\u06e7\u06e5\u06db\u06e5\u06dc\u06e2\u06e6\u06dc\u06d8\u06d6\u06e5\u06e5\u06d6\u06e7\u06e8\u06d8\u06e7\u06e1\u06e1\u06d8\u06e8\u06e2\u06e5\u06eb\u06e4\u06d6\u06d8";
                    continue;
                case 342332103:
                    str = "\u06e8\u06d9\u06e8\u06d8\u06e6\u06ec\u06d6\u06d7\u06e8\u06dc\u06e7\u06d7\u06e8\u06d8\u06db\u06df\u06db\u06e8\u06e4\u06e1\u06df\u06e4\u06e1\u06d8\u06dc\u06e1\u06d6\u06d8\u06eb\u06e5\u06d9\u06eb\u06e8\u06e5\u06d8\u06e2\u06dc\u06e5\u06d8\u06e2\u06da\u06dc\u06db\u06e0\u06e8\u06d9";
                    continue;
                case 1839472081:
                    return;
                default:
                    continue;
            }
        }
    }
}
