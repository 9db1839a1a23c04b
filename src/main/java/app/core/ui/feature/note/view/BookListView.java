/*
 * A single view callback that receives the list of books to display.
 */
package app.core.ui.feature.note.view;

import com.app.client.base.mvp.BaseView;

import java.util.List;

import com.lorrovik.common.model.vo.Book;

public interface BookListView extends BaseView {
    void showBooks(List<Book> books);
}
