/*
 * Pairs a View that shows a list of strings with a Presenter that fetches that list for a given
 * book name.
 */
package com.lorrovik.solnoro.mvp.contract.book;

import com.lorrovik.common.base.BasePresenter;
import com.lorrovik.common.base.BaseView;

import java.util.List;

public interface SearchCoverContract {
    interface View extends BaseView {
        void showContent(List<String> data);
    }

    interface Presenter extends BasePresenter<View> {
        void getCoverList(String bookName);
    }
}
