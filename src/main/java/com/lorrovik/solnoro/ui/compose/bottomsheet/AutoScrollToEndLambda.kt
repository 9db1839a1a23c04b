package com.lorrovik.solnoro.ui.compose.bottomsheet

import androidx.compose.foundation.ScrollState

/** Keeps the newest streamed text in view by scrolling to the end once there is any text. */
suspend fun autoScrollToEnd(streamingText: String, scrollState: ScrollState) {
        // Empty text causes no scroll, and each later call animates again.
        if (streamingText.length > 0) {
            scrollState.animateScrollTo(scrollState.maxValue)
        }
    }
