/*
 * Defers a call to ExportProgressCallback.invoke$lambda_0 behind the Runnable interface. The
 * constructor captures a NoteBatchExportPresenter and two ints, and run forwards the same three
 * values in that order. Because the fields are final and set once, running the object again
 * repeats the call with identical arguments.
 */
package app.export;

import com.lorrovik.solnoro.mvp.presenter.data.export.NoteBatchExportPresenter;
import com.lorrovik.solnoro.mvp.presenter.data.export.NoteBatchExportPresenter.ExportListener.ExportProgressCallback;

public final class BitmapFileWriter implements Runnable {
    public final NoteBatchExportPresenter f$0;
    /**
     * Both ints are passed unchanged, in the order given to the constructor; no range is checked
     * here.
     */
    public final int f$1;
    public final int f$2;

    public BitmapFileWriter(NoteBatchExportPresenter noteBatchExportPresenter, int i, int i2) {
        this.f$0 = noteBatchExportPresenter;
        this.f$1 = i;
        this.f$2 = i2;
    }

    @Override
    public final void run() {
        String hg = "\u06e2\u06e7\u06da\u06e0\u06e4\u06db\u06e6\u06d9\u06e0\u06d9\u06e7\u06d8\u06d8\u06da\u06e8\u06da\u06da\u06d7\u06d6\u06d9\u06e8\u06dc\u06d8\u06dc\u06df\u06e8\u06d8\u06d7\u06e4\u06df\u06ec\u06e7\u06dc\u06e7\u06d6\u06ec\u06e2\u06dc\u06db\u06db\u06d6\u06dc\u06d9\u06e1\u06e6\u06d8\u06d8\u06dc\u06d6\u06d8\u06d6\u06eb\u06e1\u06ec\u06e5\u06e0\u06df\u06df\u06e6";
        // flattened control flow keyed on the string's hash
        while (true) {
            // Each pass derives the key from the current string's hash and four fixed XOR
            // constants. Only the matching case body runs before the loop continues.
            switch (hg.hashCode() ^ 0x308 ^ 0x86 ^ 0x1e ^ 0x6b594c54) {
                case -520417161:
                    return;
                case -295991275:
                    // Any exception from the callee propagates out of run.
                    ExportProgressCallback.invoke$lambda_0(this.f$0, this.f$1, this.f$2);
                    hg = "\u06d9\u06dc\u06d6\u06d8\u06e0\u06d6\u06dc\u06e7\u06e8\u06e7\u06d7\u06e4\u06e2\u06d9\u06ec\u06e0\u06eb\u06d8\u06d8\u06dc\u06ec\u06e2\u06db\u06ec\u06eb\u06e7\u06e8\u06d8\u06d9\u06db\u06d9\u06d6\u06e8\u06d9\u06e6\u06e4\u06eb\u06e6\u06e1\u06d7\u06e6\u06e7\u06ec\u06d6\u06e2\u06e7\u06d6\u06d7\u06e2\u06e6\u06e1\u06d8\u06df\u06dc\u06dc";
                    break;
                case 1748491877:
                    hg = "\u06ec\u06d7\u06d9\u06e1\u06eb\u06e6\u06d8\u06d7\u06e5\u06e2\u06ec\u06e7\u06e1\u06d8\u06e8\u06eb\u06d8\u06d7\u06e1\u06d6\u06d8\u06e0\u06e8\u06df\u06e1\u06e5\u06e8\u06d8\u06e0\u06d6\u06dc\u06d8\u06db\u06d9\u06e4\u06e7\u06e0\u06d9\u06e0\u06e6\u06ec\u06e4\u06e4\u06d9\u06eb\u06e7\u06e8\u06d8";
                    break;
            }
        }
    }
}
