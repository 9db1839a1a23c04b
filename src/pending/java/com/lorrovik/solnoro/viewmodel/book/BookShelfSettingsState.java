package com.lorrovik.solnoro.viewmodel.book;

import androidx.compose.runtime.Illllllllllllllllllll_2;
import androidx.compose.runtime.Wwwwwwwwwwwwwww_2;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import appcore.Global;
import com.lorrovik.common.model.vo.BookShelfDisplaySetting;
import com.lorrovik.solnoro.ui.compose.model.ComposeUiModel;

public final class BookShelfSettingsState extends ComposeUiModel {
    public final Illllllllllllllllllll_2 bookSort;
    public final Illllllllllllllllllll_2 displaySetting;
    public final Illllllllllllllllllll_2 filter;
    public final SnapshotStateList items;
    /**
     * Not final and not set in the constructor, so it starts at 0.
     */
    public int layoutMode;
    public final int mode;
    public final Illllllllllllllllllll_2 sheetState;
    public final Illllllllllllllllllll_2 sortMode;
    public final Illllllllllllllllllll_2 title;

    /**
     * Mode 1 uses display setting 6 and the Secondary initial values; any other mode uses setting
     * 5 and the primary ones. Both branches must assign every final field.
     */
    public BookShelfSettingsState(int i) {
        super();
        this.mode = i;
        jo.Www_2 unit = jo.Www_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        switch (i) {
            case 1:
                this.displaySetting = Wwwwwwwwwwwwwww_2.Wwwwww(Global.getTypeface().getSetting(6));
                this.title = Wwwwwwwwwwwwwww_2.Wwwwww("");
                this.sortMode = Wwwwwwwwwwwwwww_2.Wwwwww(SecondarySortModeInitial.INSTANCE);
                this.items = new SnapshotStateList<>();
                this.bookSort = Wwwwwwwwwwwwwww_2.Wwwwww(SecondaryBookSortInitial.INSTANCE);
                this.filter = Wwwwwwwwwwwwwww_2.Wwwwww(SecondaryFilterInitial.INSTANCE);
                this.sheetState = Wwwwwwwwwwwwwww_2.Wwwwww(unit);
                break;
            default:
                this.displaySetting = Wwwwwwwwwwwwwww_2.Wwwwww(Global.getTypeface().getSetting(5));
                this.title = Wwwwwwwwwwwwwww_2.Wwwwww("");
                this.sortMode = Wwwwwwwwwwwwwww_2.Wwwwww(SortModeInitial.INSTANCE);
                this.items = new SnapshotStateList<>();
                this.bookSort = Wwwwwwwwwwwwwww_2.Wwwwww(BookSortInitial.INSTANCE);
                this.filter = Wwwwwwwwwwwwwww_2.Wwwwww(FilterInitial.INSTANCE);
                this.sheetState = Wwwwwwwwwwwwwww_2.Wwwwww(unit);
                break;
        }
    }

    /**
     * Both branches read the same state, so mode does not change the result; the title starts
     * empty.
     */
    public final String getTitle() {
        switch (this.mode) {
            case 0:
                return (String) this.title.getValue();
            default:
                return (String) this.title.getValue();
        }
    }

    /**
     * Like getTitle, returns the same state whatever the mode.
     */
    public final BookShelfDisplaySetting getDisplaySetting() {
        switch (this.mode) {
            case 0:
                return (BookShelfDisplaySetting) this.displaySetting.getValue();
            default:
                return (BookShelfDisplaySetting) this.displaySetting.getValue();
        }
    }
}
