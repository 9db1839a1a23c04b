/*
 * Shows a settings screen where the statistics chart items can be reordered by dragging and each
 * item has an eye button. The activity reads the item list from its view model and sends user
 * input back as Move and ResetOrResetAll actions. ChartItemList lays the items out in a lazy
 * column tied to a reorderable state, and ChartItemCard draws one item. The two share one drag
 * flag: the handle sets it while a drag runs, and it switches the list's overscroll effect off.
 */
package com.lorrovik.solnoro.ui.main.activity.statistics

import androidx.activity.viewModels
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.outlined.Visibility
import androidx.compose.material.icons.outlined.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import appbar.XmTopAppBar
import app.ui3.BaseActivity
import com.lorrovik.common.model.vo.statistics.StatisticsChartItem
import com.lorrovik.solnoro.ui.compose.overscroll.OverscrollConfig
import decoration.cardLayer
import common.cardShadow
import androidx.compose.ui.res.colorResource as colorRes
import res.surfaceShadow
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.rememberReorderableLazyListState
import spacing.HorizontalSpacer
import theme.themeShape
import androidx.compose.ui.res.stringResource as stringRes
import theme.ShapeToken
import com.lorrovik.solnoro.ui.compose.theme.appColors
import viewmodel.StatisticsChartSettingViewModel
import androidx.compose.foundation.lazy.LazyColumn as XmLazyColumn
import com.lorrovik.solnoro.ui.compose.theme.plainTextStyle
import widget.rememberAppOverscrollEffect
import widget.rememberHapticFeedbackHelper

class StatisticsChartSettingActivity : BaseActivity() {

    /**
     * Created lazily by viewModels for this activity; chartItems supplies the list and onAction
     * receives each move and tap.
     */
    private val initialIndex by viewModels<StatisticsChartSettingViewModel>()

    @Composable
    override fun Content() {
        // The status and navigation bar paddings are applied before fillMaxSize, so the app bar
        // and list stay clear of the system bars.
        Column(
            modifier = Modifier
                .statusBarsPadding()
                .navigationBarsPadding()
                .fillMaxSize()
        ) {
            val title = stringRes(2131887460)
            // The arrow icon and the back callback both call finish(), so either way of going back
            // closes the activity.
            XmTopAppBar(
                title,
                navigationContent = {
                    IconButton(onClick = { finish() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                onBack = { finish() }
            )
            // ChartItemList keeps no copy of the items; it gets the list as read from chartItems
            // and turns each move and tap into a view model action.
            ChartItemList(
                list = initialIndex.chartItems,
                onMove = { from, to -> initialIndex.onAction(StatisticsChartSettingViewModel.Action.Move(from, to)) },
                onReset = { id -> initialIndex.onAction(StatisticsChartSettingViewModel.Action.ResetOrResetAll(id)) }
            )
        }
    }

    /**
     * Lists the chart items as reorderable cards; moves are reported as index pairs through onMove
     * and taps as item ids through onReset.
     */
    @Composable
    fun ChartItemList(
        list: List<StatisticsChartItem>,
        onMove: (from: Int, to: Int) -> Unit,
        onReset: (id: String) -> Unit
    ) {
        val context = LocalContext.current
        val haptic = rememberHapticFeedbackHelper()
        val lazyListState = rememberLazyListState()
        // Remembered across recompositions; it is true from a handle's drag start until that drag
        // stops.
        val dragInProgress = remember { mutableStateOf(false) }
        // Overscroll is switched off while an item is being dragged
        val overscrollEffect = rememberAppOverscrollEffect(OverscrollConfig(enabled = !dragInProgress.value))
        // Called during a drag with the item being moved and its target. The column holds only the
        // items of list, so these indices are positions in list: dragging the third item above the
        // second calls onMove(2, 1). Haptic feedback plays on each such step.
        val reorderableState = rememberReorderableLazyListState(lazyListState) { from, to ->
            onMove(from.index, to.index)
            haptic.perform(context)
        }
        val itemSpacing = Arrangement.spacedBy(dimensionResource(2131165416))
        val horizontalPadding = dimensionResource(2131166161)
        val verticalPadding = dimensionResource(2131165483)
        // The same horizontal padding is used on both sides and the same vertical padding at top
        // and bottom.
        XmLazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = lazyListState,
            contentPadding = PaddingValues(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding),
            verticalArrangement = itemSpacing,
            overscrollEffect = overscrollEffect
        ) {
            // Item ids serve as keys for both the lazy column and ReorderableItem, so they must be
            // unique, since the lazy column rejects duplicate keys.
            items(list, key = { it.id }) { item ->
                ReorderableItem(reorderableState, key = item.id) { isDragging ->
                    ChartItemCard(
                        item = item,
                        dragging = isDragging,
                        onClick = { onReset(item.id) },
                        modifier = Modifier.draggableHandle(
                            onDragStarted = {
                                dragInProgress.value = true
                                haptic.perform(context)
                            },
                            onDragStopped = { dragInProgress.value = false }
                        )
                    )
                }
            }
        }
    }

    /**
     * Draws one item as a row with a drag handle, its title and an eye button, and animates how it
     * looks when dragged or hidden.
     */
    @Composable
    fun ChartItemCard(
        item: StatisticsChartItem,
        dragging: Boolean,
        onClick: () -> Unit,
        modifier: Modifier,
    ) {
        // Animates from 0 dp up to the dimension resource while dragging, and back down to 0 dp
        // afterwards.
        val elevation by animateDpAsState(
            if (dragging) dimensionResource(2131165748) else 0.dp,
            label = "elevation"
        )
        // A dragged card grows to 105% of its size.
        val scale by animateFloatAsState(if (dragging) 1.05f else 1.0f, label = "scale")
        // Items whose isVisible is false are drawn at half opacity.
        val alpha by animateFloatAsState(if (item.isVisible) 1.0f else 0.5f, label = "alpha")
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .graphicsLayer {
                    // The scale and alpha are applied in the graphics layer, so they change only
                    // how the row is drawn and do not change its layout size.
                    scaleX = scale
                    scaleY = scale
                    this.alpha = alpha
                }
                .cardLayer()
                .shadow(elevation, themeShape(ShapeToken.Medium))
                .surfaceShadow(appColors().cardShadow, appColors().cardShadow)
                .background(colorRes(2131099865), RectangleShape)
                .padding(horizontal = dimensionResource(2131166161), vertical = dimensionResource(2131165748)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Drag handle; the passed modifier carries the reorder gesture
            Icon(
                painter = painterResource(2131231099),
                contentDescription = "",
                modifier = modifier.size(dimensionResource(2131165552)),
                tint = colorRes(2131100098)
            )
            // Puts a gap between the handle icon and the title.
            HorizontalSpacer(2131165461)
            // With weight(1f) the title takes the leftover width, which pushes the eye button to
            // the end of the row.
            Text(
                text = stringRes(item.titleResId),
                modifier = Modifier.weight(1f),
                color = colorRes(2131100757),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                style = plainTextStyle()
            )
            // Forwards the tap to onClick; in ChartItemList this sends ResetOrResetAll with the
            // item's id.
            IconButton(onClick = { onClick() }) {
                // Shows the open eye when isVisible is true and the crossed-out eye otherwise.
                Icon(
                    imageVector = if (item.isVisible) Icons.Outlined.Visibility else Icons.Outlined.VisibilityOff,
                    contentDescription = null
                )
            }
        }
    }
}
