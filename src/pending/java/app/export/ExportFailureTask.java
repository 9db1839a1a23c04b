/*
 * Holds a presenter and a failure message so that reporting the failure can be deferred to whoever
 * later calls run().
 */
package app.export;

import com.lorrovik.solnoro.mvp.presenter.data.export.NoteBatchExportPresenter;
import com.lorrovik.solnoro.mvp.presenter.data.export.NoteBatchExportPresenter$ExportCallbacks$ExportFailureHandler;

public final class ExportFailureTask implements Runnable {

    public final String message;

    public final NoteBatchExportPresenter presenter;

    /**
     * Both values are fixed at construction, so each run() passes the same message.
     */
    public ExportFailureTask(NoteBatchExportPresenter presenter, String message) {
        this.presenter = presenter;
        this.message = message;
    }

    @Override // java.lang.Runnable
    public final void run() {
        NoteBatchExportPresenter$ExportCallbacks$ExportFailureHandler.invoke$lambda_0(this.presenter, this.message);
    }
}
