/*
 * View callbacks for showing a note as text, showing an error message, and clearing the shown
 * notes.
 */
package app.client.feature.note.contract.setting;

import app.client.core.mvp.contract.BaseView;

public interface NoteManagerView extends BaseView {
    void showNote(String note);

    void showError(String message);

    void clearNotes();
}
