/*
 * View callback reporting a selected note by its directory and position.
 */
package app.feature.note;

import com.lorrovik.common.base.BaseView;

public interface NoteCallback extends BaseView {
    void onNoteSelected(String dir, int position);
}
