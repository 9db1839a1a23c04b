/*
 * Computes the per-frame values for a panel that animates from one set of swipe bounds to another,
 * and appends chapter entries to a list. calculateTransitionState clamps the progress values and
 * uses easedFraction to split one progress value into staggered windows for the shell, title,
 * backdrop and content. Its result places the panel at the end bounds with an offset and scale
 * that make it look like it sits at the start bounds at progress 0. addChapterItem reads Ref
 * holders owned by its caller and never changes them.
 */
package com.lorrovik.solnoro.ui.note.compose

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorrovik.common.model.vo.Chapter
import geometry.SwipeBounds
import java.util.ArrayList
import kotlin.jvm.internal.Ref

private val DefaultSmallSize = 12.dp
internal val EnterEasing = CubicBezierEasing(0.16f, 1.00f, 0.30f, 1.00f)
private val TransformEasing = CubicBezierEasing(0.20f, 0.00f, 0.00f, 1.00f)
private val ExitEasing = CubicBezierEasing(0.40f, 0.00f, 1.00f, 1.00f)
private val FadeSpec = CubicBezierEasing(0.05f, 0.70f, 0.10f, 1.00f)
private val PanelSpring = spring<Float>(dampingRatio = 0.86f, stiffness = 300f)

// Maps fraction from [start, end] to [0, 1] and applies the easing; a degenerate range only clamps.
private fun easedFraction(fraction: Float, start: Float, end: Float, easing: Easing): Float {
    if (end <= start) {
        return fraction.coerceIn(0f, 1f)
    }
    // For example, fraction 0.64 in the window 0.52 to 0.76 maps to 0.12 / 0.24 = 0.5 before
    // easing.
    return easing.transform(((fraction - start) / (end - start)).coerceIn(0f, 1f))
}

/**
 * Not clamped: a fraction outside 0 to 1 extrapolates past start or stop.
 */
private fun lerp(start: Float, stop: Float, fraction: Float): Float = (stop - start) * fraction + start

/**
 * False for null or for a width or height of 1 or less, the same threshold the scale code below
 * treats as unusable.
 */
private fun hasUsableBounds(bounds: SwipeBounds?): Boolean =
    bounds != null && bounds.right - bounds.left > 1f && bounds.bottom - bounds.top > 1f

@Composable
internal fun panelStyle(): PanelStyle = PanelStyle(
    92.dp,
    108.dp,
    28.dp,
    24.dp,
    20.dp,
    2.dp,
    painterResource(2131165694),
    painterResource(2131165507),
    painterResource(2131165722),
    11.sp
)

// Moves and scales the panel from the start bounds to the end bounds as progress goes from 0 to 1;
// dismissProgress fades the panel out and shrinks it slightly.
internal fun calculateTransitionState(
    start: SwipeBounds,
    end: SwipeBounds,
    progress: Float,
    dismissProgress: Float,
    densityValue: Float,
    useBounds: Boolean,
    useFullscreenLayout: Boolean,
    contentInShell: Boolean,
    maxBlurRadiusPx: Float,
    maxDimAlpha: Float
): ChapterMapPanelTransform {
    // Clamping keeps out-of-range inputs from pushing the offsets and scales past their endpoints.
    val clamped = progress.coerceIn(0f, 1f)
    val dismissClamped = dismissProgress.coerceIn(0f, 1f)
    val visibility = (1f - dismissClamped).coerceIn(0f, 1f)
    // Goes from 1 at no dismiss to 0.985 at full dismiss and multiplies both axis scales.
    val dismissScale = lerp(1f, 0.985f, dismissClamped)
    val scaleX = if (useBounds) {
        val startWidth = start.right - start.left
        val endWidth = end.right - end.left
        // The start-to-end ratio is the scale at progress 0. For example, a 100 px start and a 400
        // px end give 0.25. A side of 1 px or less falls back to 1 so a tiny divisor cannot occur.
        if (startWidth <= 1f || endWidth <= 1f) 1f else (startWidth / endWidth).coerceIn(0.02f, 1.4f)
    } else {
        0.985f
    }
    val scaleY = if (useBounds) {
        val startHeight = start.bottom - start.top
        val endHeight = end.bottom - end.top
        if (startHeight <= 1f || endHeight <= 1f) 1f else (startHeight / endHeight).coerceIn(0.02f, 1.4f)
    } else {
        0.985f
    }
    // The windows overlap so elements appear in sequence: shell 0–0.56, reveal 0.52–0.76, text
    // 0.68–1 and content 0.72–1.
    val closedReveal = easedFraction(clamped, 0.52f, 0.76f, TransformEasing)
    val closedTextReveal = easedFraction(clamped, 0.68f, 1f, TransformEasing)
    val closedTitleReveal = if (contentInShell && useBounds) {
        easedFraction(clamped, 0.86f, 1f, TransformEasing)
    } else {
        closedReveal
    }
    val closedBackdropReveal = if (contentInShell && useBounds) {
        easedFraction(clamped, 0.90f, 1f, TransformEasing)
    } else {
        closedTextReveal
    }
    val closedShellReveal = easedFraction(clamped, 0f, 0.56f, TransformEasing)
    val closedContentReveal = easedFraction(clamped, 0.72f, 1f, TransformEasing)
    // With bounds, the shell is visible from the first frame and fades only on dismiss. Without
    // bounds, it also fades in with progress, so progress 0.5 with dismiss 0.2 gives 0.4.
    val shellAlpha = if (useBounds) visibility else (clamped * visibility)
    // At progress 0 the offset equals the start minus the end position, and it reaches 0 at
    // progress 1.
    return ChapterMapPanelTransform(
        lerp(start.left - end.left, 0f, clamped),
        lerp(start.top - end.top, 0f, clamped),
        lerp(scaleX, 1f, clamped) * dismissScale,
        lerp(scaleY, 1f, clamped) * dismissScale,
        shellAlpha,
        closedTitleReveal * visibility,
        closedBackdropReveal * visibility,
        closedShellReveal * 0.34f * visibility,
        if (useFullscreenLayout) 0f else 18f * densityValue * closedContentReveal * visibility,
        if (useBounds) {
            lerp(maxBlurRadiusPx, maxDimAlpha, clamped)
        } else {
            maxDimAlpha
        }
    )
}

private fun addChapterItem(
    chapterRef: Ref.ObjectRef<Chapter?>,
    noteCountRef: Ref.IntRef,
    list: ArrayList<ChapterMapEntry>,
    itemIndexRef: Ref.IntRef
) {
    val chapter = chapterRef.element
    // A missing chapter or a count of zero adds nothing. displayIndex is read and not advanced
    // here, so the caller must advance itemIndexRef.
    if (chapter != null && noteCountRef.element > 0) {
        list += ChapterMapEntry.ChapterItem(
            chapter = chapter,
            displayIndex = itemIndexRef.element,
            noteCount = noteCountRef.element,
            // A chapter with id Long.MAX_VALUE is always level 1; otherwise child chapters without a level get 2.
            level = when {
                chapter.id == Long.MAX_VALUE -> 1
                chapter.level > 0 -> chapter.level
                chapter.parentChapterId != 0L -> 2
                else -> 1
            }
        )
    }
}
