/*
 * Captures one page load event: page, request, revision, binding and reason.
 */
package com.lorrovik.solnoro.viewmodel.main.home

/**
 * Only requestId may be null; every other field is always present.
 */
data class HomeLoadDebugRecord(
    val page: HomeSelection,
    val requestId: Long?,
    val revision: Long,
    val bindingId: Long,
    val reason: String
)
