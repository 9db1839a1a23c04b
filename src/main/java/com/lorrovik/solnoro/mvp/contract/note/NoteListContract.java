/*
 * Declares a single book's note list, where the Presenter loads the book and its notes, changes
 * its read status, deletes notes or the book and builds an export file, and the View shows the
 * book, its notes and each outcome.
 */
package com.lorrovik.solnoro.mvp.contract.note;

import com.lorrovik.common.base.BasePresenter;
import com.lorrovik.common.base.BaseView;
import com.lorrovik.common.model.vo.Book;
import com.lorrovik.common.model.vo.Note;

import java.io.File;
import java.util.List;

public interface NoteListContract {
    interface View extends BaseView {
        void showBookInfo(Book book);

        void showSetBookMarkDialog();

        void showContent(List<Note> noteList);

        void setBookMarkSuccess();

        void updateReadStateMenuItem(Book book);//更新菜单项

        void changeBookReadStatusSuccess(Book book);

        void updateOrderRuleItem();

        void deleteBookSuccess();

        void deleteNoteSuccess(Note note);
    }

    interface Presenter extends BasePresenter<View> {
        void loadContent();

        void getNotes();

        Book getBook();

        void changeBookReadStatus();

        /**
         * Returns the File directly instead of through a View callback.
         */
        File generateExportFile(int fileType);

        void delete(Note note);

        void deleteBook();
    }
}
