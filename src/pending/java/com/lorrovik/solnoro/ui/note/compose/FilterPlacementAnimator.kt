/*
 * Moves a filter between toolbar and standalone placement by driving two float animatables for its
 * X and Y offset, and records the result in Compose states passed in by the caller. Each animate
 * call either snaps, skips or animates. It then commits the desired placement and sets
 * keepStandaloneAnchor true only for Standalone. committedPlacement changes only after the offsets
 * have reached the target.
 */
package com.lorrovik.solnoro.ui.note.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * 过滤器放置器，管理过滤器的Toolbar和独立锚点切换动画。
 *
 * 负责处理过滤器在Toolbar内联模式和独立悬浮锚点模式之间的切换。
 * 模式切换时以动画移动过滤器位置。
 *
 * ## 状态管理
 * - [committedPlacement]: 已确认的放置模式
 * - [keepStandaloneAnchor]: 是否保持独立锚点（保持测量期间的锚点关系）
 * - [hasFilterOffset]: 过滤器偏移是否已初始化
 *
 * @see AnimatedVisibilityUtils
 */
private class FilterPlacementAnimator(
    private val desiredPlacement: PlacementMode,
    private val filterOffsetX: androidx.compose.animation.core.Animatable<Float, AnimationVector1D>,
    private val filterOffsetY: androidx.compose.animation.core.Animatable<Float, AnimationVector1D>,
    private val keepStandaloneAnchor: MutableState<Boolean>,
    private val hasFilterOffset: MutableState<Boolean>,
    private val committedPlacement: MutableState<PlacementMode?>,
    private val hasMeasuredFilterTarget: MutableState<Boolean>,
    private val target: ChapterMapFilterTarget,
) {
    /**
     * 动画切换过滤器位置。
     *
     * @param targetOffset 目标偏移位置（Toolbar或Standalone）
     */
    suspend fun CoroutineScope.animate(targetOffset: Offset) {
        val targetX = targetOffset.x
        val targetY = targetOffset.y

        // Standalone 模式需要保持独立锚点，直到测量准备好
        if (desiredPlacement == PlacementMode.Standalone) {
            // Set before any branch so a standalone move holds the standalone anchor throughout; a
            // move to Toolbar keeps the old flag until the end.
            keepStandaloneAnchor.value = true
        }

        // 初始化或过滤器测量未完成时，直接设置位置
        if (!hasFilterOffset.value || committedPlacement.value == null || !hasMeasuredFilterTarget.value) {
            // Snaps with no animation on first use or while the target is unmeasured.
            filterOffsetX.snapTo(targetX)
            filterOffsetY.snapTo(targetY)
            committedPlacement.value = desiredPlacement
            keepStandaloneAnchor.value = desiredPlacement == PlacementMode.Standalone
            hasFilterOffset.value = true
            // hasMeasuredFilterTarget is only ever raised here, so later calls keep snapping until
            // the target reports it is measured.
            if (target.isMeasured) {
                hasMeasuredFilterTarget.value = true
            }
            return
        }

        // 模式已提交且位置无变化，直接提交
        if (committedPlacement.value == desiredPlacement &&
            abs(filterOffsetX.value - targetX) <= 0.5f &&
            abs(filterOffsetY.value - targetY) <= 0.5f
        ) {
            committedPlacement.value = desiredPlacement
            keepStandaloneAnchor.value = desiredPlacement == PlacementMode.Standalone
            return
        }

        // 执行位置动画
        val xJob = launch {
            filterOffsetX.animateTo(targetX, AnimatedVisibilityUtils.FadeSpec)
        }
        val yJob = launch {
            filterOffsetY.animateTo(targetY, AnimatedVisibilityUtils.FadeSpec)
        }

        // Both jobs are joined before the commit, so committedPlacement keeps the old mode while
        // the filter is moving.
        xJob.join()
        yJob.join()
        committedPlacement.value = desiredPlacement
        keepStandaloneAnchor.value = desiredPlacement == PlacementMode.Standalone
    }
}
