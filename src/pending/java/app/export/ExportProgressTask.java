/*
 * Captures a presenter with an index and a count so a progress callback can be posted as a
 * Runnable and performed later.
 */
package app.export;

import com.lorrovik.solnoro.mvp.presenter.data.export.NoteBatchExportPresenter;
import com.lorrovik.solnoro.mvp.presenter.data.export.NoteBatchExportPresenter$ExportCallbacks$ExportProgressCallback2;

public final class ExportProgressTask implements Runnable {

    public final int count;

    public final int index;

    public final NoteBatchExportPresenter presenter;

    /**
     * The parameter order here is index then count, and run() passes them in that same order.
     */
    public ExportProgressTask(NoteBatchExportPresenter presenter, int index, int count) {
        this.presenter = presenter;
        this.index = index;
        this.count = count;
    }

    @Override // java.lang.Runnable
    public final void run() {
        NoteBatchExportPresenter$ExportCallbacks$ExportProgressCallback2.invoke$lambda_0(this.presenter, this.index, this.count);
    }
}
