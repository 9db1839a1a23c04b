/*
 * Declares a book edit-or-add screen whose View launches image picking and cropping, fills in book
 * fields and reports save results, and whose Presenter downloads a cover image from a URL, loads
 * book info and saves it.
 */
package com.lorrovik.solnoro.mvp.contract.book;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.lorrovik.common.base.BasePresenter;
import com.lorrovik.common.base.BaseView;
import com.lorrovik.common.model.vo.Book;

import java.io.File;

public interface EditOrAddBookContract {
    interface View extends BaseView {
        void startCrop(File input, File output);

        void startMatisse();

        void fillBookInfo(Book book);

        void addBookSuccess(long bookId);

        void editBookSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void downloadNetImg(Context context, String url);

        void getBookInfo(LifecycleOwner lifecycleOwner);

        void saveBookInfo();
    }
}
