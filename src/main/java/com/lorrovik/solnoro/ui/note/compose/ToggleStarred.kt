package com.lorrovik.solnoro.ui.note.compose

import androidx.compose.runtime.withFrameNanos

/**
 * Suspends for one frame, so the callback runs only after that frame is produced.
 */
internal suspend fun toggleStarred(onToggleStarred: () -> Unit) {
    // Wait for the next frame before toggling.
    withFrameNanos { }
    onToggleStarred()
}
