/*
 * Wraps one call to the presenter's ExportTimeoutHandler callback in a Runnable, so the call can
 * be handed to anything that accepts a Runnable and run later. The constructor captures a
 * presenter and a string. run() passes both, presenter first, to
 * ExportTimeoutHandler.invoke$lambda_0, which is the only call run() makes apart from
 * String.hashCode. The two final fields are the only state.
 */
package app.notes.data.export.batch.presenter.tasks;

import com.lorrovik.solnoro.mvp.presenter.data.export.NoteBatchExportPresenter;
import com.lorrovik.solnoro.mvp.presenter.data.export.NoteBatchExportPresenter.ExportCallbacks.ExportTimeoutHandler;

public final class ExportRunnable implements java.lang.Runnable {
    /**
     * Set once by the constructor and passed unchanged as the callback's first argument; nothing
     * here checks it for null.
     */
    public final NoteBatchExportPresenter presenter;
    /**
     * Second callback argument, stored exactly as given, so a null reaches the callback as null.
     */
    public final String name;

    public ExportRunnable(NoteBatchExportPresenter noteBatchExportPresenter, String str) {
        this.presenter = noteBatchExportPresenter;
        this.name = str;
    }

    @Override
    public final void run() {
        // Flattened control flow: the string's hash selects the next step until the return state.
        String str = "\u06eb\u06dc\u06db\u06eb\u06da\u06e2\u06e1\u06d8\u06e4\u06e1\u06df\u06e5\u06da\u06db\u06e1\u06d8\u06e2\u06e1\u06e7\u06e7\u06db\u06d8\u06d8\u06e2\u06d9\u06df\u06ec\u06d8\u06e6\u06db\u06e4\u06e0\u06e2\u06e6\u06e4\u06e5\u06d7\u06e6\u06e8\u06e5\u06dc\u06d8\u06dc\u06db";
        while (true) {
            // The state string's hash is XORed with fixed constants, and the result is matched
            // against the case labels.
            switch (str.hashCode() ^ 0x164 ^ 0x3d8 ^ 0x269 ^ 0xa3fbb6b7) {
                case -1204262961:
                    // The only real work: hands the captured presenter and name to the callback,
                    // then switches to a new state string.
                    ExportTimeoutHandler.invoke$lambda_0(this.presenter, this.name);
                    str = "\u06da\u06e8\u06df\u06e5\u06e0\u06dc\u06d9\u06e8\u06e1\u06d9\u06d8\u06e4\u06df\u06df\u06e5\u06e2\u06da\u06e8\u06d7\u06d9\u06d9\u06e6\u06d6\u06e1\u06d8\u06da\u06e6\u06d8\u06db\u06db\u06d8";
                    continue;
                case -1048142658:
                    // This return is the only exit from the loop.
                    return;
                case 1230444658:
                    str = "\u06e4\u06d7\u06da\u06e4\u06e6\u06e1\u06e1\u06e8\u06d9\u06eb\u06d7\u06e4\u06e2\u06eb\u06e6\u06d8\u06d9\u06e2\u06d8\u06ec\u06e2\u06e6\u06d8\u06e4\u06e0\u06db\u06e4\u06e7\u06e2\u06d9\u06eb\u06ec\u06e4\u06dc\u06d8\u06e7\u06e2\u06d9\u06dc\u06dc\u06da\u06d6\u06dc\u06d7\u06e5\u06e1\u06e4\u06d6\u06eb\u06d9";
                    continue;
                default:
                    continue;
            }
        }
    }
}
