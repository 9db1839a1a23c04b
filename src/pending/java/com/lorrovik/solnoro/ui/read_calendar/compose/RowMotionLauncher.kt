/*
 * Drives the Animatable values held by a row's RowMotionController for one ranking row. After a
 * delay staggered by the row index, it looks up the controller by bookId, starts the vertical move
 * and runs the animation group for the row's state. Animations started with scope.launch run on
 * without being awaited, so the call stays suspended only through its delays and the alpha step,
 * plus the collapse when exiting.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 逐行动画启动器，只负责驱动行控制器持有的各个 Animatable。
 */
internal class RowMotionLauncher {
    /**
     * 对已有控制器执行行 Y 位移动画。
     */
    private suspend fun rowYAnimation(
        controller: RowMotionController,
        targetRowY: Float,
    ) {
        // The spring has no fixed duration, so the move can outlast the tweens started beside it;
        // a later animateTo on rowY cancels this one.
        controller.rowY.animateTo(
            targetValue = targetRowY,
            animationSpec = spring(
                dampingRatio = 0.86f,
                stiffness = 400f,
            ),
        )
    }

    /**
     * 查找该行的控制器（不存在时直接返回），并按当前变化类型启动对应动画组。
     */
    suspend fun launchAnimations(
        scope: CoroutineScope,
        index: Int,
        rowMotionControllers: SnapshotStateMap<Long, RowMotionController>,
        motionItem: ReadingDurationRankingMotionItem,
        rowStep: Float,
        shouldExpandEnteringRows: Boolean
    ) {
        // Staggers rows by index: index 0 waits 60 ms and index 3 waits 60 + 150 = 210 ms.
        delay(60L + index * 50L)
        // The lookup happens after the delay, so a controller removed from the map meanwhile makes
        // the row skip every animation.
        val controller = rowMotionControllers[motionItem.bookId] ?: return
        // A rowIndex of 2 with a rowStep of 48 gives a target offset of 96.
        val targetRowY = motionItem.rowIndex * rowStep
        // Launched on the outer scope, so the move is not awaited and runs alongside the state
        // animations.
        scope.launch { rowYAnimation(controller, targetRowY) }
        when (motionItem.state) {
            RowMotionState.ENTERING -> {
                scope.launch {
                    controller.expansion.animateTo(
                        targetValue = 1f,
                        animationSpec = tween(320, easing = RowEasing.exiting),
                    )
                }
                // Staggers the bar growth after the expansion has started.
                delay(if (shouldExpandEnteringRows) 40L else 60L)
                scope.launch {
                    controller.barFraction.animateTo(
                        targetValue = motionItem.barFraction,
                        animationSpec = tween(460, easing = RowEasing.exiting),
                    )
                }
                // 等待淡入动画全部结束
                coroutineScope {
                    // The surrounding coroutineScope returns only when this fade-in finishes.
                    launch {
                        controller.alpha.animateTo(
                            targetValue = 1f,
                            animationSpec = tween(220, easing = RowEasing.staying),
                        )
                    }
                }
            }

            RowMotionState.EXITING -> {
                // 先等待淡出结束，再收起行高
                coroutineScope {
                    launch {
                        controller.alpha.animateTo(
                            targetValue = 0f,
                            animationSpec = tween(220, easing = RowEasing.staying),
                        )
                    }
                }
                // Runs only after the fade-out has finished, so the row collapses while fully
                // transparent.
                controller.expansion.animateTo(
                    targetValue = 0f,
                    animationSpec = tween(320, easing = RowEasing.exiting),
                )
            }

            // Re-settles a row that stays in the list: it expands fully, its bar moves to the new
            // fraction and any highlight fades to 0.
            RowMotionState.STAYING -> {
                scope.launch {
                    controller.expansion.animateTo(
                        targetValue = 1f,
                        animationSpec = tween(320, easing = RowEasing.exiting),
                    )
                }
                scope.launch {
                    controller.barFraction.animateTo(
                        targetValue = motionItem.barFraction,
                        animationSpec = tween(460, easing = RowEasing.exiting),
                    )
                }
                scope.launch {
                    controller.highlight.animateTo(
                        targetValue = 0f,
                        animationSpec = tween(460, easing = RowEasing.exiting),
                    )
                }
                // Awaited directly, so the call returns about 220 ms after this point, while the
                // 460 ms bar and highlight tweens keep running.
                controller.alpha.animateTo(
                    targetValue = 1f,
                    animationSpec = tween(220, easing = RowEasing.staying),
                )
            }
        }
    }
}
