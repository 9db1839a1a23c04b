/*
 * Turns raw touch movement into axis codes and decides whether the timeline claims a touch stream,
 * and builds the bottom sheet for choosing a timeline filter category. toTouchAction reduces a
 * MotionEvent to a TouchAction, and resolveGestureClaim combines it with a GestureArbitrationMode
 * and an axis code that follows the numbering of resolveDragAxis and resolveFlingAxis. On the UI
 * side, TimelineBottomSheet owns the only piece of local state, whether the insight group is open,
 * and passes it down through CategoryList. CategoryList draws each category with CategoryOptionRow
 * and nests InsightFilterGroup under the insight entry; both row kinds render through
 * SelectableListRow. Every selection leaves as one onCategorySelected(category, scope) call.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline

import android.view.MotionEvent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import com.lorrovik.common.model.vo.Note
import com.lorrovik.solnoro.helper.toShape
import com.lorrovik.solnoro.ui.compose.components.BottomSheetContainer
import notes.model.ExportScope
import kotlin.math.abs
import modifier.themedBorder
import theme.AppShapes
import com.lorrovik.solnoro.ui.compose.theme.FontSizes as AppTextSizes
import com.lorrovik.solnoro.ui.compose.theme.appColors
import typography.defaultTextStyle

/**
 * Maps each export scope to its label string; the when has no else branch, so it stays exhaustive
 * over the enum and a new ExportScope entry will not compile until it gets a label here.
 */
@Composable
fun scopeLabel(scope: ExportScope): String =
    when (scope) {
        ExportScope.ALL -> stringResource(2131889227)
        ExportScope.WITH_INSIGHT -> stringResource(2131888700)
        ExportScope.WITHOUT_INSIGHT -> stringResource(2131888701)
    }

/**
 * Decides whether the timeline keeps the touch stream for itself.
 * Axis codes: 1 = horizontal, 2 = vertical, 3 = diagonal.
 */
fun resolveGestureClaim(mode: GestureArbitrationMode, action: TouchAction, axis: Int): Boolean? =
    when (mode) {
        // While the own-gesture mode is forced, the axis is ignored and the touch stays claimed
        // from DOWN through every MOVE.
        GestureArbitrationMode.FORCE_OWN_GESTURE ->
            when (action) {
                TouchAction.DOWN, TouchAction.MOVE -> true
                TouchAction.UP, TouchAction.CANCEL -> false
                // Null means this action brings no decision, unlike false, which gives the stream
                // up on release or cancel.
                TouchAction.OTHER -> null
            }
        // Vertical (2) and diagonal (3) moves stay claimed, so only a clearly horizontal drag is
        // released.
        GestureArbitrationMode.DIRECTION_AWARE ->
            when (action) {
                TouchAction.DOWN -> true
                // A horizontal drag is not claimed.
                TouchAction.MOVE -> axis != 1
                TouchAction.UP, TouchAction.CANCEL -> false
                TouchAction.OTHER -> null
            }
    }

/** Returns 2 for a vertical and 1 for a horizontal fling or drag; a fast fling wins over the distance. */
fun resolveFlingAxis(dx: Float, dy: Float, velocityX: Float, velocityY: Float): Int {
    val absDx = abs(dx)
    val absDy = abs(dy)
    val absVelocityX = abs(velocityX)
    val absVelocityY = abs(velocityY)
    // Velocity is checked first and must be strictly larger on its axis and above 800 in
    // magnitude; for example, velocityX 1000 and velocityY 200 give 1 regardless of the distances.
    if (absVelocityY > absVelocityX && absVelocityY > 800.0f) {
        return 2
    }
    if (absVelocityX > absVelocityY && absVelocityX > 800.0f) {
        return 1
    }
    // With no decisive velocity the distance decides, and a tie goes to vertical: dx 10, dy 10 and
    // slow velocities give 2. Equal fast velocities also fall through to here.
    if (absDy >= absDx) {
        return 2
    }
    return 1
}

/** 2.414 is about tan(67.5°): a movement counts only when it stays close to one axis. */
fun resolveOrientation(dx: Float, dy: Float, touchSlop: Float): TimelineOrientation {
    val absDx = abs(dx)
    val absDy = abs(dy)
    // Movement inside the slop square on both axes is not yet a gesture; with slop 8, dx 5 and dy
    // 6 give NONE.
    if (absDx <= touchSlop && absDy <= touchSlop) {
        return TimelineOrientation.NONE
    }
    // Both axis tests cannot pass at once, because each needs one side more than 2.414 times the
    // other, so their order does not change the result.
    if (absDy > touchSlop && absDy > absDx * 2.414f) {
        return TimelineOrientation.VERTICAL
    }
    if (absDx > touchSlop && absDx > absDy * 2.414f) {
        return TimelineOrientation.HORIZONTAL
    }
    // A diagonal movement past the slop stays undecided; with slop 8, dx 20 and dy 10 give NONE
    // because 20 is below 10 × 2.414 = 24.14, while dx 30 would give HORIZONTAL.
    return TimelineOrientation.NONE
}

/** Returns 2 for vertical, 1 for horizontal and 3 for a diagonal movement. */
fun resolveDragAxis(dx: Float, dy: Float): Int {
    // Unlike resolveOrientation there is no slop here, so any movement is classified, and zero
    // movement on both axes fails both tests and returns 3.
    val absDx = abs(dx)
    val absDy = abs(dy)
    if (absDy > absDx * 2.414f) {
        return 2
    }
    if (absDx > absDy * 2.414f) {
        return 1
    }
    return 3
}

/**
 * Only the primary pointer actions are distinguished; secondary pointer down and up events and
 * every other action become OTHER.
 */
fun toTouchAction(event: MotionEvent): TouchAction =
    when (event.actionMasked) {
        MotionEvent.ACTION_DOWN -> TouchAction.DOWN
        MotionEvent.ACTION_UP -> TouchAction.UP
        MotionEvent.ACTION_MOVE -> TouchAction.MOVE
        MotionEvent.ACTION_CANCEL -> TouchAction.CANCEL
        else -> TouchAction.OTHER
    }

/**
 * Any value outside 1 to 3, including 0, reads as "none".
 */
fun axisName(axis: Int): String =
    when (axis) {
        1 -> "horizontal"
        2 -> "vertical"
        3 -> "diagonal"
        else -> "none"
    }

/**
 * A scope shows as chosen only when selected is also true, so the stored filter is not highlighted
 * while another category is active.
 */
@Composable
fun InsightFilterGroup(
    selectedFilter: ExportScope,
    selected: Boolean,
    onFilterSelected: (ExportScope) -> Unit,
) {
    val shape = AppShapes.Card.toShape()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(2131165439),
                end = dimensionResource(2131165439),
                bottom = dimensionResource(2131165748),
            )
            .clip(shape)
            .background(appColors().surface),
    ) {
        ExportScope.entries.forEachIndexed { index, option ->
            FilterOptionRow(
                label = scopeLabel(option),
                selected = selected && selectedFilter == option,
                onClick = { onFilterSelected(option) },
            )
            // Dividers go only between rows, never after the last one.
            if (index != ExportScope.entries.lastIndex) {
                RowDivider(startPadding = dimensionResource(2131165642))
            }
        }
    }
}

@Composable
fun FilterOptionRow(
    label: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // PaddingValues takes start, top, end and bottom in that order, so the two vertical values
    // match and only the horizontal sides differ.
    SelectableListRow(
        title = label,
        subtitle = null,
        selected = selected,
        contentPadding = PaddingValues(
            dimensionResource(2131165642),
            dimensionResource(2131165416),
            dimensionResource(2131165508),
            dimensionResource(2131165416),
        ),
        trailing = if (selected) {
            { Icon(Icons.Filled.Check, contentDescription = null, tint = appColors().accent) }
        } else {
            // A null trailing slot also removes the spacer in SelectableListRow, so unselected
            // rows reserve no room for the check mark.
            null
        },
        onClick = onClick,
    )
}

/**
 * Renders the shared layout for both row kinds: a weighted text column that fills the remaining
 * width, then an optional trailing slot pinned to the end.
 */
@Composable
fun SelectableListRow(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String?,
    selected: Boolean,
    stateDescription: String? = null,
    contentPadding: PaddingValues,
    trailing: (@Composable () -> Unit)?,
    onClick: () -> Unit,
) {
    val accent = appColors().accent
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = dimensionResource(2131165718))
            .semantics {
                this.selected = selected
                // The state description is only set when given, so rows without one keep the
                // default semantics.
                if (stateDescription != null) {
                    this.stateDescription = stateDescription
                }
            }
            .clickable(role = Role.Button, onClick = onClick)
            .padding(contentPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 lets the title and subtitle shrink and ellipsize instead of pushing the
        // trailing icon off the row.
        Column(modifier = Modifier.weight(1.0f)) {
            Text(
                text = title,
                color = if (selected) accent else appColors().textPrimary,
                fontSize = AppTextSizes.body,
                fontWeight = if (selected) FontWeight.Medium else FontWeight.Normal,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = defaultTextStyle(),
            )
            if (subtitle != null) {
                Spacer(Modifier.height(dimensionResource(2131165694)))
                Text(
                    text = subtitle,
                    color = appColors().textSecondary,
                    fontSize = AppTextSizes.caption,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = defaultTextStyle(),
                )
            }
        }
        if (trailing != null) {
            Spacer(Modifier.width(dimensionResource(2131165416)))
            trailing()
        }
    }
}

@Composable
fun RowDivider(
    startPadding: Dp = dimensionResource(2131165416),
    endPadding: Dp = dimensionResource(2131165416),
) {
    Divider(
        modifier = Modifier.padding(start = startPadding, end = endPadding),
        color = appColors().divider,
        thickness = dimensionResource(2131165391),
    )
}

@Composable
fun CategoryOptionRow(
    label: String,
    subtitle: String?,
    selected: Boolean,
    expanded: Boolean,
    expandable: Boolean,
    onClick: () -> Unit,
) {
    // Expandable rows always show an arrow and never the check mark, even when their category is
    // selected; only plain selected rows get the check.
    val trailing: (@Composable () -> Unit)? = if (expandable || selected) {
        {
            if (expandable) {
                Icon(
                    if (expanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                    contentDescription = null,
                    tint = appColors().textSecondary,
                )
            } else if (selected) {
                Icon(Icons.Filled.Check, contentDescription = null, tint = appColors().accent)
            }
        }
    } else {
        null
    }
    // Only the expandable row announces an expanded or collapsed state to accessibility services.
    val stateDescription = if (expandable) {
        stringResource(if (expanded) 2131889226 else 2131889225)
    } else {
        null
    }
    val horizontalPadding = dimensionResource(2131165508)
    // Rows without a subtitle use a different vertical padding from rows that show one.
    val verticalPadding = if (subtitle == null) {
        dimensionResource(2131165439)
    } else {
        dimensionResource(2131165416)
    }
    SelectableListRow(
        title = label,
        subtitle = subtitle,
        selected = selected,
        stateDescription = stateDescription,
        contentPadding = PaddingValues(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding),
        trailing = trailing,
        onClick = onClick,
    )
}

@Composable
fun CategoryList(
    categoryOptions: List<TimelineFilterCategoryOption>,
    selectedCategory: Int,
    selectedTimingInsightFilter: ExportScope,
    insightExpanded: Boolean,
    onInsightExpandedChange: (Boolean) -> Unit,
    onCategorySelected: (Int, ExportScope) -> Unit,
) {
    val shape = AppShapes.Card.toShape()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .background(appColors().surfaceVariant)
            .themedBorder(shape)
            .animateContentSize(),
    ) {
        categoryOptions.forEachIndexed { index, option ->
            // Category 3 is the timing entry that carries the insight filter.
            val isInsight = option.category == 3
            // The insight row's subtitle always shows the current timing filter, even when another
            // category is selected.
            val subtitle = if (isInsight) scopeLabel(selectedTimingInsightFilter) else null
            CategoryOptionRow(
                label = option.title,
                subtitle = subtitle,
                selected = selectedCategory == option.category,
                expanded = isInsight && insightExpanded,
                expandable = isInsight,
                onClick = {
                    if (isInsight) {
                        // Tapping the insight row only toggles the group; category 3 is chosen
                        // only by picking a scope inside it.
                        onInsightExpandedChange(!insightExpanded)
                    } else {
                        // Other categories pass the current timing filter along unchanged, so the
                        // scope chosen earlier is kept.
                        onCategorySelected(option.category, selectedTimingInsightFilter)
                    }
                },
            )
            if (isInsight) {
                AnimatedVisibility(visible = insightExpanded) {
                    InsightFilterGroup(
                        selectedFilter = selectedTimingInsightFilter,
                        selected = selectedCategory == 3,
                        onFilterSelected = { onCategorySelected(3, it) },
                    )
                }
            }
            // The divider follows the insight group when it is open, so it still separates the
            // group from the next category.
            if (index != categoryOptions.lastIndex) {
                RowDivider()
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TimelineBottomSheet(
    sheetState: SheetState,
    categoryOptions: List<TimelineFilterCategoryOption>,
    selectedCategory: Int,
    selectedTimingInsightFilter: ExportScope,
    onDismissRequest: () -> Unit,
    onCategorySelected: (Int, ExportScope) -> Unit,
) {
    // The remember keys reset the state whenever the selection changes: picking a scope keeps the
    // group open because category 3 is then selected, and picking another category collapses it.
    // Toggling the row changes only this local state until the next reset.
    var insightExpanded by remember(selectedCategory, selectedTimingInsightFilter) {
        mutableStateOf(selectedCategory == 3)
    }
    BottomSheetContainer(
        title = stringResource(2131889228),
        sheetState = sheetState,
        onDismissRequest = onDismissRequest,
    ) {
        CategoryList(
            categoryOptions = categoryOptions,
            selectedCategory = selectedCategory,
            selectedTimingInsightFilter = selectedTimingInsightFilter,
            insightExpanded = insightExpanded,
            onInsightExpandedChange = { insightExpanded = it },
            onCategorySelected = onCategorySelected,
        )
    }
}
