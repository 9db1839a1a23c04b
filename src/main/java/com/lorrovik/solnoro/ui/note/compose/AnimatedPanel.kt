/*
 * Draws a fixed-size white rounded card with centered title text, fading in over 180 ms and out
 * over 120 ms.
 */
package com.lorrovik.solnoro.ui.note.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Used for both width and height of the card, so every panel is this square size whatever modifier
 * the caller passes.
 */
val DefaultSize = 200.dp

// Fades the title panel in and out as `visible` changes.
@Composable
fun AnimatedPanel(
    modifier: Modifier,
    visible: Boolean,
    title: String
) {
    // The caller's modifier lands on this animated wrapper, not on the card; once the exit fade
    // ends, the card leaves composition.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn(animationSpec = tween(durationMillis = 180)),
        exit = fadeOut(animationSpec = tween(durationMillis = 120))
    ) {
        // Clip comes before background so the white fill keeps the 16 dp rounded corners, and the
        // border reuses that shape so its outline matches.
        Box(
            modifier = Modifier
                .size(DefaultSize)
                .clip(RoundedCornerShape(16.dp))
                .background(Color.White)
                .border(1.dp, Color(0xFFD8E4F0), RoundedCornerShape(16.dp)),
            contentAlignment = Alignment.Center,
        ) {
            // The text color is fixed rather than taken from the theme.
            Text(
                text = title,
                color = Color(0xFF1A1A1A),
            )
        }
    }
}
