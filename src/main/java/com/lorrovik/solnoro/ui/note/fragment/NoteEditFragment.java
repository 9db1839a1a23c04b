/*
 * Screen for writing a new book excerpt or editing an existing one, with note text, idea,
 * position, tags and a chosen book. NoteEditFragmentPresenter loads tags, the book and any note
 * being edited, and hands them back through showTags, showBookInfo and showNoteInfo. The fragment
 * reads its fields into a Note on save, and the presenter reports back through saveNoteSuccess,
 * updateNoteSuccess or addTagSuccess. Tag selection lives in the checked flags of the shared
 * mTagList, and whether the presenter holds an edit note decides between the add and update paths.
 * LiveEventBus events bring in parsed text and book choices from other screens and announce saved
 * notes and tag changes.
 */
package com.lorrovik.solnoro.ui.note.fragment;

import android.Manifest;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.afollestad.materialdialogs.legacy.MaterialDialog;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.lorrovik.BaseApplication;
import com.lorrovik.common.base.BaseFragment;
import com.lorrovik.common.helper.SharedPrefHelper;
import com.lorrovik.common.model.vo.Book;
import com.lorrovik.common.model.vo.Note;
import com.lorrovik.common.model.vo.Tag;
import com.lorrovik.common.utils.ImageLoadUtil;
import com.lorrovik.common.helper.setting.SettingHelper;
import com.lorrovik.solnoro.R;
import com.lorrovik.solnoro.mvp.contract.note.NoteEditContract;
import com.lorrovik.solnoro.mvp.presenter.note.NoteEditFragmentPresenter;
import com.lorrovik.solnoro.ui.book.fragment.SelectBookBottomSheetFragment;
import com.lorrovik.solnoro.ui.note.activity.TextParseActivity;
import com.lorrovik.solnoro.ui.note.adapter.TagListAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 笔记编辑界面
 */
public class NoteEditFragment extends BaseFragment<NoteEditFragmentPresenter> implements NoteEditContract.View, View.OnTouchListener {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.edt_note)
    EditText mEdtNote;
    @BindView(R.id.edt_idea)
    EditText mEdtIdea;
    @BindView(R.id.rl_book_container)
    RelativeLayout mRlBookContainer;
    @BindView(R.id.rv_tags)
    RecyclerView mRvTags;
    @BindView(R.id.iv_add_tag)
    ImageView mIvAddTag;
    @BindView(R.id.iv_book_cover)
    ImageView mIvBookCover;
    @BindView(R.id.tv_book_name)
    TextView mTvBookName;
    @BindView(R.id.tv_note_word_count)
    TextView mTvNoteWordCount;
    @BindView(R.id.tv_idea_word_count)
    TextView mTvIdeaWordCount;
    @BindView(R.id.edt_position)
    EditText mEdtPos;
    @BindView(R.id.iv_scan)
    ImageView mIvScan;
    @BindView(R.id.rl_idea_control)
    RelativeLayout mRlIdeaControl;
    @BindView(R.id.mcv_idea_container)
    MaterialCardView mMcvIdeaContainer;

    /**
     * Expanded height of the idea card, read from its layout params before initWidget collapses
     * it; both animations run between 0 and this value.
     */
    private int mOriginalHeight;
    /**
     * Flipped when an expand or collapse animation starts, not when it ends.
     */
    private boolean mIsExpand = false;
    /**
     * Latest expand or collapse animation, kept so that a click arriving while it runs can be
     * ignored.
     */
    private ValueAnimator mValueAnimator;
    private TagListAdapter mAdapter;
    /**
     * The same list instance the adapter renders, updated in place; each Tag's checked flag
     * records the selection that saveNote stores.
     */
    private final List<Tag> mTagList = new ArrayList<>();
    /**
     * Created in initEventAndData and read in saveNoteSuccess to decide whether to leave the
     * screen after adding a note.
     */
    private SharedPrefHelper mSharedPrefHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_note_edit;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new NoteEditFragmentPresenter(BaseApplication.app());
    }

    @Override
    protected void initWidget() {
        // 获取到心得编辑框展开时的高度
        mOriginalHeight = mMcvIdeaContainer.getLayoutParams().height;
        // 初始化动画高度为0
        ViewGroup.LayoutParams param = mMcvIdeaContainer.getLayoutParams();
        // The card is collapsed only after mOriginalHeight is read, because this write overwrites
        // the expanded height in the same params.
        param.height = 0;
        mMcvIdeaContainer.setLayoutParams(param);

        setupToolbar(mToolbar, getString(R.string.text_note_edit), R.menu.note_edit_menu, true);
        // The adapter receives mTagList itself, so later clear, addAll and notify calls on that
        // list are what refresh the tag row.
        mAdapter = new TagListAdapter(R.layout.item_rv_tag, mTagList);
        mRvTags.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mRvTags.setAdapter(mAdapter);
    }

    @SuppressLint({"ClickableViewAccessibility", "CheckResult"})
    @Override
    protected void initEventAndData() {
        mSharedPrefHelper = new SharedPrefHelper(mContext);
        // 获取用户的标签
        mPresenter.getTagsData();
        // 获取传递过来的书籍对象
        mPresenter.getNoteOfBook(this);
        // 获取传递过来的笔记对象
        mPresenter.getEditNote(this);

        // Both fields share onTouch, which keeps vertical drags inside a field that can still
        // scroll instead of passing them to the parent.
        mEdtIdea.setOnTouchListener(this);
        mEdtNote.setOnTouchListener(this);
        mEdtNote.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts characters, not words, so "ab c" shows 4. It fires on every change,
                // including the setText calls in showNoteInfo and initNoteEdit.
                mTvNoteWordCount.setText(String.valueOf(s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mEdtIdea.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same character count for the idea field.
                mTvIdeaWordCount.setText(String.valueOf(s.length()));

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // 点击展开或收起想法编辑框
        mRlIdeaControl.setOnClickListener(v -> {

            // A click during a running animation is dropped, so two animators never write the card
            // height at once.
            if (mValueAnimator != null && mValueAnimator.isRunning()) {
                return;
            }
            if (mIsExpand) {
                // Collapse takes the height from mOriginalHeight down to 0 over 300 ms, and each
                // frame writes the animated value into the card's layout params.
                mValueAnimator = ValueAnimator.ofInt(mOriginalHeight, 0).setDuration(300);
                mValueAnimator.addUpdateListener(animation -> {
                    int value = (int) animation.getAnimatedValue();
                    ViewGroup.LayoutParams params = mMcvIdeaContainer.getLayoutParams();
                    params.height = value;
                    mMcvIdeaContainer.setLayoutParams(params);
                });
                mValueAnimator.start();
                // Because the flag flips as soon as the animation starts, the next accepted click
                // goes the opposite way.
                mIsExpand = false;
            } else {
                // Expand mirrors the collapse, growing from 0 back to mOriginalHeight.
                mValueAnimator = ValueAnimator.ofInt(0, mOriginalHeight).setDuration(300);
                mValueAnimator.addUpdateListener(animation -> {
                    int value = (int) animation.getAnimatedValue();
                    ViewGroup.LayoutParams params = mMcvIdeaContainer.getLayoutParams();
                    params.height = value;
                    mMcvIdeaContainer.setLayoutParams(params);
                });
                mValueAnimator.start();
                mIsExpand = true;

            }
        });

        // 工具栏菜单点击事件
        mToolbar.setOnMenuItemClickListener(item -> {
            // Only the save item has an action, and returning true marks every menu click as
            // consumed.
            switch (item.getItemId()) {
                case R.id.action_save:
                    saveNote();
                    break;
                default:
            }
            return true;
        });
        // 返回按钮
        mToolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());

        // 点击上方选择书籍
        mRlBookContainer.setOnClickListener(v -> {
            SelectBookBottomSheetFragment selectBookDialogFragment = new SelectBookBottomSheetFragment();
            Bundle bundle = new Bundle();
            Book book = mPresenter.getBook();
            // The sheet always receives a bookId, with -1 when no book has been chosen yet.
            if (book == null) {
                bundle.putLong("bookId", -1);
            } else {
                bundle.putLong("bookId", book.getId());
            }
            selectBookDialogFragment.setArguments(bundle);
            selectBookDialogFragment.show(Objects.requireNonNull(getFragmentManager()), "");

        });

        // 添加标签
        mIvAddTag.setOnClickListener(v -> {
            // A one-element array lets both the tag dialog and the colour picker lambdas change
            // the chosen colour, which starts as the green87 resource colour.
            int[] selectedColor = {ContextCompat.getColor(mContext, R.color.green87)};
            View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_add_tag, null, false);
            // UI初始化
            TextInputLayout textInputLayout = dialogView.findViewById(R.id.text_input_layout_tag);
            EditText edtTagName = dialogView.findViewById(R.id.edt_tag);
            edtTagName.setTextColor(ContextCompat.getColor(mContext, R.color.black87));
            ImageView ivTag = dialogView.findViewById(R.id.iv_tag);
            LinearLayout llColorPick = dialogView.findViewById(R.id.ll_color_pick);

            textInputLayout.setCounterEnabled(true);
            textInputLayout.setErrorEnabled(true);
            // The limit of 10 is checked again on confirm, because the counter only displays the
            // length.
            textInputLayout.setCounterMaxLength(10);
            new MaterialDialog
                    .Builder(mContext)
                    .customView(dialogView, true)
                    .negativeText(getResources().getString(R.string.text_cancel))
                    .positiveText(getResources().getString(R.string.text_confirm))
                    .onNegative((dialog1, which) -> dialog1.dismiss())
                    .onPositive((dialog, which) -> {
                        // With autoDismiss(false) the dialog closes only through the explicit
                        // dismiss calls, so an over-long name leaves it open with the error shown.
                        String tagName = edtTagName.getText().toString().trim();
                        // An empty or all-blank name closes the dialog without adding a tag.
                        if (TextUtils.isEmpty(tagName)) {
                            dialog.dismiss();
                            return;
                        }
                        // For example, an 11-character name exceeds the limit of 10, so the error
                        // is set and the method returns without dismissing.
                        if (tagName.length() > textInputLayout.getCounterMaxLength()) {
                            textInputLayout.setError(String.format(getString(R.string.text_input_tag_name_beyond_s), textInputLayout.getCounterMaxLength()));
                            return;
                        }
                        // The new tag takes the last colour confirmed in the picker, or the
                        // default colour if none was picked.
                        Tag newTag = new Tag(tagName, selectedColor[0], 0);
                        // 添加标签
                        mPresenter.addTag(newTag);
                        dialog.dismiss();
                    }).title(getString(R.string.text_add_tag))
                    .titleColor(ContextCompat.getColor(mContext, R.color.black87))
                    .autoDismiss(false)
                    .canceledOnTouchOutside(false)
                    .build()
                    .show();
            // 设置颜色选择器监听
            llColorPick.setOnClickListener(base -> ColorPickerDialogBuilder
                    .with(mContext)
                    .setTitle(R.string.text_pick_color_for_tag)
                    .initialColor(selectedColor[0])
                    .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                    .density(12)
                    .setOnColorSelectedListener(selectedColor1 -> {
                    })
                    .setPositiveButton(getResources().getString(R.string.text_confirm), (dialog, selectedColor12, allColors) -> {
                        Log.i("wk", "selectedColor: " + selectedColor12);
                        // Writing back into the shared array is what makes the next confirmed tag
                        // use this colour, and the tint previews it on the tag icon.
                        selectedColor[0] = selectedColor12;
                        ivTag.setImageTintList(ColorStateList.valueOf(selectedColor12));
                    })
                    .setNegativeButton(getResources().getString(R.string.text_cancel), (dialog, which) -> {
                    })
                    .build()
                    .show());
        });
        // 笔记编辑标签的点击事件
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the in-memory flag flips; nothing is stored until saveNote collects the checked
            // tags.
            Tag tag = (Tag) adapter.getData().get(position);
            tag.setChecked(!tag.isChecked());
            mAdapter.notifyItemChanged(position);
        });


        mIvScan.setOnClickListener(v -> {
            // Camera and storage permissions are requested together, and the parse screen opens
            // only when the result flag is true; otherwise a toast is shown.
            RxPermissions permissions = new RxPermissions(this);
            permissions.
                    request(Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            TextParseActivity.start(mContext);
                        } else {
                            Toast.makeText(BaseApplication.app(), getString(R.string.text_grant_permission_failed), Toast.LENGTH_SHORT).show();
                        }
                    });

        });
        // 接收来自图片文字解析页面的结果
        getLiveEventBus().with("text_parse_completed_notify", String.class)
                .observe(this, text -> {
                    // Parsed text is appended after what is already in the note field rather than
                    // replacing it.
                    String oldText = mEdtNote.getText().toString();
                    mEdtNote.setText(oldText + text);
                });
        getLiveEventBus().with("select_edit_note_book", Book.class)
                .observe(this, book -> {
                    // Both the presenter's book and the header change, so a later save uses the
                    // book picked in the sheet.
                    mPresenter.setBook(book);
                    showBookInfo(book);
                });
    }

    /**
     * 保存笔记
     */
    @SuppressLint("CheckResult")
    private void saveNote() {
        String content = mEdtNote.getText().toString();
        String idea = mEdtIdea.getText().toString();
        // A note needs text in the note or the idea field; the check is untrimmed, so a field
        // holding only spaces counts as filled.
        if (TextUtils.isEmpty(content) && TextUtils.isEmpty(idea)) {
            Toast.makeText(BaseApplication.app(), getString(R.string.edit_note_empty_message), Toast.LENGTH_SHORT).show();
            return;
        }
        // A book is required because the saved note carries its book id.
        if (mPresenter.getBook() == null) {
            Toast.makeText(BaseApplication.app(), "保存书摘前请先选择一本书", Toast.LENGTH_SHORT).show();
            return;
        }
        Note note = new Note();
        // Kept for the last-edited-book setting written at the end of this method.
        Long lastEditBookId = mPresenter.getBook().getId();
        note.setBookId(mPresenter.getBook().getId());
        note.setContent(mEdtNote.getText().toString());
        note.setIdea(mEdtIdea.getText().toString());
        note.setPosition(mEdtPos.getText().toString());
        note.setTags(getCheckedTags());


        // The presenter's edit note picks the path: an edit keeps the original id and created
        // time, stamps the update time and calls updateNote, and a new note gets a created time
        // and goes to addNote.
        if (mPresenter.editNote != null) {
            //编辑笔记
            note.setId(mPresenter.editNote.getId());
            note.setCreatedDateTime(mPresenter.editNote.getCreatedDateTime());
            note.setUpdatedDateTime(System.currentTimeMillis());
            mPresenter.updateNote(note);
        } else {
            // 新添加笔记
            note.setCreatedDateTime(System.currentTimeMillis());
            mPresenter.addNote(note);
        }
        //存储上一次编辑的书籍id
        SettingHelper settingHelper = new SettingHelper(BaseApplication.app());
        settingHelper.setLastEditBook(String.valueOf(lastEditBookId))
                .subscribe(() -> Log.i("wk", "设置成功"), throwable -> Log.i("wk", "设置失败：" + throwable.getMessage()));
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // While the field can scroll, the parent is asked not to intercept, so drags scroll the
        // text rather than the page.
        if (canVerticalScroll((EditText) v)) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
        }
        // On ACTION_UP the request is lifted, so the parent handles later gestures normally.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // 取消父布局对事件的拦截
            v.getParent().requestDisallowInterceptTouchEvent(false);
        }
        // Returning false leaves the event to the EditText for cursor placement and its own
        // scrolling.
        return false;
    }

    /**
     * EditText竖直方向是否可以滚动
     *
     * @param editText 需要判断的EditText
     * @return true：可以滚动   false：不可以滚动
     */
    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;
        // With no difference the content exactly fits the visible area, so there is nothing to
        // scroll.
        if (scrollDifference == 0) {
            return false;
        }
        // Example: content 800 px high in a 500 px view with 20 px top and bottom padding gives an
        // extent of 460 and a difference of 340, so at scrollY 0 the test 0 < 339 is true. With
        // shorter content, for example a difference of -100, both tests fail at scrollY 0 and the
        // parent keeps the touch.
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

    @Override
    public void showTags(List<Tag> tagList) {
        // The list is refilled in place because the adapter holds this instance.
        mTagList.clear();
        mTagList.addAll(tagList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showBookInfo(Book book) {
        // Without a book the header shows a prompt and a placeholder cover; otherwise the cover is
        // loaded from the book's cover address and the name is formatted into a string resource.
        if (book == null) {
            mTvBookName.setText(getString(R.string.edit_note_select_a_book));
            mIvBookCover.setScaleType(ImageView.ScaleType.FIT_CENTER);
            mIvBookCover.setImageResource(R.drawable.ic_holder_book);
        } else {
            ImageLoadUtil.loadImageFromNet(mContext, book.getCover(), mIvBookCover);
            mTvBookName.setText(String.format(getString(R.string.text_book_format_s), book.getName()));
        }
    }

    @Override
    public void saveNoteSuccess(Note note) {
        Toast.makeText(BaseApplication.app(), getString(R.string.text_save_success), Toast.LENGTH_SHORT).show();
        // 通知笔记列表（如果存在）添加一条笔记
        getLiveEventBus().with("add_note_notify", Note.class).post(note);

        // The note is posted to any listening list first. An edit closes at once; a new note
        // closes only when the exit-after-save preference is set, and otherwise the form is reset
        // for another note, after which a backup is requested.
        if (mPresenter.getEditNote() != null) {
            // 编辑笔记直接关闭页面
            getActivity().finish();
        } else {
            if (mSharedPrefHelper.getIsExistAfterSaveNote()) {
                getActivity().finish();
            } else {
                // 清空已经填写的内容，停留本页面
                initNoteEdit();
            }
        }
        // 备份数据
        mPresenter.doBackupData();
    }

    @Override
    public void updateNoteSuccess(Note note) {
        Toast.makeText(BaseApplication.app(), getString(R.string.text_update_success), Toast.LENGTH_SHORT).show();
        // 通知笔记列表修改一条笔记
        getLiveEventBus().with("edit_note_notify", Note.class).post(note);
        // 笔记更新成功后，关闭当前页面
        getActivity().finish();
        // 备份数据
        mPresenter.doBackupData();
    }

    @Override
    public void addTagSuccess() {
        Toast.makeText(BaseApplication.app(), getString(R.string.text_add_tag_success), Toast.LENGTH_SHORT).show();
        // Reloading the tags makes the new tag appear through showTags, and other screens are then
        // notified that the tag set changed.
        mPresenter.getTagsData();
        getLiveEventBus().with("tag_changed_notify").post(0);
        mPresenter.doBackupData();
    }

    @Override
    public void showNoteInfo(Note note) {
        mEdtNote.setText(note.getContent());
        // Word counts are set explicitly, and a null or empty text counts as 0.
        mTvNoteWordCount.setText(String.valueOf(TextUtils.isEmpty(note.getContent()) ? 0 : note.getContent().length()));
        mEdtIdea.setText(note.getIdea());
        mTvIdeaWordCount.setText(String.valueOf(TextUtils.isEmpty(note.getIdea()) ? 0 : note.getIdea().length()));
        mEdtPos.setText(note.getPosition());
        // This marks tags in mTagList, so it relies on the tag list being loaded; initEventAndData
        // requests the tags before the edited note.
        setupTagSelectedState(note.getTags(), mTagList);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Matching is by name only, and it only sets flags to true, never clearing one that is already
     * checked.
     */
    private void setupTagSelectedState(List<Tag> editedTags, List<Tag> tagList) {
        for (Tag tag : tagList) {
            for (Tag tag1 : editedTags) {
                if (tag.getName().equals(tag1.getName())) {
                    tag.setChecked(true);
                    break;
                }
            }
        }
    }

    /**
     * 获取本次笔记编辑选中的所有标签
     */
    private List<Tag> getCheckedTags() {
        // Returns the checked Tag objects from mTagList in list order, the same instances the
        // adapter shows.
        List<Tag> tags = new ArrayList<>();
        for (Tag tempTag : mTagList) {
            if (tempTag.isChecked()) {
                tags.add(tempTag);
            }
        }
        return tags;
    }

    /**
     * 笔记的编辑内容信息是否未发生改变，未改变时返回true
     */
    private boolean noteInfoIsChanged() {
        // In edit mode the current form is compared with the presenter's original note.
        if (mPresenter.getEditNote() != null) {
            Note originNote = mPresenter.getEditNote();
            List<Tag> oldTags = originNote.getTags();
            List<Tag> newTags = getCheckedTags();
            // 标签是否改变
            boolean tagIsChanged = true;
            // Tags count as unchanged when the sizes match and every new name appears among the
            // old ones; for example, old [a, b] and new [b, a] is unchanged, while old [a, b] and
            // new [a] is changed.
            if (oldTags.size() == newTags.size()) {
                List<String> oldTagNames = new ArrayList<>();
                List<String> newTagNames = new ArrayList<>();
                for (Tag tag : oldTags) {
                    oldTagNames.add(tag.getName());
                }
                for (Tag tag : newTags) {
                    newTagNames.add(tag.getName());
                }
                // 如果旧标签含有全部新标签，则说明没有改变
                if (oldTagNames.containsAll(newTagNames)) {
                    tagIsChanged = false;
                }
            }
            // 笔记内容是否改变
            String content = originNote.getContent();
            String newContent = mEdtNote.getText().toString();
            // 想法内容是否改变
            String idea = originNote.getIdea() == null ? "" : originNote.getIdea();
            // A stored null idea is compared as an empty string, so an empty idea field left
            // untouched counts as unchanged.
            String newIdea = mEdtIdea.getText().toString();
            // 标记位置是否改变
            String position = originNote.getPosition();
            // Only the field value is trimmed before it is compared with the stored position.
            String newPosition = mEdtPos.getText().toString().trim();
            // The negation makes the result true only when the book id, tags, content, idea and
            // position all match the original.
            return !((mPresenter.getBook() != null
                    && mPresenter.getBook().getId() != originNote.getBookId())
                    || tagIsChanged || !content.equals(newContent) || !idea.equals(newIdea) || !position.equals(newPosition));
        } else {
            // For a new note the result is true when both the note and the idea are blank after
            // trimming; position and tags are ignored.
            String content = mEdtNote.getText().toString().trim();
            String idea = mEdtIdea.getText().toString().trim();
            return TextUtils.isEmpty(content) && idea.isEmpty();
        }
    }

    @Override
    public void initNoteEdit() {
        // Clearing the fields also resets both word counts through the text watchers, and the tag
        // reload refreshes the tag row through showTags.
        mEdtNote.setText("");
        mEdtIdea.setText("");
        mEdtPos.setText("");
        mPresenter.getTagsData();
    }

    /**
     * Closes the screen directly when noteInfoIsChanged returns true, meaning nothing changed;
     * otherwise it asks whether to save or exit.
     */
    public void onBackPressed() {

        // Choosing save runs saveNote, which can stop on validation with a toast and leave the
        // screen open; in that case the screen closes only through a success callback.
        if (!noteInfoIsChanged()) {
            // 表单信息发生改变时、提示用户是否需要保存
            new MaterialDialog
                    .Builder(mContext)
                    .content(getString(R.string.text_changed_un_save_message))
                    .positiveText(getString(R.string.text_save))
                    .negativeText(getString(R.string.text_exit))
                    .onPositive((dialog1, which) -> saveNote())
                    .onNegative((dialog1, which) -> getActivity().finish())
                    .show();
        } else {
            // 未改变表单信息、直接关闭
            getActivity().finish();
        }

    }
}
