/*
 * Splits a batch outcome into succeeded items and failure records.
 */
package com.lorrovik.solnoro.ui.data.common

data class NotionBatchRetryResult<T>(val successes: List<T>, val failures: List<NotionBatchFailure<T>>)
