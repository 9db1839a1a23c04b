/*
 * Implements one shared one-argument function that runs a different small body for each integer
 * kind fixed at construction. The bodies read a key or id from an item, pass a dialog to a loader,
 * negate, halve or return an Int, write semantics on a receiver, create or reset a text view, and
 * build content-transform specs. Several transition branches create further instances of this
 * class with other kinds and pass them into the transition builders. The only state is the
 * immutable kind, so one instance can be reused freely.
 */
package com.lorrovik.solnoro.ui.chapter.compose

import O00.Wwwwwwwwwwwwwwwwwwwwwwwww_2
import android.content.Context
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.IIllllll_2
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.Wwwwwwwwwwww_2
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.ui.semantics.Kkkkkkkkkkk_2
import androidx.compose.ui.semantics.Kkkkkkkkkkkkkkkkk_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.lorrovik.common.model.vo.ProLinkItem
import com.lorrovik.data.dao.DaoQueryFunction2
import com.lorrovik.solnoro.ui.chapter.compose.bottomsheet.BottomSheetItem
import com.lorrovik.solnoro.ui.common.dialog.BookSelectorDialog
import com.lorrovik.solnoro.ui.common.dialog.CheckInBookListLoader
import com.lorrovik.solnoro.ui.compose.bottomsheet.sheetFadeSpec
import com.lorrovik.solnoro.ui.compose.components.ComposableDispatchLambda
import com.lorrovik.solnoro.ui.compose.components.KnifeAutoLinkTextView
import com.lorrovik.solnoro.ui.compose.components.TrailingIconMode
import com.lorrovik.solnoro.ui.compose.components.easing
import kotlin.math.roundToInt

// Shared one-argument lambda; [kind] selects which body runs.
class ChapterComposeLambda4(@JvmField val kind: Int) : (Any?) -> Any? {

    /**
     * The argument is cast to whatever the selected body needs without any check, so a mismatched
     * or null argument throws; kinds outside 0 to 28 fall to else and return Unit.
     */
    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> Unit
            1 -> (o as BottomSheetItem).key
            2 -> CheckInBookListLoader.setupSelector(o as BookSelectorDialog)
            3 -> CheckInBookListLoader.refreshSelector(o as BookSelectorDialog)
            4 -> (o as ProLinkItem).id
            // Integer division truncates toward zero, so 7 gives 3 and -7 gives -3.
            5 -> (o as Int) / 2
            // Kinds 6 and 25 have identical bodies.
            6 -> {
                (o as SemanticsPropertyReceiver)[Kkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww] = Unit
                Unit
            }
            7 -> o as Int
            // Kinds 8, 10, 27 and 28 all negate; Int.MIN_VALUE negates to itself.
            8 -> -(o as Int)
            9 -> {
                val scope = o as AnimatedContentTransitionScope<*>
                // The two branches mirror each other: when the flag is true, the enter side gets a
                // negating kind 10 and the exit side gets identity kind 7; otherwise enter gets
                // identity and exit gets negating kind 8.
                if ((scope as Wwwwwwwwwwww_2<*>).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() as Boolean) {
                    (IIllllll_2.Wwwwwwwwwwwwwwwwwwwww(ChapterComposeLambda4(10)) + fadeIn()) togetherWith
                            (IIllllll_2.Wwwwwwwwwwwwwwwww(ChapterComposeLambda4(7)) + fadeOut())
                } else {
                    (IIllllll_2.Wwwwwwwwwwwwwwwwwwwww(ChapterComposeLambda4(7)) + fadeIn()) togetherWith
                            (IIllllll_2.Wwwwwwwwwwwwwwwww(ChapterComposeLambda4(8)) + fadeOut())
                }
            }
            10 -> -(o as Int)
            11 -> {
                val scope = o as AnimatedContentTransitionScope<*>
                val states = scope as Wwwwwwwwwwww_2<*>
                // Uses >=, so equal values give direction 1; secondDirection uses a strict
                // comparison instead.
                val direction = if ((states.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() as Number).toInt()
                    >= (states.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() as Number).toInt()
                ) 1 else -1
                (IIllllll_2.Wwwwwwwwwwwwwwwwwwwwww(sheetFadeSpec(), DaoQueryFunction2(direction, 5))
                        + fadeIn(animationSpec = sheetFadeSpec())) togetherWith
                        (IIllllll_2.Wwwwwwwwwwwwwwwwww(sheetFadeSpec(), DaoQueryFunction2(direction, 6))
                                + fadeOut(animationSpec = sheetFadeSpec())) using
                        // With clip false, the content is not clipped to the animated bounds while
                        // the size changes.
                        SizeTransform(clip = false)
            }
            12 -> {
                val receiver = o as SemanticsPropertyReceiver
                Kkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww(receiver, 0)
                Kkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(receiver)
                Unit
            }
            13 -> {
                // Unpacks the two 32-bit halves into a 2D animation vector.
                val packed = (o as Wwwwwwwwwwwwwwwwwwwwwwwww_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                // The low half is converted with toInt before toFloat, so it keeps its sign: a
                // packed value with high half 10 and low bits 0xFFFFFFFB gives the vector (10f,
                // -5f).
                AnimationVector2D((packed shr 32).toInt().toFloat(), (packed and 0xffffffffL).toInt().toFloat())
            }
            14 -> {
                // Packs the rounded vector components back into one long.
                val vector = o as AnimationVector2D
                // Masking the low half stops a negative v2 from sign-extending over the high half;
                // v1 = 2.6 and v2 = -1.4 round to 3 and -1 and pack as (3 shl 32) or 0xFFFFFFFF,
                // which kind 13 unpacks back to (3f, -1f).
                Wwwwwwwwwwwwwwwwwwwwwwwww_2(
                    (vector.v1.roundToInt().toLong() shl 32) or (vector.v2.roundToInt().toLong() and 0xffffffffL)
                )
            }
            // Ignores its argument and always fades in over 160 ms and out over 120 ms.
            15 -> fadeIn(
                animationSpec = tween(durationMillis = 160),
            ) togetherWith fadeOut(
                animationSpec = tween(durationMillis = 120),
            )
            16 -> {
                val scope = o as AnimatedContentTransitionScope<*>
                // The enter animations start 50 ms late only when the value read from the scope
                // equals TrailingIconMode.ClearButton; every other value starts them at once.
                val delay = if ((scope as Wwwwwwwwwwww_2<*>).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() != TrailingIconMode.ClearButton) 0 else 50
                (fadeIn(animationSpec = tween(150, delay, easing))
                        + scaleIn(animationSpec = tween(150, delay, easing), initialScale = 0.96f)) togetherWith
                        (fadeOut(animationSpec = tween(90, easing = easing))
                                + scaleOut(animationSpec = tween(90, easing = easing), targetScale = 0.96f)) using
                        // Entering fades and scales up from 0.96 over 150 ms; exiting reverses
                        // that over only 90 ms and has no delay.
                        SizeTransform(clip = false, sizeAnimationSpec = ComposableDispatchLambda(2))
            }
            17 -> {
                // Passes the fixed string as the value for the receiver's semantics helper.
                Kkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(o as SemanticsPropertyReceiver, "bottom_sheet_drag_handle")
                Unit
            }
            18 -> {
                val scope = o as AnimatedContentTransitionScope<*>
                // Kinds 18, 19 and 20 share this structure. Enter uses a softer spring (damping
                // 0.75, stiffness 200) and exit uses a stiffer spring with no overshoot (damping
                // 1, stiffness 1500). The kinds differ only in the second argument given to
                // DaoQueryFunction2, their fade timing and their scale.
                val direction = secondDirection(scope as Wwwwwwwwwwww_2<*>)
                (IIllllll_2.Wwwwwwwwwwwwwwwwwwww(spring(dampingRatio = 0.75f, stiffness = 200f), DaoQueryFunction2(direction, 9))
                        + fadeIn(animationSpec = tween(300, 100))) togetherWith
                        (IIllllll_2.Wwwwwwwwwwwwwwww(spring(dampingRatio = 1f, stiffness = 1500f), DaoQueryFunction2(direction, 10))
                                + fadeOut(animationSpec = tween(150)))
            }
            19 -> {
                val scope = o as AnimatedContentTransitionScope<*>
                // Adds a scale from 0.85 on top of the kind 18 motion; the scale-in spring has
                // damping 0.5.
                val direction = secondDirection(scope as Wwwwwwwwwwww_2<*>)
                (IIllllll_2.Wwwwwwwwwwwwwwwwwwww(spring(dampingRatio = 0.75f, stiffness = 200f), DaoQueryFunction2(direction, 7))
                        + fadeIn(animationSpec = tween(200))
                        + scaleIn(animationSpec = spring(dampingRatio = 0.5f, stiffness = 1500f), initialScale = 0.85f)) togetherWith
                        (IIllllll_2.Wwwwwwwwwwwwwwww(spring(dampingRatio = 1f, stiffness = 1500f), DaoQueryFunction2(direction, 8))
                                + fadeOut(animationSpec = tween(150))
                                + scaleOut(animationSpec = tween(150), targetScale = 0.85f))
            }
            20 -> {
                val scope = o as AnimatedContentTransitionScope<*>
                // Like kind 19, but it scales from 0.92 and delays its 250 ms fade-in by 50 ms.
                val direction = secondDirection(scope as Wwwwwwwwwwww_2<*>)
                (IIllllll_2.Wwwwwwwwwwwwwwwwwwww(spring(dampingRatio = 0.75f, stiffness = 200f), DaoQueryFunction2(direction, 11))
                        + fadeIn(animationSpec = tween(250, 50))
                        + scaleIn(animationSpec = spring(dampingRatio = 0.5f, stiffness = 400f), initialScale = 0.92f)) togetherWith
                        (IIllllll_2.Wwwwwwwwwwwwwwww(spring(dampingRatio = 1f, stiffness = 1500f), DaoQueryFunction2(direction, 12))
                                + fadeOut(animationSpec = tween(150))
                                + scaleOut(animationSpec = tween(150), targetScale = 0.92f))
            }
            21 -> {
                (o as KnifeAutoLinkTextView).reset()
                Unit
            }
            // Kind 22 builds the view from a Context, while kinds 21 and 23 both reset an existing
            // view and return Unit.
            22 -> KnifeAutoLinkTextView(o as Context)
            23 -> {
                (o as KnifeAutoLinkTextView).reset()
                Unit
            }
            24 -> {
                Kkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(o as SemanticsPropertyReceiver, 0)
                Unit
            }
            25 -> {
                (o as SemanticsPropertyReceiver)[Kkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww] = Unit
                Unit
            }
            26 -> Unit
            27 -> -(o as Int)
            28 -> -(o as Int)
            else -> Unit
        }
    }

    // 1 when the second value of the pair state grows, -1 otherwise.
    private fun secondDirection(states: Wwwwwwwwwwww_2<*>): Int {
        // Both states must be Pairs whose second element is a Number. The result is 1 only when
        // the value grows strictly, so an unchanged second value gives -1.
        return if (((states.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() as Pair<*, *>).second as Number).toInt()
            > ((states.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() as Pair<*, *>).second as Number).toInt()
        ) 1 else -1
    }
}
