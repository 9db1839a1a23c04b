/*
 * Declares view callbacks for showing Book lists with a search keyword, an empty-state message,
 * and current and total page numbers.
 */
package app.client.feature.note.contract.book;

import com.lorrovik.common.model.vo.Book;
import app.client.core.mvp.contract.BaseView;

import java.util.List;

public interface BookListView extends BaseView {
    void showBooks(List<Book> books, String keyword);

    void showEmpty(String message);

    void hideEmpty();

    void setPaging(int currentPage, int totalPage);
}
