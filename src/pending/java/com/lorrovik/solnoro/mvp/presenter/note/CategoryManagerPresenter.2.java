package com.lorrovik.solnoro.mvp.presenter.note;

import app.mvp.contract.note.BookCategoryContract;
import com.lorrovik.common.base.RxPresenter;

/**
 * describe: 书籍分类管理的逻辑实现类
 */
public final class CategoryManagerPresenter extends RxPresenter<BookCategoryContract.IBookCategoryView>
        implements BookCategoryContract.ICategoryPresenter {

    /**
     * Prefixes the throwable's message with a fixed label and shows it through the view; the
     * prefix alone is never shown.
     */
    public static final void logError(CategoryManagerPresenter categoryManagerPresenter, Throwable th) {
        StringBuilder sb = new StringBuilder();
        sb.append("出错了：");
        String message = th.getMessage();
        // 没有错误信息时不提示
        if (message != null) {
            sb.append(message);
            categoryManagerPresenter.mView.showError(sb.toString());
        }
    }

    /**
     * Hides the loading indicator first, then reloads the categories.
     */
    public static final void release(CategoryManagerPresenter categoryManagerPresenter) {
        categoryManagerPresenter.mView.hideLoading();
        categoryManagerPresenter.reloadCategories();
    }
}
