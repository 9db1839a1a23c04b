package com.lorrovik.solnoro.viewmodel.book;

import androidx.compose.runtime.Illllllllllllllllllll_2;
import androidx.compose.runtime.Wwwwwwwwwwwwwww_2;
import com.lorrovik.App;
import com.lorrovik.common.model.vo.BookShelfDisplaySetting;
import com.lorrovik.solnoro.ui.compose.model.message;
import kotlin.Unit;
import app.text.EmptyConsumer;

/**
 * searchText starts as the empty string, and getSearchText casts the held value to String, so only
 * String values may be stored in it.
 */
public final class BookShelfViewModel6 extends message {

    public final Illllllllllllllllllll_2 searchText = Wwwwwwwwwwwwwww_2.Wwwwww("");
    public final Illllllllllllllllllll_2 displaySetting;
    public final Illllllllllllllllllll_2 bookSortOrder;
    public final Illllllllllllllllllll_2 refreshTrigger;

    public BookShelfViewModel6() {
        EmptyConsumer empty = App.empty;
        // Read from the settings only once, here in the constructor; getDisplaySetting casts the
        // held value to BookShelfDisplaySetting.
        this.displaySetting = Wwwwwwwwwwwwwww_2.Wwwwww(EmptyConsumer.getSetting().getBookShelfDisplaySetting(2));
        this.bookSortOrder = Wwwwwwwwwwwwwww_2.Wwwwww(BookSortOrder.DEFAULT);
        this.refreshTrigger = Wwwwwwwwwwwwwww_2.Wwwwww(Unit.INSTANCE);
    }

    public final String getSearchText() {
        return (String) this.searchText.getValue();
    }

    public final BookShelfDisplaySetting getDisplaySetting() {
        return (BookShelfDisplaySetting) this.displaySetting.getValue();
    }
}
