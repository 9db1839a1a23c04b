/*
 * Packages a deferred call to the presenter's TimeoutToastCallback as a Runnable that carries two
 * int values instead of a string. The constructor stores the presenter and both ints. run()
 * forwards them, in the order presenter, code, extra, to TimeoutToastCallback.invoke$lambda_0,
 * which is the only call it makes besides String.hashCode. Because the ints are primitives fixed
 * at construction, every run uses the values captured when the object was built.
 */
package app.notes.data.export.batch.presenter.tasks;

import com.lorrovik.solnoro.mvp.presenter.data.export.NoteBatchExportPresenter;
import com.lorrovik.solnoro.mvp.presenter.data.export.NoteBatchExportPresenter.ExportCallbacks.TimeoutToastCallback;

public final class Logger2 implements java.lang.Runnable {
    public final NoteBatchExportPresenter presenter;
    /**
     * Second callback argument; any int is accepted, because no range check is made here.
     */
    public final int code;
    /**
     * Third callback argument; like code, it is passed on without validation.
     */
    public final int extra;

    public Logger2(NoteBatchExportPresenter noteBatchExportPresenter, int i, int i2) {
        this.presenter = noteBatchExportPresenter;
        this.code = i;
        this.extra = i2;
    }

    @Override
    public final void run() {
        // Flattened control flow: the string's hash selects the next step until the return state.
        String str = "\u06e4\u06d6\u06e7\u06d9\u06d9\u06e0\u06da\u06e5\u06d8\u06d7\u06db\u06e5\u06d8\u06e8\u06d8\u06e6\u06d8\u06e0\u06df\u06e6\u06ec\u06eb\u06d7\u06e7\u06e5\u06d6\u06d8\u06d9\u06d9\u06e5\u06e1\u06dc\u06e2\u06ec\u06dc\u06da\u06d9\u06e6\u06e0\u06eb\u06e0\u06e0\u06d9\u06e6\u06eb";
        while (true) {
            // The hash of the current state string, XORed with constants, picks the step to run on
            // each pass of the loop.
            switch (str.hashCode() ^ 0x1a3 ^ 0x363 ^ 0x250 ^ 0x63fa5a13) {
                case -291648343:
                    str = "\u06df\u06d9\u06e7\u06dc\u06e6\u06e6\u06df\u06d9\u06e6\u06d8\u06e2\u06e0\u06da\u06d8\u06e5\u06d6\u06e8\u06d6\u06e6\u06d8\u06df\u06e2\u06e7\u06e2\u06d8\u06d8\u06db\u06e0\u06e2\u06e8\u06e4\u06e4";
                    continue;
                case 1058069714:
                    // The argument order must match the callback's signature: presenter, then
                    // code, then extra.
                    TimeoutToastCallback.invoke$lambda_0(this.presenter, this.code, this.extra);
                    str = "\u06e7\u06df\u06d8\u06e4\u06dc\u06db\u06ec\u06d8\u06ec\u06e8\u06e7\u06eb\u06e6\u06d8\u06eb\u06e7\u06e5\u06d8\u06e4\u06e5\u06db\u06dc\u06e0\u06e6\u06d8\u06ec\u06e7\u06e5\u06d8\u06dc\u06e0\u06d8\u06e8\u06ec\u06ec\u06df\u06dc\u06ec\u06df\u06e1\u06eb\u06e7\u06d6\u06e8\u06d7\u06dc\u06d8\u06d6\u06dc\u06db\u06e4\u06e6\u06e8\u06d7\u06df\u06e2";
                    continue;
                case 1437341168:
                    // Ends run(); no other case leaves the loop.
                    return;
                default:
                    continue;
            }
        }
    }
}
