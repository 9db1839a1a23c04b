package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.QQOOO_2
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.lorrovik.common.model.vo.ReadSession
import dispatch.ActionCallbacks
import modifier.cardOutline
import app.util.Transformer

/**
 * Has no default value. Reading it without an enclosing provider throws, so a caller must supply
 * ReadingDetailColors.
 */
val LocalReadingDetailColors = staticCompositionLocalOf<ReadingDetailColors> {
  error("No ReadingDetailColors provided")
}

/**
 * Draws one card whose sections each show or hide according to their own transformer flag.
 */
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

  val platformLocal = QQOOO_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww.current
  val colors = LocalReadingDetailColors.current
  // Kept in remember so the selection survives recomposition. It starts at index 0 and is handed
  // to the heat map section.
  val selectedMonthIndex = remember { mutableIntStateOf(0) }

  // animateContentSize lets the card's height change smoothly as the sections below appear or
  // disappear.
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
      color = Color(2131100757),
      fontSize = 18.sp,
      fontWeight = FontWeight.Illllll,
    )

    // Without a transformer every section is visible.
    AnimatedVisibility(visible = transformer == null || transformer.heatMapVisible) {
      MonthlyHeatMapSection(colors, monthlyHeatMapDataList, platformLocal, selectedMonthIndex)
    }

    AnimatedVisibility(visible = transformer == null || transformer.summaryVisible) {
      ReadingSummarySection(readSession, provider)
    }

    // An empty month list hides this section even when no transformer is given.
    AnimatedVisibility(
      visible = readingMonths.isNotEmpty() && (transformer == null || transformer.monthsVisible),
    ) {
      ReadingMonthsSection(readingMonths)
    }
  }
}
