/*
 * Packages a call to the presenter's ExportStatusCallback as a Runnable, so the call can be queued
 * and run later. The constructor captures a presenter and a string. run() forwards both to
 * ExportStatusCallback.invoke$lambda_0, which is the only call besides String.hashCode. Apart from
 * the callback class it targets, the class is built in the same way as its siblings in this
 * package.
 */
package app.notes.data.export.batch.presenter.tasks;

import com.lorrovik.solnoro.mvp.presenter.data.export.NoteBatchExportPresenter;
import com.lorrovik.solnoro.mvp.presenter.data.export.NoteBatchExportPresenter.ExportCallbacks.ExportStatusCallback;

public final class database implements java.lang.Runnable {
    /**
     * Captured by the constructor and forwarded first; it is not checked for null here.
     */
    public final NoteBatchExportPresenter presenter;
    /**
     * Captured by the constructor and forwarded second, unchanged.
     */
    public final String name;

    public database(NoteBatchExportPresenter noteBatchExportPresenter, String str) {
        this.presenter = noteBatchExportPresenter;
        this.name = str;
    }

    @Override
    public final void run() {
        // Flattened control flow: the string's hash selects the next step until the return state.
        String str = "\u06d9\u06d9\u06d8\u06d8\u06dc\u06ec\u06e1\u06dc\u06d6\u06e5\u06dc\u06db\u06e2\u06eb\u06d8\u06e5\u06e6\u06e2\u06d7\u06dc\u06e8\u06d8\u06e6\u06e6\u06e7\u06d8\u06dc\u06d8\u06e8\u06d8\u06e0\u06d8\u06e6\u06d6\u06df\u06e0\u06da\u06e5\u06d9\u06d8\u06dc\u06d8\u06e6\u06e6\u06d8";
        while (true) {
            // The current state string's hash, XORed with the constants, selects which case runs
            // on this pass.
            switch (str.hashCode() ^ 0x16c ^ 0x3f1 ^ 0x38a ^ 0x7e5c122a) {
                case -564004813:
                    // Passes the presenter and name to the status callback and then advances the
                    // state.
                    ExportStatusCallback.invoke$lambda_0(this.presenter, this.name);
                    str = "\u06d7\u06da\u06e7\u06e5\u06d7\u06d7\u06d6\u06d8\u06dc\u06d8\u06e7\u06d8\u06d8\u06dc\u06d6\u06e0\u06e6\u06d7\u06df\u06da\u06e7\u06dc\u06d8\u06d9\u06e0\u06d7\u06e1\u06e1\u06ec\u06d8\u06e8\u06dc\u06e4\u06d8\u06da\u06d6\u06e2\u06dc\u06d7\u06e6\u06e5\u06d8\u06ec\u06e1\u06e5\u06e0\u06df\u06e7\u06e5\u06e1\u06e7\u06da\u06e7\u06e2\u06e0\u06df\u06d7";
                    continue;
                case -231247058:
                    // Returning here is the only way out of run().
                    return;
                case 121230481:
                    str = "\u06d9\u06e5\u06e6\u06d8\u06d6\u06e0\u06e5\u06e0\u06e6\u06e8\u06d8\u06e4\u06da\u06d6\u06e5\u06e0\u06e2\u06d8\u06db\u06eb\u06e5\u06e6\u06d6\u06e8\u06dc\u06dc\u06ec\u06e7\u06d9\u06d6\u06ec\u06e1";
                    continue;
                default:
                    continue;
            }
        }
    }
}
