package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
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
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.cache2.ItemInfo
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrovik.common.base.BaseModel
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.BookReadStatusRecord
import com.lorrovik.common.model.vo.CategoryContent2
import com.lorrovik.common.model.vo.CheckInRecord
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.ReadTimeRecord
import com.lorrovik.common.model.vo.Review
import com.lorrovik.solnoro.ui.book.activity.previewImages
import com.lorrovik.solnoro.ui.compose.components.ImageGrid
import com.lorrovik.solnoro.ui.compose.components.RoleText
import com.lorrovik.solnoro.ui.compose.components.TextRole
import com.lorrovik.solnoro.ui.compose.internal.CompiledArgs
import com.lorrovik.solnoro.ui.compose.theme.FontSizes
import com.lorrovik.solnoro.ui.compose.theme.appColors
import com.lorrovik.solnoro.ui.note.compose.ExpandableText
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import images.CoverImage
import java.util.Locale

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

    /** A title in [role] (tagged [key]), in at most [maxLines] lines; a tap hands it to [onClick], a long press opens its row's menu. */
    @JvmStatic
    fun TitleText(text: String, role: TextRole, key: String, maxLines: Int, onClick: (String) -> Unit, composer: Composer, changed: Int) =
        CompiledArgs.run(composer) {
            val modifier = Modifier.testTag(key).combinedClickable(onClick = { onClick(text) }, onLongClick = LocalRowLongClick.current)
            RoleText(modifier = modifier, text = text, role = role, maxLines = maxLines)
        }

    /** [TextBottomSheet] for a compiled caller: its toggle and tap hand on the text; [isIdea] left at its default by bit 6. */
    @JvmStatic
    fun TextBottomSheet(
        text: String, role: TextRole, maxLines: Int, expanded: Boolean, onExpandToggle: (String) -> Unit,
        onTextClick: (String) -> Unit, isIdea: Boolean, composer: Composer, changed: Int, default: Int,
    ) = CompiledArgs.run(composer) {
        com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TextBottomSheet(
            text, role, maxLines, expanded, { onExpandToggle(text) }, { onTextClick(text) },
            !CompiledArgs.isDefault(default, 6) && isIdea,
        )
    }

    /** [ItemGrid] for a compiled caller. */
    @JvmStatic
    fun ItemGrid(urls: List<String>, columns: Int, composer: Composer, changed: Int) = CompiledArgs.run(composer) {
        com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.ItemGrid(urls, columns)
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
                    is ContentItem -> TimelineRow(entry.renderItem, sceneState.listUiState, actions, activeMenu, menuIndex)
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
 * One render item: its day (on the day's first item), its sign and its content as its kind draws it, text in at
 * most [state]'s line count (all when 0); a tap opens it, a long press its menu.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun TimelineRow(
    item: TimelineRenderItem,
    state: TimelineListUiState,
    actions: TimelineListActions,
    activeMenu: MutableState<TimelineActiveMenu?>,
    menuIndex: MutableIntState,
) {
    val info = item.itemInfo
    val onLongClick = {
        val marker = actions.onItemLongClick(item)
        if (marker is OpenMenu) TimelineMenuStateUpdater(menuIndex, activeMenu).invoke(item.key, marker.menuSpec)
    }
    Row(
        modifier = Modifier.fillMaxWidth()
            .combinedClickable(onClick = { actions.onItemClick(item) }, onLongClick = onLongClick)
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
        Column(Modifier.weight(1f)) {
            CompositionLocalProvider(LocalRowLongClick provides onLongClick) { TimelineItemBody(item, state, actions, onLongClick) }
        }
    }
}

/**
 * What each kind of item draws, through its piece: a read-status change (ReadRecordTimelineLambda) its time, gap
 * and status name, then its book; a reading-time record (TimelineItemContent) its book, then its insight; a check-in
 * (TimelineBookLambda2) its time, then its book; a note (TimelineItemContainerContent) its content, idea and images;
 * a review or category content (TimelineItemContentComposable) its title, content and images.
 */
@Composable
private fun ColumnScope.TimelineItemBody(
    item: TimelineRenderItem,
    state: TimelineListUiState,
    actions: TimelineListActions,
    onLongClick: () -> Unit,
) {
    val lines = if (state.textLineCount > 0) state.textLineCount else Int.MAX_VALUE
    val toggle = { type: TimelineItemType, id: Long, expanded: Boolean -> actions.onExpandStateChange(type, id, !expanded) }
    val scope = TimelineItemComposables.TimelineItemContainerScope(this)
    when (val entity = item.entity) {
        is BookReadStatusRecord -> {
            Row(verticalAlignment = Alignment.CenterVertically) { ReadRecordTimelineLambda(entity, 0)(TimelineItemComposables.TimelineRowScope(this)) }
            ReadRecordTimelineLambda(entity, 1)(scope)
        }
        is ReadTimeRecord -> {
            val expanded = state.timingInsightExpandStateMap[entity.id] == true
            TimelineItemContent(entity, lines, expanded, { toggle(TimelineItemType.TIMING_INSIGHT, it.id, expanded) }, { onLongClick() })
        }
        is CheckInRecord -> {
            Row(verticalAlignment = Alignment.CenterVertically) { TimelineBookLambda2(entity, 0)(this) }
            TimelineBookLambda2(entity, 1)(scope)
        }
        is Note -> {
            val contentExpanded = state.noteContentExpandStateMap[entity.id] == true
            val ideaExpanded = state.noteIdeaExpandStateMap[entity.id] == true
            TimelineItemContainerContent(
                entity, lines, contentExpanded, { toggle(TimelineItemType.NOTE_CONTENT, entity.id, contentExpanded) },
                { actions.onItemClick(item) }, ideaExpanded, { toggle(TimelineItemType.NOTE_IDEA, entity.id, ideaExpanded) },
                state.imageColumnCount,
            )(scope)
        }
        is Review, is CategoryContent2 -> {
            val review = entity is Review
            val id = if (entity is Review) entity.id else (entity as CategoryContent2).id
            val type = if (review) TimelineItemType.REVIEW_CONTENT else TimelineItemType.RELEVANT_CONTENT
            val expanded = (if (review) state.reviewContentExpandStateMap else state.relevantContentExpandStateMap)[id] == true
            TimelineItemContentComposable(
                entity as BaseModel, lines, { _: String -> actions.onItemClick(item) }, expanded, { _: String -> toggle(type, id, expanded) },
                state.imageColumnCount, if (review) 0 else 1,
            ).invoke(scope, currentComposer, 0)
        }
    }
}

/** The holder of the scopes that an item's pieces are drawn in. */
object TimelineItemComposables {

    /** The row of an item's time line; [weight] gives a piece the width the others leave. */
    class TimelineRowScope(private val rowScope: RowScope) : RowScope by rowScope {
        fun weight(weight: Float, modifier: Modifier, fill: Boolean): Modifier = with(rowScope) { modifier.weight(weight, fill) }
    }

    /** The column of an item's content. */
    class TimelineItemContainerScope(columnScope: ColumnScope) : ColumnScope by columnScope
}

/** The labels that the compiled item content hands a composer: a finished book's score, a check-in's amount. */
object TimelineItems {

    /** [score] out of five, with one decimal. */
    @JvmStatic
    fun ScoreLabel(score: Float, composer: Composer, changed: Int) = CompiledArgs.run(composer) {
        Text(text = "★ " + String.format(Locale.getDefault(), "%.1f", score), color = appColors().primary, fontSize = FontSizes.small)
    }

    /** The amount read that the check-in records. */
    @JvmStatic
    fun AmountLabel(amount: Int, composer: Composer, changed: Int) = CompiledArgs.run(composer) {
        Text(text = "✓ $amount", color = appColors().primary, fontSize = FontSizes.small)
    }
}

/** The long press of the row that an item's text stands in: the text, which takes the press, hands it on. */
private val LocalRowLongClick = staticCompositionLocalOf<(() -> Unit)?> { null }

/** A line of an item's time row: a time, a status name. */
@Composable
fun TimelineLabel(text: String, modifier: Modifier = Modifier) {
    Text(text = text, modifier = modifier, color = appColors().textSecondary, fontSize = FontSizes.small, maxLines = 1, overflow = TextOverflow.Ellipsis)
}

/**
 * An item's book: its [avatar] (the cover unless given), [spacing], the book's name and author, then [content]
 * (a compiled piece's label) at the end; a [selected] book's name takes the primary colour.
 */
@Composable
fun BookTimelineItem(
    modifier: Modifier = Modifier,
    book: Book?,
    selected: Boolean = false,
    spacing: Dp = 12.dp,
    avatar: @Composable () -> Unit = {
        CoverImage(Modifier.size(40.dp, 56.dp).background(appColors().imageBackground), book?.cover, ContentScale.Crop)
    },
    content: (Composer, Int) -> Any? = { _, _ -> },
) {
    Row(modifier = modifier.padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        avatar()
        Spacer(Modifier.width(spacing))
        Column(Modifier.weight(1f)) {
            Text(
                text = "《${book?.name.orEmpty()}》",
                color = if (selected) appColors().primary else appColors().textPrimary,
                fontSize = FontSizes.body,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            if (!book?.author.isNullOrBlank()) {
                Text(text = book?.author.orEmpty(), color = appColors().textSecondary, fontSize = FontSizes.small, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
        content(currentComposer, 0)
    }
}

/** A reading-time record's insight: cut to [maxLines] unless [expanded]; a tap calls [onClick], a long press [onLongClick]. */
@Composable
fun TimelineHeader(text: String, maxLines: Int, expanded: Boolean, onClick: () -> Unit, onLongClick: () -> Unit) {
    ExpandableText(
        text = text, textStyle = TextRole.Body, colorRes = 0, maxLines = maxLines, expanded = expanded,
        onExpandedChange = { onClick() }, onOpenUrl = {}, onClick = onClick, onLongClick = onLongClick,
    )
}

/**
 * An item's text in [role]: cut to [maxLines] unless [expanded], with the toggle ([onExpandToggle]) when it does
 * not fit; a tap calls [onTextClick], a long press opens its row's menu. The role's colour tells an idea ([isIdea]) from the content.
 */
@Composable
fun TextBottomSheet(
    text: String,
    role: TextRole,
    maxLines: Int,
    expanded: Boolean,
    onExpandToggle: () -> Unit,
    onTextClick: () -> Unit,
    isIdea: Boolean = false,
) = ExpandableText(
    text = text, textStyle = role, colorRes = 0, maxLines = maxLines, expanded = expanded,
    onExpandedChange = { onExpandToggle() }, onOpenUrl = {}, onClick = onTextClick, onLongClick = LocalRowLongClick.current,
)

/** An item's images in [columns] columns; a tap opens them in the image viewer at the one tapped. */
@Composable
fun ItemGrid(urls: List<String>, columns: Int) {
    val context = LocalContext.current
    ImageGrid(
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        urls = urls,
        columnCount = columns,
        onItemClick = { index, images -> previewImages(context, images, index) },
    )
}
