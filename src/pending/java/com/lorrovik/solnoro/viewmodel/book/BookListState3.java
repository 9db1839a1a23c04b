package com.lorrovik.solnoro.viewmodel.book;

import androidx.compose.runtime.Illllllllllllllllllll_2;
import androidx.compose.runtime.Wwwwwwwwwwwwwww_2;

import com.lorrovik.common.model.vo.Book;
import com.lorrovik.solnoro.ui.compose.bottomsheet.BottomSheetHidden;
import com.lorrovik.solnoro.ui.compose.components.ReadingMonth;
import com.lorrovik.solnoro.ui.compose.model.ComposeUiModel;

import java.util.ArrayList;
import java.util.List;

public final class BookListState3 extends ComposeUiModel {
    public final Illllllllllllllllllll_2 groups;
    public final Illllllllllllllllllll_2 selectedBook;
    public final Illllllllllllllllllll_2 items = Wwwwwwwwwwwwwww_2.Wwwwww(new ArrayList<>());
    public final Illllllllllllllllllll_2 mode = Wwwwwwwwwwwwwww_2.Wwwwww(BookListModeDefault.INSTANCE);
    public final Illllllllllllllllllll_2 requestQueue = Wwwwwwwwwwwwwww_2.Wwwwww(new ArrayList<>());
    public final Illllllllllllllllllll_2 sheetState = Wwwwwwwwwwwwwww_2.Wwwwww(BottomSheetHidden.INSTANCE);
    /**
     * sortMode, like selectedBook, starts as null.
     */
    public final Illllllllllllllllllll_2 sortMode = Wwwwwwwwwwwwwww_2.Wwwwww(null);
    public final okhttp3.Wwwwwwwwwwwwwww_2 okHttpComponent = new okhttp3.Wwwwwwwwwwwwwww_2(3);

    public BookListState3() {
        this.selectedBook = Wwwwwwwwwwwwwww_2.Wwwwww(null);
        // groups starts with one ReadingMonth holding an empty list, so getGroups is non-empty
        // until the state is replaced.
        Illllllllllllllllllll_2 mutableState = Wwwwwwwwwwwwwww_2.Wwwwww(app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkkkk(new ReadingMonth[]{new ReadingMonth(new ArrayList<>(), 2019, 9)}));
        this.groups = mutableState;
    }

    /**
     * The stored value must be a List; anything else throws here.
     */
    public final List<ReadingMonth> getGroups() {
        return (List) this.groups.getValue();
    }

    /**
     * Null until a book is stored in selectedBook.
     */
    public final Book getSelectedBook() {
        return (Book) this.selectedBook.getValue();
    }
}
