/*
 * Holds Compose snapshot state for a book list: a search keyword, a shelf display setting, a
 * layout mode, a sort order and a load result. Every field is a MutableState built with the
 * structural equality policy, so writing a value equal to the current one is not treated as a
 * change. Typed getters cast the stored values back for callers.
 */
package com.lorrovik.solnoro.viewmodel.book;

import androidx.compose.runtime.MutableState;
import com.lorrovik.App;
import com.lorrovik.common.model.vo.BookShelfDisplaySetting;
import com.lorrovik.solnoro.ui.compose.model.message;
import state.EmptyValue;

public final class BookViewModel extends message {
    /**
     * Starts empty and is set directly through this MutableState; getKeyword reads it back.
     */
    public final MutableState keyword = androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState displaySetting;
    public final MutableState layoutMode;
    public final MutableState sortOrder;
    /** The page's load result (ReadStatusPageState), null until the first load ends. */
    public final MutableState state = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    public BookViewModel() {
        App.Companion appCompanion = App.Companion;
        // The display setting is read from the app settings once, when this view model is built.
        this.displaySetting = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(App.getSetting().getDisplaySetting(1), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.sortOrder = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(BookSortOrder.DEFAULT, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        // Layout mode starts as EmptyValue.INSTANCE rather than null.
        this.layoutMode = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(EmptyValue.INSTANCE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    public final String getKeyword() {
        // Throws ClassCastException if a non-String was written into keyword.
        return (String) this.keyword.getValue();
    }

    public final BookShelfDisplaySetting getDisplaySetting() {
        // Throws ClassCastException if anything other than a BookShelfDisplaySetting was written
        // into displaySetting.
        return (BookShelfDisplaySetting) this.displaySetting.getValue();
    }
}
