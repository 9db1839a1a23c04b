/*
 * Builds a category menu dialog and the container for its book list. The host chooses between a
 * select-all pair of items and items built from a given menu list, then passes them to a shared
 * dialog helper along with the visibility flag and dismiss callback. The content composable draws
 * a caller-supplied list, either bare or inside a card, and animates the change in size between
 * the two.
 */
package com.lorrovik.solnoro.ui.note.compose

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import colors.ColorResources
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.ShapeHelper
import com.lorrovik.solnoro.ui.compose.components.BookListCard
import app.ui.util3.ComposeHelpers
import app.theme4.SizeTokens
import theme.contentPadding
import java.util.ArrayList

@Composable
fun CategoryMenuSheetHost(
  showCategoryDlg: Boolean,
  baseItemSize: Int,
  isAllSelected: Boolean,
  menuList: ArrayList<MenuItem>,
  onMenuClick: (Any) -> Unit,
  onMultiSelect: () -> Unit,
  onSelectAll: () -> Unit,
  onCancelSelectAll: () -> Unit,
  onDismissRequest: () -> Unit,
) {
  // With zero or negative baseItemSize the function returns before resolving strings or showing
  // any dialog, so nothing is composed.
  if (baseItemSize <= 0) {
    return
  }
  // Both labels are resolved here in composable scope and handed to the item builder as plain
  // strings.
  val selectAllText = ComposeHelpers.stringResource(id = R.string.title_select_all)
  val cancelSelectText = ComposeHelpers.stringResource(id = R.string.title_cancel_select_all)
  ComposeHelpers.showCategoryDialog(
    showDialog = showCategoryDlg,
    baseItemSize = baseItemSize,
    menuList = if (isAllSelected) {
      createSelectAllMenuItems(
        selectAllText = selectAllText,
        cancelSelectText = cancelSelectText,
        onSelectAll = onSelectAll,
        onCancelSelectAll = onCancelSelectAll
      )
    } else {
      BookListCard.createMenuItems(
        menuList = menuList,
        onMenuClick = onMenuClick,
        onMultiSelect = onMultiSelect
      )
    },
    onDismissRequest = onDismissRequest
  )
}

@Composable
fun CategoryMenuContent(
  showScrollBar: Boolean,
  bookList: @Composable () -> Unit,
) {
  val contentPadding = SizeTokens.contentPadding
  val shape = ShapeHelper.roundedShape(SizeTokens.cornerRadius)
  // Resizes over a 280 ms linear tween, smoothing the height jump when showScrollBar toggles the
  // card wrapper.
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .animateContentSize(animationSpec = tween(durationMillis = 280, easing = LinearEasing))
  ) {
    if (showScrollBar) {
      // Wraps the content in a padded, rounded card with a background.
      Column(
        modifier = Modifier
          .fillMaxWidth()
          .clip(shape)
          .background(ColorResources.colorOf(R.color.category_menu_background), shape)
          .padding(contentPadding)
      ) {
        bookList()
      }
    } else {
      // Drawn directly in the outer column, with no clipping, background or padding.
      bookList()
    }
  }
}
