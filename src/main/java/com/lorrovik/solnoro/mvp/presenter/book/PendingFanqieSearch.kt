/*
 * Immutable search request; as a data class, equality and hashing use all five fields.
 */
package com.lorrovik.solnoro.mvp.presenter.book

import reading2.BookSource

internal data class PendingFanqieSearch(
    val requestId: String,
    val keyword: String,
    val source: BookSource,
    val platform: Int,
    val searchKey: String
)
