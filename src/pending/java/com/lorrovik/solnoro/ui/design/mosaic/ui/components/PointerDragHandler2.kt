/*
 * One function object acts as one of two lambdas, chosen by kind. Kind 0 consumes a pointer change
 * and turns the drag delta from pixels into units, using the measured width divided by scale. It
 * subtracts the zoom-scaled offset from the base x and y states and sends the results to onDrag.
 * Any other kind acts as a composable body: it emits a cascade menu with a modifier built from
 * scale, or it skips the group. The five object slots are reused between kinds.
 */
package com.lorrovik.solnoro.ui.design.mosaic.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Kkkk
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.IntSize
import me.saket.cascade.Wwwwwww_2
import me.saket.cascade.Wwwwwwwwwwwwwww_2
import menu.MenuOptions
import modifiers.ModifierFactory

/**
 * Holds the captured values of two lambdas: [kind] 0 handles a pointer drag,
 * any other value emits a cascade menu.
 */
class PointerDragHandler2(
    @JvmField val scale: Float,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val kind: Int
) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val onDrag = first as (Float, Float) -> Unit
                val sizeState = second as MutableState<*>
                val baseX = third as MutableState<*>
                val zoom = fourth as MutableState<*>
                val baseY = fifth as MutableState<*>
                val input = p1 as PointerInputChange
                val delta = p2 as Offset
                // The change is consumed before the size checks, so it stays consumed even when no
                // drag is reported.
                input.consume()
                if ((MosaicSizes.packedSize(sizeState) shr 32).toInt() > 0) {
                    if (scale > 0f) {
                        // For example, a width of 1080 and a scale of 360 give a unit of 3. A
                        // delta.x of 30 then becomes 10, and with a base of 50 and zoom 2, yaw is
                        // 50 - 2 * 10 = 30.
                        val unit = (sizeState.value as IntSize).width / scale
                        val offsetX = delta.x / unit
                        val offsetY = delta.y / unit
                        val yaw = (baseX.value as Number).toFloat() -
                            (zoom.value as Number).toFloat() * offsetX
                        val pitch = (baseY.value as Number).toFloat() -
                            (zoom.value as Number).toFloat() * offsetY
                        onDrag.invoke(yaw, pitch)
                    }
                }
            }
            else -> {
                val modifier = first as Modifier
                val menuState = second as Wwwwwww_2
                @Suppress("UNCHECKED_CAST")
                val content = third as (Any?, Any?, Any?) -> Any?
                val shape = fourth as Kkkk
                val options = fifth as MenuOptions
                val composer = p1 as Composer
                val changed = p2 as Int
                // If the low two bits of changed equal 2, the call may be skipped. The lowest bit
                // is passed on as flags.
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                val composerImpl = composer as Composer
                // When execution is not needed, skipToGroupEnd keeps the composer's group
                // structure consistent without emitting the menu again.
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        menuState,
                        content,
                        ModifierFactory.create(scale).Wwwwwwwwwwwwwwwwwwwwwwwwwww(modifier),
                        shape,
                        options,
                        composer,
                        0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
        }
        // Both kinds return Unit.
        return Unit
    }
}
