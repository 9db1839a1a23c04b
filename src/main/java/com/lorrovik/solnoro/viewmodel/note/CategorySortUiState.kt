package com.lorrovik.solnoro.viewmodel.note

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

/**
 * The sort and search state of a category list of [T]: the sort rule, the search keyword, and the
 * last prepared result (a [PreparedPageLoaded] once the categories are loaded; null before).
 */
class CategorySortUiState<T>(sortRule: Int) {
    val sortRule: MutableIntState = mutableIntStateOf(sortRule)
    val keyword: MutableState<String> = mutableStateOf("")
    val result: MutableState<ResultWrapper?> = mutableStateOf(null)
}
