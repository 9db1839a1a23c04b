/*
 * Holds the Compose state for bookshelf settings in one of two variants, chosen by the constructor
 * argument, which is also kept in mode. With argument 1, the display setting comes from
 * Global.getTypeface().getSetting(6), and sort, book sort and filter start at the Secondary*
 * initial singletons. Every other value uses getSetting(5) and the non-secondary initial
 * singletons. Both variants start with an empty title, an empty items list and Unit as the sheet
 * state.
 */
package com.lorrovik.solnoro.viewmodel.book;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import appcore.Global;
import com.lorrovik.common.model.vo.BookShelfDisplaySetting;
import com.lorrovik.solnoro.ui.compose.model.ComposeUiModel;

public final class BookShelfSettingsState extends ComposeUiModel {
    public final MutableState bookSort;
    public final MutableState displaySetting;
    public final MutableState filter;
    /**
     * Changes made through this list itself are tracked by the snapshot system, with no setValue
     * needed.
     */
    public final SnapshotStateList items;
    /**
     * A plain int, not snapshot state, so changing it does not notify Compose readers. It starts
     * at 0.
     */
    public int layoutMode;
    public final int mode;
    public final MutableState sheetState;
    public final MutableState sortMode;
    public final MutableState title;

    public BookShelfSettingsState(int i) {
        super();
        this.mode = i;
        // Kept in a local so both branches give sheetState the same starting value.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Only 1 selects the secondary variant; 0, negatives and every other number fall to
        // default.
        switch (i) {
            case 1:
                this.displaySetting = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Global.getTypeface().getSetting(6), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                this.title = androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                this.sortMode = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(SecondarySortModeInitial.INSTANCE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                this.items = new SnapshotStateList<>();
                this.bookSort = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(SecondaryBookSortInitial.INSTANCE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                this.filter = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(SecondaryFilterInitial.INSTANCE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                this.sheetState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(unit, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                break;
            default:
                this.displaySetting = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Global.getTypeface().getSetting(5), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                this.title = androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                this.sortMode = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(SortModeInitial.INSTANCE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                this.items = new SnapshotStateList<>();
                this.bookSort = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(BookSortInitial.INSTANCE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                this.filter = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(FilterInitial.INSTANCE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                this.sheetState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(unit, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                break;
        }
    }

    /**
     * Both branches read the same state, so the result does not depend on mode. The cast expects a
     * String to have been stored.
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
     * As with getTitle, mode does not change which state is read, and the value is cast to
     * BookShelfDisplaySetting.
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
