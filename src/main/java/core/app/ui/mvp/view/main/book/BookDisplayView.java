package core.app.ui.mvp.view.main.book;

import app.mvp.base.BackupPresenterContract;
import app.mvp.base.BookDisplayContract;
import app.mvp.base.database;
import app.mvp.contract.main.book.DisplayView;
import com.lorrovik.common.base.BaseView;

/**
 * The book display page as BookDisplayPresenter sees it. The presenter reads its view under each
 * contract that its handlers cast it to, so this view is all of them.
 */
public interface BookDisplayView extends BaseView, DisplayView, database, BookDisplayContract.BookDisplayContractView,
        BackupPresenterContract {

    /** The model's books changed: show them again. */
    void notifyBooksChanged();

    /** A save or reload ended. */
    void onTaskComplete();

    /** Book type 0: the default layout. */
    void showDefaultTypeLayout();

    /** Any other book type: the alternate layout. */
    void showOtherTypeLayout();

    /** Type 2 with no group: the group overview. */
    void showGroupOverview();

    /** The list of books. */
    void showBookList();
}
