/*
 * View callbacks that show a title and a list of entries of any ListEntry subtype.
 */
package app.core.ui.feature.note.view;

import com.app.client.base.mvp.BaseView;

import java.util.List;

import app.core.common.model.vo.ListEntry;

public interface NoteListView extends BaseView {
    void showEntries(List<? extends ListEntry> entries);
    void showTitle(String name);
}
