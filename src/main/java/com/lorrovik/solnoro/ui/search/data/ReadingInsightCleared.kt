/*
 * Wraps a ReadingInsight as a SearchItem, with the same shape as ReadingRecordDeleted but a
 * different type.
 */
package com.lorrovik.solnoro.ui.search.data

import app.model5.ReadingInsight

data class ReadingInsightCleared(val item: ReadingInsight) : SearchItem
