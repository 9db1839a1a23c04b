/*
 * Callbacks through which a backup screen receives its book list, a single file, success, warnings
 * and errors.
 */
package app.core.ui.feature.note.view;

import com.app.client.base.mvp.BaseView;

import java.io.File;
import java.util.List;

import com.lorrovik.common.model.vo.Book;

public interface BackupView extends BaseView {
    /**
     * The total size is given in bytes, separately from the list.
     */
    void showBackupList(List<Book> fileNames, long totalSizeInBytes);
    void showBackupFile(File file);
    void onBackupSuccess();
    void showWarning(String message);
    void showError(String message);
}
