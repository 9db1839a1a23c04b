/*
 * Defers one message-handling call by holding a presenter and a message string until run() is
 * called on a Runnable.
 */
package app.export;

import com.lorrovik.solnoro.mvp.presenter.data.export.NoteBatchExportPresenter;
import com.lorrovik.solnoro.mvp.presenter.data.export.NoteBatchExportPresenter$ExportCallbacks$ExportMessageHandler;

public final class ExportMessageTask implements Runnable {

    public final String message;

    public final NoteBatchExportPresenter presenter;

    public ExportMessageTask(NoteBatchExportPresenter presenter, String message) {
        this.presenter = presenter;
        this.message = message;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Forwards both stored fields to ExportMessageHandler.invoke$lambda_0, presenter first,
        // each time run() is invoked.
        NoteBatchExportPresenter$ExportCallbacks$ExportMessageHandler.invoke$lambda_0(this.presenter, this.message);
    }
}
