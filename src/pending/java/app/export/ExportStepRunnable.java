/*
 * Turns a call to ExportStepCallback.invoke$lambda_0 into a Runnable, capturing a
 * NoteBatchExportPresenter and two ints at construction and forwarding them from run. Nothing is
 * validated or transformed on the way, so the callee sees exactly what the creator supplied.
 */
package app.export;

import com.lorrovik.solnoro.mvp.presenter.data.export.NoteBatchExportPresenter;
import com.lorrovik.solnoro.mvp.presenter.data.export.NoteBatchExportPresenter.ExportListener.ExportStepCallback;

public final class ExportStepRunnable implements Runnable {
    /**
     * Presenter passed first; a null here is forwarded unchanged.
     */
    public final NoteBatchExportPresenter f$0;
    public final int f$1;
    public final int f$2;

    public ExportStepRunnable(NoteBatchExportPresenter noteBatchExportPresenter, int i, int i2) {
        this.f$0 = noteBatchExportPresenter;
        this.f$1 = i;
        this.f$2 = i2;
    }

    @Override
    public final void run() {
        String hg = "\u06e7\u06e5\u06dc\u06e4\u06e1\u06d9\u06e8\u06db\u06e5\u06d8\u06d8\u06e1\u06e5\u06d8\u06e4\u06e7\u06e8\u06d8\u06d8\u06e8\u06e8\u06d8\u06d7\u06e2\u06d8\u06d8\u06dc\u06db\u06e7\u06e1\u06db\u06e4\u06e0\u06e1\u06e7\u06d8";
        // flattened control flow keyed on the string's hash
        while (true) {
            // The key is the string's hash XORed with four constants. The case bodies advance the
            // string, make the forwarded call, or leave run.
            switch (hg.hashCode() ^ 0x353 ^ 0x37d ^ 0x30d ^ 0xc32b382d) {
                case -866091428:
                    hg = "\u06d7\u06d9\u06d9\u06da\u06e0\u06df\u06e5\u06da\u06e8\u06d8\u06e2\u06e4\u06eb\u06e6\u06e7\u06da\u06e8\u06e6\u06e5\u06d8\u06e8\u06e0\u06e0\u06eb\u06db\u06d6\u06d8\u06eb\u06d8\u06db\u06e8\u06d8\u06ec\u06d8\u06e2\u06df\u06dc\u06e1\u06d6";
                    break;
                case -672026950:
                    return;
                case 544883762:
                    // The two ints keep their constructor order, so the first captured int is the
                    // callee's second argument.
                    ExportStepCallback.invoke$lambda_0(this.f$0, this.f$1, this.f$2);
                    hg = "\u06d7\u06eb\u06db\u06d8\u06d9\u06e7\u06da\u06e1\u06ec\u06d8\u06d6\u06eb\u06db\u06ec\u06ec\u06e2\u06d9\u06ec\u06e2\u06e6\u06e1\u06d8\u06da\u06db\u06eb\u06db\u06e1\u06dc\u06d6\u06e5\u06dc\u06d8\u06e7\u06d8\u06dc\u06d8\u06e4\u06ec\u06e8\u06e1\u06df\u06e8\u06e4\u06e8\u06d9\u06dc\u06d8\u06e7\u06e1\u06d6\u06e7\u06d8\u06e6\u06e4\u06e6\u06da\u06dc\u06d8";
                    break;
            }
        }
    }
}
