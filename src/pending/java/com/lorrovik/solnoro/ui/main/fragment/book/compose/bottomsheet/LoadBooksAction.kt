/*
 * Loads books from the repository on the io scheduler and resumes on the main thread. It then
 * replaces allBooks, publishes the filtered items and picks the selection. Cancellation is
 * rethrown, and other failures become an error state.
 */
package com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.rx2.await
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 加载书籍列表
 *
 * @param showLoading 是否显示加载过程
 * @param selectedCollectionId 选中书籍ID 为空时保留用户之前的选择
 */
suspend fun BookPickerState.loadBooks(
    showLoading: Boolean,
    selectedCollectionId: Long?
) {
    try {
        if (showLoading) loadState.value = LoadingState
        // The previous selection's id is captured before the reload so it can serve as a fallback.
        val savedId = selectedBook.value?.id
        val books = repository.getYearStats()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .await()
        allBooks.clear()
        allBooks.addAll(books!!)
        loadState.value = SelectableItems(filterBooks(searchQuery.value))
        isLoaded = true
        // 需要恢复指定的书籍
        if (selectedCollectionId != null) {
            // Example: if requested id 5 is missing and saved id 3 is present, book 3 is selected;
            // if neither is present, the selection is null.
            val matchBook = allBooks.firstOrNull { it.id == selectedCollectionId }
                ?: allBooks.firstOrNull { it.id == savedId }
            selectedBook.value = matchBook
        } else {
            restoreSelectedBook()
        }
    } catch (ex: CancellationException) {
        // Rethrown so cancelling the coroutine does not show up as a load error.
        throw ex
    } catch (ex: Exception) {
        loadState.value = LoadStateError(ex)
    }
}
