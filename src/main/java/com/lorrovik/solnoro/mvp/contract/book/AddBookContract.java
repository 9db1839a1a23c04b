/*
 * Pairs a View that receives book search results, the new book's id, a duplicate notice and the
 * outcome of notifying the note edit page with a Presenter typed to that View through
 * BasePresenter.
 */
package com.lorrovik.solnoro.mvp.contract.book;

import com.lorrovik.common.base.BasePresenter;
import com.lorrovik.common.base.BaseView;
import com.lorrovik.common.model.vo.Book;

import java.util.List;

public interface AddBookContract {

    interface View extends BaseView {
        /**
         * 显示添加的图书
         */
        void showContent(List<Book> bookList);

        /**
         * Takes a boxed Long, so the id can be null at the type level.
         */
        void addBookSuccess(Long bookId);

        void notifyNoteEditPageSuccess();

        void notifyNoteEditPageFailed();

        void showBookRepeatMessage();
    }

    interface Presenter extends BasePresenter<View> {
        //查询图书
        void search(String bookName);

        //添加到图书库
        void addBook(Book book);

        long getGroupId();

        //添加完图书通知摘录编辑页面
        void notifyNoteEditPage(Long bookId);

    }

}
