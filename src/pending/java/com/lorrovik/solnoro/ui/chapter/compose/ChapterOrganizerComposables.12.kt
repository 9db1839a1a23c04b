package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.lorrovik.solnoro.helper.HelperUtils

/**
 * 可折叠的章节分组：以展开并淡入的动画进入，以收起并淡出的动画退出。
 */
@Composable
fun ChapterGroupCollapsible(
    group: ChapterCollapseGroup,
    onToggle: suspend (ChapterCollapseGroup) -> Unit,
    content: @Composable () -> Unit,
) {
    val groupKey = group.key
    // Keyed on groupKey: a new group starts visible again, so setting the target to false always
    // has an exit to play.
    val visibleState = remember(groupKey) { MutableTransitionState(true) }
    var expanded by remember(groupKey) { mutableStateOf(false) }
    // The effect calls the latest onToggle without restarting when the lambda changes.
    val latestOnToggle by rememberUpdatedState(onToggle)
    // 分组变化时开始隐藏，触发退出动画
    LaunchedEffect(groupKey) {
        visibleState.targetState = false
    }
    // 退出动画结束后只回调一次
    LaunchedEffect(visibleState.currentState, visibleState.targetState, groupKey) {
        // Both current and target false means the exit animation has finished; at first
        // composition currentState is still true, so this does not fire early.
        if (!expanded && !visibleState.currentState && !visibleState.targetState) {
            // Set before the suspend call, so a restart while the callback is suspended does not
            // invoke it again.
            expanded = true
            latestOnToggle(group)
        }
    }
    val groupModifier = HelperUtils.tagWithId(
        "chapter_organizer_collapse_group_",
        group.parentId,
        Modifier.fillMaxWidth()
    )
    val sizeEasing = FastOutSlowInEasing
    AnimatedVisibility(
        visibleState = visibleState,
        modifier = groupModifier,
        enter = expandVertically(
            animationSpec = tween(durationMillis = 260, easing = sizeEasing)
        ) + fadeIn(
            animationSpec = tween(durationMillis = 260, easing = LinearOutSlowInEasing)
        ),
        exit = shrinkVertically(
            animationSpec = tween(durationMillis = 260, easing = sizeEasing)
        ) + fadeOut(
            animationSpec = tween(durationMillis = 260, easing = FastOutLinearInEasing)
        ),
    ) {
        content()
    }
}
