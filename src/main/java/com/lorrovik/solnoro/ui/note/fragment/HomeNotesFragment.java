/*
 * Shows a two-column staggered grid of note sections, either recent notes or the notes linked to
 * one tag, and lets the user preview a note, add one, or enter an edit mode where notes are
 * selected and then deleted or cleared. Data comes from the presenter through showContent, which
 * diffs the new sections against the list the adapter already shows. Clicks, long clicks, the
 * floating button and toolbar actions published on the event bus all share the mIsEditMode flag,
 * which decides whether a tap opens a note or toggles its selection. Bus notifications about added
 * or edited notes, and a successful delete, cause a fresh call to getNotes.
 */
package com.lorrovik.solnoro.ui.note.fragment;

import android.util.Log;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.afollestad.materialdialogs.legacy.MaterialDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lorrovik.common.base.BaseFragment;
import com.lorrovik.common.model.vo.Book;
import com.lorrovik.common.model.vo.Note;
import com.lorrovik.common.model.vo.NoteSection;
import com.lorrovik.common.utils.DateUtil;
import com.lorrovik.common.utils.LiveEventBusUtil;
import com.lorrovik.common.utils.SnackbarUtil;
import com.lorrovik.common.utils.UiUtil;
import com.lorrovik.common.widget.recycler.CustomRecyclerScrollViewListener;
import com.lorrovik.common.widget.recycler.MyStaggeredGridLayoutManager;
import com.lorrovik.common.widget.recycler.StaggeredSpaceDecoration;
import com.lorrovik.solnoro.R;
import com.lorrovik.solnoro.mvp.contract.note.HomeNotesContract;
import com.lorrovik.solnoro.mvp.presenter.note.HomeNotesPresenter;
import com.lorrovik.solnoro.ui.note.activity.NoteEditNavigator;
import util.NoteViewLauncher;
import com.lorrovik.solnoro.ui.note.adapter.HomeNoteListAdapter;
import com.lorrovik.solnoro.ui.note.adapter.differ.HomeNoteListDifferCallback;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HomeNotesFragment extends BaseFragment<HomeNotesPresenter> implements HomeNotesContract.View {

    /**
     * 是否是编辑模式
     */
    private boolean mIsEditMode = false;
    /**
     * 标签ID
     */
    private long mTagId;

    /**
     * Assigned by the view binding when the view is bound, so it is null before binding and after
     * unbind.
     */
    @BindView(R.id.rv_note_list)
    RecyclerView mRvNoteList;
    @BindView(R.id.fab_btn)
    FloatingActionButton mFabBtn;
    //观察者
    private ToolbarActionObserver mToolbarActionObserver;
    /**
     * 笔记数据列表
     */
    private final List<NoteSection> mNoteSectionList = new ArrayList<>();
    /**
     * The adapter is built over mNoteSectionList itself, so clearing and refilling that list
     * changes what the adapter shows.
     */
    private final HomeNoteListAdapter mAdapter = new HomeNoteListAdapter(R.layout.item_rv_home_note,
            R.layout.item_rv_section_head_home_note, mNoteSectionList);


    @Override
    protected void createPresenter() {
        this.mPresenter = new HomeNotesPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_notes;
    }

    @Override
    protected void initWidget() {
        // Two columns laid out vertically; spans are staggered, so item heights can differ per
        // column.
        StaggeredGridLayoutManager layoutManager = new MyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRvNoteList.setLayoutManager(layoutManager);
        // 8dp converted to pixels is used for all four sides of every item's spacing.
        int spaceSize = UiUtil.dp2px(mContext, 8);
        mRvNoteList.addItemDecoration(new StaggeredSpaceDecoration(spaceSize, spaceSize, spaceSize, spaceSize));
        mRvNoteList.setAdapter(mAdapter);
        // The parent's initWidget runs only after the layout manager, decoration and adapter are
        // in place.
        super.initWidget();
    }


    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // The arguments must hold a boxed long under "tagId"; a missing key fails on unboxing. A
        // value of -1 selects recent notes in getNotes.
        mTagId = (long) getArguments().get("tagId");
        getNotes();
        // Header rows are ignored; outside edit mode a tap previews the note, inside edit mode it
        // flips the note's checked flag.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<NoteSection> noteSectionList = adapter.getData();
            NoteSection section = noteSectionList.get(position);
            // 忽略头部条目的点击
            if (section.isHeader) {
                return;
            }


            if (!mIsEditMode) {
                // 如果不是编辑模式就跳转到笔记预览界面
                Note note = section.t;
                // 获取笔记所属书籍信息
                Book book = section.getNoteBelongBook();
                // 预览笔记
                LiveEventBus
                        .get("note", Note.class)
                        .post(note);

                // The note is posted on the bus before the preview screen starts, which opens on the note's id.
                NoteViewLauncher.INSTANCE.startNoteViewList(getActivity(), java.util.Collections.singletonList(note.getId()), 0);
            } else {
                // 取到当前笔记 更改选中状态
                Note note = section.t;
                // 将selected属性取反
                note.setChecked(!note.isChecked());
                // 处理笔记选中状态
                ((HomeNotesPresenter) mPresenter).sendCurrSelectStatus();
                // Only the tapped row is rebound, so its checked look updates without redrawing
                // the whole grid.
                mAdapter.notifyItemChanged(position);
            }
        });
        // A long press on a note toggles edit mode and reports the new state on the bus; the
        // button is hidden first, even when the press lands on a header.
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            // 长按进入到编辑模式
            hideFabMenu();
            // 如果当前点击的是头部条目就忽略
            if (((NoteSection) adapter.getData().get(position)).isHeader) {
                // Returning true consumes the long press on a header as well, so no click follows
                // it.
                return true;
            }
            // 反转编辑模式状态
            mIsEditMode = !mIsEditMode;
            // 将编辑状态发送给父Fragment和Activity
            getLiveEventBus()
                    .with("recent_notes_edit_mode_status", Boolean.class)
                    .post(mIsEditMode);
            return true;
        });

        // recyclerView设置滚动监听
        mRvNoteList.addOnScrollListener(new CustomRecyclerScrollViewListener() {
            // The scroll listener moves the button only outside edit mode, so it stays where edit
            // mode left it while notes are being selected.
            @Override
            public void show() {
                // 非编辑模式下才显示按钮
                if (!mIsEditMode) {
                    showFabMenu();
                }


            }

            @Override
            public void hide() {
                // 非编辑模式下才隐藏按钮
                if (!mIsEditMode) {
                    hideFabMenu();
                }


            }
        });

        // A new Book and a new Note, each with id -1, are posted on the bus before the edit screen
        // is launched.
        mFabBtn.setOnClickListener(v -> {
            // 创建一本假的书籍
            Book book = new Book();
            book.setId(-1L);
            // 发送书籍信息
            getLiveEventBus().with("book_info_edit_note", Book.class).post(book);
            // 创建一条假的笔记
            Note editNote = new Note();
            editNote.setId(-1L);
            // 发送笔记信息
            getLiveEventBus().with("edit_note", Note.class).post(editNote);
            // 跳转到笔记编辑页
            NoteEditNavigator.INSTANCE.launchWithDefaults(getActivity(), 0, 0, false, false, 0, false);
        });

        // observeForever is not tied to the fragment's lifecycle, so this observer stays
        // registered until onDestroyView removes it.
        mToolbarActionObserver = new ToolbarActionObserver();
        getLiveEventBus().with("edit_book_toolbar_action", Integer.class)
                .observeForever(mToolbarActionObserver);

        // The observers registered with this fragment as owner are removed by LiveData when the
        // fragment is destroyed; each one simply reloads the whole list.
        getLiveEventBus().with("edit_note_notify")
                .observe(this, event -> {
                    // 编辑笔记后更新笔记列表
                    getNotes();
                });

        getLiveEventBus().with("add_note_notify", Note.class).observe(this, (note) -> {
            // 添加笔记后 重新获取最近笔记
            getNotes();
        });


        getLiveEventBus().with("edit_note_notify", Note.class).observe(this, note -> {
            // 更新笔记
            getNotes();
        });

    }

    private void getNotes() {
        // -1 is the tag id that selects recent notes; any other value loads the notes linked to
        // that tag.
        if (mTagId == -1) {
            // 获取最近的笔记
            long startLoadTime = mPresenter.getStartLoadTime();
            // Logs the load start time as minutes precision, e.g. a time at 14:05 prints as
            // yyyy-MM-dd 14:05.
            Log.i("wk", DateUtil.formatDate(new Date(startLoadTime), "yyyy-MM-dd HH:mm"));
            mPresenter.getRecentNotes(startLoadTime);
        } else {
            // 获取标签关联的笔记
            mPresenter.getTagRelationNotes(mTagId);
        }

    }


    /**
     * FabButton移出屏幕隐藏
     */
    private void hideFabMenu() {
        // The button slides down by its bottom margin plus its height, e.g. 16px + 56px = 72px,
        // which moves it fully past where its bottom edge rests.
        int distance = ((RelativeLayout.LayoutParams) mFabBtn.getLayoutParams()).bottomMargin + mFabBtn.getHeight();
        mFabBtn.animate()
                .translationY(distance)
                .setInterpolator(new AccelerateInterpolator(2))
                .start();
    }

    /**
     * FabButton移回原位显示
     */
    private void showFabMenu() {
        // Moving back to translation 0 restores the resting position; decelerating eases it in,
        // while hiding accelerates it out.
        mFabBtn.animate()
                .translationY(0)
                .setInterpolator(new DecelerateInterpolator(2))
                .start();

    }

    @Override
    public void showContent(List<NoteSection> noteSectionList) {
        // The diff is computed while mNoteSectionList still holds the old rows, so it must run
        // before the list is cleared below.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(
                new HomeNoteListDifferCallback(noteSectionList, mNoteSectionList)
        );
        diffResult.dispatchUpdatesTo(mAdapter);
        // The shared list is refilled in place, not replaced, because the adapter holds a
        // reference to this same list.
        mNoteSectionList.clear();
        mNoteSectionList.addAll(noteSectionList);

        // The empty view is set up after every load, so an empty result shows the empty-note image
        // and hint.
        setupEmptyView(mAdapter, R.drawable.ic_note_empty, getString(R.string.text_empty_home_note_hint));

    }

    @Override
    public void deleteSuccess() {
        // After a delete the list is reloaded, 0 is posted on "item_select_action", a backup is
        // started and a short snackbar confirms.
        getNotes();
        LiveEventBusUtil.post("item_select_action", 0);
        // 删除成功后执行数据备份
        mPresenter.doBackupData();
        // 使用snackbar进行提示
        SnackbarUtil.showShort(this.mView, getString(R.string.text_delete_success));
    }

    @Override
    public void onDestroyView() {
        // Removes the forever observer so toolbar actions stop reaching this fragment once its
        // view is gone.
        getLiveEventBus().with("edit_book_toolbar_action", Integer.class).removeObserver(mToolbarActionObserver);
        super.onDestroyView();

    }

    /**
     * Handles toolbar action codes from the bus: 0 does nothing, 1 clears selection and leaves
     * edit mode, 2 asks to delete the selected notes, 3 selects every note.
     */
    class ToolbarActionObserver implements Observer<Integer> {

        @Override
        public void onChanged(@Nullable Integer integer) {

            // The Integer is unboxed by the switch; codes other than 0 to 3 fall through with no
            // effect.
            switch (integer) {
                case 0: {
                    break;
                }
                case 1: {
                    // 清空操作
                    showFabMenu();
                    // The presenter resets the sections in place, then the whole grid is redrawn
                    // because every row may have changed.
                    mPresenter.reset(mNoteSectionList);
                    mAdapter.notifyDataSetChanged();
                    mIsEditMode = false;
                    break;
                }
                case 2: {
                    // 判断笔记是否为空
                    List selectedNoteIds = mPresenter.getSelectedNoteIds();
                    // With nothing selected, only a snackbar is shown and no dialog opens.
                    if (selectedNoteIds.size() == 0) {
                        // 此时笔记为空 就提示用户重新选择笔记
                        SnackbarUtil.showShort(mView, getString(R.string.recent_notes_select_delete_note_empty_hint));
                        return;
                    }
                    // The id list is captured before the dialog, so confirming deletes the notes
                    // that were selected when the action arrived; cancelling only dismisses.
                    new MaterialDialog.Builder(mContext)
                            .title(getString(R.string.recent_notes_dialog_delete_note_title))
                            .content(getString(R.string.recent_notes_dialog_delete_note_content))
                            .positiveText(getString(R.string.text_confirm))
                            .negativeText(getString(R.string.text_cancel))
                            .onPositive((dialog, which) -> {
                                // 笔记执行删除操作
                                mPresenter.deleteNotes(selectedNoteIds);
                                // 告诉Presenter此时没有选中的笔记
                                mPresenter.sendCurrSelectStatus();
                            })
                            .onNegative(((dialog, which) -> {
                                dialog.dismiss();
                            }))
                            .show();
                    break;
                }
                case 3: {
                    // 笔记全选
                    mPresenter.selectAll(mNoteSectionList);
                    // Every row may have changed its checked state, so the whole grid is redrawn.
                    mAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }


}
