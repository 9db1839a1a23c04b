package com.lorrovik.solnoro.viewmodel.book

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import com.lorrovik.common.model.vo.BookShelfDisplaySetting

/**
 * The press shelf's list state: the display setting and search keyword its loads use, and what they
 * publish: the letter sections ([sectionState]) or the flat press list ([flatState]), and the
 * letters of the shown sections. The display setting holds the class defaults until the shelf hands
 * over its own (onSettingChanged). [kind] is the state's kind as the view model builds it.
 */
class BookShelfSettingState(@Suppress("UNUSED_PARAMETER") kind: Int) {
    var displaySetting: BookShelfDisplaySetting = BookShelfDisplaySetting()
    var searchQuery: String = ""

    /** The search keyword, as the press cards read it to mark it in the names. */
    fun keyword(): String = searchQuery

    /** The list's item style (the display setting's), as the press cards' menus read it. */
    val displayMode: Int get() = displaySetting.itemStyle
    val sectionState: MutableState<EventBase?> = mutableStateOf(null)
    val flatState: MutableState<ResultBase2?> = mutableStateOf(null)
    val letters = mutableStateListOf<String>()
}
