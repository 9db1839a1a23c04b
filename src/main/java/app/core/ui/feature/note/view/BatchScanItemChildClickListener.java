/*
 * View callbacks that signal when a load starts and ends, and that show books together with a
 * position.
 */
package app.core.ui.feature.note.view;

import com.app.client.base.mvp.BaseView;

import java.util.List;

import com.lorrovik.common.model.vo.Book;

public interface BatchScanItemChildClickListener extends BaseView {
    void onLoadStart();
    void onLoadEnd();
    void showBooks(List<Book> books, int position);
}
