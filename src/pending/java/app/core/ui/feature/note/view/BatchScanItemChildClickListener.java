package app.core.ui.feature.note.view;

import app.core.common.mvp.base.IBaseView;

import java.util.List;

import common.model.vo.Book;

public interface BatchScanItemChildClickListener extends IBaseView {
    void onLoadStart();
    void onLoadEnd();
    /**
     * Unlike BookListView.showBooks, this also takes a position, so both can coexist.
     */
    void showBooks(List<Book> books, int position);
}
