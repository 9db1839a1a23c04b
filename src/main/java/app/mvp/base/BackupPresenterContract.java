package app.mvp.base;

/** A view that shows an error. */
public interface BackupPresenterContract {
    void showError(String message);
}
