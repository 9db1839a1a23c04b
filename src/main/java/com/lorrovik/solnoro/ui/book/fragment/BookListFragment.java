/*
 * Drives the home screen: a three-column grid of books and groups, a floating button that starts a
 * new note, a version card shown until closed, and a bottom sheet listing groups to move selected
 * books into. The presenter loads data and calls back into showContent and showGroupList, which
 * diff the new lists against the lists the adapters are built on and then refill those lists in
 * place. Dragging a row switches into edit mode, where taps toggle selection and toolbar actions
 * from the event bus delete, select all, move or remove books. Success callbacks reload the
 * affected lists and request a data backup.
 */
package com.lorrovik.solnoro.ui.book.fragment;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.afollestad.materialdialogs.legacy.MaterialDialog;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lorrovik.common.base.BaseFragment;
import com.lorrovik.common.base.IHomeScreenData;
import com.lorrovik.common.helper.SharedPrefHelper;
import com.lorrovik.common.model.vo.Book;
import com.lorrovik.common.model.vo.Group;
import com.lorrovik.common.model.vo.Note;
import com.lorrovik.common.utils.AppUtil;
import com.lorrovik.common.utils.LiveEventBusUtil;
import com.lorrovik.common.utils.SnackbarUtil;
import com.lorrovik.common.widget.recycler.CustomRecyclerScrollViewListener;
import com.lorrovik.common.widget.recycler.MyGridLayoutManager;
import com.lorrovik.common.widget.recycler.MyLinearLayoutManager;
import com.lorrovik.solnoro.R;
import com.lorrovik.solnoro.mvp.contract.book.BookListContract;
import com.lorrovik.solnoro.mvp.presenter.book.BookListPresenter;
import com.lorrovik.solnoro.ui.book.adapter.BookListAdapter;
import com.lorrovik.solnoro.ui.book.adapter.GroupListAdapter;
import com.lorrovik.solnoro.ui.book.adapter.differ.BookListDifferCallback;
import com.lorrovik.solnoro.ui.book.adapter.differ.GroupListDifferCallback;
import com.lorrovik.solnoro.ui.data.activity.WebViewActivity;
import com.lorrovik.solnoro.ui.note.activity.NoteEditNavigator;
import com.lorrovik.solnoro.ui.note.activity.NoteListActivity;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc : 书籍列表
 */
public class BookListFragment extends BaseFragment<BookListPresenter> implements BookListContract.View {
    @BindView(R.id.recyclerview)
    RecyclerView mRvHomeScreen;
    @BindView(R.id.fab_btn)
    FloatingActionButton mFabBtn;
    @BindView(R.id.tv_close)
    TextView mTvClose;
    @BindView(R.id.tv_version_info)
    TextView mTvVersionInfo;
    @BindView(R.id.tv_user_manual)
    TextView mTvUserManual;
    @BindView(R.id.mcv_version_info)
    MaterialCardView mMcvVersionInfo;
    /**
     * Both views belong to the bottom sheet layout inflated in initWidget, not to the fragment's
     * own layout, so they are looked up by hand instead of being bound.
     */
    ImageView mIvAddGroup;
    RecyclerView mRvGroups;

    private SharedPrefHelper mSharedPrefHelper;
    /**
     * Set on the first drag and cleared by toolbar action 1; while true, taps toggle selection,
     * group taps do nothing and scrolling leaves the floating button hidden.
     */
    private boolean mIsEditMode = false;
    /**
     * Set by the add-new-book event when the posted id is not -1, and consumed by the next
     * showContent, which scrolls to the last row and clears it.
     */
    private boolean mIsHaveNewBookAdded = false;
    /**
     * Backing list of the grid adapter; it is only cleared and refilled, never replaced, so the
     * adapter, the drag handling and updateOrder all work on the same list.
     */
    private final List<IHomeScreenData> mBookListData = new ArrayList<>();
    /**
     * Backing list of the bottom sheet's group adapter, refreshed the same way by showGroupList.
     */
    private final List<Group> mGroupListData = new ArrayList<>();
    private final BookListAdapter mHomeScreenAdapter = new BookListAdapter(mBookListData);
    private GroupListAdapter mGroupsAdapter;
    private ToolbarActionObserver mToolbarActionObserver;
    private Observer<Long> mBookChangedObserver;
    private BottomSheetDialog mBottomSheetDialog;

    @Override
    protected void initWidget() {
        mSharedPrefHelper = new SharedPrefHelper(mContext);
        // Inflated without a parent because it becomes the content of the bottom sheet dialog
        // created below.
        View bottomSheetDialogView =
                LayoutInflater.from(mContext).inflate(R.layout.bottom_sheet_move_to_group_include, null);
        mIvAddGroup = bottomSheetDialogView.findViewById(R.id.iv_add_group);
        mRvGroups = bottomSheetDialogView.findViewById(R.id.rv_groups);
        mBottomSheetDialog = new BottomSheetDialog(mContext);
        mBottomSheetDialog.setContentView(bottomSheetDialogView);
        mRvHomeScreen.setLayoutManager(new MyGridLayoutManager(getContext(), 3,
                GridLayoutManager.VERTICAL, false));
        mRvHomeScreen.setAdapter(mHomeScreenAdapter);
        mRvGroups.setLayoutManager(new MyLinearLayoutManager(mContext));
        DividerItemDecoration divider = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.item_divider_black, null));
        mRvGroups.addItemDecoration(divider);
        mGroupsAdapter = new GroupListAdapter(R.layout.item_rv_group, mGroupListData);
        mRvGroups.setAdapter(mGroupsAdapter);
        initMcvVersionInfo();
    }

    private void initMcvVersionInfo() {
        // The card shows on every start until the close button stores the read flag.
        boolean isAlreadyReadVersionInfo = mSharedPrefHelper.getIsAlreadyReadVersionInfo();
        if (!isAlreadyReadVersionInfo) {
            mMcvVersionInfo.setVisibility(View.VISIBLE);
            String version = AppUtil.getAppVersionName(mContext);
            mTvVersionInfo.setText("📚" + getString(R.string.app_name) + " v" + version + " " + getString(R.string.app_version_info));
        } else {
            mMcvVersionInfo.setVisibility(View.GONE);
        }
    }


    @Override
    protected void initEventAndData() {
        // Both loads are requested first; their results arrive later through showContent and
        // showGroupList.
        mPresenter.getBookDataList();
        mPresenter.getGroupList();
        // The touch helper is attached to the grid and handed to the adapter so rows can be
        // dragged; the drag listener is what turns edit mode on.
        ItemDragAndSwipeCallback dragAndSwipeCallback = new MyItemDragAndSwipeCallback(mHomeScreenAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(dragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(mRvHomeScreen);
        mHomeScreenAdapter.enableDragItem(itemTouchHelper);
        mHomeScreenAdapter.setOnItemDragListener(new MyItemDragListener());
        // 设置RecyclerView Item的点击事件
        mHomeScreenAdapter.setOnItemClickListener((adapter, view, position) -> {
            IHomeScreenData data = (IHomeScreenData) adapter.getData().get(position);
            // Type 1 rows are books; every other type is handled as a group.
            if (data.getItemType() == 1) {
                // 点击Item，查看当前书籍的笔记
                Book book = (Book) data;
                if (mIsEditMode) {
                    // 反选
                    book.setChecked(!book.isChecked());
                    adapter.notifyItemChanged(position);
                    // After the toggle, the presenter is asked to report the new selection state
                    // for the adapter's data.
                    mPresenter.sendCurrSelectStatus(adapter);
                } else {
                    // 书籍信息传递，展示书籍详细信息
                    LiveEventBusUtil.post("book_info", book);
                    NoteListActivity.start(mContext);
                }
            } else {
                // 点击分组，进入分组详情页面
                Group group = (Group) data;
                // In edit mode group taps are ignored, and outside it navigation with the group id
                // happens only when the presenter's canNavigate check passes.
                if (!mIsEditMode) {
                    Bundle bundle = new Bundle();
                    bundle.putLong("group_id", group.getId());
                    if (mPresenter.canNavigate()) {
                        Navigation.findNavController(mView)
                                .navigate(R.id.action_bookListFragment_to_groupBookListFragment, bundle);
                    }
                }
            }
        });
        // 设置RecyclerView中GroupItem的点击事件
        mGroupsAdapter.setOnItemClickListener((adapter, view, position) -> {
            long groupId = ((Group) adapter.getData().get(position)).getId();
            // A tap on a group in the sheet moves every selected book into it, then closes the
            // sheet.
            mPresenter.moveSelectBooksToGroup(groupId);
            mBottomSheetDialog.dismiss();
        });
        // 设置RecyclerView中GroupItem的子项点击事件
        mGroupsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Group group = (Group) adapter.getData().get(position);
            // With autoDismiss off, the buttons do not close the dialog themselves, so each
            // callback dismisses it explicitly; cancelling also requests the group list again.
            new MaterialDialog.Builder(mContext)
                    .content(String.format(getString(R.string.book_list_delete_group_hint_content), group.getName()))
                    .positiveText(getString(R.string.text_confirm))
                    .negativeText(getString(R.string.text_cancel))
                    .onPositive((dialog1, which) -> {
                        mPresenter.deleteGroup(group.getId());
                        dialog1.dismiss();
                    })
                    .onNegative((dialog1, which) -> {
                        dialog1.dismiss();
                        mPresenter.getGroupList();
                    })
                    .autoDismiss(false)
                    .canceledOnTouchOutside(false)
                    .show();
        });
        mIvAddGroup.setOnClickListener((view) -> {
            // The sheet is closed before the name dialog opens.
            mBottomSheetDialog.dismiss();
            MaterialDialog dialog = new MaterialDialog.Builder(mContext)
                    .title(getString(R.string.book_list_add_group_dialog_hint))
                    .input(getString(R.string.book_list_add_group_dialog_edt_hint),
                            null, (dialog1, input) -> {
                                // Only a zero-length name is rejected with a snackbar, and the
                                // dialog stays open because autoDismiss is off; any other text
                                // becomes a new Group carrying only that name, which the presenter
                                // uses to move the selected books.
                                if (TextUtils.isEmpty(input)) {
                                    SnackbarUtil.showShort(mView, getString(R.string.book_list_add_group_input_empty_hint));
                                } else {
                                    Group group = new Group();
                                    group.setName(input.toString());
                                    mPresenter.moveSelectBookToNewAddGroup(group);
                                    dialog1.dismiss();
                                }
                            })
                    .positiveText(getString(R.string.text_confirm))
                    .negativeText(getString(R.string.text_cancel))
                    .onNegative((dialog2, which) -> dialog2.dismiss())
                    .autoDismiss(false)
                    .build();
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        });

        // While editing, scroll events are ignored so the floating button stays hidden.
        mRvHomeScreen.addOnScrollListener(new CustomRecyclerScrollViewListener() {
            @Override
            public void show() {
                if (!mIsEditMode) {
                    showFabMenu();
                }
            }

            @Override
            public void hide() {
                if (!mIsEditMode) {
                    hideFabMenu();
                }
            }
        });
        // Before the note editor is opened with default arguments, a new Book and a new Note, each
        // with id -1, are posted on the book_info_edit_note and edit_note channels.
        mFabBtn.setOnClickListener((v) -> {
            // 初始化Book与Note对象
            Book book = new Book();
            book.setId(-1L);
            getLiveEventBus().with("book_info_edit_note", Book.class).post(book);
            Note note = new Note();
            note.setId(-1L);
            getLiveEventBus().with("edit_note", Note.class).post(note);
            NoteEditNavigator.INSTANCE.launchWithDefaults(getActivity(), 0, 0, false, false, 0, false);
        });

        mTvClose.setOnClickListener(v -> {
            // The flag is saved first so the card stays hidden on later starts, and the collapse
            // runs only if the card is currently visible.
            mSharedPrefHelper.setAlreadyReadVersionInfo();
            if (mMcvVersionInfo.getVisibility() == View.VISIBLE) {
                hideMcvVersionInfo();
            }
        });

        mTvUserManual.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", getString(R.string.text_preference_title_app_user_manual));
            bundle.putString("url", "https://www.kancloud.cn/docs-author/solnoro/1292141");
            WebViewActivity.start(getActivity(), bundle);
        });
        // This observer and the add-new-book observer use observeForever, which is not bound to
        // the fragment's lifecycle, so onDestroyView removes them; the other two subscriptions use
        // observe(this, ...) and end with the fragment.
        mToolbarActionObserver = new ToolbarActionObserver();
        getLiveEventBus().with("edit_book_toolbar_action", Integer.class)
                .observeForever(mToolbarActionObserver);
        LiveEventBus
                .get("edit_book_notify", Book.class)
                .observe(this, book -> {
                    // Refreshes the row whose element equals the posted book, found with indexOf
                    // on the backing list.
                    mHomeScreenAdapter.notifyItemChanged(mBookListData.indexOf(book));
                });

        mBookChangedObserver = new Observer<Long>() {
            @Override
            public void onChanged(Long bookId) {
                // For example, an id of 12 marks a new book so the reload scrolls to the end,
                // while -1 only reloads.
                if (bookId != -1L) {
                    // 存在新书籍添加动作
                    mIsHaveNewBookAdded = true;
                } else {
                    mIsHaveNewBookAdded = false;
                }
                mPresenter.getBookDataList();
            }
        };
        LiveEventBus
                .get("add_new_book_notify", Long.class)
                .observeForever(mBookChangedObserver);

        LiveEventBus
                .get("kindle_note_import_success_notify", Boolean.class)
                .observe(this, b -> {
                    // A successful import only triggers a reload of the book list.
                    mPresenter.getBookDataList();
                });
    }

    /**
     * 隐藏版本信息提示布局
     */
    private void hideMcvVersionInfo() {
        // Animates the card's layout height from its current pixel height to 0 over 200 ms and
        // writes each frame's value into its layout params so the content below moves up; when the
        // animation ends the card is set to GONE.
        ValueAnimator valueAnimator = ValueAnimator
                .ofInt(mMcvVersionInfo.getHeight(), 0)
                .setDuration(200);
        valueAnimator.start();
        valueAnimator.addUpdateListener(animation -> {
            int h = (int) animation.getAnimatedValue();
            ViewGroup.LayoutParams outterParams = mMcvVersionInfo.getLayoutParams();
            outterParams.height = h;
            mMcvVersionInfo.setLayoutParams(outterParams);
        });

        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                mMcvVersionInfo.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    /**
     * 隐藏FabMenu
     */
    private void hideFabMenu() {
        ViewGroup.MarginLayoutParams s = (RelativeLayout.LayoutParams) mFabBtn.getLayoutParams();
        int bottomMargin = s.bottomMargin;
        // Moving down by the button height plus its bottom margin (for example 56 + 16 = 72 px)
        // puts it fully below its resting edge, and the accelerating interpolator makes it speed
        // up as it leaves.
        mFabBtn
                .animate()
                .translationY(mFabBtn.getHeight() + bottomMargin)
                .setInterpolator(new AccelerateInterpolator(2))
                .start();
    }

    /**
     * 显示FabMenu
     */
    private void showFabMenu() {
        // Translation back to 0 returns the button to its laid-out position, slowing as it
        // arrives.
        mFabBtn
                .animate()
                .translationY(0)
                .setInterpolator(new DecelerateInterpolator(2))
                .start();
    }


    @Override
    protected void createPresenter() {
        mPresenter = new BookListPresenter(this);
    }

    @Override
    public void showContent(List<IHomeScreenData> dataList) {
        // 差量更新数据
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new BookListDifferCallback(mBookListData, dataList), true);
        diffResult.dispatchUpdatesTo(mHomeScreenAdapter);
        mBookListData.clear();
        mBookListData.addAll(dataList);
        // 更新表order字段
        mPresenter.updateOrder(mBookListData);
        // The empty view is configured after every load so it matches the list just shown.
        setupEmptyView(mHomeScreenAdapter, R.drawable.ic_book_empty, getString(R.string.text_empty_book_list));
        // The scroll waits until the data is in place; with 10 rows it goes to position 9, and the
        // flag is cleared so later reloads keep the scroll position.
        if (mIsHaveNewBookAdded) {
            // 有新书籍添加，需要滚动到RecyclerView的最底部
            mRvHomeScreen.scrollToPosition(mBookListData.size() - 1);
            mIsHaveNewBookAdded = false;
        }
    }

    @Override
    public void showGroupList(List<Group> groupList) {
        // 差量更新数据
        DiffUtil.DiffResult diffResult =
                DiffUtil.calculateDiff(new GroupListDifferCallback(mGroupListData, groupList));
        diffResult.dispatchUpdatesTo(mGroupsAdapter);
        mGroupListData.clear();
        mGroupListData.addAll(groupList);
        setupEmptyView(mGroupsAdapter, R.drawable.ic_group,
                getString(R.string.text_empty_group_hint));
    }

    @Override
    public void updateOrderSuccess() {

    }

    @Override
    public void deleteSuccess() {
        // 退出编辑模式
        LiveEventBusUtil.post("item_select_action", 0);
        // Unlike the other success callbacks, no list reload is requested here; a backup is
        // requested before the confirmation snackbar.
        mPresenter.doBackupData();
        SnackbarUtil.showShort(mView, getString(R.string.text_delete_success));
    }

    @Override
    public void deleteGroupSuccess() {
        // Groups also appear as rows in the grid, so deleting one reloads both the grid and the
        // sheet's list before the backup.
        mPresenter.getBookDataList();
        mPresenter.getGroupList();
        mPresenter.doBackupData();
    }

    @Override
    public void moveSelectBookToNewAddGroupSuccess() {
        // 退出编辑状态
        LiveEventBusUtil.post("item_select_action", 0);
        // Only the grid is reloaded here; the sheet's group list is not requested again.
        mPresenter.getBookDataList();
        mPresenter.doBackupData();
    }

    @Override
    public void moveBookSuccess() {
        // A move changes which rows the grid shows, so it is reloaded before the backup.
        mPresenter.getBookDataList();
        mPresenter.doBackupData();
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_book_list;
    }

    /**
     * Removes the two observeForever subscriptions before the view is torn down; without this they
     * would keep calling the presenter after the view is gone.
     */
    @Override
    public void onDestroyView() {
        // 取消订阅消息
        getLiveEventBus().with("edit_book_toolbar_action", Integer.class)
                .removeObserver(mToolbarActionObserver);
        getLiveEventBus().with("add_new_book_notify", Long.class)
                .removeObserver(mBookChangedObserver);
        super.onDestroyView();
    }

    /**
     * Handles toolbar commands posted as integers: 1 leaves edit mode, 2 deletes the selection
     * after confirmation, 3 selects all, 4 opens the move-to-group sheet and 5 removes the
     * selection from the current group; other values are ignored.
     */
    class ToolbarActionObserver implements Observer<Integer> {
        @Override
        public void onChanged(Integer action) {
            switch (action) {
                case 1:
                    // 从编辑状态退出
                    mPresenter.reset(mHomeScreenAdapter);
                    showFabMenu();
                    mIsEditMode = false;
                    break;
                case 2:
                    // 删除所有选中的条目
                    List selectBookIds = mPresenter.getSelectBookIds();
                    // The ids are read once, before the dialog opens, so a confirmed delete uses
                    // the selection as it was when the action arrived; an empty selection only
                    // shows a hint.
                    if (selectBookIds.size() == 0) {
                        SnackbarUtil.showLong(mView, getString(R.string.book_edit_select_delete_book_empty_hint));
                        return;
                    }
                    new MaterialDialog.Builder(mContext)
                            .title(getString(R.string.book_edit_dialog_delete_book_title))
                            .content(getString(R.string.book_edit_dialog_delete_book_content))
                            .positiveText(getString(R.string.text_confirm))
                            .negativeText(getString(R.string.text_cancel))
                            .onPositive((dialog, which) -> {
                                mPresenter.deleteBooks(selectBookIds);
                                mPresenter.sendCurrSelectStatus(mHomeScreenAdapter);
                            })
                            .onNegative((dialog, which) -> dialog.dismiss())
                            .show();
                    break;
                case 3:
                    // Logs the fragment's hash code with the action so the handling instance can
                    // be told apart.
                    Logger.i(hashCode() + " ACTION_SELECT_ALL");
                    mPresenter.selectAll(mHomeScreenAdapter);
                    break;
                case 4:
                    mBottomSheetDialog.show();
                    break;
                case 5:
                    // 从当前分组中移除当前选中的书籍
                    mPresenter.removeBookFromCurrGroup();
                    break;
            }
        }
    }


    /**
     * Ties drag events to edit mode: the first drag start enters it, hides the button and notifies
     * the presenter, later starts send nothing, and every drag end saves the current order of
     * mBookListData.
     */
    class MyItemDragListener implements OnItemDragListener {

        @Override
        public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
            if (!mIsEditMode) {
                mIsEditMode = true;
                hideFabMenu();
                // 进入选中编辑模式
                mPresenter.sendEditModeChangeMsg(true);
            }
        }

        @Override
        public void onItemDragMoving(RecyclerView.ViewHolder source, int from,
                                     RecyclerView.ViewHolder target, int to) {
        }

        @Override
        public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
            mPresenter.updateOrder(mBookListData);
        }
    }


    /**
     * Accepts every move the touch helper proposes, so any row, book or group, can be dropped over
     * any other.
     */
    static class MyItemDragAndSwipeCallback extends ItemDragAndSwipeCallback {
        MyItemDragAndSwipeCallback(BaseItemDraggableAdapter adapter) {
            super(adapter);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            return true;
        }
    }
}
