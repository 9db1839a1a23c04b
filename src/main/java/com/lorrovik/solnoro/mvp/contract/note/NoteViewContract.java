/*
 * Declares a single-note viewer whose Presenter holds the current Note through setNote and
 * getNote(), deletes it and starts editing it, and whose View shows the note; getNote is
 * overloaded, and the LifecycleOwner form returns nothing.
 */
package com.lorrovik.solnoro.mvp.contract.note;

import androidx.lifecycle.LifecycleOwner;

import com.lorrovik.common.base.BasePresenter;
import com.lorrovik.common.base.BaseView;
import com.lorrovik.common.model.vo.Book;
import com.lorrovik.common.model.vo.Note;

public interface NoteViewContract {
    interface View extends BaseView {
        void showContent(Note note);

        void deleteNoteSuccess(Note note);

        void startNoteEdit(Book book);
    }

    interface Presenter extends BasePresenter<View> {
        void delete();

        void getNote(LifecycleOwner lifecycleOwner);

        void startNoteEdit(Note note);

        void setNote(Note note);

        Note getNote();
    }
}
