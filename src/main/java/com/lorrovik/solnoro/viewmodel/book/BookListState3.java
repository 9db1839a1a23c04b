/*
 * Holds the Compose snapshot state of a book list. Each MutableState field is created with
 * structural equality, so writing a value that equals() the current one does not notify readers.
 * The groups start as one ReadingMonth over an empty list, and selectedBook starts null. The mode
 * starts as BookListModeDefault.INSTANCE and sheetState as BottomSheetHidden.INSTANCE. The two
 * getters cast the current state values to their element types.
 */
package com.lorrovik.solnoro.viewmodel.book;

import androidx.compose.runtime.MutableState;

import com.lorrovik.common.model.vo.Book;
import com.lorrovik.solnoro.ui.compose.bottomsheet.BottomSheetHidden;
import com.lorrovik.solnoro.ui.compose.components.ReadingMonth;
import com.lorrovik.solnoro.ui.compose.model.ComposeUiModel;

import java.util.ArrayList;
import java.util.List;

public final class BookListState3 extends ComposeUiModel {
    public final MutableState groups;
    public final MutableState selectedBook;
    /**
     * Both list-valued states start with a mutable ArrayList. Changing that list in place leaves
     * the state's reference unchanged, so readers are notified only when a new, unequal list is
     * set.
     */
    public final MutableState items = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new ArrayList<>(), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState mode = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(BookListModeDefault.INSTANCE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState requestQueue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new ArrayList<>(), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState sheetState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(BottomSheetHidden.INSTANCE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Starts null, so readers must handle the case where no sort mode has been chosen.
     */
    public final MutableState sortMode = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    public final okhttp3.Wwwwwwwwwwwwwww_2 okHttpComponent = new okhttp3.Wwwwwwwwwwwwwww_2(3);
    /** The books loaded into this state, in the order they were loaded. */
    public final ArrayList<Book> bookList = new ArrayList<>();

    public BookListState3() {
        this.selectedBook = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        MutableState mutableState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(kotlin.collections.CollectionsKt.listOf(new ReadingMonth[]{new ReadingMonth(new ArrayList<>(), 2019, 9)}), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.groups = mutableState;
    }

    public final List<ReadingMonth> getGroups() {
        return (List) this.groups.getValue();
    }

    public final Book getSelectedBook() {
        return (Book) this.selectedBook.getValue();
    }
}
