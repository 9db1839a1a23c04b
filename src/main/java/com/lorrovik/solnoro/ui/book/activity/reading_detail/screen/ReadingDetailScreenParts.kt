package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen

import android.graphics.RenderEffect
import android.util.Log
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.WindowCompat
import android.app.Activity
import app.compose.ui.ReadingDetailState
import app.util.Transformer
import coil.compose.AsyncImage
import com.gowtham.ratingbar.RatingBarStyle
import com.lorrovik.App
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.BookReadStatusRecord
import com.lorrovik.common.model.vo.ReadSession
import com.lorrovik.common.model.vo.ReadStats
import com.lorrovik.common.model.vo.Review
import com.lorrovik.common.utils.extensions.formatSmartDate
import com.lorrovik.solnoro.R
import dispatch.ActionCallbacks
import palette.PaletteState
import reading.ReadingDetailPanelStateHolder
import reading2.SourceNames
import java.util.Date

// The reading detail screen's own model, theme and section pieces that its composables name.

/** The plain light theme used where no screen provides one. */
fun BookReadingDetailScreenTheme(): BookReadingDetailScreenTheme = BookReadingDetailScreenTheme(
    textColor = Color(0xFF1F1F1F),
    textSecondaryColor = Color(0xFF7A7A7A),
    attributeBgColor = Color(0xFFF4F4F4),
    liquidGlassBgColor = Color(0x33FFFFFF),
    bgColors = listOf(Color(0xFFFAFAFA), Color(0xFFEFEFEF)),
    bgMaskColor = Color(0x14000000),
    contentBgColor = Color(0xFFFFFFFF),
    textButtonColor = Color(0xFF3A6FD8),
    readingStatusColorMap = emptyMap(),
    toolbarBgColor = Color(0xFFFFFFFF),
    bottomSheetBgColor = Color(0xFFFFFFFF),
    appIconBgColor = Color(0xFF3A6FD8),
    appIconTintColor = Color(0xFFFFFFFF),
    calendarHeatMapBgColor = Color(0xFFF4F4F4),
    yearMonthTextColor = Color(0xFF1F1F1F),
    noReadColor = Color(0xFFEDEDED),
    onNoReadTextColor = Color(0xFF7A7A7A),
    levelColors = listOf(Color(0xFFC6E48B), Color(0xFF7BC96F), Color(0xFF239A3B), Color(0xFF196127)),
    levelMapColors = emptyMap(),
    onLevelTextColor = Color(0xFFFFFFFF),
    monthSummaryExpandedTextColor = Color(0xFF1F1F1F),
    monthSummaryCollapsedTextColor = Color(0xFF7A7A7A),
    monthBarProgressBrush = Brush.horizontalGradient(listOf(Color(0xFF7BC96F), Color(0xFF239A3B))),
    monthBarBackground = Color(0xFFEDEDED),
    monthBarExpandArrowIconTint = Color(0xFF1F1F1F),
    monthBarCollapsedArrowIconTint = Color(0xFF7A7A7A),
    dailyBarDateTextColor = Color(0xFF7A7A7A),
    dailyBarDurationTextColor = Color(0xFF1F1F1F),
    dailyBarBackground = Brush.horizontalGradient(listOf(Color(0xFFEDEDED), Color(0xFFEDEDED))),
    borderWidth = 1f,
)

// The names the screen's pieces read the theme's colours under.
val BookReadingDetailScreenTheme.backgroundColor: Color get() = contentBgColor
val BookReadingDetailScreenTheme.cardBackgroundColor: Color get() = attributeBgColor
val BookReadingDetailScreenTheme.cardShadowColor: Color get() = bgMaskColor
val BookReadingDetailScreenTheme.cardBorderColor: Color get() = textSecondaryColor.copy(alpha = 0.2f)
val BookReadingDetailScreenTheme.actionTextColor: Color get() = textButtonColor
val BookReadingDetailScreenTheme.itemDividerColor: Color get() = textSecondaryColor
val BookReadingDetailScreenTheme.boxBackgroundColor: Color get() = contentBgColor
val BookReadingDetailScreenTheme.mainTextColor: Color get() = textColor
val BookReadingDetailScreenTheme.subTextColor: Color get() = textSecondaryColor
val BookReadingDetailScreenTheme.mainTab: Color get() = textButtonColor
val BookReadingDetailScreenTheme.mainTextFontStyle: TextStyle get() = TextStyle(color = textColor)
val BookReadingDetailScreenTheme.shareCardBackgroundColor: Color get() = bottomSheetBgColor
val BookReadingDetailScreenTheme.appIconBackgroundColor: Color get() = appIconBgColor

/** Picks the theme the reading detail screen draws with. */
fun interface BookReadingDetailScreenThemeSelector {
    fun selectTheme(): BookReadingDetailScreenTheme
}

/** The part of the theme a reading status button reads. */
interface IReadingDetailTheme {
    val borderWidth: Dp
}

/** Colours of the reading statistics cards. */
data class ReadingDetailColors(
    val cardBackground: Color = Color(0xFFF4F4F4),
    val outlineColor: Color = Color(0x1F000000),
    val primaryTextColor: Color = Color(0xFF1F1F1F),
    val secondaryTextColor: Color = Color(0xFF7A7A7A),
    val textColor: Color = Color(0xFF1F1F1F),
)

/** Colours of the summary panel. */
data class ReadingDetailTheme(
    val bgColors: Color = Color(0xFFF4F4F4),
    val shadowColor: Color = Color(0x14000000),
    val titleColor: Color = Color(0xFF1F1F1F),
    val accentColor: Color = Color(0xFF3A6FD8),
)

/** The screen's background colour, taken from the cover when its palette is known. */
data class ReadingScreenColors(val backgroundColor: Color)

/** Colours from the cover's palette: its dominant colour, lightened; a light grey without one. */
fun createReadingScreenColors(paletteState: PaletteState?): ReadingScreenColors {
    val dominant = paletteState?.palette?.getDominantColor(0xFFF4F4F4.toInt())
    val background = if (dominant == null) Color(0xFFF4F4F4) else Color(dominant).copy(alpha = 0.35f)
    return ReadingScreenColors(background)
}

/** The summary panel's colours, its background taken from the cover's palette when one is given. */
fun createReadingDetailTheme(paletteState: PaletteState?): ReadingDetailTheme =
    ReadingDetailTheme(bgColors = createReadingScreenColors(paletteState).backgroundColor)

/** The tabs of the reading detail screen. */
enum class ReadingDetailTabKey(private val titleRes: Int) {
    Notes(R.string.reading_notes),
    Reviews(R.string.reading_reviews);

    val tabTitle: String get() = App.instance.getString(titleRes)
}

class ReadingDetailTabItem(val key: ReadingDetailTabKey, val title: String)

/** What the user asks the reading detail screen to do. */
sealed class BookReadingDetailIntent {
    class SelectTab(val key: ReadingDetailTabKey) : BookReadingDetailIntent()
    object ReviewThoughts : BookReadingDetailIntent()
    object EditBook : BookReadingDetailIntent()
    class FetchChapterData(val chapterIndex: Int) : BookReadingDetailIntent()
    object FetchReviewData : BookReadingDetailIntent()
    class ReviewPopupMenuAction(val action: Int) : BookReadingDetailIntent()
}

/** The filter a notes page was loaded with; [menuId] is its option menu. */
data class ReadingDetailFilterParam(val menuId: Int, val sortType: Int = 0)

/** One chapter node of the notes timeline. */
data class BookReadNotesChapterNoteData(
    val chapterNoteIndex: Int,
    val isChapter: Boolean,
    val isNote: Boolean,
    val chapter: String,
    val note: String,
    val displayTime: String,
    val firstChapterNote: Boolean = false,
    val lastChapterNote: Boolean = false,
    val isLast: Boolean = false,
    val itemVisible: Boolean = true,
)

/** One page of the notes tab: its filter and the nodes it shows. */
data class ReadingTimeDurationSectionScreenData(
    val filterParam: ReadingDetailFilterParam,
    val displayData: List<BookReadNotesChapterNoteData>,
)

data class ReadingDetailScreenData(val noteScreenDataList: List<ReadingTimeDurationSectionScreenData>)

sealed class BookReadingDetailContentState {
    object Loading : BookReadingDetailContentState()
    object Error : BookReadingDetailContentState()
    object Empty : BookReadingDetailContentState()
    class Content(val screenData: ReadingDetailScreenData) : BookReadingDetailContentState()
}

/** The state the tabbed reading detail screen draws. */
class BookReadingDetailUiState(
    val tabs: List<ReadingDetailTabItem> = ReadingDetailTabKey.entries.map { ReadingDetailTabItem(it, it.tabTitle) },
    val selectedTab: ReadingDetailTabItem = tabs.first(),
    val contentState: BookReadingDetailContentState = BookReadingDetailContentState.Loading,
    val hasReview: Boolean = false,
    val chapterFetchedIndex: Int = -1,
    val reviewLoadedList: List<Review> = emptyList(),
    val reviewCount: Int = 0,
    val readingStatusList: List<BookReadStatusRecord> = emptyList(),
    val lastItemVisible: Boolean = false,
)

/** A change of reading status picked on the timeline. */
data class ReadingStatusUpdate(val statusId: Int, val date: Long)

/** One month of reading: its total time and each day's seconds. */
data class ReadingMonthSummary(val year: Int, val month: Int, val totalSeconds: Long, val dailySeconds: List<Long>)

/** The heat map of one month: a level (0 for no reading) for each day. */
data class MonthlyHeatMapData(val year: Int, val month: Int, val dayLevels: List<Int>)

/** The months of one year on the reading timeline. */
data class ReadingTimelineYearUi(val year: Int, val months: List<ReadingMonthSummary>)

/** Shapes the reading detail cards use. */
enum class XmShapes {
    Pill, Card;

    fun toShape(): Shape = when (this) {
        Pill -> RoundedCornerShape(percent = 50)
        Card -> RoundedCornerShape(12.dp)
    }
}

// Read statistics as the summary card shows them: the progress ratio (scaled to percent) and
// finished against target books.
val ReadStats.value: Double get() = progressRatio.toDouble()
val ReadStats.valueType: Int get() = 1
val ReadStats.finishedCount: Int get() = readCount
val ReadStats.totalCount: Int get() = targetCount

// The four statistics of the reading data panel, taken from the session.
val ReadSession.topStartPrimary: Int get() = stats?.readCount ?: 0
val ReadSession.topStartSecondary: Int get() = stats?.targetCount ?: 0
val ReadSession.topEndValue: Long get() = durationMillis / 1000
val ReadSession.bottomStartPrimary: Int get() = pageCount
val ReadSession.bottomStartSecondary: Date get() = startTime ?: Date(0)
val ReadSession.bottomEndPrimary: ReadStats get() = stats ?: ReadStats()
val ReadSession.bottomEndSecondary: (() -> Unit)? get() = null

/** Author, press and publication date of the book, joined by dots; blank parts are left out. */
val Book.bookInfo: String
    get() = listOf(author, press, pubDate).filter { !it.isNullOrBlank() }.joinToString(" · ")

/** The date as the smart date text, for callers that pass the date first. */
fun formatSmartDate(date: Date, chinese: Boolean, withTime: Boolean): String = date.formatSmartDate(chinese, withTime)

/** Writes a debug line of the reading detail screen to the log. */
fun ussDebug(message: String) {
    Log.d("ReadingDetail", message)
}

/** Light or dark system bar icons while the screen shows. */
@Composable
fun SystemBarIconEffect(useDarkIcons: Boolean) {
    val view = LocalView.current
    SideEffect {
        val window = (view.context as? Activity)?.window ?: return@SideEffect
        WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = useDarkIcons
    }
}

/** Keeps the saveable state of [content] per [stateKey], so each tab returns to where it was. */
@Composable
fun ussSaveStateBox(stateKey: Any, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    val holder = rememberSaveableStateHolder()
    Box(modifier) {
        holder.SaveableStateProvider(stateKey) { content() }
    }
}

/** Position of a row in a paged section list: its page and its index in the page (-1 for a header). */
data class PageItemInfo(val pageIndex: Int, val sectionItemIndex: Int)

/** A list of pages, each a sticky divider followed by its section items. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ussStickyHeaderPageList(
    pagerState: LazyListState,
    modifier: Modifier,
    listCount: Int,
    sectionCount: (Int) -> Int,
    dividerContent: @Composable (PageItemInfo) -> Unit,
    sectionItemContent: @Composable (PageItemInfo, Int, Int, Modifier) -> Unit,
) {
    LazyColumn(modifier = modifier, state = pagerState) {
        for (page in 0 until listCount) {
            stickyHeader(key = "header_$page") { dividerContent(PageItemInfo(page, -1)) }
            val count = sectionCount(page)
            items(count) { index ->
                sectionItemContent(PageItemInfo(page, index), page, index, Modifier)
            }
        }
    }
}

/** The node at [sectionItemIndex] of page [pageIndex], marked as first, last and visible. */
fun computeAssistedOpOption(
    screenData: ReadingTimeDurationSectionScreenData,
    pagingData: List<ReadingTimeDurationSectionScreenData>,
    pageIndex: Int,
    sectionItemIndex: Int,
): BookReadNotesChapterNoteData {
    val page = pagingData.getOrNull(pageIndex) ?: screenData
    val items = page.displayData
    val item = items[sectionItemIndex]
    return item.copy(
        firstChapterNote = sectionItemIndex == 0,
        lastChapterNote = sectionItemIndex == items.lastIndex,
        isLast = pageIndex == pagingData.lastIndex && sectionItemIndex == items.lastIndex,
    )
}

/** A rounded card holding a column of list content. */
@Composable
fun ElementCardListWrapper(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(LocalBookReadingDetailScreenTheme.current.boxBackgroundColor),
        content = content,
    )
}

/** The option bar above the notes: the current filter and the batch mode entry. */
@Composable
fun BookDetailOptionBar(
    defaultParams: ReadingDetailFilterParam,
    menuId: Int,
    onOptionChange: (Int, Int) -> Unit,
    onEnterBatchMode: () -> Unit,
) {
    val theme = LocalBookReadingDetailScreenTheme.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.reading_notes),
            color = theme.mainTextColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier
                .weight(1f)
                .clickable { onOptionChange(menuId, defaultParams.sortType) },
        )
        Text(
            text = stringResource(R.string.action_batch),
            color = theme.subTextColor,
            fontSize = 12.sp,
            modifier = Modifier.clickable { onEnterBatchMode() },
        )
    }
}

/** The loaded reviews, one card each; long-pressing a card's menu reports the review's index. */
@Composable
fun ReadingDetailReviewList(
    reviews: List<Review>,
    reviewCount: Int,
    readingStatusList: List<BookReadStatusRecord>,
    listState: LazyListState,
    lastItemVisible: Boolean,
    fontFamily: FontFamily,
    listHeight: Dp,
    onPopupMenuClick: (Int) -> Unit,
) {
    val theme = LocalBookReadingDetailScreenTheme.current
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = listHeight),
        state = listState,
    ) {
        items(reviews.size) { index ->
            val review = reviews[index]
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onPopupMenuClick(index) }
                    .padding(16.dp),
            ) {
                Text(review.title, color = theme.mainTextColor, fontFamily = fontFamily, fontWeight = FontWeight.Bold, fontSize = 16.sp)
                Spacer(Modifier.height(6.dp))
                Text(review.content, color = theme.subTextColor, fontFamily = fontFamily, fontSize = 14.sp, maxLines = 5, overflow = TextOverflow.Ellipsis)
            }
        }
        // The footer tells whether more reviews remain to load.
        if (lastItemVisible || reviews.size < reviewCount) {
            item {
                Text(
                    text = "${reviews.size}/$reviewCount",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(12.dp),
                    color = theme.subTextColor,
                    fontSize = 12.sp,
                )
            }
        }
    }
}

/** The bottom bar: write a review and edit the book. */
@Composable
fun ReadingDetailBottomBar(
    fontFamily: FontFamily,
    hasReview: Boolean,
    navigationBarHeight: Dp,
    onReview: () -> Unit,
    onEdit: () -> Unit,
) {
    val theme = LocalBookReadingDetailScreenTheme.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(theme.boxBackgroundColor)
            .padding(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 12.dp + navigationBarHeight),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(
            text = stringResource(if (hasReview) R.string.reading_reviews else R.string.action_write_review),
            modifier = Modifier
                .weight(1f)
                .clip(RoundedCornerShape(percent = 50))
                .background(theme.textButtonColor)
                .clickable { onReview() }
                .padding(vertical = 10.dp),
            color = Color.White,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            fontSize = 14.sp,
            textAlign = androidx.compose.ui.text.style.TextAlign.Center,
        )
        Text(
            text = stringResource(R.string.action_editor),
            modifier = Modifier
                .weight(1f)
                .clip(RoundedCornerShape(percent = 50))
                .background(theme.attributeBgColor)
                .clickable { onEdit() }
                .padding(vertical = 10.dp),
            color = theme.mainTextColor,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            fontSize = 14.sp,
            textAlign = androidx.compose.ui.text.style.TextAlign.Center,
        )
    }
}

/** A number with its unit after it, on one baseline. */
@Composable
fun DurationUnitText(value: Int, unit: String) {
    val colors = LocalReadingDetailColors.current
    Row {
        Text(value.toString(), Modifier.alignByBaseline(), color = colors.primaryTextColor, fontSize = 24.sp, fontWeight = FontWeight.Medium)
        Text(unit, Modifier.alignByBaseline(), color = colors.primaryTextColor, fontSize = 12.sp, fontWeight = FontWeight.Normal)
    }
}

@Composable
fun SectionSpacer() {
    Spacer(Modifier.height(dimensionResource(2131165416)))
}

@Composable
fun ItemSpacer() {
    Spacer(Modifier.height(dimensionResource(2131165722)))
}

@Composable
fun ReadingTimelineSpacer() {
    Spacer(Modifier.height(dimensionResource(2131165416)))
}

/** The reading status changes of the book, newest first; tapping one reports its status and date. */
@Composable
fun ReadingTimelineList(
    modifier: Modifier,
    items: List<ReadingTimelineItem>,
    onUpdate: (ReadingStatusUpdate) -> Unit,
) {
    val theme = LocalBookReadingDetailScreenTheme.current
    Column(modifier) {
        for (item in items) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onUpdate(ReadingStatusUpdate(item.statusId, item.date.time)) }
                    .padding(vertical = 6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(
                    Modifier
                        .size(8.dp)
                        .clip(CircleShape)
                        .background(theme.mainTab)
                )
                Spacer(Modifier.width(8.dp))
                Text(item.date.formatSmartDate(true, false), color = theme.textColor, fontSize = 14.sp)
            }
        }
    }
}

/** One heat map row per month: a cell for each day, coloured by its reading level. */
@Composable
fun MonthlyHeatMapSection(
    colors: ReadingDetailColors,
    data: List<MonthlyHeatMapData>,
    density: Density,
    selectedMonthIndex: MutableIntState,
) {
    val month = data.getOrNull(selectedMonthIndex.intValue) ?: return
    val cell = with(density) { 10.dp.toPx().toDp() }
    Column(Modifier.padding(vertical = 8.dp)) {
        Text("${month.year}-${month.month}", color = colors.secondaryTextColor, fontSize = 12.sp)
        Spacer(Modifier.height(4.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(2.dp)) {
            for (level in month.dayLevels) {
                Box(
                    Modifier
                        .size(cell)
                        .clip(RoundedCornerShape(2.dp))
                        .background(if (level == 0) colors.outlineColor else colors.primaryTextColor.copy(alpha = 0.2f * level.coerceAtMost(5)))
                )
            }
        }
    }
}

/** The read statistics of the session, opening the summary through the callbacks when given. */
@Composable
fun ReadingSummarySection(readSession: ReadSession, provider: ActionCallbacks?) {
    ReadingDetailSummary(Modifier.padding(vertical = 8.dp), readSession.bottomEndPrimary, provider?.onSummaryClick)
}

/** Each month's total reading time. */
@Composable
fun ReadingMonthsSection(readingMonths: List<ReadingMonthSummary>) {
    val colors = LocalReadingDetailColors.current
    Column(Modifier.padding(vertical = 8.dp)) {
        for (month in readingMonths) {
            Row(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                Text("${month.year}-${month.month}", Modifier.weight(1f), color = colors.textColor, fontSize = 14.sp)
                Text("${month.totalSeconds / 60}", color = colors.secondaryTextColor, fontSize = 14.sp)
            }
        }
    }
}

@Composable
fun TopStartStat(modifier: Modifier, primary: Int, secondary: Int) {
    ReadingStatisticItem(modifier, primary, secondary)
}

@Composable
fun TopEndStat(modifier: Modifier, value: Long, onClick: () -> Unit) {
    ReadingDurationSection(modifier.clickable { onClick() }, value, Date())
}

@Composable
fun BottomStartStat(modifier: Modifier, primary: Int, secondary: Date) {
    ReadingDateSummary(modifier, primary, secondary)
}

@Composable
fun BottomEndStat(modifier: Modifier, primary: ReadStats, secondary: (() -> Unit)?) {
    ReadingDetailSummary(modifier, primary, secondary)
}

/** A reading status button with its own border colour and width. */
@Composable
fun ActionButton(
    containerColor: Color,
    contentColor: Color,
    borderStroke: Dp,
    borderColor: Color,
    icon: Int,
    text: String,
    onClick: () -> Unit,
) {
    ActionButton(12.sp, containerColor, borderStroke, contentColor, icon, text, onClick)
}

/** The same button with the border width in the theme's float units. */
@Composable
fun ActionButton(
    containerColor: Color,
    borderColor: Color,
    borderWidth: Float,
    contentColor: Color,
    icon: Int,
    text: String,
    onClick: () -> Unit,
) {
    ActionButton(12.sp, containerColor, borderWidth.dp, contentColor, icon, text, onClick)
}

/** The star rating with the initial rating, star size and gap. */
@Composable
fun RatingBar(
    initialRating: Float,
    size: Dp,
    spaceBetween: Dp,
    isIndicator: Boolean,
    style: RatingBarStyle,
    onValueChange: (Float) -> Unit,
    onRatingChanged: (Float) -> Unit,
) {
    com.lorrovik.solnoro.ui.compose.components.RatingBar(
        value = initialRating,
        itemSize = size,
        spacing = spaceBetween,
        isIndicator = isIndicator,
        onValueChange = onValueChange,
        onRatingChanged = onRatingChanged,
    )
}

/** The book's cover, tappable to view it large. */
@Composable
fun ReadingCoverHeader(cover: String, onClick: (String) -> Unit) {
    AsyncImage(
        model = cover,
        contentDescription = "",
        modifier = Modifier
            .width(120.dp)
            .aspectRatio(0.7f)
            .clip(RoundedCornerShape(6.dp))
            .clickable { onClick(cover) },
        contentScale = ContentScale.Crop,
    )
}

@Composable
fun ReadingBookTitle(name: String, fontFamily: FontFamily) {
    SectionTitle(name, fontFamily)
}

/** The score as stars; the score is in tenths of a star. */
@Composable
fun BookScoreBar(score: Int, onChange: (Int) -> Unit) {
    RatingSection(score, onChange)
}

/** The book's info line; tapping it opens the book's details. */
@Composable
fun BookInfoLine(info: String, state: ReadingDetailPanelStateHolder?, onClick: () -> Unit) {
    BookInfoIcon(info, null, onClick)
}

/** The edit action of the book's panel. */
@Composable
fun ReadingDetailActions(book: Book, onEditClick: () -> Unit) {
    val theme = LocalBookReadingDetailScreenTheme.current
    Row(Modifier.padding(vertical = 8.dp)) {
        ActionButton(theme.attributeBgColor, theme.textColor, theme.borderWidth.dp, Color.Transparent, R.drawable.ic_reading_collection_24px, book.readingStatusName, onEditClick)
    }
}

/** The reading progress of the book as a bar, with the figures when details are shown. */
@Composable
fun ReadingProgressSection(book: Book, showDetails: Boolean) {
    val theme = LocalBookReadingDetailScreenTheme.current
    val total = book.totalPosition.takeIf { it > 0 }?.toDouble() ?: 100.0
    val progress = (book.readPosition / total).coerceIn(0.0, 1.0).toFloat()
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Box(
            Modifier
                .fillMaxWidth()
                .height(6.dp)
                .clip(RoundedCornerShape(3.dp))
                .background(theme.monthBarBackground)
        ) {
            Box(
                Modifier
                    .fillMaxWidth(progress)
                    .height(6.dp)
                    .background(theme.monthBarProgressBrush)
            )
        }
        if (showDetails) {
            Text("${(progress * 100).toInt()}%", color = theme.textSecondaryColor, fontSize = 12.sp)
        }
    }
}

/** The reading statistics of the book: heat map, summary and months. */
@Composable
fun ReadingStatusPanel(
    readingMonths: List<*>,
    monthlyHeatMapDataList: List<*>,
    readSession: ReadSession?,
    state: ReadingDetailPanelStateHolder?,
    onHeatMapDayClick: ((Any) -> Unit)?,
    book: Book,
) {
    ReadingTimelineContent(
        readingMonths.filterIsInstance<ReadingMonthSummary>(),
        monthlyHeatMapDataList.filterIsInstance<MonthlyHeatMapData>(),
        readSession,
        state?.let { Transformer(it.isHeatMapVisible(), it.isStatusVisible(), it.isMonthsVisible()) },
        null,
    )
}

/** The reading status timeline, with the change action. */
@Composable
fun ReadingTimeline(
    readingTimelineItems: List<*>,
    state: ReadingDetailPanelStateHolder?,
    onEditClick: () -> Unit,
    onTimelineItemClick: (Any) -> Unit,
) {
    ReadingTimelineContent(
        readingTimelineItems.filterIsInstance<ReadingTimelineItem>(),
        null,
        onEditClick,
    ) { onTimelineItemClick(it) }
}

/** The app card at the foot of a shared reading detail. */
@Composable
fun ReadingDetailFooter() {
    ReadingDetailAppInfoCard()
}

/** The chip's image, cropped to fill it. */
@Composable
fun ReadingStatusChipContent(modifier: Modifier, label: String, contentScale: ContentScale) {
    AsyncImage(model = label, contentDescription = label, modifier = modifier, contentScale = contentScale)
}

/** One button per reading status; the book's current status is filled. */
@Composable
fun FlowRowScope.ReadingStatusPanelContent(
    dateTime: Long,
    book: Book?,
    onChangeBookReadingStatus: (Int) -> Unit,
    theme: ReadingDetailTheme,
) {
    SourceNames.readStatusNames.forEachIndexed { index, name ->
        val statusId = index + 1
        val selected = book?.readStatusId == statusId
        ActionButton(
            containerColor = if (selected) theme.accentColor else theme.bgColors,
            contentColor = if (selected) Color.White else theme.titleColor,
            borderStroke = 1.dp,
            borderColor = theme.accentColor,
            icon = R.drawable.ic_reading_collection_24px,
            text = name,
            onClick = { onChangeBookReadingStatus(statusId) },
        )
    }
}

/** The reading detail panel before the detail has loaded: the actions only. */
@Composable
fun bookVo(
    modifier: Modifier,
    onStatus: () -> Unit,
    onDetail: () -> Unit,
    onSelect: () -> Unit,
    onChange: () -> Unit,
) {
    ReadingDetailSection(modifier, onStatus, onDetail, onSelect, onChange)
}

/** The reading detail panel with the loaded detail: the actions and the reading figures. */
@Composable
fun BookSearchPresenter(
    modifier: Modifier,
    readingDetail: ReadingDetailState,
    onStatus: () -> Unit,
    onDetail: () -> Unit,
    onSelect: () -> Unit,
    onChange: () -> Unit,
) {
    Column(modifier) {
        ReadingDetailSection(Modifier, onStatus, onDetail, onSelect, onChange)
        Row(Modifier.fillMaxWidth().padding(16.dp)) {
            DetailStatText(readingDetail.readDays, stringResource(R.string.book_reading_days_unit))
            Spacer(Modifier.weight(1f))
            DetailStatText((readingDetail.totalSeconds / 60).toInt(), stringResource(R.string.component_unit_minute))
        }
    }
}

/** The whole reading detail screen of a book: the top bar over the scrolling panel. */
@Composable
fun ReadingDetailScreen(
    setting: okhttp3.Wwwwwwwwwwwwwww_2,
    book: Book,
    colors: ReadingScreenColors,
    frameState: RenderEffect?,
    contentAlpha: Float,
    showDetail: Boolean,
    onShowDetailChange: (Boolean) -> Unit,
    readingMonths: List<String>,
    monthlyHeatMapDataList: List<String>,
    readingSession: ReadSession?,
    readingTimelineItems: List<String>,
    onDisplayBookInfo: (Book) -> Unit,
    onViewBookCover: (Book) -> Unit,
    onBookEdit: (Book) -> Unit,
    onRatingScoreChanged: (Int) -> Unit,
    onChangeReadingStatus: () -> Unit,
    onUpdateReadingStatus: (Int) -> Unit,
    onUpdateReadingProgress: (Int) -> Unit,
    onShare: (Book) -> Unit,
    onBackPressed: () -> Unit,
) {
    Box(
        Modifier
            .fillMaxSize()
            .background(colors.backgroundColor)
    ) {
        Column(
            Modifier
                .fillMaxSize()
                .alpha(contentAlpha)
                .verticalScroll(rememberScrollState())
        ) {
            ReadingDetailSection(
                Modifier,
                { onShare(book) },
                { onShowDetailChange(!showDetail) },
                { onBookEdit(book) },
                onBackPressed,
            )
            ReadingDetailPanelBody(
                book = book,
                showDetails = showDetail,
                readingMonths = readingMonths,
                monthlyHeatMapDataList = monthlyHeatMapDataList,
                readSession = readingSession,
                readingTimelineItems = readingTimelineItems,
                onBookInfoClick = onDisplayBookInfo,
                onCoverClick = { onViewBookCover(book) },
                onScoreChange = onRatingScoreChanged,
                onEditClick = { onBookEdit(book) },
                onTimelineItemClick = { item -> (item as? ReadingStatusUpdate)?.let { onUpdateReadingStatus(it.statusId) } ?: onChangeReadingStatus() },
            )
        }
    }
}


/**
 * The book reading detail screen as its activity shows it: the book's panel over its reading
 * records, reading months, session summary and month statistics, each in the screen's default
 * theme. The callbacks are, in order: score change, status change, progress update, timeline item,
 * back, share, book info, cover, and edit.
 */
@Composable
fun ReadingDetailScreen(
    screenState: okhttp3.Wwwwwwwwwwwwwww_2,
    book: Book,
    readRecords: List<ReadingTimelineItem>,
    recordItems: List<com.lorrovik.solnoro.ui.compose.components.ReadingMonth>,
    readSummary: ReadSession?,
    readDetails: List<com.lorrovik.solnoro.ui.compose.components.MonthData>,
    onScoreChanged: (Int) -> Unit,
    onChangeReadingStatus: (Book) -> Unit,
    onUpdateProgress: (Book) -> Unit,
    onTimelineItemClick: (Any) -> Unit,
    onBackPressed: () -> Unit,
    onShare: (Book) -> Unit,
    onDisplayBookInfo: (Book) -> Unit,
    onViewCover: (Book) -> Unit,
    onEdit: () -> Unit,
) {
    val theme = BookReadingDetailScreenTheme()
    val months = recordItems.map { month ->
        ReadingMonthSummary(
            month.year,
            month.month,
            month.dailyReadingDurations.sumOf { it.duration },
            month.dailyReadingDurations.map { it.duration },
        )
    }
    val heatMaps = readDetails.map { data ->
        MonthlyHeatMapData(data.yearMonth.year, data.yearMonth.monthValue, data.items.map { 1 })
    }
    androidx.compose.runtime.CompositionLocalProvider(
        LocalBookReadingDetailScreenTheme provides theme,
        LocalReadingDetailScreenTheme provides theme,
        LocalTheme provides theme,
        LocalReadingDetailColors provides ReadingDetailColors(),
        LocalReadingDetailTheme provides ReadingDetailTheme(),
        LocalContentColor2 provides object : IReadingDetailTheme {
            override val borderWidth: Dp = theme.borderWidth.dp
        },
    ) {
        Column(
            Modifier
                .fillMaxSize()
                .background(theme.backgroundColor)
                .verticalScroll(rememberScrollState())
        ) {
            ReadingDetailSection(Modifier, { onShare(book) }, { onDisplayBookInfo(book) }, onEdit, onBackPressed)
            ReadingDetailPanelBody(
                book = book,
                showDetails = !screenState.isChartCollapseEnabled(),
                readingMonths = months,
                monthlyHeatMapDataList = heatMaps,
                readSession = readSummary,
                readingTimelineItems = readRecords,
                onBookInfoClick = onDisplayBookInfo,
                onCoverClick = { onViewCover(book) },
                onScoreChange = onScoreChanged,
                onEditClick = { onChangeReadingStatus(book) },
                onTimelineItemClick = onTimelineItemClick,
            )
        }
    }
}
