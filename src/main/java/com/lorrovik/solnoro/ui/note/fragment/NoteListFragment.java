/*
 * Displays one book's details and its notes, and turns toolbar, popup and bottom-sheet menu
 * choices into presenter calls. The presenter supplies the book and note list through the view
 * callbacks. The fragment copies the note list into mNoteList, which backs the adapter. A long
 * press stores the pressed note in mCurrClickNote, and the shared menu handler reads it for the
 * note actions. Data goes to other screens over LiveEventBus before they are launched, and add,
 * edit and book-edit events received back trigger a reload or a header refresh. initEventAndData
 * relies on initWidget having already built the adapter and the author-intro sheet.
 */
package com.lorrovik.solnoro.ui.note.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import androidx.appcompat.app.AlertDialog;
import android.widget.EditText;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.kennyc.bottomsheet.BottomSheetListener;
import com.kennyc.bottomsheet.BottomSheetMenuDialogFragment;
import com.lorrovik.BaseApplication;
import com.lorrovik.common.base.BaseFragment;
import com.lorrovik.common.helper.EvernoteHelper;
import com.lorrovik.common.helper.RxCancelSubscribeHelper;
import com.lorrovik.common.helper.SharedPrefHelper;
import com.lorrovik.common.model.vo.Book;
import com.lorrovik.common.model.vo.Note;
import com.lorrovik.common.utils.ExportUtil;
import com.lorrovik.common.utils.ImageLoadUtil;
import com.lorrovik.common.utils.LiveEventBusUtil;
import com.lorrovik.common.utils.UiUtil;
import com.lorrovik.common.widget.glide.BlurTransformation;
import com.lorrovik.common.widget.recycler.CustomRecyclerScrollViewListener;
import com.lorrovik.common.widget.recycler.MyLinearLayoutManager;
import com.lorrovik.solnoro.R;
import com.lorrovik.solnoro.mvp.contract.note.NoteListContract;
import com.lorrovik.solnoro.mvp.presenter.note.NoteListPresenter;
import com.lorrovik.solnoro.ui.book.activity.EditBookLauncher;
import com.lorrovik.solnoro.ui.data.activity.WebViewActivity;
import com.lorrovik.solnoro.ui.note.activity.NoteEditNavigator;
import util.NoteViewLauncher;
import com.lorrovik.solnoro.ui.note.activity.ShareActivity;
import com.lorrovik.solnoro.ui.note.adapter.BookNoteListAdapter;
import com.lorrovik.solnoro.ui.note.adapter.NoteListDifferCallback;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * @desc 书籍下的笔记列表
 */
public class NoteListFragment extends BaseFragment<NoteListPresenter> implements NoteListContract.View,
        PopupMenu.OnMenuItemClickListener, Toolbar.OnMenuItemClickListener {


    @BindView(R.id.appbar_layout)
    AppBarLayout mAppbarLayout;
    /**
     * Built in initRv over mNoteList; initEventAndData attaches its click and long-click
     * listeners, so it must exist before that runs.
     */
    private BookNoteListAdapter mAdapter;
    @BindView(R.id.iv_book_cover)
    ImageView mIvBookCover;
    @BindView(R.id.tv_book_name)
    TextView mTvBookName;
    @BindView(R.id.tv_author)
    TextView mTvAuthor;
    @BindView(R.id.tv_press)
    TextView mTvPress;
    @BindView(R.id.tv_pub_date)
    TextView mTvPubDate;
    @BindView(R.id.tv_isbn)
    TextView mTvIsbn;
    /**
     * Author-intro sheet created once in initBottomSheetDialog and shown each time the author line
     * is tapped.
     */
    private BottomSheetDialog mBottomSheetDialog;
    /**
     * Lives inside the sheet's inflated layout; showBookInfo fills it, so the sheet shows the
     * latest book's intro without being rebuilt.
     */
    private TextView mTvAuthorIntro;
    @BindView(R.id.collapse_layout)
    CollapsingToolbarLayout mCollapsingToolbarLayout;
    @BindView(R.id.rv_note_list)
    RecyclerView mRvNoteList;
    /**
     * Status bar height, used as the toolbar's top margin.
     */
    private int mStatusbarHeight;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.iv_read_done)
    ImageView mIvReadDone;
    @BindView(R.id.tv_book_mark)
    TextView mTvBookMark;
    @BindView(R.id.ll_book_mark)
    LinearLayout mLlBookMark;
    @BindView(R.id.fab_btn)
    FloatingActionButton mFabBtn;
    /**
     * The note under the last long press. Note actions in onMenuItemClick act on this value, so
     * they are only meaningful after a long press has set it.
     */
    private Note mCurrClickNote;
    private SharedPrefHelper mSharedPrefHelper;
    /**
     * Holds the export subscriptions so onDestroyView can cancel them; created in
     * initEventAndData.
     */
    private RxCancelSubscribeHelper mRxCancelSubscribeHelper;
    @BindView(R.id.ll_book_info)
    LinearLayout mLlBookInfo;
    @BindView(R.id.tv_note_count)
    TextView mTvNoteCount;


    /**
     * Final list handed to the adapter at construction; showContent refills it in place rather
     * than reassigning it.
     */
    private final List<Note> mNoteList = new ArrayList<>();

    /**
     * Toolbar, author sheet and list setup must finish before initEventAndData attaches listeners
     * to them.
     */
    @Override
    protected void initWidget() {
        super.initWidget();
        initToolbar();
        initBottomSheetDialog();
        initRv();

    }

    /**
     * Inflated with a null parent, so the sheet's content view takes no layout params from a
     * container.
     */
    private void initBottomSheetDialog() {
        mBottomSheetDialog = new BottomSheetDialog(mContext);
        View View = LayoutInflater.from(mContext).inflate(R.layout.bottom_sheet_author_intro_include, null);
        mBottomSheetDialog.setContentView(View);
        mTvAuthorIntro = View.findViewById(R.id.tv_author_intro);
    }

    /**
     * 初始化Toolbar
     */
    private void initToolbar() {
        // Toolbar动态设置顶部Margin微调
        mStatusbarHeight = UiUtil.getStatusbarHeight(BaseApplication.app());
        // The toolbar's top margin becomes the status bar height, pushing it below the status bar
        // area; for example a 24px status bar gives a 24px margin.
        CollapsingToolbarLayout.LayoutParams layoutParams = (CollapsingToolbarLayout.LayoutParams) mToolbar.getLayoutParams();
        layoutParams.topMargin = mStatusbarHeight;
        mToolbar.setLayoutParams(layoutParams);
        mToolbar.inflateMenu(R.menu.note_list_menu);
        mCollapsingToolbarLayout.setCollapsedTitleTextColor(getResources().getColor(R.color.black87));
        // A transparent expanded title keeps the title hidden while the header is open; the offset
        // listener also sets it to empty text in that state.
        mCollapsingToolbarLayout.setExpandedTitleColor(Color.TRANSPARENT);
    }

    private void initRv() {
        mRvNoteList.setLayoutManager(new MyLinearLayoutManager(mContext));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        Drawable drawable = getResources().getDrawable(R.drawable.item_divider_black, null);
        dividerItemDecoration.setDrawable(drawable);
        mRvNoteList.addItemDecoration(dividerItemDecoration);
        // The adapter is given mNoteList itself, which is why showContent mutates that list
        // instead of replacing it.
        mAdapter = new BookNoteListAdapter(R.layout.item_rv_note, mNoteList);
        mRvNoteList.setAdapter(mAdapter);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_note_list;
    }


    /**
     * Wires every listener and event observer, then asks the presenter to load the book and its
     * notes, which come back through showBookInfo and showContent.
     */
    @Override
    protected void initEventAndData() {

        super.initEventAndData();
        mRxCancelSubscribeHelper = new RxCancelSubscribeHelper();
        mSharedPrefHelper = new SharedPrefHelper(mContext);
        // The load is requested before the listeners below are attached; its results reach the
        // view through the contract callbacks.
        mPresenter.loadContent();
        mToolbar.setNavigationOnClickListener(view -> Objects.requireNonNull(getActivity()).onBackPressed());
        mToolbar.setOnMenuItemClickListener(this);
        // 初始化CollapsingToolbarLayout
        mAppbarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
                    // verticalOffset is zero when fully expanded and negative while collapsing, so
                    // its absolute value measures how far the header has scrolled.
                    int offset = Math.abs(verticalOffset);
                    // Fully collapsed: the book name moves into the toolbar title and the info
                    // block is hidden. A total scroll range of 0 also lands here because 0 >= 0,
                    // so the division below never divides by zero.
                    if (offset >= appBarLayout.getTotalScrollRange()) {
                        mToolbar.setTitleTextColor(getResources().getColor(R.color.black100));
                        String title = "";
                        if (mPresenter.getBook() != null) {
                            title = mPresenter.getBook().getName();
                        }
                        mCollapsingToolbarLayout.setTitle(title);
                        if (mLlBookInfo.getVisibility() == View.VISIBLE) {
                            mLlBookInfo.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        // INVISIBLE rather than GONE was used when hiding, so the block keeps its
                        // space and the header layout does not jump when it reappears.
                        if (mLlBookInfo.getVisibility() == View.INVISIBLE) {
                            mLlBookInfo.setVisibility(View.VISIBLE);
                        }

                        mCollapsingToolbarLayout.setTitle("");
                        // Fraction of the range scrolled, fading the info block out. For example a
                        // range of 400 and an offset of -100 give 0.25, so alpha becomes 0.75.
                        float percent = (float) (Math.abs(verticalOffset) / (appBarLayout.getTotalScrollRange() * 1.0));
                        mLlBookInfo.setAlpha(1 - percent);
                    }
                }
        );
        // The author line opens the bottom sheet that holds the author intro.
        mTvAuthor.setOnClickListener(view -> mBottomSheetDialog.show());

        // FAB自动显示隐藏+滑动隐藏
        mRvNoteList.addOnScrollListener(new CustomRecyclerScrollViewListener() {

            // The scroll listener calls show and hide to slide the FAB in and out while the list
            // scrolls.
            @Override
            public void show() {
                showFabMenu();
            }

            @Override
            public void hide() {
                hideFabMenu();
            }
        });
        // RecyclerView点击监听器
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 传递用户查看的笔记
            Note note = (Note) adapter.getData().get(position);
            // The tapped note is posted on the "note" key before the viewer is opened; the viewer
            // gets a one-element id list starting at index 0.
            LiveEventBus.get("note", Note.class)
                    .post(note);
            // 进入查看笔记详情
            NoteViewLauncher.INSTANCE.startNoteViewList(getActivity(), java.util.Collections.singletonList(note.getId()), 0);
        });

        // Item长按监听器
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            // Stored for the popup menu, whose item clicks come back to this fragment's
            // onMenuItemClick.
            mCurrClickNote = (Note) adapter.getData().get(position);
            UiUtil.showBookPopupMenu(mContext, view, R.menu.note_pop_menu, NoteListFragment.this);
            // Returning true reports the long press as handled.
            return true;
        });

        // Posts the current book and a placeholder note with id -1 before opening the editor, so
        // the editor can treat it as a new note. This reads the presenter's book id, so the book
        // must be loaded first.
        mFabBtn.setOnClickListener(view -> {
            // 传入当前书籍
            getLiveEventBus().with("book_info_edit_note", Book.class)
                    .post(mPresenter.getBook());
            // 传入一个ID为-1的新笔记
            Note note = new Note();
            note.setId(-1L);
            getLiveEventBus().with("edit_note", Note.class).post(note);
            NoteEditNavigator.INSTANCE.launchWithDefaults(getActivity(), mPresenter.getBook().getId(), 0, false, false, 0, false);
        });

        // 书签设置
        mLlBookMark.setOnClickListener(view -> showSetBookMarkDialog());

        // 更新书籍信息通知
        getLiveEventBus().with("edit_book_notify", Book.class).observe(this, this::showBookInfo);
        // 接收添加笔记成功通知
        getLiveEventBus().with("add_note_notify", Note.class)
                .observe(this, note -> mPresenter.getNotes());
        // 接收编辑笔记成功通知
        getLiveEventBus().with("edit_note_notify", Note.class)
                .observe(this, note -> mPresenter.getNotes());
    }

    /**
     * Slides the FAB down by its height plus its bottom margin so it ends fully below its resting
     * place; for example 56px plus 16px moves it 72px.
     */
    private void hideFabMenu() {
        int fabBtnHeight = ((RelativeLayout.LayoutParams) mFabBtn.getLayoutParams()).bottomMargin;
        mFabBtn.animate()
                .translationY(mFabBtn.getHeight() + fabBtnHeight)
                .setInterpolator(new AccelerateInterpolator(2))
                .start();
    }

    /**
     * Translation 0 puts the FAB back at its laid-out position; the decelerating curve mirrors the
     * accelerating one used when hiding.
     */
    private void showFabMenu() {
        mFabBtn.animate()
                .translationY(0)
                .setInterpolator(new DecelerateInterpolator(2))
                .start();
    }

    @Override
    protected void createPresenter() {
        mPresenter = new NoteListPresenter();
    }

    /**
     * Called by the presenter and by the "edit_book_notify" observer, so every header field is
     * rewritten each time, not only the ones that changed.
     */
    @Override
    public void showBookInfo(Book book) {
        // 设置书籍详细信息
        ImageLoadUtil.loadImageFromNetWidthRound(mContext, book.getCover(), mIvBookCover, getResources().getDimension(R.dimen.dp_4));
        mTvBookName.setText(book.getName());
        // Null author, press, date and ISBN become empty strings, so the format shows only the
        // label instead of the word null.
        mTvAuthor.setText(String.format(getString(R.string.text_book_author_s), (book.getAuthor() == null) ? "" : book.getAuthor()));
        mTvPress.setText(String.format(getString(R.string.text_book_press_s), (book.getPress() == null) ? "" : book.getPress()));
        mTvPubDate.setText(String.format(getString(R.string.text_book_pub_date_s), (book.getPubDate() == null) ? "" : book.getPubDate()));
        mTvIsbn.setText(String.format(getString(R.string.text_book_isbn_s), (book.getIsbn() == null) ? "" : book.getIsbn()));
        // An empty or null intro shows the "none" text in the sheet.
        mTvAuthorIntro.setText(TextUtils.isEmpty(book.getAuthorIntro()) ? getString(R.string.text_none) : book.getAuthorIntro());
        // 创建书签显示
        if (TextUtils.isEmpty(book.getBookMark())) {
            // An empty bookmark turns the row into a prompt to create one; otherwise it shows the
            // last page read.
            mTvBookMark.setText("点击创建书签");
        } else {
            mTvBookMark.setText("上次阅读到 " + book.getBookMark() + " 页");
        }
        // 设置背景图
        Glide.with(getContext())
                .load(book.getCover())
                .transform(new BlurTransformation(getContext(), 150,
                        ContextCompat.getColor(mContext, R.color.white20)))
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // Runs once the blurred cover has loaded, so the header background changes
                        // after the rest of the book info is already shown.
                        mAppbarLayout.setBackground(resource);
                    }
                });
    }

    /**
     * The diff must run before mNoteList is replaced, because the callback compares the old
     * contents with the new list.
     */
    @Override
    public void showContent(List<Note> noteList) {
        // 使用DiffUtil更新RV
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new NoteListDifferCallback(mNoteList, noteList));
        // Updates are dispatched to the adapter first, then the backing list is refilled with the
        // new notes.
        diffResult.dispatchUpdatesTo(mAdapter);
        mNoteList.clear();
        mNoteList.addAll(noteList);
        updateNoteCount(noteList);
        // 设置空数据显示默认图片
        setupEmptyView(mAdapter, R.drawable.ic_note_empty, getString(R.string.text_empty_note_hint));
    }
    private void updateNoteCount(List<Note> noteList) {
        // The count comes from the new list; for example 12 notes show "12 条书摘".
        mTvNoteCount.setText(noteList.size() + " 条书摘");
    }

    /**
     * Runs after the presenter deletes a note; the refresh, reload and backup below follow in that
     * order.
     */
    @Override
    public void deleteNoteSuccess(Note note) {
        // Reuses the edit notification key so observers of edited notes also refresh after a
        // deletion; this fragment observes it too, so getNotes may run twice.
        getLiveEventBus().with("edit_note_notify").post(note);
        mPresenter.getNotes();
        mPresenter.doBackupData();
    }

    @Override
    public void deleteBookSuccess() {
        // Posts -1 on the new-book key to signal that the book list changed.
        LiveEventBus.get("add_new_book_notify", Long.class)
                .post(-1L);
        // Leaves the screen for the deleted book before the backup call is made.
        getActivity().onBackPressed();
        mPresenter.doBackupData();
    }

    /**
     * Builds a fresh numeric input dialog each time; the bookmark text reaches the presenter only
     * on confirm, and the result comes back through setBookMarkSuccess.
     */
    @Override
    public void showSetBookMarkDialog() {
        EditText input = new EditText(mContext);
        input.setHint("记录您上次阅读的位置");
        // Number input restricts the keyboard; the text can still be empty, and it is passed to
        // the presenter as it is after trimming.
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setTitle("创建书签")
                .setView(input)
                .setPositiveButton(getString(R.string.text_confirm), (dialog1, which) -> {
                    // 处理设置书签
                    String pageNumber = input.getText().toString().trim();
                    mPresenter.setBookMark(pageNumber);
                    dialog1.dismiss();
                })
                .setNegativeButton(getString(R.string.text_cancel), (dialog12, which) -> dialog12.dismiss())
                .create();
        // Only the buttons close the dialog, so a stray tap outside does not discard the typed
        // page.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Handles both the toolbar menu and the note popup menu. Note actions use mCurrClickNote and
     * book actions use the presenter's current book.
     */
    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {

        // Every branch ends in break and the method always returns true, marking each click as
        // consumed, including unknown ids.
        switch (menuItem.getItemId()) {
            // 处理删除笔记
            case R.id.action_note_delete:
                // The presenter reports the result through deleteNoteSuccess.
                mPresenter.delete(mCurrClickNote);
                break;
            // 处理编辑笔记
            case R.id.action_note_edit:
                // The editor receives the book and the existing note over LiveEventBus before it
                // is launched with the note's id.
                getLiveEventBus().with("book_info_edit_note", Book.class)
                        .post(mPresenter.getBook());
                getLiveEventBus().with("edit_note", Note.class).post(mCurrClickNote);
                NoteEditNavigator.INSTANCE.launch(getActivity(), mCurrClickNote.getId());
                break;
            // 处理分享笔记
            case R.id.action_note_share:
                // ShareActivity is started without arguments and gets the note only from this
                // post.
                getLiveEventBus().with("share_note", Note.class).post(mCurrClickNote);
                ShareActivity.start(getActivity());
                break;
            // 处理编辑书籍
            case R.id.action_book_edit:
                // The book is posted before the edit screen opens with its id, matching the other
                // screens' post-then-launch pattern.
                LiveEventBusUtil.post("edit_or_add_book", mPresenter.getBook());
                EditBookLauncher.launchBookEdit(mContext, mPresenter.getBook().getId());
                break;
            // 处理删除书籍
            case R.id.action_book_delete:
                // The book is deleted only after confirmation; success arrives through
                // deleteBookSuccess.
                new AlertDialog.Builder(mContext)
                        .setTitle(getString(R.string.book_edit_dialog_delete_book_title))
                        .setMessage(getString(R.string.book_edit_dialog_delete_book_content))
                        .setPositiveButton(getString(R.string.text_confirm), (dialog, which) -> mPresenter.deleteBook())
                        .setNegativeButton(getString(R.string.text_cancel), (dialog12, which) -> dialog12.dismiss())
                        .show();
                break;
            // 处理笔记排序
            case R.id.action_order:
                // The sort order is stored per book id. This flips the stored flag, retitles the
                // menu item, and reloads so the presenter reads the new order.
                long bookId = mPresenter.getBook().getId();
                SharedPrefHelper sharedPrefHelper = new SharedPrefHelper(mContext);
                boolean orderAsc = sharedPrefHelper.getNoteListOrderByAsc(bookId);
                sharedPrefHelper.setNoteListOrderByAsc(bookId, !orderAsc);
                // After the flip the menu item offers the opposite of the new order.
                updateOrderRuleItem();
                mPresenter.getNotes();
                break;
            // 处理笔记导出
            case R.id.action_export:
                // The FAB stays hidden while the export sheet is open and comes back in
                // onSheetDismissed.
                hideFabMenu();
                // Created here so it is bound to this fragment for the permission requests below.
                RxPermissions rxPermissions = new RxPermissions(this);
                new BottomSheetMenuDialogFragment.Builder(getActivity())
                        .setSheet(R.menu.export_bottom_sheet_menu)
                        .setTitle("书摘导出")
                        .setListener(new BottomSheetListener() {
                            @Override
                            public void onSheetShown(@NonNull BottomSheetMenuDialogFragment bottomSheetMenuDialogFragment, @Nullable Object o) {
                            }

                            @Override
                            public void onSheetItemSelected(@NonNull BottomSheetMenuDialogFragment bottomSheetMenuDialogFragment, MenuItem menuItem, @Nullable Object o) {

                                // 导出到印象笔记
                                if (menuItem.getItemId() == R.id.action_export_evernote) {
                                    EvernoteHelper evernoteHelper = EvernoteHelper.getInstance(BaseApplication.app());
                                    // If already authorised the export starts at once; otherwise
                                    // authentication is started and this method exports nothing.
                                    if (evernoteHelper.getAuthStatus()) {
                                        // 已经授权，直接导入
                                        evernoteAuthSuccess();
                                    } else {
                                        // 完成授权
                                        evernoteHelper.authenticate(getActivity());
                                    }
                                }
                                // 导出为Markdown
                                else if (menuItem.getItemId() == R.id.action_export_markdown) {
                                    // Both storage permissions must be granted; a denial only
                                    // shows a toast and no file is written.
                                    rxPermissions
                                            .request("android.permission.READ_EXTERNAL_STORAGE",
                                                    "android.permission.WRITE_EXTERNAL_STORAGE")
                                            .subscribe(granted -> {
                                                if (granted) {
                                                    // The presenter picks the file from the chosen menu
                                                    // id, so Markdown and plain text each get their own
                                                    // target.
                                                    File file = mPresenter.generateExportFile(menuItem.getItemId());
                                                    // Added to the helper so onDestroyView can cancel an
                                                    // export still running; both completion and error
                                                    // end in a toast with the path or message.
                                                    mRxCancelSubscribeHelper.addSubscribe(
                                                            ExportUtil.exportMarkdownToFile(mPresenter.getBook(), file)
                                                                    .subscribe(
                                                                            () -> Toast.makeText(BaseApplication.app(),
                                                                                    String.format(getString(R.string.text_export_success_path_s), file.getAbsolutePath()), Toast.LENGTH_SHORT).show(),
                                                                            throwable -> Toast.makeText(BaseApplication.app(),
                                                                                    String.format(getString(R.string.text_export_failed_message_s), throwable.getMessage()), Toast.LENGTH_SHORT).show()));
                                                } else {
                                                    Toast.makeText(BaseApplication.app(), getString(R.string.text_grant_permission_failed), Toast.LENGTH_SHORT).show();
                                                }
                                            });
                                }
                                // 导出为 Plain Text
                                else if (menuItem.getItemId() == R.id.action_export_text) {
                                    rxPermissions
                                            .request("android.permission.READ_EXTERNAL_STORAGE",
                                                    "android.permission.WRITE_EXTERNAL_STORAGE")
                                            .subscribe(granted -> {
                                                if (granted) {
                                                    File file = mPresenter.generateExportFile(menuItem.getItemId());
                                                    mRxCancelSubscribeHelper.addSubscribe(
                                                            ExportUtil.exportTextToFile(mPresenter.getBook(), file)
                                                                    .subscribe(
                                                                            () -> Toast.makeText(BaseApplication.app(),
                                                                                    String.format(getString(R.string.text_export_success_path_s), file.getAbsolutePath()), Toast.LENGTH_SHORT).show(),
                                                                            throwable -> Toast.makeText(BaseApplication.app(),
                                                                                    String.format(getString(R.string.text_export_failed_message_s), throwable.getMessage()), Toast.LENGTH_SHORT).show())
                                                    );
                                                } else {
                                                    Toast.makeText(BaseApplication.app(), getString(R.string.text_grant_permission_failed), Toast.LENGTH_SHORT).show();
                                                }
                                            });
                                }

                            }

                            @Override
                            public void onSheetDismissed(@NonNull BottomSheetMenuDialogFragment bottomSheetMenuDialogFragment, @Nullable Object o, int i) {
                                // Restores the FAB however the sheet was closed.
                                showFabMenu();
                            }
                        })
                        .show(Objects.requireNonNull(getFragmentManager()));
                break;

            // 处理豆瓣链接
            case R.id.action_douban_home:
                Bundle bundle = new Bundle();
                bundle.putString("title", mPresenter.getBook().getName());
                // The book's Douban id is put into the mobile subject URL, and the book name
                // becomes the page title.
                bundle.putString("url", String.format("https://m.douban.com/book/subject/%s", mPresenter.getBook().getDoubanId()));
                WebViewActivity.start(getActivity(), bundle);
                break;
            // 处理切换阅读状态
            case R.id.action_read_status:
                // The presenter toggles the status and reports back through
                // changeBookReadStatusSuccess.
                mPresenter.changeBookReadStatus();
                break;
            default:
                break;
        }
        return true;
    }


    /**
     * 印象笔记授权成功后的回调
     */
    @SuppressLint("CheckResult")
    public void evernoteAuthSuccess() {
        // Shows the toast, then exports the current book's notes through the helper and reports
        // success or the error text.
        Toast.makeText(BaseApplication.app(), "已经授权，可以直接导入", Toast.LENGTH_SHORT).show();
        EvernoteHelper evernoteHelper = EvernoteHelper.getInstance(BaseApplication.app());
        evernoteHelper
                .exportNotes(mPresenter.getBook())
                .subscribe(
                        () -> Toast.makeText(BaseApplication.app(), "导入成功", Toast.LENGTH_SHORT).show(),
                        throwable -> Toast.makeText(BaseApplication.app(), "导入失败：" + throwable.toString(), Toast.LENGTH_SHORT).show());
    }

    /**
     * 印象笔记授权失败
     */
    public void evernoteAuthFailed() {
        Log.i("wk", "fragment: 授权失败: ");
    }


    /**
     * 设置阅读书签成功
     */
    @Override
    public void setBookMarkSuccess() {
        // 备份数据
        mPresenter.doBackupData();
        // Reads the bookmark back from the presenter's book after it was stored, rather than from
        // the dialog text.
        String bookMark = mPresenter.getBook().getBookMark();
        mTvBookMark.setText("上次阅读到 " + bookMark + " 页");
        Toast.makeText(BaseApplication.app(), "设置书签成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * 显示书籍阅读状态Menu
     */
    @Override
    public void updateReadStateMenuItem(Book book) {
        // Both items are looked up each call. When the book is read the badge shows and the item
        // offers switching back to reading; otherwise it offers marking it read. The Douban item
        // shows only for a non-zero Douban id.
        MenuItem readStateItem = mToolbar.getMenu().findItem(R.id.action_read_status);
        MenuItem doubanHomeItem = mToolbar.getMenu().findItem(R.id.action_douban_home);
        // 已读状态
        if (book.isReadDone()) {
            mIvReadDone.setVisibility(View.VISIBLE);
            readStateItem.setTitle(R.string.text_reading);
        } else {
            readStateItem.setTitle(R.string.text_read_done);
            mIvReadDone.setVisibility(View.GONE);
        }
        // 豆瓣链接
        doubanHomeItem.setVisible(book.getDoubanId() != 0);
    }

    @Override
    public void updateOrderRuleItem() {
        Book book = mPresenter.getBook();
        // Does nothing until the presenter has a book, since the stored order is keyed by book id.
        if (book != null) {
            long bookId = book.getId();
            SharedPrefHelper sharedPrefHelper = new SharedPrefHelper(mContext);
            MenuItem noteOrderItem = mToolbar.getMenu().findItem(R.id.action_order);
            // The title names the order a tap would switch to: ascending storage shows the
            // descending option, and the other way round.
            if (sharedPrefHelper.getNoteListOrderByAsc(bookId)) {
                noteOrderItem.setTitle(R.string.text_note_list_order_by_desc);
            } else {
                noteOrderItem.setTitle(R.string.text_note_list_order_by_asc);
            }
        }
    }

    /**
     * Only the menu and badge change here; the book passed in supplies the new state.
     */
    @Override
    public void changeBookReadStatusSuccess(Book book) {
        updateReadStateMenuItem(book);
    }

    @Override
    public void onDestroyView() {
        // Outstanding export subscriptions are cancelled before the view is torn down, so their
        // toasts do not fire for a destroyed view.
        mRxCancelSubscribeHelper.clearAllSubscribe();
        super.onDestroyView();
    }
}
