/*
 * Pairs a Presenter that imports notes from a list of books with a View told either of success or
 * that the import was empty.
 */
package com.lorrovik.solnoro.mvp.contract.data;

import com.lorrovik.common.base.BasePresenter;
import com.lorrovik.common.base.BaseView;
import com.lorrovik.common.model.vo.Book;

import java.util.List;

public interface ImportContract {

    interface View extends BaseView {
        void importNotesSuccess();
        void importNotesEmpty();

    }

    interface Presenter extends BasePresenter<View> {
        void importNotesToDb(List<Book> bookList);
    }

}
