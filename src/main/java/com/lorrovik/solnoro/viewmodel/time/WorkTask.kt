package com.lorrovik.solnoro.viewmodel.time

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.lorrovik.common.model.vo.ReadingTimeRecordWithPinned
import kotlin.math.roundToInt

/**
 * The reading time history page's state, as ReadingTimeViewModel.updateStatistics fills it: the
 * rows, the record counts (with and without an insight), the total duration, the latest position,
 * the first reading date, the book's progress and whether the page lists anything.
 */
class WorkTask {
    val records = mutableStateOf<List<ReadingTimeRecordWithPinned>>(emptyList())
    val totalCount = mutableIntStateOf(0)
    val withInsightCount = mutableIntStateOf(0)
    val withoutInsightCount = mutableIntStateOf(0)
    val durationText = mutableStateOf("")
    val positionText = mutableStateOf("")
    val hasPosition = mutableStateOf(false)
    val dateText = mutableStateOf("")
    val hasDate = mutableStateOf(false)
    val bookProgress = mutableIntStateOf(0)
    val hasProgress = mutableStateOf(false)
    val isLoading = mutableStateOf(true)
    val isRecording = mutableStateOf(false)
    val mode = mutableStateOf(Flat.Empty)

    /** Counts the updates, so the page redraws after each one even when no single value changed. */
    val version = mutableIntStateOf(0)

    /** Marks the state as updated (the page reads [version]). */
    fun refresh() {
        version.intValue += 1
    }

    companion object {
        /**
         * A reading position as the book shows it (Book.bookMark): the page number; null when the
         * position has no unit (0 or unknown) or is below 0.01.
         */
        fun formatRecordPosition(position: Double, positionUnit: Int?): String? {
            if (positionUnit == null || positionUnit == 0) return null
            if ((position * 100).toInt() == 0) return null
            return "${position.roundToInt()} 页"
        }
    }
}
