/*
 * Bundles several unrelated one-argument callbacks into one function object. caseIndex picks the
 * branch, and besides the argument, reversed is the only input a branch reads. Each branch casts
 * the argument to the type it expects (Chapter, GraphicsLayerScope, SemanticsPropertyReceiver or
 * AnimatedContentTransitionScope), so pairing a caseIndex with the wrong argument throws
 * ClassCastException. Branches 0 and 3 return a computed value; every other branch acts on its
 * receiver and returns Unit. Any caseIndex outside 0 to 7 runs the last branch.
 */
package com.lorrovik.solnoro.helper

import android.support.v4.media.session.AppUtils
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.core.tween
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Kkkkkkk_2
import androidx.compose.ui.semantics.Kkkkkkkkkkk_2
import androidx.compose.ui.semantics.Kkkkkkkkkkkkkkkkk_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.lorrovik.common.model.vo.Chapter

class ComposeSwitchLambda(
    @JvmField val reversed: Boolean,
    @JvmField val caseIndex: Int
) : (Any?) -> Any? {

    override fun invoke(target: Any?): Any {
        // The side-effect branches return this Unit, so the callback still gives a non-null value
        // under its (Any?) -> Any? type.
        val result = Unit
        when (caseIndex) {
            0 -> {
                val chapter = target as Chapter
                return AppUtils.Wwwwwwwwwwwwwwwww(chapter, reversed, chapter.subChapterList)
            }

            1 -> {
                val graphicsLayer = target as GraphicsLayerScope
                (graphicsLayer as Kkkkkkk_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwww(if (reversed) 90f else 0f)
                return result
            }

            2 -> {
                val semanticsScope = target as SemanticsPropertyReceiver
                Kkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwww(semanticsScope, reversed)
                return result
            }

            3 -> {
                val contentTransform = target as AnimatedContentTransitionScope<*>
                // With reversed set, new content enters from one sixth of the width to the right
                // (600 px wide starts at +100) while the old content exits to -100. The other
                // branch mirrors both offsets. Both sides fade over the same 220 ms, and clip =
                // false leaves content unclipped during size changes.
                return if (reversed) {
                    ContentTransform(
                        targetContentEnter = slideInHorizontally(
                            animationSpec = tween(220)
                        ) { fullWidth -> fullWidth / 6 } + fadeIn(tween(220)),
                        initialContentExit = slideOutHorizontally(
                            animationSpec = tween(220)
                        ) { fullWidth -> -fullWidth / 6 } + fadeOut(tween(220)),
                        sizeTransform = SizeTransform(clip = false)
                    )
                } else {
                    ContentTransform(
                        targetContentEnter = slideInHorizontally(
                            animationSpec = tween(220)
                        ) { fullWidth -> -fullWidth / 6 } + fadeIn(tween(220)),
                        initialContentExit = slideOutHorizontally(
                            animationSpec = tween(220)
                        ) { fullWidth -> fullWidth / 6 } + fadeOut(tween(220)),
                        sizeTransform = SizeTransform(clip = false)
                    )
                }
            }

            4 -> {
                val semanticsScope = target as SemanticsPropertyReceiver
                // The property is always set to Unit; the second call, with 0, runs only when
                // reversed is true.
                semanticsScope.set(Kkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww, Unit)
                if (reversed) {
                    Kkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(semanticsScope, 0)
                }
                return result
            }

            // Branches 2, 5, 6 and 7 make the same call with the same arguments.
            5 -> {
                val semanticsScope = target as SemanticsPropertyReceiver
                Kkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwww(semanticsScope, reversed)
                return result
            }

            6 -> {
                val semanticsScope = target as SemanticsPropertyReceiver
                Kkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwww(semanticsScope, reversed)
                return result
            }

            7 -> {
                val semanticsScope = target as SemanticsPropertyReceiver
                Kkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwww(semanticsScope, reversed)
                return result
            }

            else -> {
                val semanticsScope = target as SemanticsPropertyReceiver
                // When reversed is true, nothing is called, but the cast above still throws on a
                // wrong argument type.
                if (!reversed) {
                    Kkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(semanticsScope)
                }
                return result
            }
        }
    }
}
