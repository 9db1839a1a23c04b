package com.lorrovik.solnoro.ui.main.activity.note

import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui3.BaseActivity
import com.lorrovik.solnoro.ui.compose.components.ActionItem
import com.lorrovik.solnoro.ui.compose.components.ErrorResult
import com.lorrovik.solnoro.ui.compose.components.LoadingState
import com.lorrovik.solnoro.ui.compose.components.PaginationState
import com.lorrovik.solnoro.viewmodel.note.RelatedNoteListState
import com.lorrovik.solnoro.viewmodel.note.SearchViewModel
import com.lorrovik.solnoro.ui.compose.theme.AppColors as AppPalette
import widget.ErrorContent
import app.ui.util3.LoadingContent
import widget.SearchEmptyContent
import app.ui.util3.EmptyContent
import app.ui.util3.ErrorMessage
import app.ui.util3.LoadingContent
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.components.PagingFetchDataState
import com.lorrovik.solnoro.ui.compose.components.SegmentedControlState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.lorrovik.solnoro.ui.compose.overscroll.OverscrollFlag
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.lazy.LazyColumn as ScrollableList
import com.lorrovik.solnoro.ui.compose.overscroll.rememberOverscrollFlag
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import base.BaseComposeActivity
import com.lorrovik.common.model.vo.CategoryContent2 as Note
import com.lorrovik.common.utils.extensions.formatSmartDate as formatSmartDateTime
import com.lorrovik.common.utils.extensions.toPlainText
import com.lorrovik.solnoro.ui.compose.components.BooknoteTag
import com.lorrovik.solnoro.ui.compose.components.SimpleImageWall
import com.lorrovik.solnoro.ui.compose.components.Text
import com.lorrovik.solnoro.ui.compose.components.TextRole
import com.lorrovik.solnoro.ui.note.compose.RichNoteText
import menu.ContextMenuHost as DragPopup
import menu.contextMenuAnchor as dragAnchor
import menu.rememberContextMenuState as rememberDragState
import shapes.resolveShape
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import typography.captionStyle
import modifier.cardOutline
import androidx.compose.ui.res.colorResource as themeColor
import java.util.Date
import widget.BottomMenuList
import widget.MenuListDialog
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.common.model.vo.CategoryContent2
import com.lorrovik.common.utils.extensions.formatSmartDate
import menu.ContextMenuHost as DragMenu
import menu.contextMenuAnchor as dragAnchor
import menu.rememberContextMenuState as rememberDragState
import util.ResUtils.getColor as colorOf
import common.cardShadow as softShadow
import app.network2.StringResources.getString as stringOf
import compose.highlightKeyword as highlightText
import typography.defaultTextStyle as singleLineTextStyle
import theme.Corner
import theme.cardCornerRadius
import widget.HeightSpacer
import widget.WidthSpacer
import widget.rememberCornerShape
import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import com.lorrovik.solnoro.ui.compose.bottomsheet.OptionBottomSheet
import com.lorrovik.solnoro.ui.compose.components.ConfirmDialog
import com.lorrovik.solnoro.viewmodel.note.RelatedNoteListViewModel
import kotlinx.coroutines.launch
import androidx.compose.ui.res.dimensionResource as dimenToDp
import com.lorrovik.solnoro.ui.book.activity.previewImages

// Members of RelatedNoteListActivity that nothing in the component calls (older list forms, the note card and its menus, called only by compiled lambda classes outside the component); they need names no file declares and stay out of the build.
internal object RelatedNoteListActivityUnused {
    // Shows the first-page loading view, the error view, the empty view or the note list.
    @Composable
    fun RelatedNoteContent(
        noteList: List<*>,
        paginationState: SegmentedControlState,
        listState: LazyListState,
        bookId: Int
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            when {
                // Only a first-page load replaces the screen with the loading view; loading a
                // later page falls through, so the notes already fetched stay visible.
                paginationState.mode is LoadingState && paginationState.isFirstPage -> {
                    LoadingContent(text = stringResource(R.string.book_core_loading))
                }
                // Checked before emptiness, so a failed fetch shows the error rather than the
                // empty view even when no notes arrived.
                paginationState.mode is PagingFetchDataState.Error -> ErrorMessage(
                    exception = Exception((paginationState.mode as PagingFetchDataState.Error).exception)
                )
                // Reached only when no first-page load is running and no error is set.
                noteList.isEmpty() -> {
                    EmptyContent(text = stringResource(R.string.note_core_empty))
                }
                else -> {
                    // Gets the pagination state too, so the list can react to loading of later
                    // pages.
                    NoteListContent(
                        modifier = Modifier.fillMaxSize(),
                        noteList = noteList,
                        bookId = bookId,
                        paginationState = paginationState,
                        listState = listState
                    )
                }
            }
        }
    }

    @Composable
    fun NoteListContent(
        modifier: Modifier,
        noteList: List<Any>,
        subtitle: String? = "",
        sourceType: Int,
        paginationState: SegmentedControlState,
        listState: LazyListState,
    ) {
        // The context is read here, inside composition, and handed to NoteItems as a plain value.
        val context = LocalContext.current
        // One flag instance drives both the list's overscroll effect and NoteItems, so both read
        // the same overscroll state.
        val overscrollFlag: OverscrollFlag = rememberOverscrollFlag()
        // Shared between the event callback and the list content.
        val counterState = remember { mutableIntStateOf(0) }
        Box(modifier) {
            // The callback only increments the shared counter. NoteItems receives the same state
            // object, so it sees each bump without the list being rebuilt.
            EventEffect { counterState.intValue++ }
            ScrollableList(
                state = listState,
                overscrollEffect = overscrollFlag.overscrollEffect(),
            ) {
                NoteItems(
                    noteList,
                    paginationState,
                    listState,
                    overscrollFlag,
                    subtitle,
                    sourceType,
                    context,
                    counterState,
                )
            }
        }
    }

    @Composable
    fun NoteActionMenu(
        visible: Boolean,
        bookDetail: Int,
        onEdit: () -> Unit,
        onCopy: () -> Unit,
        onDelete: () -> Unit,
        onDismissRequest: () -> Unit,
    ) {
        // The bookDetail argument is passed through unchanged as the menu position.
        MenuListDialog(
            showDialog = visible,
            anchorOffsetDp = bookDetail,
            items = createMenuItems(
                stringResource(R.string.note_action_menu_title),
                stringResource(R.string.action_copy_content_to_clipboard),
                stringResource(R.string.action_delete),
                onEdit,
                onCopy,
                onDelete,
            ),
            onDismissRequest = onDismissRequest,
        )
    }

    /**
     * One related note as a card with its title, content, images and category tag,
     * followed by the book name and the creation time.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun RelatedNoteItem(
        modifier: Modifier,
        note: Note,
        keyword: String,
        position: Int,
        contentMaxLines: Int,
        showCategory: Boolean,
        contentExpanded: Boolean,
        onContentAction: (String) -> Unit,
        onOpenUrl: (String) -> Unit,
        onOpenBook: (Note) -> Unit,
        onClick: (Note) -> Unit,
        onEdit: (Note) -> Unit,
        onCopy: (Note) -> Unit,
        onDelete: (Note) -> Unit,
    ) {
        val menuExpanded = remember { mutableStateOf(false) }
        val dragState = rememberDragState()
        // Only the parts the note actually has are shown, in this order.
        val blocks = buildList {
            if (note.title.isNotBlank()) add(RelatedNoteBlockType.TITLE)
            // Content is tested on its plain text, so content that is blank once its markup is
            // removed adds no empty block.
            if (toPlainText(note.content).isNotBlank()) add(RelatedNoteBlockType.CONTENT)
            if (note.images.isNotEmpty()) add(RelatedNoteBlockType.IMAGE_WALL)
            // The URL link is drawn only inside the category row, so a note with a URL but no
            // category title, or with showCategory false, shows no link.
            if (note.categoryRealTitle.isNotBlank() && showCategory) {
                add(RelatedNoteBlockType.CATEGORY_TAG)
            }
        }

        Box(modifier = modifier) {
            Column(modifier = Modifier.fillMaxWidth()) {
                val cardShape = resolveShape(AppTheme.cardShape)
                // Padding comes after the click handler, so the whole card, padding included,
                // takes taps and long presses. The clip comes before it, so the press feedback
                // stays inside the card shape.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .cardOutline(cardShape)
                        .clip(cardShape)
                        .background(themeColor(2131099865), cardShape)
                        .dragAnchor(dragState)
                        .combinedClickable(
                            onLongClick = { menuExpanded.value = true },
                            onClick = { onClick(note) },
                        )
                        .padding(
                            horizontal = AppTheme.dimens.cardHorizontalPadding,
                            vertical = AppTheme.dimens.cardVerticalPadding,
                        )
                ) {
                    // If no block applies, the card shows only its padding.
                    blocks.forEachIndexed { index, type ->
                        when (type) {
                            RelatedNoteBlockType.TITLE -> {
                                Text(
                                    modifier = Modifier.fillMaxWidth(),
                                    text = note.title,
                                    keyword = keyword,
                                    textRole = TextRole.Title,
                                    maxLines = Int.MAX_VALUE,
                                )
                            }

                            RelatedNoteBlockType.CONTENT -> {
                                RichNoteText(
                                    content = note.content,
                                    keyword = keyword,
                                    textRole = TextRole.Body,
                                    maxLines = contentMaxLines,
                                    expanded = contentExpanded,
                                    onTagClick = { onContentAction(it) },
                                    onUrlClick = onOpenUrl,
                                )
                            }

                            RelatedNoteBlockType.IMAGE_WALL -> {
                                // A single image takes the whole width.
                                val columnCount = if (note.images.size == 1) 1 else noteSettings.imageColumnCount
                                SimpleImageWall(
                                    modifier = Modifier.fillMaxWidth().animateContentSize(),
                                    images = note.images.map { it.image },
                                    columnCount = columnCount,
                                    onImageClick = { images, index -> previewImages(images, index) },
                                )
                            }

                            RelatedNoteBlockType.CATEGORY_TAG -> {
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    BooknoteTag(content = note.categoryRealTitle)
                                    Spacer(modifier = Modifier.weight(1f))
                                    // The link entry only shows when the note carries a URL.
                                    AnimatedVisibility(visible = note.url.isNotBlank()) {
                                        Text(
                                            text = note.url,
                                            modifier = Modifier.clickable { onOpenUrl(note.url) },
                                            maxLines = 1,
                                        )
                                    }
                                }
                            }
                        }
                        // Spacing goes only between blocks, never after the last one.
                        if (index != blocks.lastIndex) {
                            Spacer(modifier = Modifier.height(AppTheme.dimens.blockSpacing))
                        }
                    }
                }
                Spacer(modifier = Modifier.height(AppTheme.dimens.sectionSpacing))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // With no book, the two wrapping characters still show around an empty name.
                    Text(
                        text = "\u300a${note.book?.name ?: ""}\u300b",
                        modifier = Modifier
                            .weight(1f)
                            .basicMarquee(iterations = Int.MAX_VALUE, initialDelayMillis = 3000)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                            ) { onOpenBook(note) },
                        color = themeColor(2131100764),
                        fontSize = AppTheme.dimens.captionTextSize,
                        maxLines = 1,
                        style = captionStyle(),
                    )
                    Spacer(modifier = Modifier.width(dimensionResource(2131165416)))
                    Text(
                        text = Date(note.createdDateTime).formatSmartDateTime(false, true),
                        color = themeColor(2131100764),
                        fontSize = AppTheme.dimens.captionTextSize,
                        maxLines = 1,
                        style = captionStyle(),
                    )
                }
            }
            // Actions shown after a long press on the card.
            DragPopup(dragState) {
                // The same menuExpanded state that the long press sets is handed to the menu.
                NoteActionMenu(
                    menuExpanded.value,
                    position,
                    { onEdit(note) },
                    { onCopy(note) },
                    { onDelete(note) },
                    { menuExpanded.value = false },
                )
            }
        }
    }

    @Composable
    fun NoteListContent(onResult: (BookNoteEntity) -> Unit) {
        // Each label is read once and passed to both builders, so the full and compact menus show
        // the same text for the same actions.
        val highlightLabel = stringResource(R.string.highlight_note)
        val markLabel = stringResource(R.string.mark)
        val moreLabel = stringResource(R.string.more)

        val menu = createMenuItems(
            highlightLabel = highlightLabel,
            markLabel = markLabel,
            moreLabel = moreLabel,
            onEditNote = {},
            onDeleteNote = {},
            onDetailNote = {}
        )

        val compactMenu = createCompactMenuItems(
            highlightLabel = highlightLabel,
            moreLabel = moreLabel,
            onDetailNote = {},
            onDeleteNote = {}
        )

        // The full menu comes first in the list, ahead of the compact one.
        BottomMenuList(listOf(menu, compactMenu), onResult, null)
    }

    @Composable
    fun NoteActionsDialog(
        showDialog: Boolean,
        anchorOffsetDp: Int,
        onEdit: () -> Unit,
        onDelete: () -> Unit,
        onDismissRequest: () -> Unit
    ) {
        // The compact menu's detail slot receives onEdit, so choosing that item runs the edit
        // callback, not a detail view.
        MenuListDialog(
            showDialog,
            anchorOffsetDp,
            createCompactMenuItems(
                highlightLabel = stringResource(R.string.highlight_note),
                moreLabel = stringResource(R.string.more),
                onDetailNote = onEdit,
                onDeleteNote = onDelete,
            ),
            onDismissRequest
        )
    }

    // Part of the RelatedNoteListActivity class: the note list item content and the
    // lifecycle hooks that set up the change observers and the category name.
    // The other parts hold the rest of the activity.
    // Members used here and declared elsewhere:
    //   fun getViewModel(): SearchViewModel
    //   @Composable fun NoteItemMenu(index: Int, note: CategoryContent2, onEdit: (CategoryContent2) -> Unit,
    //     onDelete: (CategoryContent2) -> Unit, deleteConfirmExpanded: MutableState<Boolean>)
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
          modifier = Modifier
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
}
