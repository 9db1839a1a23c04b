package app.core.ui.feature.note.view;

import app.core.common.mvp.base.IBaseView;

import java.util.List;

import common.model.vo.Book;

public interface BookListView extends IBaseView {
    /**
     * The same signature appears in ExportView, so one class can implement both.
     */
    void showBooks(List<Book> books);
}
