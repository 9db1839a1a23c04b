package com.lorrovik.solnoro.viewmodel.book

import com.lorrovik.solnoro.viewmodel.main.home.HomeDataRequest
import com.lorrovik.solnoro.viewmodel.main.home.HomeSyncManager
import com.lorrovik.solnoro.viewmodel.main.home.HomePageUiState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BookShelfPreparer(
    scope: CoroutineScope,
    provider: () -> BookShelfLoadInput,
    prepare: suspend (BookShelfLoadInput) -> Any?,
    onPrepared: (Nothing) -> Unit,
    onFailed: (Throwable) -> Unit,
) {
    /**
     * Preparation runs on the shared CPU pool, so the scope's own dispatcher is not blocked while
     * content is built.
     */
    private val preparationDispatcher = Dispatchers.Default
    private val syncManager: HomeSyncManager = HomeSyncManager(
        scope,
        provider,
        {
            // 切换到准备调度器，用接收者提供的数据执行准备
            withContext(preparationDispatcher) {
                prepare(syncManager.input as BookShelfLoadInput)
            }
        },
        onPrepared,
        onFailed,
    )

    fun launchTrace() {
        // When the manager exposes no trace launcher, this call does nothing.
        syncManager.traceLauncher?.invoke()
    }

    fun loadBooks(input: HomePageUiState, callback: (Any?) -> Unit) {
        syncManager.sync(input, callback)
    }

    fun refresh() {
        syncManager.reset()
    }

    fun removeBook(bookId: Long?) {
        syncManager.onItemRemoved(bookId)
    }
}

/**
 * The shelf list view model's loader: loads run in the view model's scope; [inputProvider] takes the
 * list's input, [prepareBookShelf] builds its snapshot, [snapshotCommitter] shows it and
 * [initialLoadFailureHandler] shows a failure. [state] is the page's shelf state, which the view
 * model itself updates.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ViewModel.BookShelfPreparer(
    inputProvider: () -> BookShelfLoadInput,
    prepareBookShelf: suspend (BookShelfLoadInput) -> Any?,
    snapshotCommitter: (Nothing) -> Unit,
    initialLoadFailureHandler: (Throwable) -> Unit,
    state: Any? = null,
): BookShelfPreparer =
    BookShelfPreparer(viewModelScope, inputProvider, prepareBookShelf, snapshotCommitter, initialLoadFailureHandler)
