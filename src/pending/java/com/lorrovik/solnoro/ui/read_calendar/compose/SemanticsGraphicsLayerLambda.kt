/*
 * One function backs two blocks, chosen by index. Index 0 writes two cover widths into semantics.
 * Any other index hands gridOneCoverWidth to a graphics layer scope.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.jvm.functions.Function1

class SemanticsGraphicsLayerLambda(
    val sizes: CoverRenderMode,
    val index: Int
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        // index is fixed at construction, so each instance always takes the same branch. The
        // argument must match that branch's cast.
        when (index) {
            0x0 -> {
                // Semantics block exposing the cover motion values.
                val modifier = p1 as SemanticsPropertyReceiver
                val color = sizes.stackMaxCoverWidth
                // The max width goes under the origin-type key and the min width under the phase
                // key.
                modifier[ReadCalendarCoverMotionOriginTypeKey] = color
                val cap = sizes.stackMinCoverWidth
                modifier[ReadCalendarCoverMotionPhaseKey] = cap
            }
            else -> {
                // Graphics layer block.
                val surface = p1 as GraphicsLayerScope
                // The scope is cast to ReusableGraphicsLayerScope, which throws for any other
                // GraphicsLayerScope implementation.
                val colors = sizes.gridOneCoverWidth
                (surface as ReusableGraphicsLayerScope).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(colors)
            }
        }
    }
}
