/*
 * Pairs a View that shows a list of books with a Presenter that loads the list for the given
 * fragment and sets the books' checked state, either from a list or for all at once.
 */
package com.lorrovik.solnoro.mvp.contract.data;

import com.lorrovik.common.base.BasePresenter;
import com.lorrovik.common.base.BaseView;
import com.lorrovik.common.model.vo.Book;
import com.lorrovik.solnoro.ui.data.fragment.import_note.ImportBookListFragment;

import java.util.List;

public interface ImportBookListContract {
    interface View extends BaseView{
        void showBookList(List<Book> data);
    }

    interface Presenter extends BasePresenter<View>{

        void getBookList(ImportBookListFragment importBookListFragment);

        void updateBookListCheckedState(List<Book> bookList);

        void checkAllBooks();

        void cancelCheckAllBooks();
    }
}
