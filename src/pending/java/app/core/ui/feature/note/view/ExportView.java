package app.core.ui.feature.note.view;

import app.core.common.mvp.base.IBaseView;

import java.util.List;

import common.model.vo.Book;

/**
 * showBooks matches BookListView's signature, so a single method satisfies both interfaces.
 */
public interface ExportView extends IBaseView {
    void showNoteTitle(String text);
    void showExportError(String noteNotStartIndex);
    void showBooks(List<Book> books);
}
