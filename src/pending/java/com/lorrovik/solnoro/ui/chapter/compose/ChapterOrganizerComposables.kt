package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.viewmodel.chapter.ChapterManagerVisibleItem
import com.lorrovik.solnoro.viewmodel.chapter.ChapterMoveError
import com.lorrovik.solnoro.viewmodel.chapter.ChapterOrganizerDropForbidden
import com.lorrovik.solnoro.viewmodel.chapter.ChapterOrganizerDropIdle
import com.lorrovik.solnoro.viewmodel.chapter.ChapterOrganizerDropPreview
import com.lorrovik.solnoro.viewmodel.chapter.ChapterOrganizerDropValid
import com.lorrovik.solnoro.viewmodel.chapter.InsertionPosition

internal fun buildDropPreview(
    session: ChapterOrganizerDragSession,
): ChapterOrganizerDropPreview? {
    val resolution = session.resolution
    val source = session.sourceItem
    return when (resolution) {
        is ChapterOrganizerDropValid -> resolution.plan.preview
        // While idle, the preview stays at the source chapter's current place.
        ChapterOrganizerDropIdle -> ChapterOrganizerDropPreview(
            source.chapter.parentChapterId,
            source.chapter.parentChapterId.takeIf { it != 0L },
            source.depth,
            session.activeChapterId,
            InsertionPosition.Before,
        )

        is ChapterOrganizerDropForbidden -> null
    }
}

internal fun buildAnchor(session: ChapterOrganizerDragSession): ChapterDropDestinationKey? {
    // A forbidden drop has no preview, so it gets no anchor.
    val preview = buildDropPreview(session) ?: return null
    val source = session.sourceItem
    val plan = (session.resolution as? ChapterOrganizerDropValid)?.plan
    return ChapterDropDestinationKey(
        sessionId = session.sessionId,
        targetParentChapterId = plan?.targetParentChapterId ?: source.chapter.parentChapterId,
        targetDepth = plan?.targetDepth ?: source.depth,
        targetIndex = plan?.targetIndex ?: (source.chapter.order - 1).coerceAtLeast(0),
        indicatorChapterId = preview.indicatorChapterId,
        indicatorPosition = preview.indicatorPosition,
    )
}

internal fun subtreeAfter(
    visibleItems: List<ChapterManagerVisibleItem>,
    item: ChapterManagerVisibleItem,
): List<ChapterManagerVisibleItem> {
    val startIndex = visibleItems.indexOfFirst { it.chapter.id == item.chapter.id }
    if (startIndex < 0) return emptyList()
    // The subtree is the run of rows right after the item that are deeper than it. It stops at the
    // first sibling or shallower row, and an item that is not listed yields an empty list.
    return visibleItems.drop(startIndex + 1).takeWhile { it.depth > item.depth }
}

@Composable
internal fun errorMessage(error: ChapterMoveError): String {
    val resId = when (error) {
        // These two errors share the generic failure message.
        ChapterMoveError.MissingSource,
        ChapterMoveError.InvalidTree -> R.string.chapter_organizer_drop_failed

        ChapterMoveError.MissingTarget -> R.string.chapter_organizer_target_missing
        ChapterMoveError.MissingDropArea -> R.string.chapter_organizer_drop_area_missing
        ChapterMoveError.InvalidDepth -> R.string.chapter_organizer_drop_depth_missing
        ChapterMoveError.SelfOrDescendant -> R.string.chapter_organizer_drop_self_or_descendant
    }
    return stringResource(resId)
}

internal fun applyDrop(
    visibleItems: List<ChapterManagerVisibleItem>,
    transition: ChapterOrganizerTreeTransition?,
    preparing: PreparingCollapseState?,
    protectedDestination: ChapterDropDestinationKey?,
    protectedDestinationPreview: ChapterOrganizerDropPreview?,
): List<KeyedItem> {
    val rows: List<KeyedItem> = when {
        transition != null -> buildList {
            var index = 0
            while (index < visibleItems.size) {
                val item = visibleItems[index]
                val chapter = item.chapter
                add(Row(item))
                if (transition.parentId == chapter.id) {
                    val transitionItems = when (transition.type) {
                        // When expanding, the children are already in visibleItems. When
                        // collapsing, they are no longer listed, so the group uses the items
                        // stored on the transition.
                        ExpansionState.Expanding -> subtreeAfter(visibleItems, item)
                        ExpansionState.Collapsing -> transition.items
                    }
                    add(
                        TreeTransitionGroup(
                            parentId = chapter.id,
                            type = transition.type,
                            items = transitionItems,
                            generation = transition.generation,
                        )
                    )
                    // Descendants of the transitioning parent are shown inside the group, not as rows.
                    do {
                        // This first increment steps past the parent row, then the loop skips
                        // every deeper row. The continue prevents a second increment that would
                        // drop the next sibling.
                        index++
                    } while (index < visibleItems.size && visibleItems[index].depth > item.depth)
                    continue
                }
                index++
            }
        }

        preparing?.groups?.isNotEmpty() == true -> {
            val groups = preparing.groups
            // This set holds chapter objects, not ids. Any row whose chapter sits inside a
            // preparing group is left out, because the group renders it.
            val protectedIds = groups.flatMap { group -> group.items.map { it.chapter } }.toSet()
            val groupByParentId = groups.associateBy { it.parentId }
            buildList {
                visibleItems.forEach { item ->
                    val chapter = item.chapter
                    if (chapter !in protectedIds) {
                        add(Row(item))
                        // Each group goes directly after its parent row. A group whose parent row
                        // was itself left out is never emitted.
                        groupByParentId[chapter.id]?.let { group ->
                            add(
                                ChapterCollapseGroup(
                                    parentId = group.parentId,
                                    sessionId = preparing.session.sessionId,
                                    items = group.items,
                                )
                            )
                        }
                    }
                }
            }
        }

        else -> visibleItems.map(::Row)
    }

    // A drop slot is added only when there is a preview, a destination key and a row for the
    // indicator chapter. Otherwise the rows come back unchanged.
    val targetId = protectedDestinationPreview?.indicatorChapterId ?: return rows
    val dropKey = protectedDestination ?: return rows
    val targetIndex = rows.indexOfFirst { it is Row && it.item.chapter.id == targetId }
    if (targetIndex < 0) return rows
    val insertionIndex = when (protectedDestinationPreview.indicatorPosition) {
        InsertionPosition.After -> targetIndex + 1
        // Before and RootStart put the slot at the target's index, which shifts the target row
        // down by one.
        InsertionPosition.Before,
        InsertionPosition.RootStart -> targetIndex
    }.coerceIn(0, rows.size)
    return rows.toMutableList().apply {
        add(insertionIndex, DropSlot(dropKey))
    }
}
