/*
 * Compose UI for a book's reading detail screen: button bars, statistic blocks for counts, dates
 * and durations, status and rating controls, a summary panel, and a tabbed area that pages through
 * chapter notes and reviews. Many of these composables read their colours from static composition
 * locals whose default factory throws, so they work only beneath a CompositionLocalProvider for
 * that local. ReadingDetailScreen(theme) supplies LocalBookReadingDetailScreenTheme, and
 * ReadingDetailScreenBody supplies LocalReadingScreenColors. Data flows down as parameters and UI
 * state, while user actions flow back up as plain callbacks or as BookReadingDetailIntent values
 * sent through onIntent. The tabbed content turns pager position into fetch intents, so more
 * chapter notes or reviews are requested as the user pages, and the returned state recomposes the
 * pager with a new page count.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen

import androidx.compose.ui.text.font.FontStyle
import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.ui.GlassStyle
import app.compose.ui.LiquidGlassState
import app.compose.ui.ReadingDetailState
import app.network2.AppUtils
import app.ui.style.GlassShadow
import app.ui.style.copy
import app.util.Transformer
import coil.compose.AsyncImage
import com.gowtham.ratingbar.RatingBarStyle
import com.lorrovik.App
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.ReadSession
import com.lorrovik.common.model.vo.ReadStats
import com.lorrovik.common.utils.extensions.formatSmartDate
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.components.EdgePosition
import com.lorrovik.solnoro.ui.compose.components.ExpandToggle
import com.lorrovik.solnoro.ui.compose.components.ExpandableText
import com.lorrovik.solnoro.ui.compose.components.RatingBar
import com.lorrovik.solnoro.ui.compose.components.ReadingTimelineCard
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import util.ResUtils.getColor as colorOf
import composeutil.coloredShadow
import extensions.noRippleClickable as composeNoRippleClickable
import dispatch.ActionCallbacks
import ext.panelBorder
import ext.pressClickable
import util.ResUtils.getColor as resColor
import extension.appClickable
import extension.toTextUnit
import extensions.noRippleClickable
import app.compose.ui.liquidGlass
import androidx.compose.ui.res.painterResource as rememberIconPainter
import java.util.Date
import kotlin.math.abs
import kotlinx.coroutines.launch
import material.GlassMaterials
import modifier.cardOutline
import modifier.themedBorder
import modifiers.cardBorder
import modifiers.coloredShadow
import numbers.formatNumber
import okhttp3.Wwwwwwwwwwwwwww_2
import palette.rememberPaletteState
import reading.ReadingDetailPanelStateHolder
import shader.rememberColorShaderEffect
import shape.PanelShape
import shape.roundedCorners
import shape.themedShape
import spacing.HorizontalSpacer
import style.buttonTextStyle
import theme.shapeStyle
import tint.GlassTint
import util.ResUtils.getColor as getComposeColor
import extensions.noRippleClickable as utilsNoRippleClickable

/**
 * Has a default value, so a read without a provider yields a fresh BookReadingDetailScreenTheme
 * rather than an error; being a compositionLocalOf, a newly provided value recomposes only the
 * places that read it.
 */
private val LocalSecondaryTheme = compositionLocalOf { BookReadingDetailScreenTheme() }

/**
 * Static local with a default theme, so readers such as ReadingDetailSection render even when
 * nothing provides a theme; providing a new value invalidates the whole provided subtree rather
 * than only its readers.
 */
val LocalTheme = staticCompositionLocalOf { BookReadingDetailScreenTheme() }

// Top bar of the reading detail screen: a single button on the left and a
// panel with three icon buttons on the right.
@Composable
fun ReadingDetailSection(
    modifier: Modifier,
    onFirst: () -> Unit,
    onSecond: () -> Unit,
    onThird: () -> Unit,
    onFourth: () -> Unit
) {
    // The theme comes from LocalTheme, which falls back to a default theme, so this bar needs no
    // provider around it.
    val theme = LocalTheme.current
    // One size drives both sides of the bar: it is the left button's size, the pill's height and
    // each pill icon's size, so the two sides line up vertically.
    val buttonSize = dimensionResource(2131165702)

    Box(Modifier.fillMaxWidth().padding(top = dimensionResource(2131165416))) {
        Row(
            modifier.padding(horizontal = dimensionResource(2131165483)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // clip comes before background so the fill takes PanelShape, and clickable comes after
            // size so the whole square is the touch target; this button calls onFourth, not one of
            // the pill callbacks.
            Box(
                Modifier.clip(PanelShape)
                    .background(theme.backgroundColor)
                    .panelBorder(PanelShape, 2.dp)
                    .size(buttonSize)
                    .clickable { onFourth() },
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painterResource(2131230974),
                    "",
                    Modifier.size(dimensionResource(2131165508)),
                    tint = resColor(2131100096)
                )
            }

            // The weighted spacer takes all leftover width, which pushes the pill to the end edge
            // whatever the screen width.
            Spacer(Modifier.weight(1F))

            Row(
                Modifier.height(buttonSize)
                    .clip(PanelShape)
                    .background(theme.backgroundColor)
                    .panelBorder(PanelShape, 2.dp)
                    .padding(horizontal = dimensionResource(2131165439)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each icon is a buttonSize square padded inside, so the drawn glyph is smaller
                // than its circular touch area; pressClickable sits before the padding, so taps on
                // the padding still count. Left to right, the icons call onFirst, onSecond and
                // onThird.
                Icon(
                    painterResource(2131231346),
                    "",
                    Modifier.size(buttonSize)
                        .clip(CircleShape)
                        .pressClickable { onFirst() }
                        .padding(dimensionResource(2131165416)),
                    tint = resColor(2131100096)
                )
                Spacer(Modifier.width(dimensionResource(2131165416)))
                Icon(
                    painterResource(2131231105),
                    "",
                    Modifier.size(buttonSize)
                        .clip(CircleShape)
                        .pressClickable { onSecond() }
                        .padding(dimensionResource(2131165416)),
                    tint = resColor(2131100096)
                )
                Spacer(Modifier.width(dimensionResource(2131165416)))
                Icon(
                    painterResource(2131231094),
                    "",
                    Modifier.size(buttonSize)
                        .clip(CircleShape)
                        .pressClickable { onThird() }
                        .padding(dimensionResource(2131165416)),
                    tint = resColor(2131100096)
                )
            }
        }
    }
}

/** Count and title side by side, aligned on their first baseline. */
@Composable
fun DetailStatText(count: Int, title: String) {
  // LocalBookReadingDetailScreenTheme throws on read when nothing provides it, so this must sit
  // inside ReadingDetailScreen(theme) or another provider of that local.
  val theme = LocalBookReadingDetailScreenTheme.current
  Row {
    Text(count.toString(), Modifier.alignByBaseline(), color = theme.textColor, fontSize = 24.sp, fontWeight = FontWeight.Medium)
    Text(title, Modifier.alignByBaseline(), color = theme.textColor, fontSize = 12.sp, fontWeight = FontWeight.Normal)
  }
}

/**
 * Decorative image: the null contentDescription makes accessibility services skip it, as with the
 * icon below.
 */
@Composable
fun Statistics2Icon() = Image(
  painter = painterResource(R.drawable.ic_statistics2), contentDescription = null
)

@Composable
fun Statistics3Icon() = Image(
  painter = painterResource(R.drawable.ic_statistics3), contentDescription = null
)

/**
 * [CompositionLocal] 由 [ReadingDetailScreen] 容器作用域提供。
 */
val LocalBookReadingDetailScreenTheme = staticCompositionLocalOf<BookReadingDetailScreenTheme> {
    // The lambda runs only when the local is read with no value provided, so the failure surfaces
    // at the first read of current, not when this property is created.
    error("BookReadingDetailScreenTheme is not provided. Read BookReadingDetailScreenTheme from ReadingDetailScreen or render BookReadingDetailScreen with an explicit theme.")
}

@Composable
fun ReadingTimelineContent(
    readingTimelineItems: List<ReadingTimelineItem>,
    transformer: Transformer?,
    onChangeReadingStatus: () -> Unit,
    onUpdateReadingStatus: (ReadingStatusUpdate) -> Unit,
) {
    // Throws unless a provider of LocalBookReadingDetailScreenTheme wraps this call.
    val theme = LocalBookReadingDetailScreenTheme.current
    // clip comes before background so the fill is rounded; animateContentSize is last in the
    // chain, so a change in the timeline list's height animates the card instead of making it
    // jump.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(dimensionResource(2131165483)))
            .background(theme.cardBackgroundColor)
            .coloredShadow(RoundedCornerShape(dimensionResource(2131165483)), theme.cardShadowColor)
            .padding(
                dimensionResource(2131165483),
                dimensionResource(2131165483),
                dimensionResource(2131165483),
                dimensionResource(2131165483),
            )
            .animateContentSize()
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(2131886692),
                color = colorOf(2131100757),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            )
            // The weighted spacer pushes the optional action text to the end of the title row.
            Spacer(Modifier.weight(1f))
            // The status change action is only offered when no transformer is set
            if (transformer == null) {
                Text(
                    text = stringResource(2131888939),
                    modifier = Modifier.noRippleClickable { onChangeReadingStatus() },
                    color = theme.actionTextColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
        }
        ReadingTimelineSpacer()
        Box(modifier = Modifier.fillMaxWidth()) {
            // Each update emitted by the list is forwarded unchanged to onUpdateReadingStatus;
            // wrapContentHeight lets the list take its natural height inside the full-width box.
            ReadingTimelineList(Modifier.wrapContentHeight(), readingTimelineItems) { onUpdateReadingStatus(it) }
        }
    }
}

// Theme of the reading detail screen, read by its items.
val LocalContentColor2 = staticCompositionLocalOf<IReadingDetailTheme> {
    // The default factory throws, so ReadingStatusItem fails on its first read unless an ancestor
    // provides an IReadingDetailTheme.
    error("IReadingDetailTheme not provided")
}

// Reading status item of the reading detail screen. It picks the colours, icon and label for a
// book's read status and draws them as an action button.
@Composable
fun ReadingStatusItem(
    containerColor: Color,
    book: Book,
    onClick: () -> Unit
) {
    val theme =
        LocalContentColor2.current
    // Read status ids: each known status has its own colour resource and icon.
    val (bgColor, contentColor, icon, name) = when (book.readStatusId) {
        1 -> {
            listOf(
                containerColor,
                getComposeColor(2131100841),
                2131231149,
                book.readingStatusName
            )
        }

        2 -> {
            listOf(
                containerColor,
                getComposeColor(2131100650),
                2131231001,
                book.readingStatusName
            )
        }

        3 -> {
            listOf(
                containerColor,
                getComposeColor(2131100644),
                2131231033,
                book.readingStatusName
            )
        }

        5 -> {
            listOf(
                containerColor,
                getComposeColor(2131100561),
                2131231247,
                book.readingStatusName
            )
        }

        else -> {
            listOf(
                containerColor,
                getComposeColor(2131099648),
                2131231438,
                book.readingStatusName
            )
        }

    }
    // The list elements are typed Any, so each one is cast back to its real type here; the casts
    // hold because every branch above puts a Color, a Color, an Int and a String in that order.
    // The border is always white, and its width comes from the theme.
    ActionButton(
        containerColor = bgColor as Color,
        contentColor = contentColor as Color,
        borderStroke = theme.borderWidth,
        borderColor = Color.White,
        icon = icon as Int,
        text = name as String,
        onClick = onClick
    )
}

/**
 * Same pattern as the other throwing locals: reading LocalReadingDetailColors without a provider
 * fails at the read.
 */
val LocalReadingDetailColors = staticCompositionLocalOf<ReadingDetailColors> {
    error("No ReadingDetailColors provided")
}

@Composable
fun ReadingTimelineContent(
  readingMonths: List<ReadingMonthSummary>,
  monthlyHeatMapDataList: List<MonthlyHeatMapData>,
  readSession: ReadSession?,
  transformer: Transformer?,
  provider: ActionCallbacks?,
) {
  // Nothing is shown until a read session is available.
  if (readSession == null) return

  // The current density is handed to the heat map section together with the selected month state.
  val platformLocal = LocalDensity.current
  val colors = LocalReadingDetailColors.current
  // Held here so the selected month survives recompositions and is shared with the heat map
  // section. Because the early return above comes before this remember, the index starts again at
  // 0 whenever readSession goes from null back to a session.
  val selectedMonthIndex = remember { mutableIntStateOf(0) }

  // The outline uses the same rounded shape as the clip, and animateContentSize lets the card
  // resize smoothly as sections fade in and out.
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .clip(RoundedCornerShape(dimensionResource(2131165483)))
      .background(colors.cardBackground)
      .cardOutline(RoundedCornerShape(dimensionResource(2131165483)), colors.outlineColor)
      .padding(
        start = dimensionResource(2131165483),
        top = dimensionResource(2131165483),
        end = dimensionResource(2131165483),
        bottom = dimensionResource(2131165483),
      )
      .animateContentSize(),
  ) {
    Text(
      text = stringResource(2131888733),
      color = colorOf(2131100757),
      fontSize = 18.sp,
      fontWeight = FontWeight.Medium,
    )

    // Without a transformer every section is visible.
    AnimatedVisibility(visible = transformer == null || transformer.heatMapVisible) {
      MonthlyHeatMapSection(colors, monthlyHeatMapDataList, platformLocal, selectedMonthIndex)
    }

    // The summary section receives the session and the optional callback provider unchanged.
    AnimatedVisibility(visible = transformer == null || transformer.summaryVisible) {
      ReadingSummarySection(readSession, provider)
    }

    // Unlike the other two sections, this one also needs data: an empty readingMonths hides it
    // even when no transformer is set.
    AnimatedVisibility(
      visible = readingMonths.isNotEmpty() && (transformer == null || transformer.monthsVisible),
    ) {
      ReadingMonthsSection(readingMonths)
    }
  }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ReadingDetailSummary(
    modifier: Modifier,
    readStats: ReadStats,
    onAction: (() -> Unit)?,
) {
    // Requires a provider of LocalReadingDetailColors around this call.
    val colors = LocalReadingDetailColors.current
    // Click handling is attached only when onAction is given; with null, the column carries no
    // clickable modifier at all.
    Column(
        modifier = if (onAction != null) modifier.noRippleClickable { onAction() } else modifier
    ) {
        Text(
            text = stringResource(id = 2131888743),
            color = colors.secondaryTextColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = 2131165722)))
        // Values whose absolute value is under 1e-10 count as zero and take the "--" layout;
        // because of abs, a negative value such as -0.5 takes the normal branch.
        if (abs(readStats.value) >= 1e-10) {
            Row {
                // Any value type other than 0 is shown scaled by 100
                val valueText = if (readStats.valueType == 0) {
                    formatNumber(readStats.value)
                } else {
                    // For example, value 0.256 with valueType 1 is formatted from 25.6, while
                    // valueType 0 formats 0.256 as it is.
                    formatNumber(readStats.value * 100)
                }
                Text(
                    text = valueText,
                    modifier = Modifier.alignByBaseline(),
                    color = colors.primaryTextColor,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Medium,
                )
                Text(
                    text = stringResource(id = 2131888744),
                    modifier = Modifier.alignByBaseline(),
                    color = colors.primaryTextColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                )
            }
            Spacer(modifier = Modifier.height(dimensionResource(id = 2131165722)))
            // The progress caption needs both counts to be non-zero: finishedCount 3 and
            // totalCount 10 give the label, a middle dot and "3/10". If either count is 0, an
            // empty text of the same style takes the caption's place.
            if (readStats.finishedCount != 0 && readStats.totalCount != 0) {
                // basicMarquee scrolls only text wider than its bounds; Int.MAX_VALUE iterations
                // make it repeat with no practical end, each run starting after 3000 ms, and
                // maxLines 1 keeps the caption on one line. The other captions in this file use
                // the same settings.
                Text(
                    text = stringResource(id = 2131888371) + " \u00b7 " + readStats.finishedCount + "/" +
                        readStats.totalCount,
                    modifier = Modifier.basicMarquee(iterations = Int.MAX_VALUE, initialDelayMillis = 3000),
                    color = colors.secondaryTextColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Light,
                    maxLines = 1,
                )
            } else {
                Text(
                    text = "",
                    color = colors.secondaryTextColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Light,
                )
            }
        } else {
            // A zero value shows a dash in the secondary colour, and a fixed hint string replaces
            // the progress caption.
            Row {
                Text(
                    text = "--",
                    modifier = Modifier.alignByBaseline(),
                    color = colors.secondaryTextColor,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
            Spacer(modifier = Modifier.height(dimensionResource(id = 2131165722)))
            Text(
                text = stringResource(id = 2131888173),
                modifier = Modifier.basicMarquee(iterations = Int.MAX_VALUE, initialDelayMillis = 3000),
                color = colors.secondaryTextColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Light,
                maxLines = 1,
            )
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ReadingDurationSection(modifier: Modifier, duration: Long, date: Date) {
    // Requires a provider of LocalReadingDetailColors, like ReadingDetailSummary.
    val colors = LocalReadingDetailColors.current
    Column(modifier = modifier) {
        Text(
            text = stringResource(R.string.read_special_activity_label_total_reading_time),
            color = colors.textColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium
        )
        Spacer(modifier = Modifier.height(dimensionResource(2131165722)))
        // A zero duration skips the unit texts and shows "--" with a hint caption instead.
        if (duration != 0L) {
            // The arithmetic treats duration as seconds, narrowed with toInt before dividing. For
            // 3725 it gives hour 1, minute 2 and second 5, shown as hours and minutes only; 3600
            // shows just 1 hour because minute is 0; 125 shows 2 minutes; 45 shows 45 seconds.
            val hour = duration.toInt() / 3600
            val minute = duration.toInt() % 3600 / 60
            val second = duration.toInt() % 60
            Row(verticalAlignment = Alignment.Bottom) {
                // Hours and minutes are shown when present; seconds only below one minute
                when {
                    hour > 0 -> {
                        DurationUnitText(hour, stringResource(R.string.component_unit_hour))
                        if (minute > 0) {
                            DurationUnitText(minute, stringResource(R.string.component_unit_minute))
                        }
                    }

                    minute > 0 -> {
                        DurationUnitText(minute, stringResource(R.string.component_unit_minute))
                    }

                    else -> {
                        DurationUnitText(second, stringResource(R.string.component_unit_second))
                    }
                }
            }
            Spacer(modifier = Modifier.height(dimensionResource(2131165722)))
            // The caption joins the formatted date and a fixed label with a middle dot, on one
            // scrolling line like the other captions.
            Text(
                text = "${date.formatSmartDate(true, false)} · ${
                    stringResource(
                        R.string.read_special_activity_label_focus_record
                    )
                }",
                modifier = Modifier.basicMarquee(iterations = Int.MAX_VALUE, initialDelayMillis = 3000),
                color = colors.textColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                maxLines = 1
            )
        } else {
            Text(text = "--", color = colors.textColor, fontSize = 24.sp, fontWeight = FontWeight.Medium)
            Spacer(modifier = Modifier.height(dimensionResource(2131165722)))
            Text(
                text = stringResource(R.string.read_special_activity_label_no_duration_hint),
                modifier = Modifier.basicMarquee(iterations = Int.MAX_VALUE, initialDelayMillis = 3000),
                color = colors.textColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                maxLines = 1
            )
        }
    }
}

val LocalReadingDetailScreenTheme: ProvidableCompositionLocal<BookReadingDetailScreenTheme> =
    staticCompositionLocalOf<BookReadingDetailScreenTheme> { error("No reading detail theme provided") }

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ReadingDateSummary(
    modifier: Modifier,
    readingDateCount: Int,
    latestReadingDatetime: Date,
) {
    // LocalReadingDetailScreenTheme has no usable default, so a provider is required around this
    // call.
    val theme = LocalReadingDetailScreenTheme.current
    Column(modifier) {
        Text(
            stringResource(R.string.book_reading_date_latest),
            color = theme.textSecondaryColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
        )
        Spacer(Modifier.height(dimensionResource(R.dimen.reading_date_summary_spacing)))
        // A count of 0 selects the empty layout: "--" in the secondary colour and the created-date
        // string as the caption, instead of the latest date.
        if (readingDateCount != 0) {
            // Count and its unit share one text baseline
            Row {
                Text(
                    readingDateCount.toString(),
                    Modifier.alignByBaseline(),
                    color = theme.textColor,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Medium,
                )
                Text(
                    stringResource(R.string.book_reading_days_unit),
                    Modifier.alignByBaseline(),
                    color = theme.textColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                )
            }
            Spacer(Modifier.height(dimensionResource(R.dimen.reading_date_summary_spacing)))
            // The latest reading time is formatted with the same formatSmartDate flags used in
            // ReadingDurationSection, then joined to a unit label by a middle dot.
            val readingDate = formatSmartDate(latestReadingDatetime, true, false)
            Text(
                readingDate + " · " + stringResource(R.string.book_reading_date_unit_day),
                Modifier.basicMarquee(iterations = Int.MAX_VALUE, initialDelayMillis = 3000),
                color = theme.textSecondaryColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Light,
                maxLines = 1,
            )
        } else {
            Text(
                "--",
                color = theme.textSecondaryColor,
                fontSize = 24.sp,
                fontWeight = FontWeight.Medium,
            )
            Spacer(Modifier.height(dimensionResource(R.dimen.reading_date_summary_spacing)))
            Text(
                stringResource(R.string.book_reading_date_created_date),
                Modifier.basicMarquee(iterations = Int.MAX_VALUE, initialDelayMillis = 3000),
                color = theme.textSecondaryColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Light,
                maxLines = 1,
            )
        }
    }
}

/**
 * 阅读数据统计信息
 */
@Composable
fun ReadingDetailPanel(
    readSession: ReadSession,
    writeClick: () -> Unit,
) {
    // 第一行统计信息
    Row(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(2131165416))
    ) {
        // Both rows split the width into two equal halves with weight(1f); the end column adds
        // start padding, so the gap comes out of its own half. Only the top-end stat receives
        // writeClick.
        TopStartStat(
            Modifier.weight(1f),
            readSession.topStartPrimary,
            readSession.topStartSecondary
        )
        TopEndStat(
            Modifier
                .weight(1f)
                .padding(start = dimensionResource(2131165552)),
            readSession.topEndValue,
            writeClick
        )
    }

    // Vertical gap between the two rows; both rows also share the same horizontal padding.
    Spacer(Modifier.height(dimensionResource(2131165416)))

    // 第二行统计信息
    Row(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(2131165416))
    ) {
        BottomStartStat(
            Modifier.weight(1f),
            readSession.bottomStartPrimary,
            readSession.bottomStartSecondary
        )
        BottomEndStat(
            Modifier
                .weight(1f)
                .padding(start = dimensionResource(2131165552)),
            readSession.bottomEndPrimary,
            readSession.bottomEndSecondary
        )
    }
}

// A centered statistic: a label, a large count with its unit, and a caption that scrolls
// when it does not fit. A count of 0 shows "--" in place of the number.
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ReadingStatisticItem(modifier: Modifier, count: Int, secondaryCount: Int) {
    // Requires a provider of LocalReadingDetailColors around this call.
    val colors = LocalReadingDetailColors.current
    Column(
        modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(2131888178),
            color = colors.secondaryTextColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium
        )
        Spacer(Modifier.height(dimensionResource(2131165722)))
        if (count != 0) {
            Row {
                Text(
                    text = count.toString(),
                    modifier = Modifier.alignByBaseline(),
                    color = colors.primaryTextColor,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Medium
                )
                Text(
                    text = stringResource(2131888180),
                    modifier = Modifier.alignByBaseline(),
                    color = colors.primaryTextColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal
                )
            }
            Spacer(Modifier.height(dimensionResource(2131165722)))
            // With secondaryCount 0 a plain caption is used; otherwise the count fills the format
            // argument of a second string, so 4 yields that string with 4 substituted.
            val caption = if (secondaryCount == 0) {
                stringResource(2131887896)
            } else {
                stringResource(2131887895, secondaryCount)
            }
            Text(
                text = caption,
                modifier = Modifier.basicMarquee(iterations = Int.MAX_VALUE, initialDelayMillis = 3000),
                color = colors.secondaryTextColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Light,
                maxLines = 1
            )
        } else {
            Row {
                Text(
                    text = "--",
                    modifier = Modifier.alignByBaseline(),
                    color = colors.secondaryTextColor,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Medium
                )
            }
            Spacer(Modifier.height(dimensionResource(2131165722)))
            // The zero-count caption is a fixed string, also scrolled by the marquee when it is
            // too wide.
            Text(
                text = stringResource(2131888190),
                modifier = Modifier.basicMarquee(iterations = Int.MAX_VALUE, initialDelayMillis = 3000),
                color = colors.secondaryTextColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Light,
                maxLines = 1
            )
        }
    }
}

// Reading timeline card, styled from the screen theme.
@Composable
fun ReadingTimelineSection(
    yearStats: List<ReadingTimelineYearUi>,
) {
    val theme = LocalReadingDetailScreenTheme.current
    // Every colour, brush and size comes from the screen theme or from dimension resources. The
    // month bar shape uses the same radius for both corner values, and the zero minimum heights
    // let daily bars and bodies size to their content.
    ReadingTimelineCard(
        modifier = Modifier.fillMaxWidth(1f),
        yearStats = yearStats,
        horizontalPadding = dimensionResource(R.dimen.margin_square_1),
        cardPadding = dimensionResource(R.dimen.margin_small),
        cardBackgroundColor = theme.cardBackgroundColor,
        monthSummaryExpandedTextColor = theme.monthSummaryExpandedTextColor,
        monthSummaryCollapsedTextColor = theme.monthSummaryCollapsedTextColor,
        monthBarBackground = theme.monthBarBackground,
        monthBarProgressBrush = theme.monthBarProgressBrush,
        monthExpandArrowPainter = painterResource(R.drawable.ic_baseline_keyboard_arrow_up),
        monthBarShape = roundedCorners(
            dimensionResource(R.dimen.container_corner_radius),
            dimensionResource(R.dimen.container_corner_radius),
        ),
        monthExpandArrowIconTint = theme.monthBarExpandArrowIconTint,
        monthCollapsedArrowIconTint = theme.monthBarCollapsedArrowIconTint,
        monthExpandArrowIconBackgroundColor = 12.sp,
        dailyBarDateTextColor = theme.dailyBarDateTextColor,
        dailyBarDurationTextColor = 12.sp,
        dailyBarDurationIconTint = theme.dailyBarDurationTextColor,
        dailyBarBackground = theme.dailyBarBackground,
        itemGap = dimensionResource(R.dimen.margin_square_1),
        heatIconTextGap = dimensionResource(R.dimen.margin_medium),
        iconSize = dimensionResource(R.dimen.container_corner_radius),
        dailyBarMinHeight = 0.dp,
        dailyBodyMinHeight = 0.dp,
    )
}

// Top bar of the reading detail panel: a single glass button on the left and a glass pill
// holding three action icons on the right.
@Composable
fun ReadingDetailActions(
    modifier: Modifier,
    glassState: LiquidGlassState,
    onMarkregister: () -> Unit,
    onMoregister: () -> Unit,
    onEditregister: () -> Unit,
    onSyncregister: () -> Unit,
) {
    // The dimensions are read here rather than inside remember because remember's calculation
    // lambda does not allow composable calls such as dimensionResource.
    val buttonSize = androidx.compose.ui.res.dimensionResource(2131165702)
    val shadowRadius = androidx.compose.ui.res.dimensionResource(2131165552)
    // Built once for the lifetime of this composable, since remember has no keys: if shadowRadius
    // or the tint colour change later, the style keeps its first values. The left button and the
    // pill share this one style.
    val glassStyle = remember {
        GlassStyle(
            material = GlassMaterials.Default,
            tint = GlassTint(1, color = resColor(2131100840).copy(alpha = 0.1f)),
            shadow = GlassShadow.DEFAULT.copy(
                radius = shadowRadius,
                color = Color.Black.copy(alpha = 0.1f),
            ),
        )
    }

    // statusBarsPadding adds the status bar height first and the fixed top padding after it, so
    // the bar always sits below the status bar.
    Box(
        modifier = Modifier
            .statusBarsPadding()
            .padding(top = androidx.compose.ui.res.dimensionResource(2131165416)),
    ) {
        Row(
            modifier = modifier.padding(horizontal = androidx.compose.ui.res.dimensionResource(2131165483)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // liquidGlass comes before clickable so the glass covers the full square; this button
            // calls onSyncregister and shows the default clickable indication, while the pill
            // icons use noRippleClickable and show no ripple.
            Box(
                modifier = Modifier
                    .size(buttonSize)
                    .liquidGlass(glassState, glassStyle)
                    .clickable(onClick = { onSyncregister() }),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    painter = rememberIconPainter(2131230974),
                    contentDescription = "",
                    modifier = Modifier.size(androidx.compose.ui.res.dimensionResource(2131165508)),
                    tint = androidx.compose.ui.res.colorResource(2131100096),
                )
            }

            Spacer(Modifier.weight(1f))

            // The pill icons, left to right, call onMarkregister, onMoregister and onEditregister;
            // each is a buttonSize square with inner padding, as in ReadingDetailSection.
            Row(
                modifier = Modifier
                    .height(buttonSize)
                    .liquidGlass(glassState, glassStyle)
                    .padding(horizontal = androidx.compose.ui.res.dimensionResource(2131165439)),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = rememberIconPainter(2131231346),
                    contentDescription = "",
                    modifier = Modifier
                        .size(buttonSize)
                        .clip(CircleShape)
                        .noRippleClickable { onMarkregister() }
                        .padding(androidx.compose.ui.res.dimensionResource(2131165416)),
                    tint = androidx.compose.ui.res.colorResource(2131100096),
                )
                // HorizontalSpacer takes a dimension resource id directly rather than a Dp.
                HorizontalSpacer(2131165722, Modifier)
                Icon(
                    painter = rememberIconPainter(2131231103),
                    contentDescription = "",
                    modifier = Modifier
                        .size(buttonSize)
                        .clip(CircleShape)
                        .noRippleClickable { onMoregister() }
                        .padding(androidx.compose.ui.res.dimensionResource(2131165416)),
                    tint = androidx.compose.ui.res.colorResource(2131100096),
                )
                HorizontalSpacer(2131165722, Modifier)
                Icon(
                    painter = rememberIconPainter(2131231094),
                    contentDescription = "",
                    modifier = Modifier
                        .size(buttonSize)
                        .clip(CircleShape)
                        .noRippleClickable { onEditregister() }
                        .padding(androidx.compose.ui.res.dimensionResource(2131165416)),
                    tint = androidx.compose.ui.res.colorResource(2131100096),
                )
            }
        }
    }
}

/**
 * The with block makes the theme the receiver, so borderWidth below is the theme's property.
 */
@Composable
fun ReadingDetailSummaryItem(
    containerColor: Color,
    bookReadStatus: Int,
    childReadStatus: Int,
    contentColor: Color,
    borderColor: Color,
    onClick: () -> Unit,
) = with(LocalBookReadingDetailScreenTheme.current) {
    // Only bookReadStatus 1 reads as read; every other value, including 0 and negatives, gives the
    // unread string.
    val prefix = if (bookReadStatus == 1) {
        stringResource(R.string.book_read_status_read)
    } else {
        stringResource(R.string.book_read_status_unread)
    }
    // 1 maps to finished, 2 to reading and anything else to in-store. For example, bookReadStatus
    // 1 with childReadStatus 2 gives the read label, a middle dot, then the reading label.
    val suffix = when (childReadStatus) {
        1 -> stringResource(R.string.book_read_status_finished)
        2 -> stringResource(R.string.book_read_status_reading)
        else -> stringResource(R.string.book_read_status_in_store)
    }
    // The arguments are positional, so their order must match ActionButton's parameter order; the
    // icon is always the collection drawable.
    ActionButton(
        containerColor,
        borderColor,
        borderWidth,
        contentColor,
        R.drawable.ic_reading_collection_24px,
        "$prefix · $suffix",
        onClick,
    )
}

@Composable
fun SectionTitle(
    title: String,
    fontFamily: FontFamily?,
) = with(LocalBookReadingDetailScreenTheme.current) {
    // With the theme as receiver, textColor comes from it, and a null fontFamily leaves the family
    // to the style. A long title wraps to at most two centred lines and ends with an ellipsis.
    Text(
        text = title,
        color = textColor,
        fontSize = 22.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = fontFamily,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = TextStyle.Default.copy(textAlign = TextAlign.Center),
    )
}

/**
 * No usable default: reading it outside a provider throws.
 */
val LocalReadingDetailTheme: ProvidableCompositionLocal<ReadingDetailTheme> =
    staticCompositionLocalOf { error("ReadingDetailTheme is not provided") }

@Composable
fun SummaryPanel(
    summary: String,
    isEmpty: Boolean
) {
    val theme = LocalReadingDetailTheme.current
    // The expanded flag is toggled by ExpandToggle and passed to ExpandableText. Neither flag here
    // is keyed on summary, so both keep their values when the summary text changes.
    var isSummaryExpanded by remember { mutableStateOf(false) }
    // Holds whatever ExpandableText reports through onFullyShownChange; the toggle below is
    // offered only while this is false.
    var isSummaryHidden by remember { mutableStateOf(false) }
    // The bottom padding uses a different dimension from the other three sides; the toggle or the
    // spacer below adds the rest of the space under the text.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(dimensionResource(2131165483)))
            .background(color = theme.bgColors, shape = RectangleShape)
            .coloredShadow(
                shape = RoundedCornerShape(dimensionResource(2131165483)),
                color = theme.shadowColor
            )
            .padding(
                start = dimensionResource(2131165483),
                top = dimensionResource(2131165483),
                end = dimensionResource(2131165483),
                bottom = dimensionResource(2131165722)
            )
            .animateContentSize()
    ) {
        Text(
            text = stringResource(R.string.book_tag_label_summary),
            color = theme.titleColor,
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium
        )
        SectionSpacer()
        // Collapsed, the text is limited to 3 lines; the colour goes in as a resource id and the
        // size as a plain Float. onTextClick is null, so tapping the text itself does nothing
        // here.
        ExpandableText(
            text = summary,
            textColorRes = 2131100757,
            fontSize = 14f,
            maxLines = 3,
            isExpanded = isSummaryExpanded,
            onFullyShownChange = { isSummaryHidden = it },
            onTextClick = null
        )
        // The expand toggle is only offered for a non-empty summary that needs it
        if (!isEmpty && !isSummaryHidden) {
            ExpandToggle(
                modifier = Modifier.padding(vertical = dimensionResource(2131165722)),
                expanded = isSummaryExpanded,
                onExpandedChange = { isSummaryExpanded = it },
                color = theme.accentColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                position = EdgePosition.END,
                icon = null
            )
        } else {
            // When no toggle is shown, a spacer still leaves a gap below the text.
            SectionSpacer()
        }
    }
}

@Composable
fun ReadingDetailScreenBody(
    setting: Wwwwwwwwwwwwwww_2,
    book: Book,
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
    onBackPressed: () -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    // Whether the detail view is shown; ReadingDetailScreen changes it through onShowDetailChange,
    // and the back handler clears it.
    var showDetail by remember { mutableStateOf(false) }
    // Set to true only in the palette branch below, once a cover palette exists; in every other
    // branch it stays false, and contentAlpha stays at 0.
    var contentVisible by remember { mutableStateOf(false) }
    // Animates toward 1 over 800 ms once contentVisible turns true; the target is re-evaluated on
    // each recomposition.
    val contentAlpha by animateFloatAsState(
        targetValue = if (contentVisible) 1f else 0f,
        animationSpec = tween(
            durationMillis = 800
        )
    )
    // Enabled only while the detail is open, so back first closes the detail; with the detail
    // closed, the press goes to other handlers.
    BackHandler(enabled = showDetail) {
        showDetail = false
    }

    // Cover colours are only used when the setting allows it and the book has a cover
    val colors = if (setting.isGradientBackgroundEnabled()) {
        if (book.cover.isBlank()) {
            // Each branch keeps its own remembered value, so switching between branches builds a
            // new colour set.
            remember { createReadingScreenColors(null) }
        } else {
            // Palette loading is tied to the cover string; until the palette arrives it is null
            // and the default colours are used.
            val paletteState = rememberPaletteState(book.cover)
            // Keyed on the palette, so the colours are rebuilt when it changes from null to a
            // loaded palette.
            remember(paletteState.palette) {
                if (paletteState.palette != null) {
                    val coverColors = createReadingScreenColors(paletteState)
                    // The state write goes through a coroutine rather than happening directly in
                    // this calculation, which runs during composition, so it lands after the
                    // current composition pass.
                    coroutineScope.launch {
                        contentVisible = true
                    }
                    coverColors
                } else {
                    createReadingScreenColors(null)
                }
            }
        }
    } else {
        remember { createReadingScreenColors(null) }
    }

    // The colour shader effect is created only on Android 13 (API 33) and newer; on older versions
    // the screen receives null.
    val frameState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        rememberColorShaderEffect(colors.backgroundColor)
    } else {
        null
    }

    // Descendants read the same colours through LocalReadingScreenColors, and as a
    // compositionLocalOf it recomposes only its readers when the colours change; the colours are
    // also passed to the screen as a parameter.
    CompositionLocalProvider(LocalReadingScreenColors provides colors) {
        ReadingDetailScreen(
            setting = setting,
            book = book,
            colors = colors,
            frameState = frameState,
            contentAlpha = contentAlpha,
            showDetail = showDetail,
            onShowDetailChange = { showDetail = it },
            readingMonths = readingMonths,
            monthlyHeatMapDataList = monthlyHeatMapDataList,
            readingSession = readingSession,
            readingTimelineItems = readingTimelineItems,
            onDisplayBookInfo = onDisplayBookInfo,
            onViewBookCover = onViewBookCover,
            onBookEdit = onBookEdit,
            onRatingScoreChanged = onRatingScoreChanged,
            onChangeReadingStatus = onChangeReadingStatus,
            onUpdateReadingStatus = onUpdateReadingStatus,
            onUpdateReadingProgress = onUpdateReadingProgress,
            onShare = onShare,
            onBackPressed = onBackPressed
        )
    }
}

/**
 * Reading this outside the provider in ReadingDetailScreenBody throws.
 */
val LocalReadingScreenColors = compositionLocalOf<ReadingScreenColors> {
    error("No ReadingScreenColors provided")
}

/**
 * Lays out the reading detail panel: cover, title, score and book info, followed by the
 * sections whose visibility is driven by [state]. Without a [state] the sections are shown
 * as if they were all visible, except the last one.
 */
@Composable
fun ReadingDetailPanelBody(
    book: Book,
    showDetails: Boolean = false,
    readingMonths: List<*>,
    monthlyHeatMapDataList: List<*>,
    readSession: ReadSession?,
    readingTimelineItems: List<*>,
    state: ReadingDetailPanelStateHolder? = null,
    onBookInfoClick: ((Book) -> Unit)? = null,
    onCoverClick: ((String) -> Unit)? = null,
    onScoreChange: (Int) -> Unit,
    onEditClick: () -> Unit,
    onTimelineItemClick: (Any) -> Unit,
    onHeatMapDayClick: ((Any) -> Unit)? = null,
) {
    // Local copy of the score so the rating updates immediately; reset when the book changes.
    val score = remember(book) { mutableIntStateOf(book.score) }
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Whatever cover string the header passes is forwarded to onCoverClick; with a null
        // callback, a tap does nothing.
        ReadingCoverHeader(book.cover) { cover -> onCoverClick?.invoke(cover) }
        SectionSpacer()
        ReadingBookTitle(book.name, App.sourceHanSerifFontFamily)
        ItemSpacer()
        // The local score is set before the callback, so the bar shows the new value at once, even
        // if the caller updates the book later.
        BookScoreBar(score.intValue) { newScore ->
            score.intValue = newScore
            onScoreChange(newScore)
        }
        val bookInfo = book.bookInfo
        // Blank info such as "" or "   " skips both the spacer and the info line.
        if (bookInfo.isNotBlank()) {
            ItemSpacer()
            BookInfoLine(bookInfo, state) { onBookInfoClick?.invoke(book) }
        }
        AnimatedVisibility(visible = state == null || state.headerVisible.value) {
            ReadingDetailActions(book, onEditClick)
        }
        AnimatedVisibility(visible = state == null || state.progressVisible.value) {
            ReadingProgressSection(book, showDetails)
        }
        // && binds tighter than ||, so only the months condition needs a non-empty readingMonths,
        // while a visible status or heat map shows the panel by itself. For example, a state with
        // only months visible and no months hides the panel.
        AnimatedVisibility(
            visible = state == null || state.isStatusVisible() ||
                state.isHeatMapVisible() ||
                state.isMonthsVisible() && readingMonths.isNotEmpty(),
        ) {
            ReadingStatusPanel(
                readingMonths,
                monthlyHeatMapDataList,
                readSession,
                state,
                onHeatMapDayClick,
                book,
            )
        }
        AnimatedVisibility(visible = state == null || state.timelineVisible.value) {
            ReadingTimeline(readingTimelineItems, state, onEditClick, onTimelineItemClick)
        }
        // Needs both a state holder and its footer flag, so with no state the footer never
        // appears.
        AnimatedVisibility(visible = state != null && state.footerVisible.value) {
            ReadingDetailFooter()
        }
    }
}

// Star rating card: the score is held in tenths of a star and reported back the same way.
@Composable
fun RatingSection(
  score: Int,
  onRatingScoreChanged: (Int) -> Unit
) {
  // Requires a provider of LocalBookReadingDetailScreenTheme around this call.
  val theme = LocalBookReadingDetailScreenTheme.current
  val shape = CircleShape
  Box(
    modifier = Modifier
      .clip(shape)
      .background(theme.cardBackgroundColor)
      .cardBorder(shape, theme.cardBorderColor)
      .padding(
        horizontal = dimensionResource(2131165416),
        vertical = dimensionResource(2131165722)
      ),
    contentAlignment = Alignment.Center
  ) {
    // Score 35 gives an initial rating of 3.5 stars, and choosing 4.5 reports 45; toInt truncates,
    // so 4.25 would report 42. onValueChange ignores intermediate values, so only onRatingChanged
    // reports back, and isIndicator false lets the user change the rating.
    RatingBar(
      initialRating = score / 10f,
      size = dimensionResource(2131165461),
      spaceBetween = dimensionResource(2131165619),
      isIndicator = false,
      style = RatingBarStyle.Default,
      onValueChange = {},
      onRatingChanged = { onRatingScoreChanged((it * 10).toInt()) }
    )
  }
}

// Without an icon, an inline icon slot is appended after the book info text.
@Composable
fun BookInfoIcon(
    bookInfo: String,
    icon: Transformer?,
    onClick: () -> Unit
) {
    // Requires a provider of LocalReadingDetailScreenTheme around this call.
    val theme = LocalReadingDetailScreenTheme.current
    // appClickable covers the full width of the row, not only the text.
    androidx.compose.foundation.layout.Box(
        modifier = Modifier
            .fillMaxWidth(1f)
            .appClickable(onClick),
        contentAlignment = Alignment.Center
    ) {
        if (icon == null) {
            // The map key "icon" has to match the id passed to appendInlineContent; the
            // placeholder reserves 24 by 24 text units, centred on the text line, for the arrow.
            val inlineContent = mapOf(
                "icon" to InlineTextContent(
                    Placeholder(24.toTextUnit(), 24.toTextUnit(), PlaceholderVerticalAlign.TextCenter)
                ) {
                    Icon(
                        imageVector = Icons.Default.KeyboardArrowRight,
                        contentDescription = null,
                        tint = theme.textColor
                    )
                }
            )
            val annotatedBookInfo = buildAnnotatedString {
                append(bookInfo)
                // "[icon]" is the alternate text, used when no inline content in the map matches
                // the id.
                appendInlineContent("icon", "[icon]")
            }
            Text(
                text = annotatedBookInfo,
                fontSize = 14.toTextUnit(),
                color = theme.textColor,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                inlineContent = inlineContent
            )
        } else {
            // The same two-line, centred and ellipsized limits apply, without the arrow.
            Text(
                text = bookInfo,
                fontSize = 14.toTextUnit(),
                color = theme.textColor,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
    }
}

@Composable
fun ReadingStatusChip(label: String, onClick: (String) -> Unit) {
    // One pill shape serves both the shadow and the clip.
    val shape = XmShapes.Pill.toShape()
    // aspectRatio after width sets the height to width / 0.68, so 68dp wide gives 100dp tall.
    // clickable comes before shadow and clip, so the whole rectangle responds, and onClick
    // receives the label itself.
    val chipModifier = Modifier
        .width(dimensionResource(2131165417))
        .noRippleClickable { onClick(label) }
        .aspectRatio(0.68f)
        .shadow(dimensionResource(2131165416), shape)
        .clip(shape)

    Box(modifier = chipModifier) {
        // The content fills the chip and is cropped to it; the overlay, given a resource id as its
        // model, is stretched to the box by FillBounds regardless of its own aspect ratio.
        ReadingStatusChipContent(
            modifier = Modifier.fillMaxSize(),
            label = label,
            contentScale = ContentScale.Crop
        )
        // Drawable overlay drawn above the image
        AsyncImage(
            model = 2131231005,
            contentDescription = "",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ReadingStatusPanel(
    modifier: Modifier,
    book: Book?,
    dateTime: Long,
    onChangeBookReadingStatus: (Int) -> Unit,
) {
    val theme = LocalReadingDetailTheme.current
    // FlowRow places children from the start and wraps to a new row when the width runs out; the
    // same dimension spaces items in both directions. The theme is read here and passed to the
    // content explicitly.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(2131165722), Alignment.Start),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(2131165722)),
    ) {
        ReadingStatusPanelContent(
            dateTime = dateTime,
            book = book,
            onChangeBookReadingStatus = onChangeBookReadingStatus,
            theme = theme
        )
    }
}

// Clickable button that draws a small icon followed by its label.
@Composable
fun ActionButton(
    fontSize: TextUnit,
    backgroundColor: Color,
    borderWidth: Dp,
    textColor: Color,
    @DrawableRes iconRes: Int,
    text: String,
    onClick: () -> Unit,
) {
    // The shape from AppTheme.shapeStyle is used for both the clip and the border.
    val shape = themedShape(AppTheme.shapeStyle)
    // clip comes first, so the click ripple and the background stay inside the shape; the
    // background can use RectangleShape because the clip already shapes it.
    Row(
        modifier = Modifier
            .clip(shape)
            .clickable { onClick() }
            .themedBorder(themedShape(AppTheme.shapeStyle), borderWidth)
            .background(backgroundColor, RectangleShape)
            .padding(
                horizontal = dimensionResource(2131165393),
                vertical = dimensionResource(2131165694)
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = "",
            modifier = Modifier.size(14.dp),
            tint = textColor
        )
        Spacer(Modifier.width(4.dp))
        // The box is as large as the larger of its two texts; because the transparent character
        // shares the label's size and style, the button keeps at least one glyph's size even for
        // an empty label.
        Box(contentAlignment = Alignment.Center) {
            Text(text = text, color = textColor, fontSize = fontSize, style = buttonTextStyle())
            // Transparent placeholder glyph laid under the label
            Text(text = "\u5360", color = Color.Transparent, fontSize = fontSize, style = buttonTextStyle())
        }
    }
}

/**
 * Shows the panel without reading detail while [readingDetail] is null, and the detailed one once it is set.
 */
@Composable
fun ReadingDetailPanel(
  modifier: Modifier,
  readingDetail: ReadingDetailState?,
  onStatus: () -> Unit,
  onDetail: () -> Unit,
  onSelect: () -> Unit,
  onChange: () -> Unit,
) {
  // The same modifier and all four callbacks go unchanged to whichever branch is taken.
  if (readingDetail == null) {
    bookVo(
      modifier = modifier,
      onStatus = onStatus,
      onDetail = onDetail,
      onSelect = onSelect,
      onChange = onChange,
    )
  } else {
    BookSearchPresenter(
      modifier = modifier,
      readingDetail = readingDetail,
      onStatus = onStatus,
      onDetail = onDetail,
      onSelect = onSelect,
      onChange = onChange,
    )
  }
}

@Composable
private fun ReadingDetailActionTextButton(
    text: String,
    fontFamily: FontFamily,
    style: TextStyle,
    color: Color,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
    fontSize: Int = 12,
    shape: Shape = RoundedCornerShape(percent = 50),
    contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
) {
    // Surface supplies the shape, the background and contentColor, and the text also sets color
    // explicitly. The Int fontSize is converted to sp, and the defaults give a pill shape (50
    // percent corners) with 16 by 8 dp padding.
    Surface(
        modifier = modifier,
        shape = shape,
        color = backgroundColor,
        contentColor = color
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(contentPadding),
            fontSize = fontSize.sp,
            style = style,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            lineHeight = 16.sp,
            color = color
        )
    }

}

@Composable
fun ReadingDetailScreen(
    modifier: Modifier = Modifier,
    themeSelector: BookReadingDetailScreenThemeSelector,
    state: BookReadingDetailUiState,
    onIntent: (BookReadingDetailIntent) -> Unit
) {
    // The selector is asked for a theme on each recomposition, and the result goes to the overload
    // below, which provides it.
    ReadingDetailScreen(
        modifier = modifier,
        theme = themeSelector.selectTheme(),
        state = state,
        onIntent = onIntent
    )
}

@Composable
fun ReadingDetailScreen(
    modifier: Modifier = Modifier,
    theme: BookReadingDetailScreenTheme,
    state: BookReadingDetailUiState,
    onIntent: (BookReadingDetailIntent) -> Unit
) {
    CompositionLocalProvider(LocalBookReadingDetailScreenTheme provides theme) {
        // Only a Mapped theme carries isDark; every other theme counts as light, so dark system
        // bar icons are requested.
        val isDark = (theme as? BookReadingDetailScreenTheme.Mapped)?.isDark ?: false
        SystemBarIconEffect(useDarkIcons = !isDark)
        // The bottom navigation bar inset is read in pixels, converted to dp with the current
        // density and handed to the bottom bar.
        val navigationBarHeightDp = with(LocalDensity.current) { WindowInsets.navigationBars.getBottom(this).toDp() }
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(theme.backgroundColor)
        ) {
            Column(modifier = Modifier.fillMaxSize()) {
                // Tab taps become SelectTab intents; the highlight moves only when state comes
                // back with a new selectedTab.
                ReadingDetailTopBar(
                    tabs = state.tabs,
                    selectedTabKey = state.selectedTab.key,
                    onTabSelected = { onIntent(BookReadingDetailIntent.SelectTab(it)) }
                )
                // A 1dp divider drawn in the theme's divider colour at 10 percent alpha.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(color = theme.itemDividerColor.copy(alpha = 0.1f))
                )
                val fontFamily = App.sourceHanSerifFontFamily
                // weight(1f) gives the content all the height between the top bar and the bottom
                // bar.
                ReadingDetailContent(
                    fontFamily = fontFamily,
                    state = state,
                    onIntent = onIntent,
                    modifier = Modifier.weight(1f),
                )
                // Review and edit taps become intents, and hasReview is passed to the bar.
                ReadingDetailBottomBar(
                    fontFamily = fontFamily,
                    hasReview = state.hasReview,
                    navigationBarHeight = navigationBarHeightDp,
                    onReview = { onIntent(BookReadingDetailIntent.ReviewThoughts) },
                    onEdit = { onIntent(BookReadingDetailIntent.EditBook) },
                )
            }
        }
    }
}

@Composable
private fun ReadingDetailTopBar(
    tabs: List<ReadingDetailTabItem>,
    selectedTabKey: ReadingDetailTabKey,
    onTabSelected: (ReadingDetailTabKey) -> Unit,
) {
    val theme = LocalBookReadingDetailScreenTheme.current
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = theme.boxBackgroundColor)
            .padding(horizontal = dimensionResource(R.dimen.default_gap_24))
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Tabs appear in list order; a tab counts as selected when its key equals
            // selectedTabKey.
            tabs.forEach { tabItem ->
                ReadingDetailTabItem(
                    item = tabItem,
                    isSelected = tabItem.key == selectedTabKey,
                    onTabSelected = onTabSelected,
                )
            }
        }
    }
}

@Composable
private fun ReadingDetailTabItem(
    item: ReadingDetailTabItem,
    isSelected: Boolean,
    onTabSelected: (ReadingDetailTabKey) -> Unit,
) {
    val theme = LocalBookReadingDetailScreenTheme.current
    // The selected tab uses the main text colour, and the others use the sub text colour.
    val textColor = if (isSelected) theme.mainTextColor else theme.subTextColor
    val fontFamily = App.sourceHanSerifFontFamily
    // fillMaxHeight takes the top bar row's height, and role Tab lets accessibility services
    // announce the item as a tab.
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .clickable(role = Role.Tab) { onTabSelected(item.key) }
            .padding(horizontal = dimensionResource(R.dimen.default_gap_16)),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = item.title,
            color = textColor,
            fontSize = 14.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            style = theme.mainTextFontStyle
        )
        // Only the selected tab draws the 2dp indicator, aligned to the bottom centre of the tab
        // box.
        if (isSelected) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(alignment = Alignment.BottomCenter)
                    .height(2.dp)
                    .width(13.dp)
                    .background(color = theme.mainTab)
            )
        }
    }
}

@Composable
private fun ReadingDetailContent(
    fontFamily: FontFamily,
    state: BookReadingDetailUiState,
    onIntent: (BookReadingDetailIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Each content state maps to one view; only Content builds the pager.
    when (state.contentState) {
        is BookReadingDetailContentState.Loading -> ReadingDetailLoadingContent(
            fontFamily = fontFamily,
            currentTabTitle = state.selectedTab.title,
            modifier = modifier,
        )

        is BookReadingDetailContentState.Error -> ReadingDetailErrorTip(
            fontFamily = fontFamily,
            modifier = modifier,
        )

        is BookReadingDetailContentState.Empty -> ReadingDetailEmptyTip(
            fontFamily = fontFamily,
            modifier = modifier,
        )

        is BookReadingDetailContentState.Content -> BoxWithConstraints(modifier = modifier) {
            val tabKey = state.selectedTab.key
            // The box holding the pager is keyed by the selected tab.
            ussSaveStateBox(
                stateKey = tabKey,
                modifier = Modifier.fillMaxSize(),
            ) {
                // Each tab builds its own pager state and loading effect, and the when returns the
                // pager state used below.
                val pagerState = when (tabKey) {
                    ReadingDetailTabKey.Notes -> {
                        // rememberPagerState takes the latest lambda on each composition, so the
                        // count follows the current state: one page per note screen data, or 0
                        // while the state is not Content.
                        val pagerState = rememberPagerState(pageCount = {
                            (state.contentState as? BookReadingDetailContentState.Content)?.screenData?.noteScreenDataList?.size ?: 0
                        })
                        // Restarts whenever the tab, the content state or the current page
                        // changes, then asks for chapter data for currentPage + 1; on page 2 of 5
                        // it sends FetchChapterData(3). The size check passes for any page that
                        // exists.
                        LaunchedEffect(tabKey, state.contentState, pagerState.currentPage) {
                            val noteLoad = state.contentState as? BookReadingDetailContentState.Content ?: return@LaunchedEffect
                            val screenData = noteLoad.screenData
                            if (screenData.noteScreenDataList.size > pagerState.currentPage) {
                                onIntent(
                                    BookReadingDetailIntent.FetchChapterData(pagerState.currentPage + 1)
                                )
                            }
                        }
                        pagerState

                    }

                    ReadingDetailTabKey.Reviews -> {
                        // While not every review is loaded, one extra page is added beyond those
                        // loaded: 10 of 25 loaded gives 11 pages, and 25 of 25 gives 25.
                        val pagerState = rememberPagerState(pageCount = {
                            state.reviewLoadedList.size + if (state.reviewLoadedList.size == state.reviewCount) 0 else 1
                        })
                        // The keys include the loaded list size, so after a batch of reviews
                        // arrives the effect runs again with the new last index.
                        LaunchedEffect(
                            tabKey,
                            pagerState.currentPage,
                            pagerState.isScrollInProgress,
                            state.reviewLoadedList.size,
                        ) {
                            // Fetching waits until scrolling stops, then happens only when the
                            // settled page is the last loaded review: with 10 loaded, lastIndex is
                            // 9, so settling on page 9 sends FetchReviewData.
                            if (!pagerState.isScrollInProgress) {
                                val lastIndex = state.reviewLoadedList.lastIndex
                                val lastVisibleItemIndex = pagerState.currentPage
                                if (lastIndex == lastVisibleItemIndex) {
                                    onIntent(BookReadingDetailIntent.FetchReviewData)
                                }
                            }
                        }
                        pagerState
                    }
                }
                // Every page gets 100dp of bottom content padding.
                HorizontalPager(pagerState, contentPadding = PaddingValues(bottom = 100.dp), modifier = Modifier.fillMaxSize()) { pageIndex ->
                    when (tabKey) {
                        ReadingDetailTabKey.Notes -> {
                            // A page index with no note screen data renders nothing.
                            val screenData =
                                (state.contentState as? BookReadingDetailContentState.Content)?.screenData?.noteScreenDataList?.getOrNull(pageIndex)
                                    ?: return@HorizontalPager
                            // chapterFetchedIndex marks how far notes are loaded: -1 gives an
                            // empty list, and 2 gives the first three entries. slice needs that
                            // index to be below the list size.
                            val noteLoadedList =
                                (state.contentState as? BookReadingDetailContentState.Content)?.let { if (state.chapterFetchedIndex == -1) emptyList() else it.screenData.noteScreenDataList.slice(0..state.chapterFetchedIndex) }
                                    ?: emptyList()
                            // key(tabKey, pageIndex) gives each page its own remembered
                            // LazyListState, so pages keep separate scroll positions; the list
                            // height is fixed at 800dp.
                            ReadingDetailChapterNodeList(
                                screenData = screenData,
                                noteLoadedList = noteLoadedList,
                                listState = key(
                                    tabKey,
                                    pageIndex
                                ) { rememberLazyListState() },
                                listHeight = 800.dp,
                                fetchedChapterIndex = state.chapterFetchedIndex,
                            )
                        }
                        ReadingDetailTabKey.Reviews -> {
                            // Every review page receives the whole loaded list and the same
                            // counts; only the list state differs per page, and popup menu actions
                            // are wrapped in ReviewPopupMenuAction intents.
                            ReadingDetailReviewList(
                                reviews = state.reviewLoadedList,
                                reviewCount = state.reviewCount,
                                readingStatusList = state.readingStatusList,
                                listState = key(
                                    tabKey,
                                    pageIndex
                                ) { rememberLazyListState() },
                                lastItemVisible = state.lastItemVisible,
                                fontFamily = fontFamily,
                                listHeight = 1400.dp,
                                onPopupMenuClick = {
                                            action -> onIntent(
                                        BookReadingDetailIntent.ReviewPopupMenuAction(action)
                                    )
                                },
                            )
                        }
                    }
                }
            }
        }
    }

}

@Composable
private fun ReadingDetailLoadingContent(
    fontFamily: FontFamily,
    currentTabTitle: String,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // The loading format string is filled with the current tab's title.
        Text(
            text = stringResource(
                R.string.m_read_tip_current_loading_format,
                currentTabTitle,
            ),
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            fontSize = 16.sp,
        )
    }
}

@Composable
private fun ReadingDetailErrorTip(
    fontFamily: FontFamily,
    modifier: Modifier = Modifier,
) {

    // Colours come from the fixed BookReadingDetailScreenTheme.DefaultColor, not from the provided
    // theme.
    Row(
        modifier = modifier
            .fillMaxSize()
            .background(color = BookReadingDetailScreenTheme.DefaultColor.dataLoadErrorColor)
            .padding(
                horizontal = dimensionResource(R.dimen.default_gap_12),
                vertical = dimensionResource(R.dimen.default_gap_8)
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is tinted like the text, and its content description reuses the tip string.
        Image(
            painter = painterResource(R.drawable.ic_waring_solid),
            contentDescription = stringResource(R.string.m_reading_detail_network_error_tip),
            modifier = Modifier.size(16.dp),
            colorFilter = ColorFilter.tint(color = BookReadingDetailScreenTheme.DefaultColor.dataLoadErrorTipTextColor),
        )
        Text(
            modifier = Modifier.padding(start = dimensionResource(R.dimen.default_gap_8)),
            text = stringResource(R.string.m_reading_detail_network_error_tip),
            color = BookReadingDetailScreenTheme.DefaultColor.dataLoadErrorTipTextColor,
            fontFamily = fontFamily,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

@Composable
private fun ReadingDetailEmptyTip(
    fontFamily: FontFamily,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // No colour is set, so the text uses the default text colour.
        Text(
            text = stringResource(R.string.m_reading_detail_empty_current_tip),
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            fontSize = 14.sp,
        )

    }
}

@Composable
private fun ReadingDetailChapterNodeList(
    screenData: ReadingTimeDurationSectionScreenData,
    noteLoadedList: List<ReadingTimeDurationSectionScreenData>,
    listState: LazyListState,
    listHeight: Dp,
    fetchedChapterIndex: Int,
) {
    // Shared by every item in the list; it starts true and is flipped by the header's toggle chip.
    var showAll by remember {
        mutableStateOf(true)
    }
    // Logs the loaded size each time it changes.
    LaunchedEffect(noteLoadedList.size) {
        ussDebug("noteLoadedList #1 当前页 总页数 = ${noteLoadedList.size}")
    }
    ElementCardListWrapper(modifier = Modifier.fillMaxWidth()) {
        BookDetailOptionBar(
            defaultParams = screenData.filterParam,
            menuId = screenData.filterParam.menuId,
            onOptionChange = { _, _ -> },
            onEnterBatchMode = {},
        )
        // With no display data, the card shows a loading text at the full listHeight and returns
        // from the wrapper's lambda, so the list below is skipped.
        if (screenData.displayData.isEmpty()) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(listHeight)
                    .background(color = LocalBookReadingDetailScreenTheme.current.boxBackgroundColor),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(
                        R.string.m_read_tip_current_loading_format,
                        ReadingDetailTabKey.Notes.tabTitle,
                    ),
                    fontFamily = App.sourceHanSerifFontFamily,
                    fontSize = 14.sp,
                    color = LocalBookReadingDetailScreenTheme.current.mainTextColor,
                    fontWeight = FontWeight.Bold,
                )
            }
            return@ElementCardListWrapper
        }

        // The list expands from the top and fades in over 500 ms once a chapter is loaded, and
        // shrinks back when the loaded list becomes empty.
        AnimatedVisibility(
            visible = noteLoadedList.isNotEmpty(),
            enter = expandVertically(expandFrom = Alignment.Top) + fadeIn(animationSpec = tween(durationMillis = 500)),
            exit = shrinkVertically(shrinkTowards = Alignment.Top) + fadeOut(animationSpec = tween(durationMillis = 500))
        ) {
            // One sticky list spans all loaded pages: listCount is the number of pages,
            // sectionCount gives each page's displayData size, and each section item is resolved
            // by computeAssistedOpOption from its page and item index.
            ussStickyHeaderPageList(
                pagerState = listState,
                modifier = Modifier
                    .fillMaxSize()
                    .height(listHeight)
                    .padding(start = dimensionResource(R.dimen.default_gap_16))
                    .background(color = LocalBookReadingDetailScreenTheme.current.boxBackgroundColor),
                listCount = noteLoadedList.size,
                sectionCount = { pageIndex -> noteLoadedList[pageIndex].displayData.size },
                dividerContent = { itemInfo ->
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .height(32.dp)
                            .padding(end = dimensionResource(R.dimen.default_gap_16)),
                        contentAlignment = Alignment.CenterEnd
                    ) {
                        Row(
                            modifier = Modifier
                                .wrapContentWidth()
                                .clip(shape = RoundedCornerShape(percent = 50))
                                .clickable {
                                    // Flipping showAll affects every item at once and starts their
                                    // visibility animations.
                                    showAll = !showAll
                                }
                                .padding(
                                    vertical = 6.dp,
                                    horizontal = 8.dp
                                ),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The label and the arrow icon both swap with showAll.
                            Text(
                                text = if (showAll) "展开" else "收起",
                                color = LocalBookReadingDetailScreenTheme.current.mainTextColor,
                                lineHeight = 12.sp,
                                maxLines = 1,
                                fontFamily = App.sourceHanSerifFontFamily,
                                fontWeight = FontWeight.Bold,
                                fontSize = 12.sp,
                            )
                            Icon(
                                painter = painterResource(if (showAll) R.drawable.down_arrow else R.drawable.up_arrow),
                                contentDescription = "更多",
                                tint = LocalBookReadingDetailScreenTheme.current.mainTextColor,
                                modifier = Modifier
                                    .size(16.dp),
                            )
                        }
                        // While collapsed, a 2dp divider line is drawn under the toggle.
                        if (!showAll) {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(2.dp)
                                    .padding(start = 8.dp)
                                    .background(color = LocalBookReadingDetailScreenTheme.current.itemDividerColor)
                            )
                        }
                    }
                },
                sectionItemContent = { itemInfo, _, _, modifier ->
                    val nodeData = computeAssistedOpOption(
                        screenData = screenData,
                        pagingData = noteLoadedList,
                        pageIndex = itemInfo.pageIndex,
                        sectionItemIndex = itemInfo.sectionItemIndex,
                    )
                    ReadingDetailChapterNodeItem(
                        modifier = modifier,
                        showAll = showAll,
                        data = nodeData,
                        maxDisplayIndex = fetchedChapterIndex,
                    )
                }
            )
        }
    }
}

@Composable
private fun ReadingDetailChapterNodeItem(
    modifier: Modifier,
    showAll: Boolean,
    data: BookReadNotesChapterNoteData,
    maxDisplayIndex: Int,
) {
    // With showAll true, an item shows only up to maxDisplayIndex; with it false, every item
    // shows. The enter delay grows by 100 ms per index, so index 3 starts after 300 ms, while exit
    // waits (15 - index) * 100 ms, 1200 ms for index 3. With showAll false, delays and durations
    // are 0, so changes are instant.
    AnimatedVisibility(
        visible = (showAll && data.chapterNoteIndex <= maxDisplayIndex) || (!showAll),
        enter = expandVertically(
            animationSpec = tween(
                delayMillis = if (showAll) data.chapterNoteIndex * 100 else 0,
                durationMillis = if (showAll) 300 else 0,
            )
        ),
        exit = shrinkVertically(
            animationSpec = tween(
                delayMillis = if (showAll) (15 - data.chapterNoteIndex) * 100 else 0,
                durationMillis = if (showAll) 300 else 0,
            )
        ),
        content = {
            Row(
                modifier = modifier
                    .fillMaxSize()
                    .height(IntrinsicSize.Min)
            ) {
                // The left rail takes 18 percent of the row's width; IntrinsicSize.Min on the row
                // makes the rail as tall as the text column, so the weighted line in the rail
                // stretches to fill it.
                Column(
                    modifier = Modifier
                        .fillMaxWidth(0.18f)
                        .height(IntrinsicSize.Min),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The last item has no line, only a 12dp gap before its dot. Other items get
                    // an 8dp top gap when they are the first or last note of a chapter, then the
                    // weighted line, 12dp, then the dot.
                    if (data.isLast) {
                        Spacer(modifier = Modifier.height(12.dp))
                    } else {
                        if (data.firstChapterNote || data.lastChapterNote) {
                            Spacer(modifier = Modifier.height(8.dp))
                        }
                        // The line and the dot take the divider colour when the item is past
                        // maxDisplayIndex while showAll is true, and the main tab colour
                        // otherwise.
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .width(2.dp)
                                .background(if (data.chapterNoteIndex > maxDisplayIndex && showAll) LocalBookReadingDetailScreenTheme.current.itemDividerColor else LocalBookReadingDetailScreenTheme.current.mainTab)
                        )
                        Spacer(modifier = Modifier.height(12.dp))
                    }
                    // The dot is 14dp tall for chapters and 10dp for other entries.
                    Box(
                        modifier = Modifier
                            .height(if (data.isChapter) 14.dp else 10.dp)
                            .clip(shape = CircleShape)
                            .background(if (data.chapterNoteIndex > maxDisplayIndex && showAll) LocalBookReadingDetailScreenTheme.current.itemDividerColor else LocalBookReadingDetailScreenTheme.current.mainTab)
                    )
                }
                // itemVisible picks the full layout; the block at the end tests its negation, so
                // exactly one of the two text columns is drawn.
                if (data.itemVisible) {
                    Column(
                        modifier = Modifier
                            .weight(1f)
                    ) {
                        // The first and the last chapter note each add 4dp, so an item that is
                        // both adds 8dp.
                        if (data.firstChapterNote) {
                            Spacer(modifier = Modifier.height(4.dp))
                        }
                        if (data.lastChapterNote) {
                            Spacer(modifier = Modifier.height(4.dp))
                        }
                        if (data.isChapter) {
                            Text(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        top = 8.dp,
                                        bottom = 8.dp
                                    ),
                                text = data.chapter,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = LocalBookReadingDetailScreenTheme.current.mainTextFontStyle,
                                fontFamily = App.sourceHanSerifFontFamily,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold,
                                lineHeight = 12.sp,
                            )
                        }
                        // A note is shown in up to 5 lines; without one, a 20dp spacer keeps the
                        // time below the title.
                        if (data.isNote) {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        top = 6.dp,
                                        bottom = 12.dp,
                                        start = dimensionResource(R.dimen.default_gap_10)
                                    ),
                            ) {
                                Text(
                                    text = data.note,
                                    maxLines = 5,
                                    overflow = TextOverflow.Ellipsis,
                                    style = LocalBookReadingDetailScreenTheme.current.mainTextFontStyle,
                                    fontFamily = App.sourceHanSerifFontFamily,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Bold,
                                    lineHeight = 18.sp,
                                )
                            }

                        } else {

                            Spacer(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(20.dp)
                            )

                        }

                        Spacer(modifier = Modifier.height(4.dp))
                        Text(
                            text = data.displayTime,
                            color = LocalBookReadingDetailScreenTheme.current.subTextColor,
                            fontFamily = App.sourceHanSerifFontFamily,
                            fontWeight = FontWeight.Bold,
                            fontSize = 10.sp,
                        )
                        // The last item ends with 12dp of space and the others with 20dp.
                        if (!data.isLast) {
                            Spacer(modifier = Modifier.height(20.dp))
                        } else {
                            Spacer(modifier = Modifier.height(12.dp))
                        }
                    }
                }
                if (data
                        .itemVisible.not()
                ) {
                    // The compact form is one text of up to 3 lines, vertically centred: the
                    // chapter title when isChapter, otherwise the note.
                    Column(
                        modifier = Modifier
                            .padding(start = dimensionResource(R.dimen.default_gap_8))
                            .weight(1f),
                        verticalArrangement = Arrangement.Center
                    ) {
                        if (data.firstChapterNote) {
                            Spacer(modifier = Modifier.height(4.dp))
                        }
                        Text(
                            text = if (data.isChapter) data.chapter else data.note,
                            color = LocalBookReadingDetailScreenTheme.current.mainTextColor,
                            fontFamily = App.sourceHanSerifFontFamily,
                            fontWeight = FontWeight.Bold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 3,
                            fontSize = 14.sp,
                        )
                        if (data.isLast) {
                            Spacer(modifier = Modifier.height(4.dp))
                        }
                    }
                }
            }
        }
    )

}

/**
 * App icon, name and slogan with an image on the right, laid out as a rounded card.
 */
@Composable
fun ReadingDetailAppInfoCard() {
    // Requires a provider of LocalBookReadingDetailScreenTheme around this call.
    val theme = LocalBookReadingDetailScreenTheme.current
    // The background comes from shareCardBackgroundColor, and cardBorder is given only the shape
    // here.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(dimensionResource(2131165483)))
            .background(theme.shareCardBackgroundColor)
            .cardBorder(shape = RoundedCornerShape(dimensionResource(2131165483)))
            .padding(
                start = dimensionResource(2131165483),
                top = dimensionResource(2131165483),
                end = dimensionResource(2131165483),
                bottom = dimensionResource(2131165483)
            )
            .animateContentSize()
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A 56dp rounded icon with a light shadow, using the theme's icon tint and icon
            // background colours.
            Icon(
                painter = painterResource(2131230939),
                contentDescription = "",
                modifier = Modifier
                    .clip(RoundedCornerShape(dimensionResource(2131165483)))
                    .shadow(2.dp, RoundedCornerShape(dimensionResource(2131165483)))
                    .size(56.dp)
                    .background(theme.appIconBackgroundColor),
                tint = theme.appIconTintColor,
            )
            Spacer(modifier = Modifier.width(dimensionResource(2131165416)))
            Column {
                // softWrap false together with maxLines 1 and Ellipsis keeps each of the two texts
                // on one line, cut with an ellipsis.
                Text(
                    text = stringResource(2131886156),
                    color = colorOf(2131100757),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = App.sourceHanSerifFontFamily,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                )
                Spacer(modifier = Modifier.height(dimensionResource(2131165507)))
                Text(
                    text = stringResource(2131886912),
                    color = colorOf(2131100757),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                )
            }
            // The weighted spacer pushes the image to the end of the row.
            Spacer(modifier = Modifier.weight(1f))
            // The image is given a resource id as its model and is cropped to a 56dp square.
            AsyncImage(
                model = 2131230852,
                contentDescription = "",
                modifier = Modifier.size(56.dp),
                contentScale = ContentScale.Crop,
            )
        }
    }
}
