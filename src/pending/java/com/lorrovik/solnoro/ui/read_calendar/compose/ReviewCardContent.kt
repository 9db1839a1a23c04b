/*
 * Builds a review card body as a ColumnScope lambda that takes openMenu. Inside a spaced column it
 * shows the title and the expandable content when their flags allow, and an image grid when the
 * review has images. A tag row for a positive word count follows the column. The content's
 * expanded state and the image column count come from calendarState, with the expanded state
 * looked up by mapKey.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.lorrovik.common.model.vo.Review
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.book.activity.BookInfoInvoker
import com.lorrovik.solnoro.ui.compose.components.ImageGrid
import com.lorrovik.solnoro.ui.compose.components.RoleText
import com.lorrovik.solnoro.ui.compose.components.TextRole
import com.lorrovik.solnoro.ui.note.compose.ExpandableText
import com.lorrovik.solnoro.viewmodel.read_calendar.DailyReadingBookUiState
import com.lorrovik.solnoro.ui.compose.theme.AppDimens

/**
 * Returns the lambda instead of drawing, so the caller supplies openMenu when composing. The other
 * parameters are captured when this is called.
 */
internal fun ReviewCardContent(
  review: Review,
  showTitle: Boolean,
  colors: ReviewCardColors,
  showContent: Boolean,
  calendarState: DailyReadingBookUiState,
  mapKey: String,
  context: Context,
): @Composable ColumnScope.(openMenu: () -> Unit) -> Unit {
  return { openMenu: () -> Unit ->
    Column(verticalArrangement = Arrangement.spacedBy(AppDimens.itemSpacing)) {
      if (showTitle) {
        RoleText(
          Modifier.fillMaxWidth(),
          review.title,
          null,
          TextRole.Title,
          0,
          false,
          true,
          0,
          null,
          colors.textColor,
          null,
          openMenu,
          null,
        )
      }

      if (showContent) {
        val content = review.content
        val role = TextRole.Body
        val maxLines = calendarState.contentMaxLines
        // A missing mapKey entry counts as collapsed, because only an explicit true expands the
        // text.
        val expanded = calendarState.contentExpandStateMap[mapKey] == true
        // Remembered per colors and mapKey, so the expand handler is rebuilt only when one of them
        // changes.
        val onExpandChange = remember(colors, mapKey) { ContentFadeSpecHolder(colors, mapKey, 2) }
        ExpandableText(
          content,
          null,
          role,
          0,
          maxLines,
          expanded,
          onExpandChange,
          colors.textColor,
          null,
          openMenu,
          false,
          null,
        )
      }

      if (!review.images.isEmpty()) {
        val modifier = Modifier.fillMaxWidth()
        val imageUrls = review.images.map { image -> image.image }

        // A single image always gets one column. For example, three images use
        // imageWallColumnCount.
        val columnCount = if (review.images.size == 1) {
          1
        } else {
          calendarState.imageWallColumnCount
        }

        val gap = dimensionResource(R.dimen.common_gap_size)
        val cornerRadius = AppDimens.imageCornerRadius
        // The click handler is rebuilt only when context changes.
        val onImageClick = remember(context) { BookInfoInvoker(context, 6) }
        ImageGrid(
          modifier,
          imageUrls,
          columnCount,
          gap,
          cornerRadius,
          onImageClick,
        )
      }
    }

    // The tag row is outside the Column, so it goes straight into the receiving ColumnScope below
    // it.
    val formatter = rememberStringProvider()
    RecordTagRow(
      emptyList(),
      if (review.wordCount > 0) {
        listOf(RecordTag(formatter.getString(2131887486, review.wordCount)))
      } else {
        emptyList()
      },
    )
  }
}
