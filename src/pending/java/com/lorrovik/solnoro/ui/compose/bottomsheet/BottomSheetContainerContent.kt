/*
 * Builds the body of a settings bottom sheet: a title, a search row and an area that shows either
 * an empty hint or a scrollable colour list. The caller owns every state holder. The search input
 * writes textState, the round button resets shapeState, colorState and actionState, and
 * QuoteColorList receives all of them together with both callbacks. Because itemsState and
 * textState are read during composition, any change to either re-runs the choice between the hints
 * and the list.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import chip.ChipPainterSheetProperties
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.components.AppCenterEmptyHint
import com.lorrovik.solnoro.ui.compose.components.AppScrollbarBox
import com.lorrovik.solnoro.ui.compose.components.AppSearchEmptyHint
import com.lorrovik.solnoro.ui.compose.components.AppSearchInput
import com.lorrovik.solnoro.ui.compose.components.BottomSheetTitle
import com.lorrovik.solnoro.ui.compose.components.outlineBorder
import com.lorrovik.solnoro.ui.compose.theme.appColors
import com.lorrovik.solnoro.ui.compose.theme.colorOf

/**
 * BottomSheet 容器内容层。
 */
@Composable
internal fun ColumnScope.BottomSheetContainerContent(
  containerId: Long,
  chipPainterSheetProperties: ChipPainterSheetProperties,
  listState: LazyListState,
  actionState: MutableIntState,
  dividerState: MutableState<ColorStateList>,
  textState: MutableState<String>,
  colorState: MutableState<Int>,
  shapeState: MutableState<GradientDrawable?>,
  itemsState: State<List<QuoteColorEntity>>,
  title: String,
  onConfirm: (Int) -> Unit,
  onDismiss: (String) -> Unit,
) {
  // Stacks the title, search row and body vertically and centers them horizontally.
  Column(horizontalAlignment = Alignment.CenterHorizontally) {
    BottomSheetTitle(stringResource(R.string.action_settings))
    // Search row: input field followed by a round action button
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .height(IntrinsicSize.Min)
        .padding(
          start = dimensionResource(2131165483),
          top = dimensionResource(2131165483),
          end = dimensionResource(2131165483),
          bottom = dimensionResource(2131165552)
        ),
      verticalAlignment = Alignment.CenterVertically
    ) {
      // weight(1f) gives the input all the row width left after the spacer and the button. Each
      // keystroke writes textState, which both picks the empty hint below and is passed on to
      // QuoteColorList.
      AppSearchInput(
        modifier = Modifier.weight(1f),
        text = textState.value,
        placeholder = stringResource(R.string.hint_quote_color_search),
        fontSize = 14.sp,
        textColor = appColors().textPrimary,
        placeholderColor = appColors().textSecondary,
        backgroundColor = appColors().surface,
        autoFocus = false,
        onTextChange = { newText -> textState.value = newText })
      Spacer(Modifier.width(dimensionResource(2131165483)))
      // fillMaxHeight with aspectRatio(1f) makes the button a square as tall as the row. The row's
      // IntrinsicSize.Min height makes that the input's minimum intrinsic height. clip comes
      // before clickable so the touch ripple stays inside the circle.
      Box(
        modifier = Modifier
          .fillMaxHeight()
          .aspectRatio(1f)
          .padding(dimensionResource(2131165619))
          .clip(CircleShape)
          .outlineBorder(CircleShape)
          .clickable {
            // Resets the sheet's selection: the shape is cleared, the colour falls back to the
            // divider's default colour and actionState returns to 0.
            shapeState.value = null
            colorState.value = dividerState.value.defaultColor
            actionState.intValue = 0
          }
          .background(appColors().surface),
        contentAlignment = Alignment.Center
      ) {
        Icon(
          painter = painterResource(2131231281),
          contentDescription = "",
          modifier = Modifier.size(dimensionResource(2131165508)),
          tint = colorOf(2131100096)
        )
      }
    }
    // weight(1f) gives this area the height left in the column. navigationBarsPadding keeps its
    // content clear of the system navigation bar.
    Box(
      modifier = Modifier
        .fillMaxWidth()
        .navigationBarsPadding()
        .weight(1f)
    ) {
      // Example of the branches: with no items and blank text the general empty hint shows; with
      // no items and text "red" the search-empty hint shows "red"; with any items the list shows,
      // whatever the text.
      if (itemsState.value.isEmpty()) {
        if (textState.value.isBlank()) {
          AppCenterEmptyHint(text = stringResource(R.string.empty_text_quote_color_list))
        } else {
          AppSearchEmptyHint(textState.value)
        }
      } else {
        // The same listState drives both the scrollbar and the list, so the scrollbar follows the
        // list's scroll position.
        AppScrollbarBox(listState) {
          // Hands over every shared state holder and both callbacks unchanged, so the list can
          // update the same selection, action and search state that this layout reads.
          QuoteColorList(
            containerId = containerId,
            chipPainterSheetProperties = chipPainterSheetProperties,
            listState = listState,
            actionState = actionState,
            dividerState = dividerState,
            colorState = colorState,
            shapeState = shapeState,
            textState = textState,
            itemsState = itemsState,
            title = title,
            onConfirm = onConfirm,
            onDismiss = onDismiss
          )
        }
      }
    }
  }
}
