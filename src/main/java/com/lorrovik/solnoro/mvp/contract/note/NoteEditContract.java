/*
 * Declares a note editor whose Presenter holds a current Book through getBook and setBook, loads
 * tags, the book's notes or the note under edit, and adds notes and tags, reporting each result to
 * the View.
 */
package com.lorrovik.solnoro.mvp.contract.note;

import androidx.lifecycle.LifecycleOwner;

import com.lorrovik.common.base.BasePresenter;
import com.lorrovik.common.base.BaseView;
import com.lorrovik.common.model.vo.Book;
import com.lorrovik.common.model.vo.Note;
import com.lorrovik.common.model.vo.Tag;

import java.util.List;

public interface NoteEditContract {
    interface View extends BaseView {
        void initNoteEdit();

        void showBookInfo(Book book);

        void showNoteInfo(Note note);

        void showTags(List<Tag> tagList);

        void saveNoteSuccess(Note note);

        void updateNoteSuccess(Note note);

        void addTagSuccess();
    }

    interface Presenter extends BasePresenter<View> {

        void getTagsData();

        /**
         * Like getEditNote, this requires a LifecycleOwner from the caller.
         */
        void getNoteOfBook(LifecycleOwner lifecycleOwner);

        Book getBook();

        void setBook(Book book);

        void addNote(Note note);

        void addTag(Tag tag);

        void getEditNote(LifecycleOwner lifecycleOwner);

        void updateNote(Note extraNote);
    }
}
