package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import composeutil.colorOf
import composeutil.coloredShadow
import composeutil.noRippleClickable
import app.util.Transformer

@JvmField
val LocalBookReadingDetailScreenTheme = staticCompositionLocalOf<BookReadingDetailScreenTheme> {
    // There is no default theme, so reading this local without a provider above it throws
    // IllegalStateException.
    throw IllegalStateException()
}

@Composable
fun ReadingTimelineContent(
    readingTimelineItems: List<ReadingTimelineItem>,
    transformer: Transformer?,
    onChangeReadingStatus: () -> Unit,
    onUpdateReadingStatus: (ReadingStatusUpdate) -> Unit,
) {
    // Every caller must provide LocalBookReadingDetailScreenTheme, or composing this throws.
    val theme = LocalBookReadingDetailScreenTheme.current
    // Modifier order matters: clipping before background keeps the card color inside the rounded
    // corners, and padding after background keeps the inset inside the colored card.
    // animateContentSize comes last, so height changes of the timeline or the header action
    // animate.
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
            // The weighted spacer takes all leftover width, pushing the action text to the row's
            // end.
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
            // Each status update from the list is forwarded unchanged.
            ReadingTimelineList(Modifier.wrapContentHeight(), readingTimelineItems) { onUpdateReadingStatus(it) }
        }
    }
}
