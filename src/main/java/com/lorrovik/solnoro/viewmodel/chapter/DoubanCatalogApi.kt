package com.lorrovik.solnoro.viewmodel.chapter

import app.remote.WenQuBookApi
import com.lorrovik.common.model.dto.search.WenQuBookDto
import io.reactivex.Observable
import kotlinx.coroutines.rx2.rxSingle

/**
 * The WenQu book API's catalog fetch in the Rx form the Douban catalog loader subscribes to (one item):
 * each subscription runs the API's suspending fetchBook once.
 */
class DoubanCatalogApi(private val api: WenQuBookApi) {
    fun fetchBook(doubanId: Int): Observable<WenQuBookDto> = rxSingle { api.fetchBook(doubanId) }.toObservable()
}
