/*
 * Drives a book list that serves either the home screen or the books of one group, chosen once in
 * the constructor from the fragment's "group_id" argument and kept in mCurrentPage. Loads and
 * changes go through BookRepository and GroupRepository as Rx streams registered with
 * addSubscribe, and their results are handed to the view. The last loaded list is kept in
 * mHomeScreenDatas, and the move and remove actions read checked books from it through
 * getSelectBookIds. Selection state lives in each Book's checked flag. Counts, edit-mode changes,
 * the toolbar title and the group id go to other screens over LiveEventBus channels.
 */
package com.lorrovik.solnoro.mvp.presenter.book;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.BaseApplication;
import com.lorrovik.common.base.IHomeScreenData;
import com.lorrovik.common.base.RxPresenter;
import com.lorrovik.common.helper.SharedPrefHelper;
import com.lorrovik.common.model.vo.Book;
import com.lorrovik.common.model.vo.Group;
import com.lorrovik.common.utils.LiveEventBusUtil;
import com.lorrovik.data.repository.BookRepository;
import com.lorrovik.data.repository.GroupRepository;
import com.lorrovik.solnoro.R;
import com.lorrovik.solnoro.mvp.contract.book.BookListContract;
import com.lorrovik.solnoro.ui.book.adapter.BookListAdapter;
import com.lorrovik.solnoro.ui.book.fragment.BookListFragment;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;

public class BookListPresenter extends RxPresenter<BookListContract.View> implements BookListContract.Presenter {

    /**
     * sendGroupIdToMain and getBookDataList compare against the literals 2 and 1 rather than these
     * constants, so the values must stay as they are.
     */
    private static final int PAGE_HOME = 1;  // 全局页面
    private static final int PAGE_BOOKS_IN_GROUP = 2;  // 分组下的书籍列表页面

    // 首页原始数据，书籍数据，分组标签间隔标志数据
    private List<IHomeScreenData> mHomeScreenDatas;
    private final BookRepository mBookRepository;
    private final GroupRepository mGroupRepository;

    /**
     * 当前是否已经全选（全局）
     */
    private boolean mIsSelectAll = false;
    /**
     * -1 means no group; canNavigate compares against it, and moveSelectBooksToGroup compares the
     * target id with this field.
     */
    private long mGroupId = -1L;
    private int mCurrentPage = PAGE_HOME;
    private BookListFragment mBookListFragment;

    @SuppressLint("CheckResult")
    public BookListPresenter(BookListFragment bookListFragment) {
        mBookListFragment = bookListFragment;
        mBookRepository = new BookRepository(BaseApplication.app());
        mGroupRepository = new GroupRepository(BaseApplication.app());
        // The arguments decide the page. A group id other than -1 switches to the group page and
        // asynchronously fetches the group's name for the main toolbar title; no arguments at all
        // means the home page with the fixed book title.
        Bundle arguments = bookListFragment.getArguments();
        // 主要目的是兼容 分组下的书籍页面 和 主页书籍列表页面
        if (arguments != null) {
            mGroupId = arguments.getLong("group_id");
            if (mGroupId != -1) {
                mCurrentPage = PAGE_BOOKS_IN_GROUP;
                addSubscribe(mGroupRepository.getGroupName(mGroupId)
                        .subscribe(group -> {
                                    LiveEventBusUtil.post("update_main_toolbar_title", group.getName());
                                }
                                , throwable -> mView.showErrorMsg("获取组名失败：" + throwable.getMessage())));
            }
        } else {
            mCurrentPage = PAGE_HOME;
            LiveEventBusUtil.post("update_main_toolbar_title", BaseApplication
                    .app().getString(R.string.text_book));
        }
        // Runs for both pages, so the main screen is told the current group, or null on the home
        // page.
        sendGroupIdToMain();
    }

    /**
     * 将group id 发送到主页面
     */
    @Override
    public void sendGroupIdToMain() {
        // Example: on the group page with id 7 this posts 7; on the home page it posts null rather
        // than -1.
        LiveEventBusUtil.post("group_id", mCurrentPage == 2 ? Long.valueOf(mGroupId) : null);
    }

    @Override
    public void getBookDataList() {
        // The home page needs the signed-in user's id from shared preferences, while the group
        // page queries by mGroupId. Both branches replace mHomeScreenDatas, which getSelectBookIds
        // later reads.
        if (getCurrentPage() == 1) {
            // 获取首页数据
            SharedPrefHelper sharedPrefHelper = new SharedPrefHelper(BaseApplication.app());
            Long currentUserId = sharedPrefHelper.getCurrentUserId();
            addSubscribe(
                    mBookRepository.getHomeScreenData(currentUserId)
                            .subscribe(homeScreenDatas -> {
                                mHomeScreenDatas = homeScreenDatas;
                                // The view may have detached by the time the query returns, so it
                                // is checked before use.
                                if (mView != null) {
                                    mView.showContent(homeScreenDatas);
                                }
                            }, throwable -> {
                                if (mView != null) {
                                    mView.showErrorMsg(throwable.getMessage());
                                }
                            })
            );
        } else {
            // 获取分组中的书籍
            addSubscribe(
                    mBookRepository.getBooksInGroup(mGroupId)
                            .subscribe(homeScreenDatas -> {
                                mHomeScreenDatas = homeScreenDatas;
                                mView.showContent(homeScreenDatas);
                            }, throwable -> mView.showErrorMsg("获取分组下的书籍失败：" + throwable.getMessage()))
            );
        }
    }

    @Override
    @SuppressLint("CheckResult")
    public void updateOrder(List<IHomeScreenData> needUpdateList) {
        // Persists the order of the passed items only; the view is told once the write completes.
        addSubscribe(mBookRepository.updateOrder(needUpdateList)
                .subscribe(() -> {
                    mView.updateOrderSuccess();
                }, throwable -> mView.showErrorMsg("更新顺序出错：" + throwable.getMessage()))
        );
    }

    @Override
    public void sendEditModeChangeMsg(boolean checked) {
        // The home and group pages report edit mode on separate bus channels.
        if (mCurrentPage == PAGE_HOME) {
            LiveEventBusUtil.post("book_edit_mode_status", checked);
        } else {
            LiveEventBusUtil.post("group_books_edit_mode_status", checked);
        }
    }

    @Override
    public void reset(BookListAdapter adapter) {
        if (adapter == null) {
            return;
        }
        // Clearing the select-all toggle as well means the next selectAll call checks everything
        // again. Only rows whose flag actually changed are redrawn.
        mIsSelectAll = false;
        List<IHomeScreenData> homeScreenDatas = adapter.getData();
        for (int i = 0; i < homeScreenDatas.size(); i++) {
            IHomeScreenData homeScreenData = homeScreenDatas.get(i);
            // Items of type 1 are cast to Book; other item types are left untouched.
            if (homeScreenData.getItemType() == 1) {
                Book book = ((Book) homeScreenData);
                if (book.isChecked()) {
                    book.setChecked(false);
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }

    @Override
    public void sendCurrSelectStatus(BaseQuickAdapter adapter) {
        if (adapter == null) {
            return;
        }
        // Counts checked books across the whole adapter list and broadcasts the total, e.g. 3
        // checked of 10 posts 3; listeners get a count, not ids.
        int checkedCount = 0;
        List<IHomeScreenData> data = adapter.getData();
        for (IHomeScreenData homeScreenData : data) {
            if (homeScreenData.getItemType() == 1) {
                if (((Book) homeScreenData).isChecked()) {
                    checkedCount++;
                }
            }
        }
        LiveEventBusUtil.post("item_select_action", checkedCount);
    }

    @Override
    public void selectAll(BookListAdapter adapter) {
        if (adapter == null) {
            return;
        }
        // Toggles rather than sets: the first call (false to true) checks every book and the next
        // unchecks them all, regardless of individual checks made in between.
        mIsSelectAll = !mIsSelectAll;
        for (IHomeScreenData item : (List<IHomeScreenData>) adapter.getData()) {
            if (item.getItemType() == 1) {
                Book book = (Book) item;
                if (mIsSelectAll) {
                    book.setChecked(true);
                } else {
                    book.setChecked(false);
                }
            }
        }
        // Redraws the whole list, then reports the new checked count.
        adapter.notifyItemRangeChanged(0, adapter.getData().size());
        sendCurrSelectStatus(adapter);
    }

    @SuppressLint("CheckResult")
    @Override
    public void deleteBooks(List<Long> bookIdList) {
        addSubscribe(
                mBookRepository.deleteBooks(bookIdList).subscribe(() -> {
                    // Reloads the list before reporting so the deleted books disappear; the reload
                    // itself finishes asynchronously.
                    getBookDataList();
                    mView.deleteSuccess();
                }, throwable -> mView.showErrorMsg(throwable.getMessage()))
        );
    }

    /**
     * 获取选中的书籍Id
     *
     * @return 选中的书籍Id集合
     */
    @Override
    public List<Long> getSelectBookIds() {
        // Reads mHomeScreenDatas, the last loaded list, not the adapter, so it must only be called
        // after getBookDataList has delivered data, since the field starts null. Example: checked
        // books with ids 4 and 9 yield [4, 9] in list order.
        List<Long> selectBookIds = new ArrayList<>();
        for (IHomeScreenData homeScreenData : mHomeScreenDatas) {
            if (homeScreenData.getItemType() == 1) {
                Book book = ((Book) homeScreenData);
                if (book.isChecked()) {
                    selectBookIds.add(book.getId());
                }
            }
        }
        return selectBookIds;
    }

    @SuppressLint("CheckResult")
    @Override
    public void moveSelectBookToNewAddGroup(Group group) {
        // Chained steps: create the group, then with its new id collect the selection, refresh the
        // group list and move the selected books into it. A failure while creating the group stops
        // the chain before any move.
        addSubscribe(addGroup(group)
                .subscribe(groupId -> {
                    List<Long> selectBookIds = getSelectBookIds();
                    getGroupList();
                    addSubscribe(mGroupRepository.moveBooksToGroup(groupId, selectBookIds)
                            .subscribe(() -> mView.moveSelectBookToNewAddGroupSuccess(),
                                    throwable -> mView.showErrorMsg("移动书籍到分组失败: " + throwable.getMessage()))
                    );
                }, throwable -> mView.showErrorMsg("创建分组失败" + throwable.getMessage()))
        );
    }

    @Override
    public Maybe<Long> addGroup(Group group) {
        return mGroupRepository.addGroup(group);
    }

    @SuppressLint("CheckResult")
    @Override
    public void moveSelectBooksToGroup(Long groupId) {
        List<Long> selectBookIds = getSelectBookIds();
        // Moving into the group being viewed is refused with a toast, e.g. on group 5 choosing 5.
        if (mGroupId == groupId) {
            Toast.makeText(BaseApplication.app(), "无法将书籍移动到当前所处的分组", Toast.LENGTH_SHORT).show();
            return;
        }
        addSubscribe(
                mGroupRepository.moveBooksToGroup(groupId, selectBookIds).subscribe(() -> {
                            /*
                                当前页面是分组书籍列表页面，则除了把书籍添加到指定分组外，
                                原分组下面的关系也应该解除掉
                             */
                            if (mCurrentPage == PAGE_BOOKS_IN_GROUP) {
                                // On the group page the books are also unlinked from the current
                                // group, and the view hears of success only after that second
                                // step; on the home page the list is reloaded instead. In both
                                // cases a selection count of 0 is posted as soon as the move
                                // completes, without waiting for the unlink.
                                addSubscribe(mGroupRepository.removeBookGroupRelations(mGroupId, selectBookIds)
                                        .subscribe(() -> {
                                            mView.moveBookSuccess();
                                        }, throwable -> mView.showErrorMsg("移动书籍到指定分组失败：" + throwable.getMessage())));
                            } else {
                                getBookDataList();
                            }
                            // 操作成功则清空选中项
                            LiveEventBusUtil.post("item_select_action", 0);
                        }
                        , throwable -> mView.showErrorMsg("移动书籍到分组失败: " + throwable.getMessage())));
    }

    @SuppressLint("CheckResult")
    @Override
    public void getGroupList() {
        // Marks the group being viewed, if any, before the view shows the list.
        addSubscribe(mGroupRepository.getGroupList().subscribe(groups -> {
            // 设置分组选中状态
            setGroupIsChecked(groups, mGroupId);
            mView.showGroupList(groups);
        }, throwable -> mView.showErrorMsg("获取分组列表失败: " + throwable.getMessage())));
    }

    @SuppressLint("CheckResult")
    @Override
    public void deleteGroup(long groupId) {
        // Only reports success; the list is not reloaded here.
        addSubscribe(mGroupRepository.deleteGroup(groupId)
                .subscribe(() -> mView.deleteGroupSuccess()
                        , throwable -> mView.showErrorMsg("删除分组失败：" + throwable.getMessage())));
    }

    @Override
    public boolean canNavigate() {
        // True only while mGroupId is still -1.
        return mGroupId == -1;
    }

    @SuppressLint("CheckResult")
    @Override
    public void removeBookFromCurrGroup() {
        // Unlinks the selected books from the current group, then reloads the list and posts 0 to
        // clear the selection count.
        List<Long> selectBookIds = getSelectBookIds();
        addSubscribe(mGroupRepository.removeBookFromGroup(mGroupId, selectBookIds)
                .subscribe(
                        () -> {
                            getBookDataList();
                            LiveEventBusUtil.post("item_select_action", 0);
                        }, throwable -> mView.showErrorMsg("移出分组失败：" + throwable.getMessage()))
        );
    }

    public void setGroupIsChecked(List<Group> groups, long currGroupId) {
        // Only ever sets flags to true; a group whose id differs keeps whatever checked state it
        // arrived with. Example: on group 3's page with groups 1, 3 and 8, only 3 gets checked
        // here.
        if (mCurrentPage == PAGE_BOOKS_IN_GROUP) {
            // 如果当前页面不是书籍页面，而是分组下的书籍页面，则需要勾选出当前分组
            for (Group group : groups) {
                if (group.getId() == currGroupId) {
                    group.setChecked(true);
                }
            }
        }
    }


    public int getCurrentPage() {
        return mCurrentPage;
    }

}
