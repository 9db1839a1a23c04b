/*
 * Pairs a View that shows a list of books with a Presenter that loads books for a keyword string.
 */
package com.lorrovik.solnoro.mvp.contract.book;

import com.lorrovik.common.base.BasePresenter;
import com.lorrovik.common.base.BaseView;
import com.lorrovik.common.model.vo.Book;

import java.util.List;

public interface SelectBookContract {

    interface View extends BaseView {
        void showContent(List<Book> data);
    }

    interface Presenter extends BasePresenter<View> {
        void getBooksData(String keyWord);
    }
}
