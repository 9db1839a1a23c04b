/*
 * Loads bookshelf sources from the repository and splits them by the isAppDefault flag. It exposes
 * each group as observable Compose state, filtered by the shared keyword. refreshSearchItems fills
 * allItems and contentState with the non-default group, while refreshSearchItemsAlt fills
 * searchResults and itemsState with the default group. Both read keyword only when they run, so a
 * keyword change shows up only after the next refresh. Repository failures are caught and
 * published as an ExceptionResult rather than thrown.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.lorrovik.App
import com.lorrovik.common.model.vo.Bookshelf
import com.lorrovik.data.repository.SourceRepository
import com.lorrovik.solnoro.R
import kotlinx.coroutines.CoroutineScope
import util.getAppString
import app.model.wrap.Result
import java.util.ArrayList

class SheetItemsState(
    val scope: CoroutineScope,
    val showLoading: Boolean,
){

    val repository: SourceRepository = SourceRepository(App.appContext)
    val allItems: ArrayList<Bookshelf> = arrayListOf()
    val searchResults: ArrayList<Bookshelf> = arrayListOf()
    /**
     * Two tab titles, default then custom, read from app string resources when the state is
     * created.
     */
    val sourceTabs: ArrayList<String> = arrayListOf(
        getAppString(R.string.text_source_tab_title_default),
        getAppString(R.string.text_source_tab_title_custom)
    )
    val keyword = mutableStateOf("")
    val selectedItem: MutableState<Bookshelf?> = mutableStateOf(null)

    /**
     * Holds the filtered non-default items and starts as Loading until refreshSearchItems first
     * completes.
     */
    val contentState: MutableState<Result<List<Bookshelf>>> = mutableStateOf(Result.Loading)

    /**
     * Plays the same role as contentState for the app-default items written by
     * refreshSearchItemsAlt.
     */
    val itemsState: MutableState<Result<List<Bookshelf>>> = mutableStateOf(Result.Loading)

    val loadingState: MutableState<Result<Any?>> = mutableStateOf(Result.Idle)

    val selectionState: MutableState<Any?> = mutableStateOf(null)

    companion object {
        // Keeps items whose name contains name, ignoring case, so an empty name keeps every item.
        // Returns a new list and leaves the input untouched.
        fun filterByName(name: String, list: List<Bookshelf>): ArrayList<Bookshelf> {
            val result = arrayListOf<Bookshelf>()
            list.forEach {
                if ((it.name ?: "").contains(name, true)) {
                    result.add(it)
                }
            }
            return result
        }

    }


    suspend fun refreshSearchItems(isShowLoading: Boolean) {
        try {
            // With isShowLoading false, the previous result stays visible until the new list
            // replaces it.
            if (isShowLoading) {
                contentState.value = Result.Loading
            }
            val source = getCustomItems()
            // The cache is cleared only after the fetch has succeeded, so a failure leaves the
            // last loaded items in place.
            allItems.clear()
            allItems.addAll(source)
            // allItems keeps every fetched item, while the published list is narrowed to the
            // keyword.
            val result = filterByName(keyword.value, source)
            contentState.value = Result.CopiedList(result)
        } catch (e: Exception) {
            contentState.value = Result.ExceptionResult(e)
        }
    }

    suspend fun refreshSearchItemsAlt(isShowLoading: Boolean) {
        try {
            if (isShowLoading) {
                itemsState.value = Result.Loading
            }
            val source = getDefaultItems()
            searchResults.clear()
            searchResults.addAll(source)
            val result = filterByName(
                keyword.value,
                source
            )
            itemsState.value = Result.CopiedList(result)
        } catch (e: Exception) {
            itemsState.value = Result.ExceptionResult(e)
        }
    }


    fun getSelectedItem(): Bookshelf? {
        return selectedItem.value
    }


    suspend fun getCustomItems(): List<Bookshelf> {
        return repository.getSourceList(true).filter {
            !it.isAppDefault
        }
    }


    suspend fun getDefaultItems(): List<Bookshelf> {
        return repository.getSourceList(true).filter {
            it.isAppDefault
        }
    }


}
