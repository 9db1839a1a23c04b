package app.presenter.lifecycle;

import fragment.TextListener;

/**
 * A screen that a presenter reports to: TextListener's toast, and an error message.
 */
public interface ReaderPresenter extends TextListener {
    void showErrorMessage(String error);
}
