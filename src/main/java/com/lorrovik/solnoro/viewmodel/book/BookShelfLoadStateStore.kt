package com.lorrovik.solnoro.viewmodel.book

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import com.lorrovik.common.model.vo.BookShelfDisplaySetting

/**
 * The author shelf's list state: the display setting and search keyword its loads use, and what
 * they publish: the author index ([authorIndexState], with the letters of its non-empty groups in
 * [indexKeys]) or the author list ([authorListState]). The display setting holds the class
 * defaults until the shelf hands over its own (onSettingChanged).
 */
class BookShelfLoadStateStore {
    var setting: BookShelfDisplaySetting = BookShelfDisplaySetting()
    var keyword: String = ""
    val indexKeys = mutableStateListOf<String>()
    val authorIndexState: MutableState<AuthorLoadState?> = mutableStateOf(null)
    val authorListState: MutableState<AuthorLoadState?> = mutableStateOf(null)
}
