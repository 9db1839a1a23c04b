package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.cache2.ItemInfo
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrovik.common.model.vo.CategoryContent2
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.Review
import com.lorrovik.solnoro.ui.compose.internal.CompiledArgs
import com.lorrovik.solnoro.ui.compose.theme.FontSizes
import com.lorrovik.solnoro.ui.compose.theme.appColors
import com.prolificinteractive.materialcalendarview.MaterialCalendarView

/**
 * The timeline's members that compiled callers reach by this holder's name (a composer and the changed
 * flags handed in).
 */
internal object TimelineComposables {

    /**
     * The timeline screen on the composer of a compiled caller: the calendar header of [sceneState] with
     * [headerActions], then its entries (one row per render item, or the page state's message) with
     * [actions].
     */
    @JvmStatic
    fun TimelineScreen(
        modifier: Modifier?,
        sceneState: TimelineSceneUiState,
        headerActions: TimelineCalendarHeaderActions,
        actions: TimelineListActions,
        composer: Composer,
        changed: Int,
    ) = CompiledArgs.run(composer) {
        TimelineScreenContent(modifier ?: Modifier, sceneState, headerActions, actions)
    }

    /**
     * The render items of a loaded timeline: each entity of [items] with the item info at the same
     * position of [itemInfo] (the repository's sectioned infos, one per entity), its section type, a
     * key and a content version that changes when the entity's shown text or tags change.
     */
    @JvmStatic
    fun buildTimelineItems(items: List<Any>, itemInfo: List<Any?>): List<TimelineRenderItem> {
        val count = minOf(items.size, itemInfo.size)
        val renderItems = ArrayList<TimelineRenderItem>(count)
        for (index in 0 until count) {
            val entity = items[index] as? MultiItemEntity ?: continue
            val info = itemInfo[index] as? ItemInfo ?: continue
            val type = when (entity) {
                is Note -> TimelineItemType.NOTE_CONTENT
                is Review -> TimelineItemType.REVIEW_CONTENT
                is CategoryContent2 -> TimelineItemType.RELEVANT_CONTENT
                else -> TimelineItemType.TIMING_INSIGHT
            }
            val contentVersion = when (entity) {
                is Note -> listOf(entity.content, entity.idea, entity.tags.joinToString(",") { it.name }).joinToString("|")
                is Review -> entity.content
                else -> entity.toString()
            }
            renderItems.add(
                TimelineRenderItem(
                    entity = entity,
                    itemInfo = info,
                    key = "${type.name}-$index",
                    type = type,
                    index = index,
                    isLastItem = index == count - 1,
                    contentVersion = contentVersion,
                )
            )
        }
        return renderItems
    }

    /** The refresh step's form: the source entities and their sectioned item infos. */
    @JvmStatic
    @JvmName("buildTimelineItemsFromSections")
    fun buildTimelineItems(sourceItems: List<MultiItemEntity>, sectionedItems: List<ItemInfo>): List<TimelineRenderItem> =
        buildTimelineItems(items = sourceItems, itemInfo = sectionedItems)
}

@Composable
private fun TimelineScreenContent(
    modifier: Modifier,
    sceneState: TimelineSceneUiState,
    headerActions: TimelineCalendarHeaderActions,
    actions: TimelineListActions,
) {
    val header = sceneState.headerUiState
    val context = LocalContext.current
    // The calendar the header's callbacks are handed; it reports the day picked and the month shown.
    val calendarView = remember(context) {
        MaterialCalendarView(context).apply {
            setOnDateChangedListener { widget, date, _ -> headerActions.onCalendarSelected(widget, date) }
            setOnMonthChangedListener { widget, date -> headerActions.onMonthChanged(widget, date) }
        }
    }
    Column(modifier = modifier.fillMaxSize()) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = "${header.monthText} ${header.yearText}",
                color = appColors().textPrimary,
                fontSize = FontSizes.subtitle,
                modifier = Modifier.clickable { headerActions.onMonthTitleClick?.invoke() },
            )
            Spacer(Modifier.weight(1f))
            if (header.showDaysCountText) {
                Text(
                    text = header.daysCountText,
                    color = appColors().textSecondary,
                    fontSize = FontSizes.small,
                    modifier = Modifier.clickable { headerActions.onBackToToday() },
                )
                Spacer(Modifier.width(12.dp))
            }
            Text(
                text = header.categoryText,
                color = appColors().textSecondary,
                fontSize = FontSizes.small,
                modifier = Modifier.clickable { headerActions.onCategoryClick(calendarView) },
            )
        }
        AndroidView(factory = { calendarView }, modifier = Modifier.fillMaxWidth())
        val listState = rememberLazyListState()
        val scrollToTopSignal = sceneState.listUiState.scrollToTopSignal
        LaunchedEffect(scrollToTopSignal) {
            if (scrollToTopSignal != 0) {
                listState.scrollToItem(0)
                actions.onScrollToTopHandled()
            }
        }
        // The item menu open (TimelineMenuStateUpdater opens it on a long press) and its index.
        val activeMenu = remember { mutableStateOf<TimelineActiveMenu?>(null) }
        val menuIndex = remember { mutableIntStateOf(0) }
        LazyColumn(state = listState, modifier = Modifier.weight(1f)) {
            items(sceneState.entries.filterIsInstance<KeyedTimelineItem>(), key = { it.key }) { entry ->
                when (entry) {
                    is ContentItem -> TimelineRow(entry.renderItem, sceneState.listUiState.textLineCount, actions, activeMenu, menuIndex)
                    is ScreenStateItem -> Text(
                        text = entry.emptyMessage,
                        color = appColors().textHint,
                        fontSize = FontSizes.small,
                        modifier = Modifier.fillMaxWidth().padding(24.dp)
                            .clickable(enabled = entry.state == PageState.EMPTY) { headerActions.onBackToToday() },
                    )
                }
            }
        }
    }
}

/**
 * One render item: its day (on the day's first item), its sign and its text in at most [textLineCount] lines
 * (all when 0); a tap opens it, a long press its menu.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun TimelineRow(
    item: TimelineRenderItem,
    textLineCount: Int,
    actions: TimelineListActions,
    activeMenu: MutableState<TimelineActiveMenu?>,
    menuIndex: MutableIntState,
) {
    val info = item.itemInfo
    Row(
        modifier = Modifier.fillMaxWidth()
            .combinedClickable(onClick = { actions.onItemClick(item) }, onLongClick = {
                val marker = actions.onItemLongClick(item)
                if (marker is OpenMenu) TimelineMenuStateUpdater(menuIndex, activeMenu).invoke(item.key, marker.menuSpec)
            })
            .padding(horizontal = 16.dp, vertical = 8.dp),
    ) {
        // The item's menu: each entry (a submenu's entries in its place) runs its action on the item.
        val menu = activeMenu.value?.takeIf { it.itemKey == item.key }
        DropdownMenu(expanded = menu != null, onDismissRequest = { activeMenu.value = null }) {
            menu?.menuSpec?.items.orEmpty()
                .flatMap { entry -> if (entry is SubMenu) entry.children.filterIsInstance<Action>() else listOfNotNull(entry as? Action) }
                .forEach { entry ->
                    DropdownMenuItem(text = { Text(entry.title) }, onClick = {
                        activeMenu.value = null
                        TimelineActionRouter(actions, item, menuIndex.intValue).invoke(entry.actionId)
                    })
                }
        }
        Text(
            text = if (info.isFirst) info.date.orEmpty() else "",
            color = appColors().textSecondary,
            fontSize = FontSizes.small,
            modifier = Modifier.width(48.dp),
        )
        // the sign: its icon (light or dark by the theme) when the sign style gives one, else its emoji
        val icon = if (isSystemInDarkTheme()) info.iconDarkResourceId else info.iconResourceId
        if (icon != 0) Image(painterResource(icon), null, Modifier.size(16.dp)) else Text(text = info.emojiSign, fontSize = FontSizes.small)
        Spacer(Modifier.width(8.dp))
        Text(
            text = when (val entity = item.entity) {
                is Note -> entity.content
                is Review -> entity.content
                else -> ""
            },
            color = appColors().textPrimary,
            fontSize = FontSizes.small,
            maxLines = if (textLineCount > 0) textLineCount else Int.MAX_VALUE,
        )
    }
}
