/*
 * Packages a NoteBatchExportPresenter and two int values as a Runnable, so a NoteExportChunkAction
 * lambda can be handed to whatever runs Runnables and executed later with those captured values.
 * The constructor fixes the three values in final fields, and run passes them unchanged, in that
 * order, to NoteExportChunkAction.invoke$lambda_0.
 */
package app.data.export.csv;

import com.lorrovik.solnoro.mvp.presenter.data.export.NoteBatchExportPresenter;
import com.lorrovik.solnoro.mvp.presenter.data.export.NoteBatchExportPresenter.ExportCallbacks.NoteExportChunkAction;

public final class BookContainerRunnable implements Runnable {

    public final NoteBatchExportPresenter noteReviewSettingActivity;
    /**
     * The constructor's second parameter lands here; bitmap and page are passed to the chunk
     * lambda as its second and third arguments.
     */
    public final int bitmap;
    public final int page;

    /**
     * Stores the arguments without any check, so a null presenter is kept and passed on to the
     * lambda as given.
     */
    public BookContainerRunnable(NoteBatchExportPresenter SetBookPath_1, int SetBookPath, int page) {
        this.noteReviewSettingActivity = SetBookPath_1;
        this.bitmap = SetBookPath;
        this.page = page;
    }

    @Override
    public final void run() {
        // String-keyed state machine around a single lambda call
        String str = "\u06d9\u06d7\u06d6\u06e4\u06df\u06da\u06df\u06e2\u06e2\u06e4\u06d9\u06d9\u06e5\u06da\u06db\u06e6\u06db\u06d6\u06dc\u06db\u06d6\u06d8\u06eb\u06e7\u06d6\u06d8\u06e0\u06eb\u06d8\u06d8\u06da\u06e1\u06e5\u06e0\u06e2\u06e6\u06d8\u06ec\u06eb\u06d8\u06da\u06db\u06d9\u06d7\u06e6\u06e5\u06d8\u06d6\u06e2\u06d6\u06d8\u06d6\u06e5\u06d6\u06dc\u06d7\u06e7\u06db\u06e6\u06d8";
        // Each pass picks a case from the current string's hashCode XORed with fixed constants; a
        // value matching no case goes to default, which loops again with str unchanged.
        while (true) {
            switch (str.hashCode() ^ 0x2f6 ^ 0x298 ^ 0x34 ^ 0x108c1ff5) {
                case -1044505136:
                    // The only work run does: forwards the captured fields to the chunk lambda,
                    // then moves str on so a later pass can reach the return.
                    NoteExportChunkAction.invoke$lambda_0(this.noteReviewSettingActivity, this.bitmap, this.page);
                    str = "\u06e5\u06d7\u06e8\u06d8\u06e5\u06dc\u06d9\u06eb\u06e7\u06da\u06ec\u06db\u06db\u06e8\u06dc\u06db\u06e0\u06dc\u06e2\u06e8\u06df\u06df\u06e4\u06df\u06eb\u06e8\u06e0\u06e5\u06da\u06e2\u06d9\u06ec\u06eb\u06e4\u06e4\u06e8";
                    continue;
                case 465454911:
                    // Sole exit from the loop.
                    return;
                case 906420823:
                    str = "\u06e0\u06dc\u06e1\u06d8\u06d8\u06e7\u06d7\u06e8\u06e6\u06e7\u06d8\u06e1\u06d9\u06e5\u06dc\u06d8\u06d8\u06d8\u06d7\u06e7\u06e6\u06d7\u06e2\u06d7\u06dc\u06dc\u06d8\u06d9\u06eb\u06e2\u06e5\u06dc\u06e5\u06d9\u06e7\u06e6\u06e8\u06e8\u06d6\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
