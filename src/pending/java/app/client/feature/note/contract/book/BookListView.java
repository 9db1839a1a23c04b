package app.client.feature.note.contract.book;

import common.model.vo.Book;
import app.client.common.mvp.base.BaseView;

import java.util.List;

/**
 * Has the same members as BookPageView, but neither type extends the other.
 */
public interface BookListView extends BaseView {
    void showBooks(List<Book> books, String keyword);

    void showEmpty(String message);

    void hideEmpty();

    void setPaging(int currentPage, int totalPage);
}
