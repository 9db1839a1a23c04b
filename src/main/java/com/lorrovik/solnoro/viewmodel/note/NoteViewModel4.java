package com.lorrovik.solnoro.viewmodel.note;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import com.lorrovik.common.model.vo.CategoryContent2;
import com.lorrovik.solnoro.viewmodel.data.ImportSettings;
import selection.DefaultSelectionKt;

public final class NoteViewModel4 extends ViewModel {
    /**
     * Final, so the page data is never replaced, only changed in place.
     */
    public final ImportSettings pageData = new ImportSettings(2);
    /**
     * Not final, so the whole draft can be swapped out.
     */
    public CategoryContent2 draft = new CategoryContent2();

    public String searchKeyword = "";

    public boolean hasUnsavedChanges;

    /** The page data as the page last handed it back (its exit dialog's dismissal). */
    public final MutableLiveData<ImportSettings> pageDataUpdate = new MutableLiveData<>();

    public void notifyUpdate(ImportSettings data) {
        pageDataUpdate.setValue(data);
    }

    /** Whether the page holds an AI answer: its lookup state is no longer the default one. */
    public boolean getHasAiRecord() {
        return pageData.selectedOptionState.getValue() != DefaultSelectionKt.getDefaultSelection();
    }

    /** The book whose AI question-and-answer turn the page opens, and whether that turn starts afresh. */
    public static final class BookAiTurn {
        public final long bookId;
        public final String bookName;
        public final String cover;
        public final boolean isNew;

        public BookAiTurn(long bookId, String bookName, String cover, boolean isNew) {
            this.bookId = bookId;
            this.bookName = bookName;
            this.cover = cover;
            this.isNew = isNew;
        }
    }

    public final MutableLiveData<BookAiTurn> bookAiTurn = new MutableLiveData<>();

    public void updateBookAiTurn(long bookId, String bookName, String cover, boolean isNew) {
        bookAiTurn.setValue(new BookAiTurn(bookId, bookName, cover, isNew));
    }

    /** What the page's composables asked of this view model, in order, for its observers. */
    public final MutableLiveData<Object> viewIntent = new MutableLiveData<>();

    public void sendViewIntent(Object intent) {
        viewIntent.setValue(intent);
    }
}
