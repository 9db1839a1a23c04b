package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import com.gowtham.ratingbar.Wwwwwwwwwwwwwwwwww_2
import com.lorrovik.solnoro.ui.compose.components.RatingBar
import modifiers.cardBorder

/**
 * There is no usable default, so reading this outside a provider throws.
 */
val LocalBookReadingDetailScreenTheme =
  staticCompositionLocalOf<BookReadingDetailScreenTheme> {
    error("UI state missing")
  }

// Star rating card: the score is held in tenths of a star and reported back the same way.
@Composable
fun RatingSection(
  score: Int,
  onRatingScoreChanged: (Int) -> Unit
) {
  val theme = LocalBookReadingDetailScreenTheme.current
  // The same shape is used for clipping and border so their edges line up.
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
    contentAlignment = androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllll
  ) {
    // Tenths map to stars, so a score of 35 shows 3.5 stars and 3.5 is reported back as 35. toInt
    // truncates, so a float slightly under a step drops a tenth.
    RatingBar(
      initialRating = score / 10f,
      size = dimensionResource(2131165461),
      spaceBetween = dimensionResource(2131165619),
      isIndicator = false,
      style = Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
      onValueChange = {},
      onRatingChanged = { onRatingScoreChanged((it * 10).toInt()) }
    )
  }
}
