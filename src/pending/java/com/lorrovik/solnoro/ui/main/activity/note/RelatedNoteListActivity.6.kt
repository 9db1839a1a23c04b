package com.lorrovik.solnoro.ui.main.activity.note

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.ui3.BaseActivity
import coil.compose.AsyncImage
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.common.model.vo.CategoryContent2
import com.lorrovik.common.utils.extensions.formatSmartDate
import com.lorrovik.solnoro.R
import drag.DragMenu
import drag.dragAnchor
import drag.rememberDragState
import ext.colorOf
import ext.softShadow
import ext.stringOf
import textutil.highlightText
import textutil.singleLineTextStyle
import theme.Corner
import theme.cardCornerRadius
import widget.HeightSpacer
import widget.WidthSpacer
import widget.rememberCornerShape
import java.util.Date

// Part of the RelatedNoteListActivity class: the note list item content and the
// lifecycle hooks that set up the change observers and the category name.
// The other parts hold the rest of the activity.
// Members used here and declared elsewhere:
//   fun getViewModel(): SearchViewModel
//   @Composable fun NoteItemMenu(index: Int, note: CategoryContent2, onEdit: (CategoryContent2) -> Unit,
//     onDelete: (CategoryContent2) -> Unit, deleteConfirmExpanded: MutableState<Boolean>)
class RelatedNoteListActivity : BaseActivity() {

  @OptIn(ExperimentalFoundationApi::class)
  @Composable
  fun NoteListItem(
    modifier: Modifier,
    note: CategoryContent2,
    title: String,
    index: Int,
    onOpenBook: (CategoryContent2) -> Unit,
    onClick: (CategoryContent2) -> Unit,
    onEdit: (CategoryContent2) -> Unit,
    onDelete: (CategoryContent2) -> Unit,
  ) {
    // The same state is set by the long click and handed to NoteItemMenu, so a long press reaches
    // the menu's delete confirmation through it.
    val deleteConfirmExpanded = remember { mutableStateOf(false) }
    val dragState = rememberDragState()
    // Throws if the note has no contentBook, so callers must only pass notes that carry one.
    val contentBook = note.contentBook!!
    // Blank fields are dropped, so position 0 is the first non-blank field, not always the name.
    // If every field is blank the text column stays empty.
    val extendInfo = arrayListOf(
      contentBook.name.trim(),
      contentBook.author.trim(),
      contentBook.press.trim(),
      contentBook.pubDate.trim()
    ).filter { it.isNotBlank() }
    // A null book shows as empty brackets rather than failing.
    val bookName = note.book?.name.orEmpty()
    val formattedOpenDate = Date(note.createdDateTime).formatSmartDate(false, true)
    Box(modifier) {
      Column(Modifier.fillMaxWidth()) {
        val shape = rememberCornerShape(Corner.Medium)
        Row(
          modifier = modifier
            .fillMaxWidth()
            .softShadow(shape)
            .clip(RoundedCornerShape(cardCornerRadius()))
            .background(colorOf(2131099865), shape)
            .dragAnchor(dragState)
            .combinedClickable(
              onLongClick = { deleteConfirmExpanded.value = true },
              onClick = { onClick(note) }
            )
            .padding(dimensionResource(2131166161)),
          verticalAlignment = Alignment.CenterVertically
        ) {
          // The width is fixed and the height follows from the 0.68 ratio, e.g. 68dp wide gives
          // 100dp tall.
          AsyncImage(
            model = contentBook.cover,
            contentDescription = "",
            modifier = Modifier
              .width(dimensionResource(2131165749))
              .aspectRatio(0.68f)
              .softShadow(shape)
              .clip(shape),
            contentScale = ContentScale.Crop
          )
          WidthSpacer(2131166161)
          // weight(1f) gives the text the width left after the cover and spacer.
          Column(Modifier.weight(1f)) {
            extendInfo.forEachIndexed { position, info ->
              Text(
                text = highlightText(colorOf(2131100114), info, title),
                modifier = Modifier.basicMarquee(iterations = Int.MAX_VALUE, initialDelayMillis = 3000),
                color = if (position == 0) colorOf(2131100757) else colorOf(2131100764),
                fontSize = if (position == 0) 16.sp else 14.sp,
                fontWeight = if (position == 0) FontWeight.Medium else FontWeight.Normal,
                maxLines = 1,
                style = singleLineTextStyle()
              )
              // The first entry is always followed by a spacer, even when it is the only one.
              // Later entries get the other spacer between them and none after the last.
              if (position == 0) {
                HeightSpacer(2131166161)
              } else if (position != extendInfo.lastIndex) {
                HeightSpacer(2131165619)
              }
            }
          }
        }
        HeightSpacer(2131165722)
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
          Text(
            text = "《$bookName》",
            modifier = Modifier
              .weight(1f)
              .basicMarquee(iterations = Int.MAX_VALUE, initialDelayMillis = 3000)
              .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
              ) { onOpenBook(note) },
            color = colorOf(2131100764),
            fontSize = 12.sp,
            maxLines = 1,
            style = singleLineTextStyle()
          )
          Spacer(Modifier.width(dimensionResource(2131165416)))
          Text(
            text = formattedOpenDate,
            color = colorOf(2131100764),
            fontSize = 12.sp,
            maxLines = 1,
            style = singleLineTextStyle()
          )
        }
      }
      // DragMenu is declared after the Column inside the Box, so it draws on top of the card. It
      // shares dragState with the card's dragAnchor.
      DragMenu(dragState) {
        NoteItemMenu(index, note, onEdit, onDelete, deleteConfirmExpanded)
      }
    }
  }

  override fun initView() {
    // Both observers are bound to this activity's lifecycle, and any change event reloads the
    // list.
    LiveEventBus.get<Any>("action_relevant_changed").observe(this) { viewModel.refresh() }
    App.repository().changeLiveData().observe(this) { viewModel.refresh() }
  }

  override fun initData() {
    // Without the extra, the category name falls back to the generic note label.
    val searchViewModel = viewModel
    // 显示当前的分类名
    searchViewModel.categoryName = intent.getStringExtra("KEY_CATEGORY_NAME") ?: stringOf(R.string.label_note)
  }
}
