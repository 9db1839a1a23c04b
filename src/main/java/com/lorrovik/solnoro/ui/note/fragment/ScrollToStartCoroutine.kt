/*
 * Returns a ScrollState to its start by scrolling by minus its current offset.
 */
package com.lorrovik.solnoro.ui.note.fragment

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.scrollBy

private suspend fun scrollToStartCoroutine(styleScrollState: ScrollState) {
    styleScrollState.scrollBy((-styleScrollState.value).toFloat())
}
