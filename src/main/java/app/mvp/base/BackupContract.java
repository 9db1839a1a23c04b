package app.mvp.base;

/** A view that shows an error message. */
public interface BackupContract {
    void showErrorMessage(String message);
}
