/*
 * Presenter contract for backup: start, cancel, react to a chosen book, and receive a BackupError.
 */
package app.core.ui.feature.note.backup;

import app.core.common.model.vo.BackupError;
import com.lorrovik.common.model.vo.Book;
import app.core.common.mvp.base.MvpLifecycle;

public interface NoteBackupPresenter extends MvpLifecycle {
    void start();

    void onCancel();

    void onBookSelected(Book book);

    void onError(BackupError error);
}
