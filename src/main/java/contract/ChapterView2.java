package contract;

import com.lorrovik.common.base.BaseView;

/**
 * View side of the chapter catalog screen, as ChapterPresenter2 drives it.
 */
public interface ChapterView2 extends BaseView {

    void showLoading();

    void hideLoading();

    void showMessage(String message);

    /** Shows the remote book's catalog text. */
    void showCatalog(String catalog);

    /** Shows the chapters of the book of this name (no remote book). */
    void showChapters(String bookName);
}
