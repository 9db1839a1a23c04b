/*
 * Holds shared composable lambda instances and pure helpers for the note manager screen. Each
 * lambda wraps a holder built with a fixed index, under its own constant key. resolveVisibility
 * turns a scroll offset into two boundary flags, and resolveSwipeOffset turns a drag into an
 * offset plus a trigger signal. The two build functions turn titles and click callbacks into
 * ActionItem lists for menus, reading colors at the moment they are called.
 */
package com.lorrovik.solnoro.ui.note.compose

import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.chapter.compose.ChapterComposeLambda3
import com.lorrovik.solnoro.ui.compose.components.ActionItem
import app.theme4.ThemeHolder
import util.ResUtils
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The two chapter instances pass indexes 25 and 29 to ChapterComposeLambda3; each instance is
 * created once at top level and reused, not rebuilt per composition.
 */
val chapterLambda25: ComposableLambda = composableLambdaInstance(block =
    ChapterComposeLambda3(25),
    tracked = false,
    key = -231136796
)

val chapterLambda29: ComposableLambda = composableLambdaInstance(block =
    ChapterComposeLambda3(29),
    tracked = false,
    key = 298312530
)

/**
 * Indexes 0 through 12 each get one ContentItemHolder instance, each under its own key.
 */
val contentLambda0: ComposableLambda = composableLambdaInstance(block =
    ContentItemHolder(0),
    tracked = false,
    key = -1795599236
)

val contentLambda1: ComposableLambda = composableLambdaInstance(block =
    ContentItemHolder(1),
    tracked = false,
    key = 1026193267
)

val contentLambda2: ComposableLambda = composableLambdaInstance(block =
    ContentItemHolder(2),
    tracked = false,
    key = -2111241739
)

val contentLambda3: ComposableLambda = composableLambdaInstance(block =
    ContentItemHolder(3),
    tracked = false,
    key = 408223419
)

val contentLambda4: ComposableLambda = composableLambdaInstance(block =
    ContentItemHolder(4),
    tracked = false,
    key = 44000234
)

val contentLambda5: ComposableLambda = composableLambdaInstance(block =
    ContentItemHolder(5),
    tracked = false,
    key = -708107151
)

val contentLambda6: ComposableLambda = composableLambdaInstance(block =
    ContentItemHolder(6),
    tracked = false,
    key = -206821912
)

val contentLambda7: ComposableLambda = composableLambdaInstance(block =
    ContentItemHolder(7),
    tracked = false,
    key = -1481745558
)

val contentLambda8: ComposableLambda = composableLambdaInstance(block =
    ContentItemHolder(8),
    tracked = false,
    key = 1418539231
)

val contentLambda9: ComposableLambda = composableLambdaInstance(block =
    ContentItemHolder(9),
    tracked = false,
    key = 350706759
)

val contentLambda10: ComposableLambda = composableLambdaInstance(block =
    ContentItemHolder(10),
    tracked = false,
    key = -2099198786
)

val contentLambda11: ComposableLambda = composableLambdaInstance(block =
    ContentItemHolder(11),
    tracked = false,
    key = -85353408
)

val contentLambda12: ComposableLambda = composableLambdaInstance(block =
    ContentItemHolder(12),
    tracked = false,
    key = 1664857781
)

/**
 * Expects scrollY between 0 and -range. For example, with range 100, a scrollY of 0 gives (true,
 * false), -50 gives (false, false) and -100 or less gives (false, true).
 */
internal fun resolveVisibility(
    scrollY: Int,
    range: Int,
): NoteManagerContentOverscrollBoundary {
    // With no scrollable range both flags are set; without this guard, range 0 and scrollY 0 would
    // give only (true, false).
    if (range <= 0) {
        return NoteManagerContentOverscrollBoundary(true, true)
    }
    return when {
        // Because range is positive here, -range is negative, so this branch and the next cannot
        // both match.
        scrollY >= 0 -> NoteManagerContentOverscrollBoundary(true, false)
        scrollY <= -range -> NoteManagerContentOverscrollBoundary(false, true)
        else -> NoteManagerContentOverscrollBoundary(false, false)
    }
}

// Accumulates the drag in the tracked direction; once it passes 20 the offset resets
// and the result carries which side was reached.
internal fun resolveSwipeOffset(
    delta: Float,
    current: Float,
    isHorizontal: Boolean
): SwipeOffsetResult {
    // A zero delta leaves the offset as it is and reports no trigger.
    if (delta == 0f) return SwipeOffsetResult(current, null)
    // Only drags in the tracked direction add to the offset (positive when horizontal, negative
    // when vertical); drags the other way are ignored rather than subtracted.
    val next = if ((isHorizontal && delta > 0) || (!isHorizontal && delta < 0)) {
        current + delta
    } else current
    // The limit is strict: from 15, a delta of 6 gives 21 and triggers, while exactly 20 does not.
    if (isHorizontal && next > 20f) {
        return SwipeOffsetResult(0f, false)
    }
    // For example, -18 plus -3 gives -21, which resets the offset and reports true.
    if (!isHorizontal && next < -20f) {
        return SwipeOffsetResult(0f, true)
    }
    return SwipeOffsetResult(next, null)
}

/**
 * Returns export, sort and filter in that order; only the filter icon takes its tint from the
 * current theme scheme.
 */
internal fun buildToolbarActions(
    exportTitle: String,
    sortTitle: String,
    filterTitle: String,
    exportLocalClick: () -> Unit,
    sortClick: () -> Unit,
    filterClick: () -> Unit
): List<ActionItem> =
    listOf(
        ActionItem(
            title = exportTitle,
            iconRes = R.drawable.ic_toolbar_export,
            iconTint = ResUtils.getColor(2131100757),
            textColor = ResUtils.getColor(2131100757),
            onClick = exportLocalClick
        ),
        ActionItem(
            title = sortTitle,
            iconRes = R.drawable.ic_toolbar_sort,
            iconTint = ResUtils.getColor(2131100757),
            textColor = ResUtils.getColor(2131100757),
            onClick = sortClick
        ),
        ActionItem(
            title = filterTitle,
            iconRes = R.drawable.ic_toolbar_filter,
            iconTint = ThemeHolder.getColorScheme().iconColorPrimary,
            textColor = ResUtils.getColor(2131100757),
            onClick = filterClick
        )
    )

internal fun buildSelectAllActions(
    selectAllTitle: String,
    cancelSelectAllTitle: String,
    onSelectAll: () -> Unit,
    onCancelSelectAll: () -> Unit
): List<ActionItem> {
    // Items follow the declaration order of SelectAllAction entries. Both `when` blocks are
    // exhaustive, so a new entry must be handled in each.
    return SelectAllAction.entries.map { action ->
        val title = when (action) {
            SelectAllAction.SELECT_ALL -> selectAllTitle
            SelectAllAction.CANCEL_SELECT_ALL -> cancelSelectAllTitle
        }
        // Theme colors are read when the list is built, so a scheme change shows only after the
        // list is built again.
        ActionItem(
            title = title,
            iconRes = action.iconRes,
            iconTint = ThemeHolder.getColorScheme().textColorPrimary,
            textColor = ThemeHolder.getColorScheme().textColorPrimary,
            onClick = {
                when (action) {
                    // Each click lambda captures its own action, so each item calls only its
                    // matching callback.
                    SelectAllAction.SELECT_ALL -> onSelectAll()
                    SelectAllAction.CANCEL_SELECT_ALL -> onCancelSelectAll()
                }
            }
        )
    }
}
