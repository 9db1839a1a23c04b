/*
 * Pairs a View that shows a list of notes with a Presenter that, given the fragment, loads the
 * notes and returns a book name, and checks or unchecks all notes.
 */
package com.lorrovik.solnoro.mvp.contract.data;

import com.lorrovik.common.base.BasePresenter;
import com.lorrovik.common.base.BaseView;
import com.lorrovik.common.model.vo.Note;
import com.lorrovik.solnoro.ui.data.fragment.import_note.ImportNoteListFragment;

import java.util.List;

public interface ImportNoteListContract {

    interface View extends BaseView {
        void showNoteList(List<Note> data);
    }

    interface Presenter extends BasePresenter<View> {
        void getNoteList(ImportNoteListFragment fragment);

        String getBookName(ImportNoteListFragment fragment);

        void checkAllNotes();

        void cancelCheckAllNotes();

    }
}
