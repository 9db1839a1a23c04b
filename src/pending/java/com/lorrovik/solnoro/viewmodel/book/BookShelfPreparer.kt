package com.lorrovik.solnoro.viewmodel.book

import com.lorrovik.solnoro.viewmodel.main.home.HomeDataRequest
import com.lorrovik.solnoro.viewmodel.main.home.HomeSyncManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BookShelfPreparer(
    scope: CoroutineScope,
    provider: () -> List<BookShelfCardUiModel>,
    prepare: suspend (List<BookShelfCardUiModel>) -> BookShelfContentSource,
    onPrepared: (Int) -> Unit,
    onFailed: (Throwable) -> Unit,
) {
    /**
     * Preparation runs on the shared CPU pool, so the scope's own dispatcher is not blocked while
     * content is built.
     */
    private val preparationDispatcher = Dispatchers.Default
    private val syncManager = HomeSyncManager(
        scope,
        provider,
        {
            // 切换到准备调度器，用接收者提供的数据执行准备
            withContext(preparationDispatcher) {
                prepare(emptyResult)
            }
        },
        onPrepared,
        onFailed,
    )

    fun launchTrace() {
        // When the manager exposes no trace launcher, this call does nothing.
        syncManager.traceLauncher?.invoke()
    }

    fun loadBooks(input: HomeDataRequest, callback: (Int) -> Unit) {
        syncManager.sync(input, callback)
    }

    fun refresh() {
        syncManager.reset()
    }

    fun removeBook(bookId: Long?) {
        syncManager.onItemRemoved(bookId)
    }
}
