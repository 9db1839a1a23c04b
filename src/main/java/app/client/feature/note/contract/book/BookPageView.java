/*
 * Declares the same four callbacks as BookListView under a separate type: Book list with keyword,
 * empty message, and paging.
 */
package app.client.feature.note.contract.book;

import com.lorrovik.common.model.vo.Book;
import app.client.core.mvp.contract.BaseView;

import java.util.List;

public interface BookPageView extends BaseView {
    void showBooks(List<Book> books, String keyword);

    void showEmpty(String message);

    void hideEmpty();

    void setPaging(int currentPage, int totalPage);
}
