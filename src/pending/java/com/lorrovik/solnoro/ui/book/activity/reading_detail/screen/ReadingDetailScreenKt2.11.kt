package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.components.ReadingTimelineCard
import shape.roundedCorners

// Colours and brushes of the reading detail screen.
val LocalReadingDetailScreenTheme: ProvidableCompositionLocal<ReadingDetailScreenTheme> =
    compositionLocalOf { error("No ReadingDetailScreenTheme provided") }

// Reading timeline card, styled from the screen theme.
@Composable
fun ReadingTimelineSection(
    yearStats: List<ReadingTimelineYearUi>,
) {
    // Reading this local throws when no ReadingDetailScreenTheme is provided above, because the
    // default factory only calls error(), so this section must be composed inside a provider.
    // Being compositionLocalOf, a new theme value recomposes only the readers of it.
    val theme = LocalReadingDetailScreenTheme.current
    // Spacing and sizes come from dimension resources, so they follow the app's dimen values. Both
    // minimum heights are 0.dp, which gives the card no height floor.
    ReadingTimelineCard(
        modifier = Modifier.fillMaxWidth(1f),
        yearStats = yearStats,
        horizontalPadding = dimensionResource(R.dimen.margin_square_1),
        cardPadding = dimensionResource(R.dimen.margin_small),
        cardBackgroundColor = 12.sp,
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
