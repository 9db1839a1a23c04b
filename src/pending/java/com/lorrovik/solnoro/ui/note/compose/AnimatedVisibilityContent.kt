/*
 * Builds the content lambda for an animated visibility block. The lambda lays out a fixed-width
 * spacer and then the toggled content in a row, with both items vertically centred.
 */
package com.lorrovik.solnoro.ui.note.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Content for an AnimatedVisibility block: a leading spacer followed by the toggled content.
 */
fun animatedVisibilityContent(
    fadeDuration: Dp,
    visible: Boolean,
    content: @Composable () -> Unit,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The spacer width reuses the fadeDuration value as a Dp, so a larger value pushes the
        // content further along the row.
        Spacer(Modifier.width(fadeDuration))
        ToggleContent(visible, content)
    }
}
