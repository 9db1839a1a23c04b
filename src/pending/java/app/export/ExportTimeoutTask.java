/*
 * Stores a presenter, an index and a count in a Runnable, so the timeout callback for that
 * position runs only when run() is called.
 */
package app.export;

import com.lorrovik.solnoro.mvp.presenter.data.export.NoteBatchExportPresenter;
import com.lorrovik.solnoro.mvp.presenter.data.export.NoteBatchExportPresenter$ExportCallbacks$ExportTimeoutCallback;

public final class ExportTimeoutTask implements Runnable {

    public final int count;

    public final int index;

    public final NoteBatchExportPresenter presenter;

    public ExportTimeoutTask(NoteBatchExportPresenter presenter, int index, int count) {
        this.presenter = presenter;
        this.index = index;
        this.count = count;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every call to run() sends the same three values to
        // ExportTimeoutCallback.invoke$lambda_0.
        NoteBatchExportPresenter$ExportCallbacks$ExportTimeoutCallback.invoke$lambda_0(this.presenter, this.index, this.count);
    }
}
