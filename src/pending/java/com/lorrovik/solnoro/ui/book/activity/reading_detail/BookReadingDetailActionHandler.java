/*
 * Dispatches five no-argument actions for BookReadingDetailActivity by caseIndex, mostly reading
 * and writing the view model's listState: making the selected book current, going back, hiding the
 * bottom sheet, setting an AddNewStatus sheet for the selected book, or hiding the celebration.
 * Every case except the last returns Unit; the last returns whatever hideCelebration returns.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail;

import com.lorrovik.common.model.vo.Book;
import com.lorrovik.solnoro.ui.compose.bottomsheet.AddNewStatus;
import com.lorrovik.solnoro.ui.compose.bottomsheet.BottomSheetHidden;
import com.lorrovik.solnoro.viewmodel.book.BookListState3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BookReadingDetailActionHandler implements Function0 {
    public final int caseIndex;
    public final BookReadingDetailActivity activity;

    public BookReadingDetailActionHandler(BookReadingDetailActivity bookReadingDetailActivity, int i) {
        this.caseIndex = i;
        this.activity = bookReadingDetailActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        BookReadingDetailActivity bookReadingDetailActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = BookReadingDetailActivity.DEFAULT_INDEX;
                // With no selected book nothing changes; otherwise its id becomes the view model's
                // current book id.
                Book selectedBook = bookReadingDetailActivity.getViewModel().listState.getSelectedBook();
                if (selectedBook != null) {
                    bookReadingDetailActivity.getViewModel().setCurrentBookId(selectedBook.getId());
                }
                return Unit.INSTANCE;
            case 1:
                int i3 = BookReadingDetailActivity.DEFAULT_INDEX;
                // Going through the dispatcher lets registered back callbacks handle the press
                // before any default behaviour.
                bookReadingDetailActivity.getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
            case 2:
                int i4 = BookReadingDetailActivity.DEFAULT_INDEX;
                BookListState3 listState = bookReadingDetailActivity.getViewModel().listState;
                // Writes the BottomSheetHidden singleton whatever the sheet state was before.
                listState.sheetState.setValue(BottomSheetHidden.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                int i5 = BookReadingDetailActivity.DEFAULT_INDEX;
                // The selected book is read once, and a non-null result is wrapped in
                // AddNewStatus; a null selection leaves sheetState as it was.
                Book selectedBook2 = bookReadingDetailActivity.getViewModel().listState.getSelectedBook();
                if (selectedBook2 != null) {
                    BookListState3 listState2 = bookReadingDetailActivity.getViewModel().listState;
                    listState2.sheetState.setValue(new AddNewStatus(selectedBook2));
                }
                return Unit.INSTANCE;
            default:
                return CelebrationConfettiSuspend.hideCelebration(bookReadingDetailActivity);
        }
    }
}
