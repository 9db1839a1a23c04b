/*
 * Holds the state of a Compose book control in six snapshot MutableState fields. Each is created
 * with structural equality, so writing a value equal to the current one is not a change. expanded
 * starts false and searchText empty; displayMode and sortState start at TagBase.DEFAULT, and the
 * display and sort settings start at their component defaults. Typed getters cast the stored
 * values back, and expanded is the only field with a setter here.
 */
package com.lorrovik.solnoro.viewmodel.book;

import androidx.compose.runtime.MutableState;

import com.lorrovik.solnoro.ui.compose.model.message;
import model.DisplayOption;
import model.SortComponent;
import model.SortOption;
import app.model.wrap.TagBase;
import app.layout3.ViewComponent;

public final class BookComposeStateModel extends message {
    public final MutableState expanded;
    public final MutableState searchText;
    public final MutableState displayMode;
    public final MutableState sortState;
    public final MutableState displaySetting;
    public final MutableState sortSetting;

    public BookComposeStateModel() {
        expanded = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(false, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        searchText = androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

        // Initialize other state
        displayMode = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(TagBase.DEFAULT, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        sortState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(TagBase.DEFAULT, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        displaySetting = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(ViewComponent.DEFAULT_DISPLAY, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        sortSetting = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(SortComponent.DEFAULT_SORT, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    public final boolean isExpanded() {
        // This unboxes the stored Boolean, so a value of another type written through the public
        // field fails here with ClassCastException.
        return ((Boolean) this.expanded.getValue()).booleanValue();
    }

    public final void setExpanded(boolean value) {
        this.expanded.setValue(Boolean.valueOf(value));
    }

    public final String getSearchText() {
        return (String) this.searchText.getValue();
    }

    public final DisplayOption getDisplaySetting() {
        // The cast means this field must only ever hold DisplayOption values; sortSetting has the
        // same rule with SortOption.
        return (DisplayOption) this.displaySetting.getValue();
    }

    public final SortOption getSortSetting() {
        return (SortOption) this.sortSetting.getValue();
    }
}
