/*
 * Pairs a Presenter that searches by a key string with a View that shows the results as a list of
 * SearchDataSection entries.
 */
package com.lorrovik.solnoro.mvp.contract.data;

import com.lorrovik.common.base.BasePresenter;
import com.lorrovik.common.base.BaseView;
import com.lorrovik.common.model.vo.search.SearchDataSection;

import java.util.List;

public interface SearchContract {
    interface View extends BaseView {
        /**
         * 显示搜索的结果、展示多种类型的搜索结果
         *
         * @param resultList
         */
        void showContent(List<SearchDataSection> resultList);
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * 根据关键字搜索数据
         *
         * @param key
         */
        void search(String key);

    }
}
