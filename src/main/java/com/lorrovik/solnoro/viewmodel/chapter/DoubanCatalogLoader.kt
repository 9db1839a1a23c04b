/*
 * Fetches a book record by its numeric id on the IO scheduler and resumes on the main thread. It
 * then either shows a not-found message or puts the book's catalog into the chapter state as a
 * remote sync request. The shared retain flag decides who owns the write lease. The success path
 * sets it and hands the lease to the view model, and every other path releases the lease in
 * finally.
 */
package com.lorrovik.solnoro.viewmodel.chapter

import android.text.TextUtils
import com.lorrovik.App
import com.lorrovik.common.model.dto.search.WenQuBookDto
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.solnoro.R
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.rx2.awaitSingle

internal class DoubanCatalogLoader(
    private val viewModel: ChapterViewModel,
    private val doubanId: Int,
    private val writeLease: WriteLease,
    private val retainLease: Ref.BooleanRef
) {

    suspend fun load() {
        try {
            val bookDto: WenQuBookDto = viewModel.bookApi.value
                .fetchBook(doubanId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .awaitSingle()
            val bookBean = bookDto.books?.firstOrNull()
            // The catalog is treated as missing when the count is zero, when there is no first
            // book, or when its catalog is empty.
            if (bookDto.count == 0 || bookBean == null || TextUtils.isEmpty(bookBean.catalog)) {
                viewModel.chapterState.show(App.context.getString(R.string.chapter_douban_catalog_not_found))
            } else {
                viewModel.writeLease = writeLease
                // This is set before finally runs, so the lease is not released while the view
                // model holds it.
                retainLease.element = true
                viewModel.chapterState.extraInfo = ShowRemoteSync(bookBean.catalog)
            }
        } catch (throwable: Exception) {
            // Cancellation is rethrown so that it propagates, and is neither shown as an error nor
            // treated as one.
            if (throwable is CancellationException) throw throwable
            viewModel.chapterState.show(throwable.message?.errorMessage() ?: "未知错误")
        } finally {
            // The lease stays held while the remote sync sheet is open
            if (!retainLease.element) viewModel.onLeaseChanged(writeLease)
        }
    }
}
