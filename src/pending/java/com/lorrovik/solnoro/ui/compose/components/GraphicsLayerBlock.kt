/*
 * Applies one fixed value to a Compose receiver, and caseIndex chooses which property it sets:
 * layer alpha, scale or vertical translation, a Haze blur, or a semantics value. The receiver is
 * untyped, so the caller must pass the scope type that caseIndex expects, or the cast throws
 * ClassCastException. Every call returns Unit.
 */
package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.animation.core.EaseIn
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.dp
import com.lorrovik.solnoro.ui.read_calendar.compose.rankingTrackWidth
import com.lorrovik.solnoro.ui.read_calendar.compose.setReadCalendarCoverMotionZIndex
import com.lorrovik.solnoro.ui.read_calendar.compose.trackWidth
import dev.chrisbanes.haze.HazeEffectScope
import dev.chrisbanes.haze.HazeInputScale
import dev.chrisbanes.haze.blur.HazeProgressive
import dev.chrisbanes.haze.blur.blurEffect

/**
 * caseIndex is fixed at construction, so one instance always performs the same action, and amount
 * is read as an alpha, a scale ratio, pixels, dp or a semantics value depending on that case.
 */
class GraphicsLayerBlock(
    val amount: Float,
    val caseIndex: Int,
 ) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Any index outside 0 to 8, including a negative one, falls to the else branch and writes
        // rankingTrackWidth.
        when (caseIndex) {
            0 -> {
                (p1 as GraphicsLayerScope).alpha = amount
            }

            8 -> {
                (p1 as GraphicsLayerScope).apply {
                    this.scaleX = amount
                    this.scaleY = amount
                    // A pivot at the top-left corner keeps the content anchored there while it
                    // scales, so with amount 0.5 a 200px-wide layer draws in its left 100px.
                    transformOrigin = TransformOrigin(0f, 0f)
                }
            }

            1 -> {
                // 模糊半径由 amount 决定，模糊强度沿纵向渐变
                (p1 as HazeEffectScope).apply {
                    inputScale = HazeInputScale.Auto
                    blurEffect {
                        // amount is taken as dp here, so 12f gives a 12.dp blur radius.
                        blurRadius = amount.dp
                        noiseFactor = 0f
                        progressive = HazeProgressive.verticalGradient(easing = EaseIn)
                    }
                }
            }


            2 -> {
                (p1 as GraphicsLayerScope).apply {
                    this.scaleX = amount
                    this.scaleY = amount
                    transformOrigin = TransformOrigin(0f, 0f)
                }
            }

            // translationY is in pixels, and a positive amount moves the layer down.
            3 -> {
                (p1 as GraphicsLayerScope).translationY = amount
            }

            // The semantics cases store amount on the node instead of changing how it draws.
            4 -> {
                (p1 as SemanticsPropertyReceiver).setReadCalendarCoverMotionZIndex(amount)
            }
            5 -> {
                (p1 as SemanticsPropertyReceiver).trackWidth = amount
            }

            6 -> {
                (p1 as GraphicsLayerScope).apply {
                    this.scaleX = amount
                    this.scaleY = amount
                    transformOrigin = TransformOrigin(0f, 0f)
                }
            }
            7 -> {
                (p1 as GraphicsLayerScope).apply {
                    this.scaleX = amount
                    this.scaleY = amount
                    transformOrigin = TransformOrigin(0f, 0f)
                }
            }
            else -> {
                (p1 as SemanticsPropertyReceiver).rankingTrackWidth = amount
            }
        }
        // Unit is returned from every branch because the Function1 contract needs an Any? result.
        return Unit
    }
}
