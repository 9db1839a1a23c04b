package com.lorrovik.solnoro.ui.main.activity.note;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.google.android.material.textfield.TextInputLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrovik.common.model.vo.Note;
import com.lorrovik.common.model.vo.Tag;
import com.lorrovik.solnoro.R;
import com.lorrovik.solnoro.mvp.presenter.main.note.ErrorConsumer;
import com.lorrovik.solnoro.mvp.presenter.main.note.NotesOfTagPresenter;
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog;
import com.lorrovik.solnoro.ui.note.activity.NoteEditNavigator;
import com.ui.widget.popmenu.PopMenuBuilder;

import com.lorrovik.data.repository.TagRepository;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import app.common.ui.widget.decoration.NoteManagerView;
import app.note.listener2.NotesOfTagShowListener;
import app.ui.main.note.tag.viewmodel.NotesOfTagViewModel;
import app.ui.note.listener.ApiClient;
import app.ui.note.listener.BookContainerRunnable;
import app.ui.note.listener.BookToCsvContinuation;
import app.ui.note.listener.HeatChartLongConsumer;
import app.ui.note.listener.IdentifiedItem;
import app.ui.note.listener.NotesOfTagClickListener;
import contract.NotesOfTagView;

/**
 * The notes of a tag (extras: tagId, tagName): the tag's notes, as the tag pages list them. A note's tap
 * opens it in the editor, a long press its menu (edit, share, flomo, Writeathon, tags, delete). Its compiled listeners and lambdas reach the
 * page through the static members below; each handler that stands under several names (separate builds of
 * the same listener) is one member here, and the other names call it.
 */
public class NotesOfTagActivity extends AppCompatActivity implements NotesOfTagView {

    public static final String EXTRA_TAG_ID = "tagId";
    public static final String EXTRA_TAG_NAME = "tagName";

    public NotesOfTagPresenter presenter;
    public NotesOfTagViewModel viewModel;
    /** A page of notes is loading: the scroll listener asks for no other. */
    public boolean isLoading;
    public boolean isMultiSelect;
    /** The tag selector on screen, set when it shows. */
    public ItemSelectorDialog selectorDialog;
    /** The note a tap opened in the editor; the page reads it again when it comes back (NotesOfTagLambda). */
    public Note note;
    /** The dialog on screen (a note's delete confirmation), between its show and its dismiss. */
    public DialogInterface shownDialog;

    private BaseQuickAdapter<Note, BaseViewHolder> adapter;

    public static void start(Context context, long tagId, String tagName) {
        context.startActivity(new Intent(context, NotesOfTagActivity.class)
                .putExtra(EXTRA_TAG_ID, tagId).putExtra(EXTRA_TAG_NAME, tagName));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notes_of_tag);
        presenter = new NotesOfTagPresenter(this);
        presenter.attachView(this);
        viewModel = new ViewModelProvider(this).get(NotesOfTagViewModel.class);
        viewModel.tagId = getIntent().getLongExtra(EXTRA_TAG_ID, 0L);

        Toolbar toolbar = findViewById(R.id.toolbar_notes_of_tag);
        String tagName = getIntent().getStringExtra(EXTRA_TAG_NAME);
        toolbar.setTitle(tagName != null ? tagName : "");
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(new NotesOfTagClickListener(this));
        toolbar.inflateMenu(R.menu.notes_of_tag);
        toolbar.setOnMenuItemClickListener(new BookToCsvContinuation(this));

        RecyclerView list = findViewById(R.id.rv_notes_of_tag);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        list.setLayoutManager(layoutManager);
        adapter = new BaseQuickAdapter<Note, BaseViewHolder>(R.layout.item_notes_of_tag_note, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, Note item) {
                helper.setText(R.id.tv_notes_of_tag_content, item.getContent());
                helper.addOnClickListener(R.id.tv_notes_of_tag_content);
                helper.addOnLongClickListener(R.id.tv_notes_of_tag_content);
            }
        };
        adapter.setOnItemChildClickListener(new HeatChartLongConsumer(this));
        adapter.setOnItemChildLongClickListener(new ApiClient(this));
        list.setAdapter(adapter);
        list.addOnScrollListener(new LoadMoreListener(this, layoutManager));

        viewModel.notes.observe(this, new IdentifiedItem(this));
        isLoading = true;
        presenter.loadPage(viewModel.page);
    }

    /** Back from the editor: the note it had is read again, and the list shows it as saved. */
    @Override
    protected void onRestart() {
        super.onRestart();
        new NotesOfTagLambda(this).invoke();
    }

    @Override
    protected void onDestroy() {
        presenter.detach();
        super.onDestroy();
    }

    /** Loads the next page when the list nears its end. */
    public static class LoadMoreListener extends NoteManagerView {
        public final NotesOfTagActivity activity;

        public LoadMoreListener(NotesOfTagActivity activity, LinearLayoutManager layoutManager) {
            super(layoutManager, true);
            this.activity = activity;
        }
    }

    // The page's handlers, under the names its listeners call them by.

    /** The tag's notes changed: the list shows them. */
    public static void handleListChanged(NotesOfTagActivity activity, List list) {
        activity.isLoading = false;
        activity.adapter.setList(new ArrayList<Note>(list));
    }

    public static void k1(NotesOfTagActivity activity, List list) {
        handleListChanged(activity, list);
    }

    /** The toolbar's navigation: back. */
    public static void handleViewClick(NotesOfTagActivity activity, View view) {
        activity.finish();
    }

    public static void l1(NotesOfTagActivity activity, View view) {
        handleViewClick(activity, view);
    }

    /** A note's tap: the editor with that note. */
    public static void handleItemChildClick(NotesOfTagActivity activity, BaseQuickAdapter adapter, View view, int position) {
        Note note = (Note) adapter.getItem(position);
        if (note != null) {
            activity.note = note;
            NoteEditNavigator.INSTANCE.launch(activity, note.getId());
        }
    }

    public static void onNoteItemChildClick(NotesOfTagActivity activity, BaseQuickAdapter adapter, View view, int position) {
        handleItemChildClick(activity, adapter, view, position);
    }

    /** A note's long press: its menu (edit, share, send to flomo or Writeathon, set its tags, delete). */
    public static void onNoteItemChildLongClick(NotesOfTagActivity activity, BaseQuickAdapter adapter, View view, int position) {
        Note note = (Note) adapter.getItem(position);
        if (note == null) {
            return;
        }
        PopMenuBuilder menu = new PopMenuBuilder(activity);
        menu.item(new NotesOfTagActivity$TagNoteEditMenu(activity, note));
        menu.item(new ShareNoteAction(activity, note));
        menu.item(new ShareToFlomoAction(activity, note));
        menu.item(new NotesOfTagActivity$NoteMenu$NoteItemClickAction(activity, note));
        menu.item(item -> {
            item.title = activity.getString(R.string.text_dialog_title_set_tag);
            item.onClick(new NoteViewModelInitializer(activity, note));
            return Unit.INSTANCE;
        });
        menu.item(new DeleteTagItemInit(activity, note));
        menu.show(view);
    }

    /** The confirmation of a note's deletion; its OK deletes the note (NotesOfTagActivity$DeleteNoteAction). */
    public static void confirmDelete(NotesOfTagActivity activity, Note note) {
        MaterialDialog dialog = new MaterialDialog(activity, MaterialDialog.getDEFAULT_BEHAVIOR())
                .title(R.string.delete, null)
                .positiveButton(R.string.text_confirm, null, new NotesOfTagActivity$DeleteNoteAction(note, activity))
                .negativeButton(R.string.text_cancel, null, null);
        dialog.setOnShowListener(new NotesOfTagShowListener(activity));
        dialog.setOnDismissListener(new BookContainerRunnable(activity));
        dialog.show();
    }

    public static void n1(NotesOfTagActivity activity, BaseQuickAdapter adapter, View view, int position) {
        onNoteItemChildLongClick(activity, adapter, view, position);
    }

    /** The toolbar's menu: the tag's rename. */
    public static boolean handleMenuItemClick(NotesOfTagActivity activity, MenuItem item) {
        if (item.getItemId() != R.id.action_edit_tag) {
            return false;
        }
        activity.presenter.addDisposable(activity.presenter.getModel().queryTagById(activity.viewModel.tagId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tag -> showTagEditor(activity, tag), new ErrorConsumer(activity.presenter)));
        return true;
    }

    /** The tag's name in an editor; its OK renames the tag (NotesOfTagActivity$TagInputValidator). */
    public static void showTagEditor(NotesOfTagActivity activity, Tag tag) {
        TextInputLayout textInputTag = (TextInputLayout) LayoutInflater.from(activity).inflate(R.layout.dialog_edit_tag_name, null, false);
        EditText edtTag = textInputTag.findViewById(R.id.tag_name_input_edit_text);
        edtTag.setText(tag.getName());
        textInputTag.setCounterEnabled(true);
        textInputTag.setCounterMaxLength(10);
        MaterialDialog dialog = new MaterialDialog(activity, MaterialDialog.getDEFAULT_BEHAVIOR()).title(R.string.title_edit_tag, null);
        DialogCustomViewExtKt.customView(dialog, null, textInputTag, false, false, false, false)
                .noAutoDismiss()
                .positiveButton(R.string.text_confirm, null, new NotesOfTagActivity$TagInputValidator(edtTag, textInputTag, activity, tag))
                .negativeButton(R.string.text_cancel, null, d -> {
                    d.dismiss();
                    return Unit.INSTANCE;
                })
                .show();
    }

    public static boolean onToolbarMenuItemClick(NotesOfTagActivity activity, MenuItem item) {
        return handleMenuItemClick(activity, item);
    }

    public static void handleDialogShow(NotesOfTagActivity activity, DialogInterface dialog) {
        activity.shownDialog = dialog;
    }

    public static void handleDialogDismiss(NotesOfTagActivity activity, DialogInterface dialog) {
        if (activity.shownDialog == dialog) {
            activity.shownDialog = null;
        }
    }

    public static void r1(NotesOfTagActivity activity, DialogInterface dialog) {
        handleDialogDismiss(activity, dialog);
    }

    public static NotesOfTagPresenter getPresenter(NotesOfTagActivity activity) {
        return activity.presenter;
    }

    public static NotesOfTagPresenter accessPresenter(NotesOfTagActivity activity) {
        return getPresenter(activity);
    }

    public static NotesOfTagPresenter i1(NotesOfTagActivity activity) {
        return getPresenter(activity);
    }

    public static Activity getHostActivity(NotesOfTagActivity activity) {
        return activity;
    }

    public static Activity access$getActivityContext(NotesOfTagActivity activity) {
        return getHostActivity(activity);
    }

    /** Deletes the note; the list loads the tag's notes again. */
    public static void deleteNote(NotesOfTagActivity activity, Note note) {
        activity.presenter.deleteNote(note);
    }

    /**
     * The note a menu acts on (NoteViewModelInitializer sets it first): the user's tags in the tag selector
     * (NotesOfTagActivity$TagDialogConfigurator), the note's own checked; its OK saves the picks (TagSelectionHandler).
     */
    public void handleNote(Note note) {
        TagRepository model = presenter.getModel();
        presenter.addDisposable(Maybe.zip(model.getTags(), model.getTags(note.getId()).defaultIfEmpty(new ArrayList<>()),
                (BiFunction<List<Tag>, List<Tag>, List<Tag>>) (tags, noteTags) -> {
                    Tag.markSelectedTags(tags, noteTags);
                    return tags;
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(this::showTagSelector, new ErrorConsumer(presenter)));
    }

    private void showTagSelector(List<Tag> tags) {
        viewModel.items = tags;
        List<Integer> picked = new ArrayList<>();
        for (int i = 0; i < tags.size(); i++) {
            if (tags.get(i).isChecked()) {
                picked.add(i);
            }
        }
        viewModel.selectedIndices = picked.stream().mapToInt(Integer::intValue).toArray();
        new ItemSelectorDialog().showDialog(getSupportFragmentManager(),
                new NotesOfTagActivity$TagDialogConfigurator(viewModel.keyword, tags, this, null));
    }

    /** The page's load state, kept while the tag selector searches (TagSelectorCallback hands it back). */
    public void setState(int state) {
        viewModel.loadState = state;
    }

    // NotesOfTagView

    @Override
    public void showLoading(boolean show) {
        isLoading = show;
    }

    @Override
    public void hideLoading() {
        isLoading = false;
    }

    @Override
    public void setBookName(String name) {
        ((Toolbar) findViewById(R.id.toolbar_notes_of_tag)).setTitle(name);
    }

    @Override
    public void notifyItemAdded(Note item) {
        adapter.getData().add(item);
        adapter.notifyItemInserted(adapter.getData().size() - 1);
    }

    @Override
    public void showError(String message) {
        showToast(message);
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSendNoteSuccess() {
    }

    @Override
    public void onSendToFlomoSuccess() {
    }

    @Override
    public void onSendToInBoxSuccess() {
    }

    @Override
    public void onWriteathonSent() {
    }

    @Override
    public void useNightMode(boolean isNight) {
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void startLoading() {
        isLoading = true;
    }

    @Override
    public void finishLoading() {
        isLoading = false;
    }

    @Override
    public void pageEmpty() {
    }
}
