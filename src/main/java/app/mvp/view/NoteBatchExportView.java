package app.mvp.view;

import com.lorrovik.common.base.BaseView;

/**
 * View side of the batch note export, as NoteBatchExportPresenter and its export callbacks drive
 * it (always on the main thread).
 */
public interface NoteBatchExportView extends BaseView {

    void updateProgress(int current, int total);

    void showExportProgress(int total, int current);

    void showExportError(String message);

    void showError(String message);

    void showMessage(String message);
}
