/*
 * Turns a call to the presenter's ExportResultCallback into a Runnable that can be scheduled and
 * run later. The constructor captures the presenter and a string. run() hands both to
 * ExportResultCallback.invoke$lambda_0, the only method it calls besides String.hashCode. The
 * fields are final, so running the same instance more than once reuses the same presenter and
 * string.
 */
package app.notes.data.export.batch.presenter.tasks;

import com.lorrovik.solnoro.mvp.presenter.data.export.NoteBatchExportPresenter;
import com.lorrovik.solnoro.mvp.presenter.data.export.NoteBatchExportPresenter.ExportCallbacks.ExportResultCallback;

public final class TimelineView implements java.lang.Runnable {
    /**
     * First callback argument, assigned once and never reassigned.
     */
    public final NoteBatchExportPresenter presenter;
    /**
     * Second callback argument, passed through exactly as the caller supplied it.
     */
    public final String name;

    public TimelineView(NoteBatchExportPresenter noteBatchExportPresenter, String str) {
        this.presenter = noteBatchExportPresenter;
        this.name = str;
    }

    @Override
    public final void run() {
        // Flattened control flow: the string's hash selects the next step until the return state.
        String str = "\u06ec\u06e7\u06d8\u06dc\u06eb\u06ec\u06e6\u06e1\u06e1\u06d6\u06e4\u06dc\u06d8\u06e1\u06e5\u06d9\u06e0\u06e7\u06e7\u06e8\u06d6\u06e7\u06d7\u06df\u06e2\u06db\u06e6\u06da\u06eb\u06da\u06d9\u06e1\u06d8\u06d8\u06e4\u06d8\u06e8\u06e4\u06d6\u06e7\u06e6\u06eb\u06e0";
        while (true) {
            // The hash of the state string, XORed with four constants, is compared with the case
            // labels to choose the next step.
            switch (str.hashCode() ^ 0x83 ^ 0x31d ^ 0x6b ^ 0xd7329ed6) {
                case -1007124232:
                    // Delivers the captured values to the callback, then moves the loop to a new
                    // state.
                    ExportResultCallback.invoke$lambda_0(this.presenter, this.name);
                    str = "\u06d6\u06eb\u06e5\u06e7\u06ec\u06dc\u06db\u06e1\u06e6\u06e6\u06e8\u06e6\u06d8\u06d6\u06e8\u06ec\u06db\u06e1\u06e0\u06db\u06e7\u06dc\u06d8\u06e6\u06ec\u06db\u06df\u06e5\u06e6\u06e2\u06e7\u06df";
                    continue;
                case -982689703:
                    // The only exit from the loop.
                    return;
                case 631655923:
                    str = "\u06e1\u06db\u06eb\u06e2\u06d6\u06e8\u06d7\u06d7\u06e5\u06eb\u06e6\u06e5\u06d9\u06d6\u06d9\u06d8\u06eb\u06dc\u06d8\u06eb\u06d9\u06d8\u06d8\u06eb\u06db\u06e4\u06e1\u06e5\u06e8\u06d8\u06e8\u06ec\u06d6";
                    continue;
                default:
                    continue;
            }
        }
    }
}
