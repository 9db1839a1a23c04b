/*
 * Keeps search screen state in Compose snapshot states, so composables that read error, query or
 * selection recompose when these change. keyword is a plain field and triggers nothing when set.
 */
package com.lorrovik.solnoro.viewmodel.common;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModel;

public final class SearchStateViewModel extends ViewModel {
    public final MutableState error;
    public String keyword;
    public final MutableState query;
    public final MutableState selection;

    public SearchStateViewModel() {
        Boolean bool = Boolean.FALSE;
        this.keyword = "";
        // Structural equality means that writing an equal value, such as FALSE over FALSE, does
        // not notify readers.
        this.error = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(bool, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.query = androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        // selection starts as null, so readers must handle the case of no value.
        this.selection = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
