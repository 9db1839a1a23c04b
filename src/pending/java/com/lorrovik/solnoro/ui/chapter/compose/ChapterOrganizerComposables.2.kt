package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import chaptertree.collectDescendantIds
import com.lorrovik.solnoro.helper.HelperUtils
import com.lorrovik.solnoro.viewmodel.chapter.ChapterManagerVisibleItem
import com.lorrovik.solnoro.viewmodel.chapter.ChapterState
import com.lorrovik.solnoro.viewmodel.chapter.ChapterOrganizerStructureTransitionUiModel
import com.lorrovik.solnoro.viewmodel.chapter.TreeAnimationContract

//region 移动后的视口维护与测量驱动
/**
 * 按锚点章节 id 恢复列表视口。
 */
internal suspend fun scrollToSelectedItem(
    list: List<TreeListItem>,
    state: LazyListState,
    anchorState: MutableState<ChapterOrganizerViewportAnchor?>,
) {
    val anchor = anchorState.value ?: return
    val index = list.indexOfFirst { item ->
        (item as? TreeListItem.Row)?.item?.chapter?.id == anchor.chapterId
    }
    // If the anchor chapter is no longer in the list, the viewport is left unchanged.
    if (index >= 0) {
        state.scrollToItem(index, anchor.scrollOffset)
    }
}

internal fun createOrganizerDragState(
    geometry: MeasuredTreeGeometry,
    chapterState: ChapterState,
    visibleItems: State<List<ChapterManagerVisibleItem>>,
    overlaySnapshot: ChapterOrganizerStructureTransitionUiModel,
): ChapterOrganizerDragSession? {
    // The result is null if the active chapter is no longer visible or has no measured bounds.
    val activeItem = visibleItems.value.firstOrNull { item -> item.chapter.id == overlaySnapshot.activeChapterId } ?: return null
    val activeChapterId = overlaySnapshot.activeChapterId
    val movingChapterIds = overlaySnapshot.movingChapterIds
    val sourceBounds = geometry.findRegistration(activeChapterId) ?: return null
    val sourceScopeKey = sourceBounds.rootKey()
    // The grab point is the centre of the source bounds. For example, a 300x48 row gives (150,
    // 24).
    return ChapterOrganizerDragSession(
        id = -overlaySnapshot.id,
        activeChapterId = activeChapterId,
        movingChapterIds = movingChapterIds,
        movingSubtreeIds = collectDescendantIds(
            items = chapterState.chapterItems,
            rootChapterIds = movingChapterIds,
        ),
        floatingItem = activeItem.collapse(),
        null,
        sourceRootKey = sourceScopeKey,
        hitTestRootKey = sourceScopeKey,
        lastStableRootKey = sourceScopeKey,
        activatedSourceBounds = sourceBounds,
        grabOffset = Offset(
            x = sourceBounds.width / 2f,
            y = sourceBounds.height / 2f,
        ),
        depthGesture = DepthGesture(activeItem.depth, sourceScopeKey, activeItem.depth),
        animationContract = TreeAnimationContract.DragActivation,
        null,
        false,
    )
}

internal fun refreshOrganizerState(
    list: List<TreeListItem>,
    state: LazyListState,
    chapterOrganizerState: MutableState<ChapterOrganizerViewportAnchor?>,
    subtreeIds: Set<Long>,
) {
    // 以首个可见且不属于移动子树的章节行作为新的视口锚点。
    val keySet = list
        .filterIsInstance<TreeListItem.Row>()
        .associateBy { row -> row.key }
    // If no visible row qualifies, the anchor becomes null, which turns scrollToSelectedItem into
    // a no-op.
    chapterOrganizerState.value = state
        .layoutInfo
        .visibleItemsInfo
        .asSequence()
        .mapNotNull { itemInfo ->
            val rowKey = itemInfo.key as? String ?: return@mapNotNull null

            val rowItem = keySet[rowKey] ?: return@mapNotNull null
            // Rows of the moving subtree are skipped because their position changes with the move,
            // so they cannot anchor the viewport.
            if (rowItem.item.chapter.id in subtreeIds) return@mapNotNull null

            ChapterOrganizerViewportAnchor(
                    chapterId = rowItem.item.chapter.id,
                    scrollOffset = itemInfo.offset
            )
        }
        .firstOrNull()
}

@Composable
internal fun AnimatedTreeGroup(
    group: TreeAnimatedGroup,
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    val groupKey = group.key
    val expansionState = group.type
    // Collapsing groups start visible and expanding groups start hidden, then get a target of
    // true, so the first frame shows each group's pre-change state. Keying on groupKey restarts
    // this for every new group.
    val visibilityProgress = remember(groupKey) {
        MutableTransitionState(expansionState == ExpansionState.Collapsing).also { progress ->
            if (expansionState == ExpansionState.Expanding) {
                progress.targetState = true
            }
        }
    }

    // This sets the target once per group key: Collapsing gives false, so it shrinks and fades
    // out, while Expanding keeps true. Later changes to group.type under the same key are not
    // re-applied.
    LaunchedEffect(groupKey) {
        visibilityProgress.targetState = group.type == ExpansionState.Expanding
    }

    AnimatedVisibility(
        visibleState = visibilityProgress,
        modifier = HelperUtils.tagModifier(
            "chapter_organizer_tree_transition_group_",
            group.id,
            modifier.fillMaxWidth(),
        ),
        enter = expandVertically(
            animationSpec = tween(
                durationMillis = 260,
                easing = androidx.compose.animation.core.Wwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
            ),
            expandFrom = Alignment.Top,
        ) + fadeIn(
            animationSpec = tween(
                durationMillis = 160,
                easing = androidx.compose.animation.core.Wwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
            ),
        ),
        exit = shrinkVertically(
            animationSpec = tween(
                durationMillis = 260,
                easing = androidx.compose.animation.core.Wwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
            ),
            shrinkTowards = Alignment.Top,
        ) + fadeOut(
            animationSpec = tween(
                durationMillis = 160,
                easing = androidx.compose.animation.core.Wwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
            ),
        ),
        content = { content() },
    )
}

//endregion
