/*
 * Draws the cover's done icon, centred in a full-size box whose graphics layer is built from the
 * left, top and radius values.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import theme.IconPalette
import androidx.compose.foundation.layout.fillMaxSize

class CoverDoneIconDraw(
    val left: Float,
    val top: Float,
    val radius: Float,
    val contentColor: IconPalette,
    val iconName: String,
    val size: Float,
    val tint: Long,
) : @Composable (Kkkkkkkkkkkk.IIlll_2) -> Unit {
    @Composable
    override fun invoke(scope: Kkkkkkkkkkkk.IIlll_2) {
        // The remember call is keyed on left, top and radius, so the layer block is built again
        // only when one of them changes.
        Box(
            modifier = Modifier.fillMaxSize(1.0f)
                .graphicsLayer(remember(left, top, radius) { CoverDoneIconLayer(left, top, radius, 0) }),
            contentAlignment = androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllll,
        ) {
            // Passes null as the first argument and a fixed identifier string as the last.
            CoverStageIcon(null, contentColor, iconName, size, tint, "read_calendar_cover_done_icon")
        }
    }
}
