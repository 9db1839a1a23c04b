/*
 * Merges many single-argument callbacks into one Function1, where the index passed to the
 * constructor fixes which branch invoke runs. Each branch casts p1 to the type it needs, so
 * callers must pass an argument that matches their index.
 */
package com.lorrovik.solnoro.ui.chapter.compose

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** 按 [lambdaIndex] 选择分支执行的合并单参数 lambda。 */
class IndexedComposeLambda(
    @JvmField val lambdaIndex: Int,
) : Function1<Any?, Any?> {
    /**
     * A mismatched argument throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        return when (lambdaIndex) {
            // The exit fade lasts 80 ms and the enter fade is delayed 80 ms, so the old content is
            // gone before the new content starts to appear.
            0 -> fadeIn(
                tween(
                    durationMillis = 120,
                    delayMillis = 80,
                    easing = androidx.compose.animation.core.Wwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                ),
            ) togetherWith fadeOut(
                tween(
                    durationMillis = 80,
                    easing = androidx.compose.animation.core.Wwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                ),
            )
            // Indexes 1, 2 and 5 ignore p1 and return Unit.
            1 -> Unit
            2 -> Unit
            // Passes the Long to this name and returns the result. Branches 12 to 25 do the same
            // with other names.
            3 -> ExpandTargetKeysContinuation(p1 as Long)
            // Unlike branch 0, the enter fade has no delay and takes 240 ms against 120 ms for the
            // exit. SizeTransform with clip = true clips the content to the bounds while they
            // animate.
            4 -> fadeIn(
                tween(
                    durationMillis = 240,
                    easing = androidx.compose.animation.core.Wwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                ),
            ) togetherWith fadeOut(
                tween(
                    durationMillis = 120,
                    easing = androidx.compose.animation.core.Wwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                ),
            ) using SizeTransform(clip = true)
            5 -> Unit
            // Integer division truncates toward zero, so 100 gives 12 and -5 gives 0.
            6 -> (p1 as Int) / 8
            7 -> (p1 as Int) / 8
            8 -> {
                val layerScope = p1 as androidx.compose.ui.graphics.Kkkkkkk_2
                layerScope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(0.34f)
                layerScope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(2)
                Unit
            }
            9 -> {
                (p1 as androidx.compose.ui.graphics.Kkkkkkk_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwww(0.0f)
                Unit
            }
            // 100 gives 33. Branches 27 and 28 repeat this.
            10 -> (p1 as Int) / 3
            11 -> (p1 as Int) / 3
            12 -> ChapterContentOverlay(p1 as Long)
            13 -> ChapterBottomTools(p1 as Long)
            14 -> ChapterMiuixFontDialog(p1 as Long)
            15 -> ChapterMiuixFontDialog_1(p1 as Long)
            16 -> ChapterMiuixFontDialog_2(p1 as Long)
            17 -> ChapterMiuixFontDialog_3(p1 as Long)
            18 -> ChapterMiuixFontDialog_4(p1 as Long)
            19 -> ChapterMiuixFontDialog_5(p1 as Long)
            20 -> ChapterScaffoldRoot(p1 as Long)
            21 -> ChapterRecyclerRootContent(p1 as Long)
            22 -> ChapterRecyclerRootContent_1(p1 as Long)
            23 -> ChapterRecyclerRootContent_2(p1 as Long)
            24 -> ChapterRootOverlays(p1 as Long)
            25 -> ChapterReviewHostSheet(p1 as Long)
            // Goes down one wrapper level. If the Context is not a ContextWrapper, the result is
            // null.
            26 -> ((p1 as Context) as? ContextWrapper)?.baseContext
            27 -> (p1 as Int) / 3
            28 -> (p1 as Int) / 3
            else -> {
                // Handles every index outside 0..28, including negative ones.
                androidx.compose.ui.semantics.Kkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    p1 as SemanticsPropertyReceiver,
                    0,
                )
                Unit
            }
        }
    }
}
