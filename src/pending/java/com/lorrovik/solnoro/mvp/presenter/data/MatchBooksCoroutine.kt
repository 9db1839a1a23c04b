/*
 * Matches books by running one shared BookInfoFetchTask once per merger count on the merger's
 * sources executor. It blocks until the merger's latch reaches zero, then resumes with the same
 * list.
 */
package com.lorrovik.solnoro.mvp.presenter.data

import app.chapter.BookInfoFetchTask
import app.chapter.BookInfoMerger
import com.lorrovik.common.model.vo.Book
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

suspend fun ImportDataPresenter.matchBooks(books: List<Book>, matchProgressListener: BookInfoFetchTask.ResultCallback?) =
    suspendCancellableCoroutine<List<Book>> { continuation ->
        activity.baseContext
        val merger = BookInfoMerger(books).apply {
            // Worker progress is posted to the UI thread before reaching the caller's listener,
            // which may be null.
            this.matchProgressListener = BookInfoFetchTask.ResultCallback { current, total, book ->
                activity.runOnUiThread { matchProgressListener?.onProgress(current, total, book) }
            }
        }
        continuation.invokeOnCancellation { merger.cancel() }
        val latch = merger.latch
        val bookInfoFetchTask = BookInfoFetchTask(merger, latch)
        // 每个线程执行同一个抓取任务，全部完成后 latch 归零
        for (i in 0 until merger.count) {
            merger.sources.execute(bookInfoFetchTask)
        }
        try {
            // An interrupt ends the wait early, and the list is still returned.
            latch.await()
        } catch (e: InterruptedException) {
        }
        continuation.resume(books)
    }
