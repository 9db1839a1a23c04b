/*
 * Pairs a Presenter that parses an input File with a View told either parseSuccess with the
 * resulting books or parseFailed.
 */
package com.lorrovik.solnoro.mvp.contract.data;

import com.lorrovik.common.base.BasePresenter;
import com.lorrovik.common.base.BaseView;
import com.lorrovik.common.model.vo.Book;

import java.io.File;
import java.util.List;

public interface FileLoadContract {
    interface View extends BaseView {
        void parseSuccess(List<Book> bookList);

        void parseFailed();
    }

    interface Presenter extends BasePresenter<View> {
        void startParse(File input);
    }
}
