/*
 * Defers a call to the presenter's TimeoutCallback inside a Runnable, which suits APIs such as
 * handlers or executors that take a Runnable. The constructor captures the presenter and a string.
 * run() passes both to TimeoutCallback.invoke$lambda_0 and calls nothing else except
 * String.hashCode. This class has the same shape as the other runnables in the package and differs
 * only in the callback class it targets.
 */
package app.notes.data.export.batch.presenter.tasks;

import com.lorrovik.solnoro.mvp.presenter.data.export.NoteBatchExportPresenter;
import com.lorrovik.solnoro.mvp.presenter.data.export.NoteBatchExportPresenter.ExportCallbacks.TimeoutCallback;

public final class NoteManagerView implements java.lang.Runnable {
    /**
     * Fixed at construction and forwarded as the first argument; the object keeps this reference
     * for as long as it lives.
     */
    public final NoteBatchExportPresenter presenter;
    /**
     * Forwarded as the second argument, with no copy and no null check.
     */
    public final String name;

    public NoteManagerView(NoteBatchExportPresenter noteBatchExportPresenter, String str) {
        this.presenter = noteBatchExportPresenter;
        this.name = str;
    }

    @Override
    public final void run() {
        // Flattened control flow: the string's hash selects the next step until the return state.
        String str = "\u06d7\u06da\u06e6\u06d8\u06e7\u06e5\u06d6\u06d8\u06e1\u06df\u06e2\u06d7\u06d9\u06d8\u06d8\u06e0\u06dc\u06e4\u06e4\u06d6\u06d8\u06e4\u06e5\u06e1\u06ec\u06e5\u06e1\u06e0\u06e4\u06df\u06d6\u06e0\u06e8\u06d8\u06e7\u06e4\u06db\u06e4\u06e1\u06e7\u06d8\u06e8\u06e5\u06da\u06eb\u06df\u06dc\u06d8\u06e6\u06e8\u06d8\u06d8\u06d9\u06d8\u06e0\u06e5\u06e0\u06d6\u06d8\u06e7\u06df\u06e7";
        while (true) {
            // Each pass computes the state string's hash, applies the XOR constants and jumps to
            // the matching case.
            switch (str.hashCode() ^ 0x33a ^ 0x3c0 ^ 0x3e2 ^ 0x8ca324ec) {
                case -683842394:
                    str = "\u06e5\u06d7\u06d6\u06d8\u06e1\u06d6\u06e2\u06ec\u06d8\u06d8\u06d8\u06eb\u06dc\u06eb\u06e6\u06e1\u06ec\u06e6\u06eb\u06dc\u06d8\u06e6\u06e1\u06e0\u06eb\u06e4\u06df\u06df\u06e0\u06e6\u06d8\u06e0\u06e1\u06ec\u06dc\u06db\u06dc\u06d8\u06e6\u06e7\u06e2\u06e4\u06e4\u06e6\u06d8\u06e2\u06d8\u06e6\u06d8";
                    continue;
                case -258603662:
                    // The one call that gives this class its purpose, made with the fields
                    // captured by the constructor.
                    TimeoutCallback.invoke$lambda_0(this.presenter, this.name);
                    str = "\u06d8\u06da\u06e0\u06ec\u06e7\u06d8\u06dc\u06db\u06e5\u06ec\u06d6\u06d8\u06ec\u06d6\u06db\u06e4\u06e0\u06e8\u06ec\u06e6\u06e2\u06e1\u06df\u06e8\u06d8\u06e0\u06d8\u06d7\u06d8\u06e0\u06e2\u06e4\u06d7\u06e2\u06e0\u06da\u06e6\u06e4\u06e8\u06e8\u06e5\u06e4\u06e1\u06e8\u06e8\u06e1\u06d8\u06d6\u06e5\u06dc\u06dc\u06e6\u06da\u06e1\u06ec\u06d6\u06d8";
                    continue;
                case 2100229765:
                    // Leaves run(); this is the loop's only return.
                    return;
                default:
                    continue;
            }
        }
    }
}
