/*
 * Runs a BookReadStatsSubscriber for one book id inside an RxJava Maybe. Its work runs on the io
 * scheduler and its result is delivered on the Android main thread, while the caller suspends
 * until it finishes.
 */
package com.lorrovik.data.repository

import io.reactivex.Maybe
import kotlinx.coroutines.rx2.await
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BookReadStatusCountFetcher(
    private val viewModel: ReadStatisticsViewModel,
    private val bookId: Long
) {
    /**
     * await returns null if the Maybe completes without emitting a value.
     */
    suspend fun fetch() = Maybe.create(BookReadStatsSubscriber(viewModel, bookId))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .await()
}
