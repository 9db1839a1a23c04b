/*
 * Turns two numeric state values into index-specific effects. Branches 0, 2, 3 and the fallback
 * cast the argument to GraphicsLayerScope and Kkkkkkk_2, pass the values to its methods and return
 * Unit. Branch 1 ignores the argument and returns an IntOffset. Values are read through .value on
 * every call and cast to Number, so a value or argument of another type throws ClassCastException.
 */
package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.runtime.Sssssss_2
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Kkkkkkk_2
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

/**
 * index fixes which branch invoke runs; any index outside 0 to 3 falls through to the scaled
 * branch after the when.
 */
private class SegmentedControlGraphicsLayerBlock(
    private val firstState: Sssssss_2<*>,
    private val secondState: Sssssss_2<*>,
    private val index: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (index) {
            0 -> {
                val layerScope = p1 as GraphicsLayerScope
                run {
                    val firstRawStateValue = (firstState.value as Number).toFloat()
                    val secondRawStateValue = (secondState.value as Number).toFloat()
                    // This reads secondState again, so the last two calls below receive the same
                    // number.
                    val thirdRawStateValue = (secondState.value as Number).toFloat()
                    layerScope as Kkkkkkk_2
                    layerScope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(firstRawStateValue)
                    layerScope.Wwwwwwwwwwwwwwwwwwwwwwwwww(secondRawStateValue)
                    layerScope.Wwwwwwwwwwwwwwwwwwwwwwwww(thirdRawStateValue)
                    return Unit
                }
            }
            1 -> {
                // roundToInt rounds ties toward positive infinity, so 2.5f becomes 3 and -2.5f
                // becomes -2; NaN throws.
                val x = (firstState.value as Number).toFloat().roundToInt()
                val y = (secondState.value as Number).toFloat().roundToInt()
                return IntOffset(x, y)
            }
            2 -> {
                val layerScope2 = p1 as GraphicsLayerScope
                run {
                    val idleRawStateValue = (firstState.value as Number).toFloat()
                    val firstRawStateValue = (firstState.value as Number).toFloat()
                    val secondRawStateValue = (secondState.value as Number).toFloat()
                    layerScope2 as Kkkkkkk_2
                    layerScope2.Wwwwwwwwwwwwwwwwwwwwwwwwww(idleRawStateValue)
                    layerScope2.Wwwwwwwwwwwwwwwwwwwwwwwww(firstRawStateValue)
                    layerScope2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(secondRawStateValue)
                    return Unit
                }
            }
            3 -> {
                val layerScope3 = p1 as GraphicsLayerScope
                run {
                    val raisedRawStateValue = (firstState.value as Number).toFloat()
                    val selectedRawStateValue = (secondState.value as Number).toFloat()
                    layerScope3 as Kkkkkkk_2
                    layerScope3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(raisedRawStateValue)
                    layerScope3.Wwwwwwwwwwwwwwwwwwwwwwwww(selectedRawStateValue)
                    return Unit
                }
            }
        }
        // This is reached only when index is not 0 to 3, since every branch above returns.
        val switchResult = p1 as GraphicsLayerScope
        run {
            // Maps firstState linearly from 0.96 at 0 to 1.0 at 1, so 0.5 gives 0.98; values
            // outside 0 to 1 extrapolate, so 2 gives 1.04.
            val pressScale3 = (firstState.value as Number).toFloat() * 0.04f + 0.96f
            // Both values are the same product; for example, secondState 1 with firstState 0 gives
            // 0.96.
            val iconScale = (secondState.value as Number).toFloat() * pressScale3
            val iconTranslationY = (secondState.value as Number).toFloat() * pressScale3
            // Unlike the two values above, this one is the raw firstState, without the factor.
            val textScale = (firstState.value as Number).toFloat()
            val layerScope4 = switchResult as Kkkkkkk_2
            layerScope4.Wwwwwwwwwwwwwwwwwwwwwwwwww(iconScale)
            layerScope4.Wwwwwwwwwwwwwwwwwwwwwwwww(iconTranslationY)
            layerScope4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(textScale)
            return Unit
        }
    }
}
