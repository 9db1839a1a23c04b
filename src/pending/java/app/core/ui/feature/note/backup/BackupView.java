/*
 * Backup screen callbacks: starting a backup from an Android Context and selection details,
 * listing entries or an empty state, checking items, showing progress or a book, and closing.
 */
package app.core.ui.feature.note.backup;

import android.content.Context;

import app.core.common.model.backup.BackupEntry;
import com.lorrovik.common.model.vo.Book;
import app.core.common.mvp.base.MvpLifecycle;

import java.util.List;

public interface BackupView extends MvpLifecycle {

    void startBackup(Context context, long checkedId, String selectedTagOrder, String displayName);

    void showBackups(List<BackupEntry> entries);

    void setItemChecked(String v, boolean checked);

    void showEmpty();

    void showProgress(long noteTagId);

    void showBackupItem(Book book);

    void finish();
}
