package com.lorrovik.solnoro.mvp.presenter.note;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.LifecycleOwner;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lorrovik.common.base.RxPresenter;
import com.lorrovik.common.helper.SharedPrefHelper;
import com.lorrovik.common.model.vo.Book;
import com.lorrovik.common.model.vo.Note;
import com.lorrovik.common.model.vo.Tag;
import com.lorrovik.common.service.DataBackupService;
import com.lorrovik.data.repository.NoteRepository;
import com.lorrovik.data.repository.TagRepository;
import com.lorrovik.solnoro.mvp.contract.note.NoteEditContract;

/**
 * The older note editor's presenter (NoteEditFragment, which names it NoteEditPresenter; that name is the related-note
 * editor's): written from the fragment's calls and the contract. The book and the note to edit come on the sticky
 * channels its openers post ("book_info_edit_note", "edit_note"; an id of -1 is a new note), tags and notes are stored
 * through the repositories.
 */
public class NoteEditFragmentPresenter extends RxPresenter<NoteEditContract.View> implements NoteEditContract.Presenter {

    private final Application mApp;
    private final NoteRepository mNoteRepository;
    private final TagRepository mTagRepository;
    private Book mBook;
    /** The note being edited; null for a new note. */
    public Note editNote;

    public NoteEditFragmentPresenter(Application app) {
        mApp = app;
        mNoteRepository = new NoteRepository(app);
        mTagRepository = new TagRepository(app);
    }

    @Override
    public void getTagsData() {
        addSubscribe(mTagRepository.getTags().subscribe(tags -> mView.showTags(tags),
                throwable -> mView.showErrorMsg(throwable.getMessage())));
    }

    @Override
    public void getNoteOfBook(LifecycleOwner lifecycleOwner) {
        // Until an opener's book arrives the editor shows its "select a book" row.
        mView.showBookInfo(mBook);
        LiveEventBus.get("book_info_edit_note", Book.class).observeSticky(lifecycleOwner, book -> {
            mBook = book == null || book.getId() == -1L ? null : book;
            mView.showBookInfo(mBook);
        });
    }

    @Override
    public Book getBook() {
        return mBook;
    }

    @Override
    public void setBook(Book book) {
        mBook = book;
    }

    @Override
    public void addNote(Note note) {
        addSubscribe(mNoteRepository.addNote(note).subscribe(() -> mView.saveNoteSuccess(note),
                throwable -> mView.showErrorMsg(throwable.getMessage())));
    }

    @Override
    public void addTag(Tag tag) {
        addSubscribe(mTagRepository.appendTag(tag).subscribe(id -> mView.addTagSuccess(),
                throwable -> mView.showErrorMsg(throwable.getMessage())));
    }

    @Override
    public void getEditNote(LifecycleOwner lifecycleOwner) {
        LiveEventBus.get("edit_note", Note.class).observeSticky(lifecycleOwner, note -> {
            editNote = note == null || note.getId() == -1L ? null : note;
            if (editNote != null) {
                mView.showNoteInfo(editNote);
            }
        });
    }

    public Note getEditNote() {
        return editNote;
    }

    @Override
    public void updateNote(Note extraNote) {
        addSubscribe(mNoteRepository.updateNote(extraNote).subscribe(() -> mView.updateNoteSuccess(extraNote),
                throwable -> mView.showErrorMsg(throwable.getMessage())));
    }

    /**
     * Starts the WebDAV backup when auto backup is on, as SimpleActivity.backupData does: the editor's host
     * (QuickNoteEditActivity) is no SimpleActivity, which the base presenter's backup casts its host to.
     */
    @Override
    public void doBackupData() {
        SharedPrefHelper sharedPrefHelper = new SharedPrefHelper(mApp);
        if (sharedPrefHelper.getIsAutoBackupToDav()) {
            Intent intent = new Intent(mApp, DataBackupService.class);
            intent.putExtra("__web_dav_config", sharedPrefHelper.getWebDavConfig());
            intent.setAction("__action_web_dav_backup");
            mApp.startService(intent);
        }
    }
}
