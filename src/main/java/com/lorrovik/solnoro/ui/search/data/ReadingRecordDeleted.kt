/*
 * Wraps a ReadingInsight as a SearchItem; it differs from ReadingInsightCleared only by type, not
 * by fields.
 */
package com.lorrovik.solnoro.ui.search.data

import app.model5.ReadingInsight

data class ReadingRecordDeleted(val item: ReadingInsight) : SearchItem
