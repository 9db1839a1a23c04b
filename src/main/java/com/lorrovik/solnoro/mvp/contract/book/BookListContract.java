/*
 * Declares a book list screen whose View shows mixed group-and-book home data and confirms
 * deletes, moves and reorders, and whose Presenter loads that data, manages groups and the
 * selected books, and reports edit-mode changes.
 */
package com.lorrovik.solnoro.mvp.contract.book;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.common.base.BasePresenter;
import com.lorrovik.common.base.BaseView;
import com.lorrovik.common.base.IHomeScreenData;
import com.lorrovik.common.model.vo.Group;
import com.lorrovik.solnoro.ui.book.adapter.BookListAdapter;

import io.reactivex.Maybe;

import java.util.List;

public interface BookListContract {

    interface View extends BaseView {
        /**
         * 显示书籍列表
         *
         * @param data
         */
        void showContent(List<IHomeScreenData> data);

        void showGroupList(List<Group> groupList);

        void deleteSuccess();

        void deleteGroupSuccess();

        void moveBookSuccess();

        void updateOrderSuccess();

        void moveSelectBookToNewAddGroupSuccess();
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * 获取分组和书籍的数据列表
         */
        void getBookDataList();

        /**
         * 获取分组数据列表
         */
        void getGroupList();

        /**
         * Takes the whole list of home screen entries at once rather than a single moved position.
         */
        void updateOrder(List<IHomeScreenData> data);

        void sendEditModeChangeMsg(boolean editMode);

        /**
         * Takes the untyped BaseQuickAdapter, while selectAll and reset require the concrete
         * BookListAdapter.
         */
        void sendCurrSelectStatus(BaseQuickAdapter adapter);

        void sendGroupIdToMain();

        /**
         * Takes a whole Group, while moveSelectBooksToGroup takes only an id; this one has its own
         * success callback, moveSelectBookToNewAddGroupSuccess.
         */
        void moveSelectBookToNewAddGroup(Group group);

        /**
         * 增加一个书籍的分组
         *
         * @param group 分组
         */
        Maybe<Long> addGroup(Group group);

        /**
         * 删除条目
         *
         * @param bookIds
         */
        void deleteBooks(List<Long> bookIds);

        /**
         * 删除一个分组
         *
         * @param groupId
         */
        void deleteGroup(long groupId);

        void moveSelectBooksToGroup(Long groupId);

        /**
         * Returns ids in the same List<Long> form that deleteBooks accepts.
         */
        List<Long> getSelectBookIds();

        //全选
        void selectAll(BookListAdapter adapter);

        //清除
        void reset(BookListAdapter adapter);

        void removeBookFromCurrGroup();

        /**
         * Returns a plain boolean directly instead of answering through a View callback.
         */
        boolean canNavigate();

    }
}
