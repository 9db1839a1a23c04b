/*
 * Wraps a call to ProgressUpdater.invoke$lambda_0 as a Runnable so it can be queued and run later.
 * The constructor captures a NoteBatchExportPresenter and two ints, and run passes exactly those
 * three values on, in the same order. Nothing here reads or changes them, so their meaning is
 * decided by the callee.
 */
package app.export;

import com.lorrovik.solnoro.mvp.presenter.data.export.NoteBatchExportPresenter;
import com.lorrovik.solnoro.mvp.presenter.data.export.NoteBatchExportPresenter.ExportListener.ProgressUpdater;

public final class ActivateKeyHandler implements Runnable {
    /**
     * Captured presenter, handed to the callee as its first argument.
     */
    public final NoteBatchExportPresenter f$0;
    public final int f$1;
    public final int f$2;

    public ActivateKeyHandler(NoteBatchExportPresenter noteBatchExportPresenter, int i, int i2) {
        this.f$0 = noteBatchExportPresenter;
        this.f$1 = i;
        this.f$2 = i2;
    }

    @Override
    public final void run() {
        String hg = "\u06e7\u06d8\u06db\u06d6\u06e1\u06d8\u06d8\u06eb\u06df\u06e6\u06e0\u06e8\u06e8\u06d8\u06d8\u06db\u06dc\u06e0\u06e8\u06e4\u06df\u06dc\u06e1\u06d8\u06e2\u06df\u06e7\u06d7\u06db\u06d9\u06e0\u06dc\u06d8\u06da\u06e1\u06dc\u06d8\u06d9\u06e5\u06e1\u06d8";
        // flattened control flow keyed on the string's hash
        while (true) {
            // The key is the string's hash XORed with four fixed constants. Each case either moves
            // the string on, makes the call, or returns.
            switch (hg.hashCode() ^ 0x52 ^ 0xc8 ^ 0x106 ^ 0x82653b44) {
                case -852489613:
                    hg = "\u06df\u06d7\u06e1\u06d8\u06e1\u06e4\u06e1\u06d9\u06e2\u06da\u06e0\u06e4\u06d6\u06e5\u06dc\u06e6\u06d9\u06e5\u06e2\u06e0\u06dc\u06da\u06e6\u06d8\u06e0\u06d9\u06e4\u06ec\u06d9\u06d8\u06eb\u06e0\u06d7\u06ec\u06df\u06d9\u06dc\u06d6\u06e1\u06e7\u06e7\u06d6\u06d8\u06e0\u06e0\u06d9\u06db\u06e7\u06d6\u06e2\u06ec\u06e6\u06d8\u06ec\u06e8";
                    break;
                case 1319189176:
                    return;
                case 291169069:
                    // Forwards the captured values. An exception thrown here leaves run without
                    // reaching the return case.
                    ProgressUpdater.invoke$lambda_0(this.f$0, this.f$1, this.f$2);
                    hg = "\u06e2\u06ec\u06db\u06e7\u06e2\u06e8\u06d8\u06e2\u06e5\u06db\u06e0\u06d8\u06e0\u06e6\u06d9\u06e1\u06da\u06e6\u06d8\u06df\u06ec\u06e2\u06d7\u06e0\u06dc\u06d8\u06db\u06e2\u06dc\u06d8\u06d6\u06dc\u06e5\u06d8\u06da\u06e0\u06d8\u06d8\u06ec\u06e6\u06e5\u06d8\u06e8\u06d6\u06eb\u06e6\u06e2\u06e8\u06d8\u06e2\u06d8\u06e1\u06e6\u06dc\u06ec\u06da\u06e6\u06e1\u06d7\u06d7";
                    break;
            }
        }
    }
}
