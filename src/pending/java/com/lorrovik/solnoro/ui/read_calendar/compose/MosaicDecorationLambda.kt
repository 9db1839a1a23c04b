/*
 * Serves two Compose roles from one function object, chosen by kind. With kind 0 it passes the
 * transition channels' ghostOpacity, then scale twice, then strokeScale to the layer receiver and
 * returns Unit. Otherwise, inside a CacheDrawScope, it turns the outline obtained from payload
 * into a path, builds shadow and glow paints sized by strokeScale and density, and returns a
 * result wrapping PathContentDrawer. payload is typed Any, so a mismatch with kind only fails when
 * invoke runs.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import android.graphics.Paint
import android.graphics.Path
import androidx.compose.ui.draw.CacheDrawScope
import com.lorrovik.solnoro.ui.design.mosaic.ui.components.PathContentDrawer

// Shared lambda body: kind 0 is a graphicsLayer block, any other kind is a drawWithCache block.
class MosaicDecorationLambda(
    val scale: Float,
    val strokeScale: Float,
    val kind: Int,
    val payload: Any,
) : (Any?) -> Any? {
    /**
     * A null arg, or one whose type does not fit the branch chosen by kind, makes its cast throw
     * before anything is drawn.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val channels = payload as ReadCalendarCoverTransitionChannels
                with(arg as androidx.compose.ui.graphics.Kkkkkkk_2) {
                    Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(channels.ghostOpacity)
                    Wwwwwwwwwwwwwwwwwwwwwwwwww(scale)
                    Wwwwwwwwwwwwwwwwwwwwwwwww(scale)
                    Wwwwwwwwwwwww(strokeScale)
                }
                return Unit
            }
            else -> {
                val transform = payload as androidx.compose.ui.graphics.Kkkk
                with(arg as CacheDrawScope) {
                    val cacheResult = transform.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        Illlllllllll.Wwwwwwwwwwwwwwwwwwwwwwwwwww(),
                        Illlllllllll.layoutDirection,
                        this,
                    )
                    val basePaint = androidx.compose.ui.graphics.Wwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                    // Copy the outline's geometry into the path
                    when (cacheResult) {
                        is androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkk_2 -> { androidx.compose.ui.graphics.Kkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(basePaint, cacheResult.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) }
                        is androidx.compose.ui.graphics.Kkkkkkkkkkkkkkk_2 -> { androidx.compose.ui.graphics.Kkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(basePaint, cacheResult.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) }
                        is androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkk_2 -> { androidx.compose.ui.graphics.Kkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(basePaint, cacheResult.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // This is read only after the when above, so it carries the geometry that the
                    // matching branch copied in; an outline of any other type throws
                    // NoWhenBranchMatchedException before reaching here.
                    val path: Path = basePaint.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                    // Both colours scale linearly with scale: at scale 1 they use 0.045 and 0.075,
                    // and at scale 2 they use 0.09 and 0.15.
                    val shadowColor = androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(0.045f * scale, androidx.compose.ui.graphics.Color.Black)
                    val glowColor = androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(0.075f * scale, androidx.compose.ui.graphics.Color.Black)
                    // Widths grow with strokeScale times density: with strokeScale 1 and density
                    // 3, the shadow gets 6, the glow 7.2, and the drawer's last argument 1.35.
                    val outerShadow: Paint = me.saket.cascade.internal.Wwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww(2f * strokeScale * density, shadowColor)
                    val innerGlow: Paint = me.saket.cascade.internal.Wwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww(2.4f * strokeScale * density, glowColor)
                    return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(PathContentDrawer(scale, basePaint, path, outerShadow, innerGlow, 0.45f * strokeScale * density))
                }
            }
        }
    }
}
