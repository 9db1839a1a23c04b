package com.lorrovik.solnoro.mvp.presenter.data;

import com.lorrovik.BaseApplication;
import com.lorrovik.common.base.RxPresenter;
import com.lorrovik.common.model.vo.Book;
import com.lorrovik.data.repository.NoteRepository;
import com.lorrovik.solnoro.mvp.contract.data.ImportContract;

import java.util.List;

/**
 * Presenter of the data-import screen (ImportActivity): it writes the books an import source hands the
 * screen, with their checked notes, through the app's note import (NoteRepository.importNotesToDb).
 */
public class ImportPresenter extends RxPresenter<ImportContract.View> implements ImportContract.Presenter {

    @Override
    public void importNotesToDb(List<Book> bookList) {
        // The screen closes as it opens, so the view is kept here: the import finishes and reports after it.
        ImportContract.View view = mView;
        boolean anyChecked = false;
        for (Book book : bookList) {
            anyChecked |= book.isChecked();
        }
        boolean imported = anyChecked;
        new NoteRepository(BaseApplication.app()).importNotesToDb(bookList).subscribe(() -> {
            if (imported) {
                view.importNotesSuccess();
            } else {
                view.importNotesEmpty();
            }
        });
    }
}
