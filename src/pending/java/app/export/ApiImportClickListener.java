/*
 * Packages a NoteBatchExportPresenter and a String into a Runnable whose run hands both to
 * MessageUpdater.invoke$lambda_0, so the call can be deferred and executed later. The values are
 * fixed at construction and passed on unchanged.
 */
package app.export;

import com.lorrovik.solnoro.mvp.presenter.data.export.NoteBatchExportPresenter;
import com.lorrovik.solnoro.mvp.presenter.data.export.NoteBatchExportPresenter.ExportListener.MessageUpdater;

public final class ApiImportClickListener implements Runnable {
    public final NoteBatchExportPresenter f$0;
    /**
     * Passed through as is; a null here reaches the callee as null.
     */
    public final String f$1;

    public ApiImportClickListener(NoteBatchExportPresenter noteBatchExportPresenter, String str) {
        this.f$0 = noteBatchExportPresenter;
        this.f$1 = str;
    }

    @Override
    public final void run() {
        String hg = "\u06db\u06d9\u06e1\u06da\u06db\u06e6\u06d8\u06d8\u06e8\u06dc\u06e7\u06db\u06df\u06e5\u06e5\u06e6\u06d9\u06d8\u06d8\u06df\u06d6\u06d6\u06e8\u06eb\u06eb\u06e1\u06d8\u06d8\u06d8\u06e4\u06e6\u06d8\u06d8\u06e7\u06d9\u06d8\u06d8\u06df\u06e7\u06dc\u06d8\u06da\u06e7\u06d7\u06eb\u06e6\u06ec\u06df\u06e2\u06ec\u06e5\u06e1\u06d8";
        // flattened control flow keyed on the string's hash
        while (true) {
            // The dispatch key is the string's hash XORed with four fixed constants. The case
            // bodies advance the string, make the call, or return.
            switch (hg.hashCode() ^ 0x1e8 ^ 0x3a6 ^ 0x14f ^ 0x69c682db) {
                case -2021075392:
                    hg = "\u06ec\u06d8\u06e8\u06d8\u06e4\u06e0\u06d7\u06e5\u06ec\u06d9\u06e6\u06df\u06d6\u06e6\u06e6\u06d8\u06e4\u06d7\u06d8\u06e1\u06e8\u06d7\u06d9\u06e0\u06d7\u06ec\u06eb\u06ec\u06db\u06d6\u06e2\u06d8\u06d6\u06e5\u06d8\u06db\u06d8\u06d7";
                    break;
                case -1742298257:
                    return;
                case 1697787810:
                    // Arguments go presenter first, then the string, matching the constructor's
                    // order.
                    MessageUpdater.invoke$lambda_0(this.f$0, this.f$1);
                    hg = "\u06da\u06db\u06ec\u06ec\u06d7\u06e5\u06d8\u06d9\u06e4\u06d6\u06d8\u06e7\u06dc\u06d6\u06d8\u06e0\u06e6\u06dc\u06d6\u06db\u06dc\u06d8\u06ec\u06d6\u06e4\u06db\u06e5\u06e8\u06eb\u06e1\u06ec\u06e4\u06dc\u06e8\u06d6\u06db\u06e1\u06d6\u06d7\u06d8\u06d8";
                    break;
            }
        }
    }
}
