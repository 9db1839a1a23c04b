package app.core.common.mvp.base;

/**
 * Common supertype of the note screens' views and presenters (NoteListView, NoteSearchView,
 * BackupView, NoteBackupPresenter). They and their callers use only their own members, so it
 * declares none.
 */
public interface MvpLifecycle {
}
