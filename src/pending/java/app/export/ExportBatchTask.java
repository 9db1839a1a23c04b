/*
 * Packages a presenter with an index and a count as a Runnable, so one batch-action call can be
 * queued now and made whenever run() is called.
 */
package app.export;

import com.lorrovik.solnoro.mvp.presenter.data.export.NoteBatchExportPresenter;
import com.lorrovik.solnoro.mvp.presenter.data.export.NoteBatchExportPresenter$ExportCallbacks$ExportBatchAction;

public final class ExportBatchTask implements Runnable {

    public final int count;

    public final int index;

    public final NoteBatchExportPresenter presenter;

    public ExportBatchTask(NoteBatchExportPresenter presenter, int index, int count) {
        this.presenter = presenter;
        this.index = index;
        this.count = count;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Passes the stored fields unchanged to ExportBatchAction.invoke$lambda_0, with the index
        // before the count.
        NoteBatchExportPresenter$ExportCallbacks$ExportBatchAction.invoke$lambda_0(this.presenter, this.index, this.count);
    }
}
