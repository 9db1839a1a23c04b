/*
 * A graphics-layer block that applies the channels' chrome opacity to the layer.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.ui.graphics.GraphicsLayerScope

class GraphicsLayerAlpha(
    val alphaHolder: ReadCalendarCoverTransitionChannels,
    val kind: Int,
) : Function1<GraphicsLayerScope, Unit> {
    /**
     * It reads chromeOpacity each time it runs, so the layer follows the current value.
     */
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        (graphicsLayer as androidx.compose.ui.graphics.Kkkkkkk_2)
            .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(alphaHolder.chromeOpacity)
    }
}
