/*
 * Holds the book shelf screen's state as Compose snapshot states: the search query, display
 * setting, sort order, a refresh trigger, a scroll-to-top counter, the settings sheet flag and the
 * list's load state. The constructor seeds the display setting from App.getSetting() and the sort
 * order with BookSortOrder.DEFAULT. The getters unwrap searchText, uiStateHolder and
 * displaySetting with unchecked casts. Every state uses structural equality, so writing a value
 * equal to the current one does not notify readers; this is why the scroll event is a counter that
 * grows rather than a flag.
 */
package com.lorrovik.solnoro.viewmodel.book;

import androidx.compose.runtime.MutableState;
import com.lorrovik.App;
import com.lorrovik.common.model.vo.BookShelfDisplaySetting;
import com.lorrovik.solnoro.ui.compose.model.message;
import kotlin.Unit;

public final class BookShelfViewModel6 extends message {

    /**
     * Starts as an empty query; getSearchText casts whatever is stored here to String.
     */
    public final MutableState searchText = androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState displaySetting;
    public final MutableState bookSortOrder;
    public final MutableState refreshTrigger;
    /** Bumped to bring the list back to its top (a new sort or display setting). */
    public final MutableState scrollBackTopEvent = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(0, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    /** Whether the display-setting sheet is open. */
    public final MutableState sheetVisible = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    /** The list's load state (loading, the loaded groups, or the failure); null until the first load ends. */
    public final MutableState uiStateHolder = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    public BookShelfViewModel6() {
        App.Companion empty = App.Companion;
        this.displaySetting = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(App.getSetting().getBookShelfDisplaySetting(2), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        // Each new instance starts with the default sort order, not one read from settings.
        this.bookSortOrder = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(BookSortOrder.DEFAULT, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.refreshTrigger = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Unit.INSTANCE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    public final String getSearchText() {
        return (String) this.searchText.getValue();
    }

    public final UiStateBase getUiState() {
        // The holder is a public MutableState, so a value of another type written to it directly
        // would make this cast throw ClassCastException.
        return (UiStateBase) this.uiStateHolder.getValue();
    }

    public final void setUiState(UiStateBase state) {
        this.uiStateHolder.setValue(state);
    }

    public final BookShelfDisplaySetting getDisplaySetting() {
        return (BookShelfDisplaySetting) this.displaySetting.getValue();
    }
}
