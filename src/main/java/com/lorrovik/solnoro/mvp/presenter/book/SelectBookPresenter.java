/*
 * Loads books already stored in the local database that match a search key, on the schedulers
 * RxUtil supplies. Before showing them it marks as checked only the book whose id equals
 * mCurrSelectedBookId. The current user id is read from shared preferences once, at construction.
 */
package com.lorrovik.solnoro.mvp.presenter.book;

import android.annotation.SuppressLint;
import android.app.Application;

import com.lorrovik.common.base.RxPresenter;
import com.lorrovik.common.helper.SharedPrefHelper;
import com.lorrovik.common.model.vo.Book;
import com.lorrovik.common.utils.RxUtil;
import com.lorrovik.data.repository.BookRepository;
import com.lorrovik.solnoro.mvp.contract.book.SelectBookContract;

public class SelectBookPresenter extends RxPresenter<SelectBookContract.View> implements SelectBookContract.Presenter {

    private final BookRepository mBookRepository;
    private final Long mCurrentUserId;
    /**
     * Book ids in search results are compared against this; set it through setCurrSelectedBookId
     * before a search so the results mark that book.
     */
    private long mCurrSelectedBookId = -1L;

    public SelectBookPresenter(Application application) {
        mBookRepository = new BookRepository(application);
        SharedPrefHelper sharedPrefHelper = new SharedPrefHelper(application);
        mCurrentUserId = sharedPrefHelper.getCurrentUserId();
    }

    /**
     * 获取已经添加的书籍列表
     *
     * @param key 查询关键字
     */
    @SuppressLint("CheckResult")
    @Override
    public void getBooksData(String key) {
        addSubscribe(
                mBookRepository.searchBooksFromDb(key)
                        .compose(RxUtil.maybeThreadScheduler())
                        .subscribe(books -> {
                                    // Every flag is rewritten, so checks from a previous search do
                                    // not carry over. Example: selected id 12 and results 5, 12
                                    // and 20 leave only 12 checked.
                                    for (Book book : books) {
                                        if (book.getId() == mCurrSelectedBookId) {
                                            book.setChecked(true);
                                        } else {
                                            book.setChecked(false);
                                        }
                                    }
                                    mView.showContent(books);
                                }, throwable -> mView.showErrorMsg("获取书籍列表失败：" + throwable.getMessage())
                        )
        );
    }

    /**
     * Takes effect on the next getBooksData call; results already shown are not re-marked.
     */
    public void setCurrSelectedBookId(long currSelectedBookId) {
        mCurrSelectedBookId = currSelectedBookId;
    }
}
