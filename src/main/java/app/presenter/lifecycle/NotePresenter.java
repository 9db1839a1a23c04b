package app.presenter.lifecycle;

import fragment.TextListener;

/**
 * A screen that a presenter reports to: TextListener's toast, and a failed load's message.
 */
public interface NotePresenter extends TextListener {
    void onLoadError(String error);
}
