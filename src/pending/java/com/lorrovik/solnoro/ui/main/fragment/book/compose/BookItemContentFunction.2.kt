/*
 * Defines a composable slot type that takes one current-item flag, and a value of that type that
 * emits nothing unless the flag is true.
 */
package com.lorrovik.solnoro.ui.main.fragment.book.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

typealias BookItemContentFunction = @Composable (isCurrent: Boolean) -> Unit

// Draws a translucent black overlay over the item while it is current.
val bookItemContentLambda: BookItemContentFunction = { isCurrent ->
    if (isCurrent) {
        // Having no content, this Box takes its height from the caller's minimum height
        // constraint.
        Box(modifier = Modifier
            .fillMaxWidth()
            .background(Color.Black.copy(alpha = 0.6f)))
    }
}
