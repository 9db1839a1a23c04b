/*
 * View callbacks for an export screen: a note title, an export error message and a list of books.
 */
package app.core.ui.feature.note.view;

import com.app.client.base.mvp.BaseView;

import java.util.List;

import com.lorrovik.common.model.vo.Book;

public interface ExportView extends BaseView {
    void showNoteTitle(String text);
    void showExportError(String noteNotStartIndex);
    void showBooks(List<Book> books);
}
