package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos

/** Lifts the chapter tree placement suppression after two frames have passed. */
internal class ChapterTreeSuppressionResetter(
    private val isChapterTreePlacementSuppressed: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        // Skips the two-frame wait entirely when placement is not suppressed.
        if (!isChapterTreePlacementSuppressed.value) return
        withFrameNanos { }
        withFrameNanos { }
        // Cleared only after two full frames.
        isChapterTreePlacementSuppressed.value = false
    }
}
