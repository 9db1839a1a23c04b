/*
 * Holds Compose snapshot state for a book list: a keyword starting as an empty string, a shelf
 * display setting, a sort mode starting at BookSortMode.DEFAULT and a view-mode state holding
 * Unit. Every state uses structural equality, so writing an equal value does not notify readers.
 * Only keyword and display setting have typed getters, which cast the stored value.
 */
package com.lorrovik.solnoro.viewmodel.book;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import app.AppCompanion;
import com.lorrovik.App;
import com.lorrovik.common.model.vo.BookShelfDisplaySetting;
import com.lorrovik.solnoro.ui.compose.model.ComposeUiModel;
import kotlin.Unit;

/**
 * 书籍列表页面状态
 */
public final class BookListViewModel3 extends ComposeUiModel {

    public final MutableState _keyword = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());

    public final MutableState _displaySetting;

    public final MutableState _sortMode;

    public final MutableState _viewMode;

    public BookListViewModel3() {
        AppCompanion companion = App.Companion;
        // The setting for argument 3 is read once, when the model is built; it changes only if
        // this state is written.
        _displaySetting = SnapshotStateKt.mutableStateOf(AppCompanion.getSetting()
                .getBookShelfDisplaySetting(3), SnapshotStateKt.structuralEqualityPolicy());
        _sortMode = SnapshotStateKt.mutableStateOf(BookSortMode.DEFAULT, SnapshotStateKt.structuralEqualityPolicy());
        _viewMode = SnapshotStateKt.mutableStateOf(Unit.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * 搜索关键词.
     */
    public final String getKeyword() {
        return (String) _keyword.getValue();
    }

    /**
     * 书架显示设置.
     */
    public final BookShelfDisplaySetting getDisplaySetting() {
        return (BookShelfDisplaySetting) _displaySetting.getValue();
    }
}
