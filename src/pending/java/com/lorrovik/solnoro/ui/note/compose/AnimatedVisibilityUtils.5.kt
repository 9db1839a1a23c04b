/*
 * Supplies shared animation specs and two helpers for a note overlay. NoteActionsBar fills its
 * parent, records that box's on-screen bounds after each layout pass, and, when a request is
 * present, builds an overlay state whose target area is shifted to be relative to that box before
 * passing it to ShowNoteSelectionSheet. animateOverlay runs two animations one after another,
 * guarded by a shared busy flag so that a call made while it is set starts nothing.
 */
package com.lorrovik.solnoro.ui.note.compose

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object AnimatedVisibilityUtils {

    /**
     * Both enter and exit use a low-stiffness spring; they differ only in damping, so entry can
     * overshoot slightly and exit settles without bouncing.
     */
    val enterSpec: androidx.compose.animation.core.Wwwwwwwwwwww_2 = androidx.compose.animation.core.Wwwwwwwwwwww_2(
        spring(
            dampingRatio = Spring.DampingRatioLowBouncy,
            stiffness = Spring.StiffnessLow
        )
    )
    val exitSpec: androidx.compose.animation.core.Wwwwwwwwwwww_2 = androidx.compose.animation.core.Wwwwwwwwwwww_2(
        spring(
            dampingRatio = Spring.DampingRatioNoBouncy,
            stiffness = Spring.StiffnessLow
        )
    )
    /**
     * Fades use a fixed 300 ms tween with fast-out-slow-in easing rather than a spring.
     */
    val FadeSpec: androidx.compose.animation.core.Kkkk = androidx.compose.animation.core.Kkkk(
        tween(
            durationMillis = 300,
            easing = FastOutSlowInEasing
        )
    )

    @Composable
    fun NoteActionsBar(
        request: ChapterMapOverlayRequest?,
        index: Int,
        onClosed: () -> Unit,
        onSelect: (ChapterMapEntry) -> Unit,
        onToggleStarred: (ChapterMapEntry) -> Unit,
        onDismiss: ((ChapterMapEntry) -> Unit)?
    ) {
        // Starts as null before the first layout pass. Each positioning callback writes a new
        // value, which recomposes the Box content below.
        var anchorBounds by remember { mutableStateOf<LayoutGeometry.SwipeBounds?>(null) }

        // 监听锚点元素位置
        Box(
            modifier = Modifier
                .fillMaxSize()
                .onGloballyPositioned { coords ->
                    anchorBounds = LayoutGeometry.SwipeBounds.fromCoordinates(coords)
                }
        ) {
            // Reads the delegated state once into a local, so the check and the remember key use
            // the same value.
            val bounds = anchorBounds
            if (request != null && isDismissing(bounds)) {
                // 根据请求与锚点位置创建面板状态
                val panelState = remember(request, bounds) {
                    // 将目标区域换算为相对锚点的坐标
                    val relativeBounds = request.bounds?.takeIf { isDismissing(it) }?.let { target ->
                        bounds?.takeIf { isDismissing(it) }?.let { anchor ->
                            LayoutGeometry.SwipeBounds(
                                target.left - anchor.left,
                                target.top - anchor.top,
                                target.right - anchor.left,
                                target.bottom - anchor.top
                            )
                        }
                    }
                    ChapterMapOverlayState(
                        currentEntry = request.currentEntry,
                        entries = request.entries,
                        anchorBounds = relativeBounds
                    )
                }

                ShowNoteSelectionSheet(
                    state = panelState,
                    index = index,
                    onClosed = onClosed,
                    onSelect = onSelect,
                    onToggleStarred = onToggleStarred,
                    onDismiss = onDismiss
                )
            }
        }
    }

    fun isVisible(visible: MutableState<Boolean>): Boolean = visible.value

    fun animateOverlay(
        scope: CoroutineScope,
        animating: MutableState<Boolean>,
        show: Boolean,
        firstAnimatable: androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2,
        secondAnimatable: androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2,
        onFinished: () -> Unit
    ) {
        // 动画进行中时不重复启动
        if (isVisible(animating)) return
        animating.value = true
        scope.launch {
            // Both animations go to the same end value, 1f when showing and 0f when hiding.
            val target = if (show) 1f else 0f
            firstAnimatable.animateTo(target)
            // This call runs only after the first animateTo call has returned, so the two
            // animations play one after the other.
            secondAnimatable.animateTo(target)
            onFinished()
        }
    }
}
