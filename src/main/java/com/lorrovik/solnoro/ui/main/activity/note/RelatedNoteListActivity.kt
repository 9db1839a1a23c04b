/*
 * Shows a page of notes for one category, drawing either the category's plain note list or a list
 * of related notes whose title keyword is highlighted, picked by whether the related-note view
 * model's title is blank. SearchViewModel holds the category name and is refreshed by two
 * observers; RelatedNoteListViewModel owns the lists, selection mode, option sheet, delete
 * confirmation, one-shot messages and scroll-to-top key, all read by Content on each
 * recomposition. initData writes the category name from the intent into both view models so they
 * agree. The companion builds fixed two- and three-entry action item lists.
 */
package com.lorrovik.solnoro.ui.main.activity.note

import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import searchrows.RelevantSearchRow
import androidx.compose.ui.unit.dp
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
import menu.ContextMenuHost as DragPopup
import menu.contextMenuAnchor as dragAnchor
import menu.rememberContextMenuState as rememberDragState
import shapes.resolveShape
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import typography.captionStyle
import modifier.cardOutline
import androidx.compose.ui.res.colorResource as themeColor
import java.util.Date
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

class RelatedNoteListActivity : BaseActivity() {
    /**
     * Receives categoryName in initData and is refreshed by both observers in initView; the
     * noteList getter reads its state.
     */
    val viewModel by viewModels<SearchViewModel>()

    /** Shows a message of the page as a toast. */
    fun showMessage(message: String) {
        // Called from Content whenever the message key changes to a non-null value; each call
        // shows one short toast.
        android.widget.Toast.makeText(this, message, android.widget.Toast.LENGTH_SHORT).show()
    }

    /** The page's notes, selection, sort sheet and delete confirmation. */
    val relatedNoteViewModel by viewModels<RelatedNoteListViewModel>()

    /**
     * A getter, so each access reads viewModel.state fresh rather than a cached copy; inside the
     * composables below, parameters also named noteList shadow this property.
     */
    val noteList: RelatedNoteListState
        get() = viewModel.state

    /**
     * Shows the error, loading or empty-search state of the page, otherwise the note list.
     */
    @Composable
    fun RelatedNoteContent(
        noteList: List<RelevantSearchRow>,
        searchKey: String,
        paginationState: PaginationState,
        listState: LazyListState,
        listMode: Int,
    ) {
        // Fills the whole page so each state's content can centre itself in the same area.
        Box(modifier = Modifier.fillMaxSize()) {
            val loadState = paginationState.loadState
            // Branch order sets priority: an error beats loading, and loading beats the
            // empty-search message, so a failed load with an empty list still shows the error.
            when {
                loadState is ErrorResult -> ErrorContent(loadState.exception)
                loadState is LoadingState -> LoadingContent(stringResource(2131886704))
                // Only a non-blank key gives the empty-search message; a blank or all-space key
                // with an empty list falls through to RelatedNoteList and draws zero rows.
                searchKey.isNotBlank() && noteList.isEmpty() -> SearchEmptyContent(searchKey)
                else -> RelatedNoteList(
                    Modifier.fillMaxSize(),
                    noteList,
                    searchKey,
                    listMode,
                    paginationState,
                    listState,
                )
            }
        }
    }

    /**
     * The category's notes (the page without a keyword), titled [categoryTitle] in the page's title:
     * the same list as [RelatedNoteContent] with no keyword.
     */
    @Composable
    fun NoteListContent(
        noteList: List<RelevantSearchRow>,
        categoryTitle: String,
        listState: LazyListState,
        selectedCount: Int,
    ) = RelatedNoteContent(noteList, "", relatedNoteViewModel.count(), listState, selectedCount)

    /**
     * The related notes as rows: the note's title, its text, and its book with the date it was
     * added; [searchKey] is marked in the title and the text.
     */
    @Composable
    fun RelatedNoteList(
        modifier: Modifier,
        noteList: List<RelevantSearchRow>,
        searchKey: String,
        listMode: Int,
        paginationState: PaginationState,
        listState: LazyListState,
    ) {
        // Read once per composition and passed to highlightText for both the title and the text,
        // so both use the theme's primary colour.
        val highlight = androidx.compose.material3.MaterialTheme.colorScheme.primary
        // The caller supplies the state, so scroll position survives recompositions and can be
        // driven by the toolbar and effects in Content.
        ScrollableList(modifier = modifier, state = listState) {
            // Rows are keyed by note id, so items keep their state across reorders; two rows with
            // the same id break the list, because lazy list keys must be unique.
            items(noteList.size, key = { noteList[it].id }) { index ->
                val row = noteList[index]
                Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
                    // A blank title drops the line entirely instead of leaving an empty text slot.
                    if (row.title.isNotBlank()) {
                        androidx.compose.material3.Text(text = highlightText(highlight, row.title, searchKey), fontWeight = FontWeight.Medium)
                    }
                    // The text goes through toPlainText before the blank check, so a text that
                    // reduces to blank shows no text line and highlighting runs on the visible
                    // text.
                    val content = toPlainText(row.content)
                    if (content.isNotBlank()) {
                        // At most six lines of text per row keep long notes from filling the
                        // screen.
                        androidx.compose.material3.Text(text = highlightText(highlight, content, searchKey), maxLines = 6)
                    }
                    // Uses contentBookName unless it is blank, then bookName; for example an empty
                    // contentBookName and bookName "X" give 《X》 followed by the date, and
                    // createdTime is read as epoch milliseconds by Date.
                    androidx.compose.material3.Text(
                        text = "《" + row.contentBookName.ifBlank { row.bookName } + "》 " + Date(row.createdTime).formatSmartDate(false, true),
                        maxLines = 1,
                        fontSize = 12.sp,
                    )
                }
                // Drawn after every row, the last one included.
                androidx.compose.material3.HorizontalDivider()
            }
        }
    }

    /** The bar shown while notes are selected: close (leaves the selection), back to top, and more (the option sheet). */
    @Composable
    fun RelatedNoteToolBar(onClickClose: () -> Unit, onClickBackToTop: () -> Unit, onClickMore: () -> Unit) {
        // Buttons are centred vertically in the bar's fixed height set by Content.
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            androidx.compose.material3.TextButton(onClick = onClickClose) {
                androidx.compose.material3.Text(stringResource(R.string.cancel))
            }
            // The weighted box takes the free width, keeping close at the start and pushing
            // back-to-top and more to the end.
            Box(Modifier.weight(1f))
            androidx.compose.material3.TextButton(onClick = onClickBackToTop) {
                androidx.compose.material3.Text(stringResource(R.string.related_note_back_to_top))
            }
            androidx.compose.material3.TextButton(onClick = onClickMore) {
                androidx.compose.material3.Text(stringResource(R.string.more))
            }
        }
    }

    /**
     * The four kinds a row block can be; BlockType at the end of the class lists the same four
     * names but is a separate type, so values of one can't stand in for the other.
     */
    enum class RelatedNoteBlockType {
        TITLE,
        CONTENT,
        IMAGE_WALL,
        CATEGORY_TAG,
    }

  override fun initView() {
    // Bound to this activity's lifecycle, so events arrive only while it is active; the payload is
    // ignored and any event just refreshes.
    LiveEventBus.get<Any>("action_relevant_changed").observe(this) { viewModel.refresh() }
    // Both sources call the same refresh, so a change that fires both refreshes twice.
    App.repository().changeLiveData().observe(this) { viewModel.refresh() }
  }

  override fun initData() {
    // The name falls back to the label_note string when the extra is absent, so categoryName is
    // never null.
    val searchViewModel = viewModel
    // 显示当前的分类名
    searchViewModel.categoryName = intent.getStringExtra("KEY_CATEGORY_NAME") ?: stringOf(R.string.label_note)
    // Passes the same name on, so both view models work with one category.
    relatedNoteViewModel.setCategory(searchViewModel.categoryName)
  }

    /**
     * Needed because the modal bottom sheet state API is experimental in Material3.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun Content() {
        // Launches the sheet show/hide animations and the back-to-top scroll, which must run in
        // coroutines.
        val scope = rememberCoroutineScope()
        // One list state per branch, so each list keeps its own scroll position when the page
        // switches between them.
        val contentListState = rememberLazyListState()
        val flowLazyListState = rememberLazyListState()
        val context: Context = LocalContext.current
        // With skipPartiallyExpanded set, the sheet opens straight to full height.
        val scaffoldState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // 多选状态下返回键先退出多选。
        BackHandler(enabled = relatedNoteViewModel.isSelectMode()) {
            relatedNoteViewModel.exitSelectMode()
        }
        // 一次性 UI 消息，交给 Compose 副作用统一消费。
        LaunchedEffect(relatedNoteViewModel.messageState()) {
            relatedNoteViewModel.messageState()?.let { message -> showMessage(message) }
        }
        // key 变化时让列表回到顶部。
        LaunchedEffect(relatedNoteViewModel.scrollToTopKey()) {
            contentListState.scrollToItem(0)
        }
        // The sheet stays composed while this flag is set, so hiding it must wait for the hide
        // animation.
        if (relatedNoteViewModel.isOptionSheetVisible()) {
            OptionBottomSheet(
                title = stringResource(2131889113),
                selectedIndex = relatedNoteViewModel.selectedOptionIndex(),
                options = relatedNoteViewModel.optionList(),
                sheetState = scaffoldState,
                onDismissRequest = {
                    scope.launch { scaffoldState.hide() }.invokeOnCompletion {
                        // invokeOnCompletion runs after the hide finishes or is cancelled, so the
                        // flag clears only once the sheet is off screen.
                        relatedNoteViewModel.hideOptionSheet()
                    }
                },
                onOptionSelected = { option ->
                    scope.launch { scaffoldState.hide() }.invokeOnCompletion {
                        relatedNoteViewModel.hideOptionSheet()
                    }
                    relatedNoteViewModel.onOptionSelected(context, option)
                },
            )
        }

        // 删除前先弹窗确认。
        if (relatedNoteViewModel.deleteConfirmDialogState() is RelatedNoteListViewModel.DeleteConfirmDialogState.Show) {
            // The Show state carries the message and is handed whole to removeRelatedNote on
            // confirm.
            val dialogState =
                relatedNoteViewModel.deleteConfirmDialogState() as RelatedNoteListViewModel.DeleteConfirmDialogState.Show
            // Both dismiss paths, outside tap and the negative button, call the same dismiss
            // method.
            ConfirmDialog(
                onDismissRequest = { relatedNoteViewModel.dismissDeleteConfirmDialog() },
                title = stringResource(2131887653),
                message = dialogState.message,
                positiveText = stringResource(2131887406),
                positiveColor = colorOf(2131100018),
                onPositiveClick = { relatedNoteViewModel.removeRelatedNote(dialogState) },
                negativeText = stringResource(2131887181),
                negativeColor = colorOf(2131100764),
                onNegativeClick = { relatedNoteViewModel.dismissDeleteConfirmDialog() },
            )
        }

        // Status and navigation bar padding keep the toolbar and list out from under the system
        // bars.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding()
                .navigationBarsPadding()
        ) {
            // The bar's height is fixed and kept even when the toolbar is hidden, so the list
            // doesn't jump when select mode toggles.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimenToDp(2131165718)),
                contentAlignment = Alignment.CenterStart
            ) {
                // Animates the toolbar in and out as select mode changes.
                androidx.compose.animation.AnimatedVisibility(visible = relatedNoteViewModel.isSelectMode()) {
                    // Back-to-top picks the list state with the same blank-title test as the body,
                    // so it animates whichever list is on screen; more sets the sheet flag before
                    // starting the show animation.
                    RelatedNoteToolBar(
                        onClickClose = { relatedNoteViewModel.exitSelectMode() },
                        onClickBackToTop = { scope.launch { (if (relatedNoteViewModel.title().isBlank()) contentListState else flowLazyListState).animateScrollToItem(0) } },
                        onClickMore = {
                            relatedNoteViewModel.showOptionSheet()
                            scope.launch { scaffoldState.show() }
                        },
                    )
                }
            }

            // Weight 1 gives the list all height left below the top bar.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                // 标题为空时展示笔记列表，否则展示关联笔记内容。
                if (relatedNoteViewModel.title().isBlank()) {
                    // Here selection() fills the fourth parameter, selectedCount.
                    NoteListContent(
                        relatedNoteViewModel.noteList(),
                        relatedNoteViewModel.noteListTitle(),
                        contentListState,
                        relatedNoteViewModel.selection()
                    )
                } else {
                    // The title doubles as the highlighted key, count() fills the pagination state
                    // and selection() fills listMode.
                    RelatedNoteContent(
                        relatedNoteViewModel.list(),
                        relatedNoteViewModel.title(),
                        relatedNoteViewModel.count(),
                        flowLazyListState,
                        relatedNoteViewModel.selection()
                    )
                }
            }
        }
    }

    /**
     * Same four names as RelatedNoteBlockType, as its own type.
     */
    enum class BlockType { TITLE, CONTENT, IMAGE_WALL, CATEGORY_TAG }

    /**
     * Holds static builders, so action item lists can be made without an activity instance.
     */
    companion object {
        /** The class's stability flags (Compose's `$stable`), as the compiled lambdas (ChapterMosaicToggleAction) read them. */
        const val initialIndex = 0

        @JvmStatic
        @Composable
        fun fullActionItems(
            firstTitle: String,
            secondTitle: String,
            thirdTitle: String,
            onFirstClick: () -> Unit,
            onSecondClick: () -> Unit,
            onThirdClick: () -> Unit,
        ): List<ActionItem> {
            // Three items in argument order; only the third takes the error colour as its first
            // colour, and every item passes false, false and 0f.
            return listOf(
                ActionItem(
                    firstTitle,
                    2131231104,
                    AppPalette.current().onSurface,
                    AppPalette.current().onSurface,
                    false,
                    false,
                    0f,
                    onFirstClick,
                ),
                ActionItem(
                    secondTitle,
                    2131231065,
                    AppPalette.current().onSurface,
                    AppPalette.current().onSurface,
                    false,
                    false,
                    0f,
                    onSecondClick,
                ),
                ActionItem(
                    thirdTitle,
                    2131231388,
                    AppPalette.current().error,
                    AppPalette.current().onSurface,
                    false,
                    false,
                    0f,
                    onThirdClick,
                ),
            )
        }

        /**
         * Composable for the same reason as fullActionItems, since it reads AppPalette.current().
         */
        @JvmStatic
        @Composable
        fun basicActionItems(
            firstTitle: String,
            secondTitle: String,
            onFirstClick: () -> Unit,
            onSecondClick: () -> Unit,
        ): List<ActionItem> {
            // Matches fullActionItems without its middle entry: the first item has the same icon
            // id and colours as there, and the second has the third's icon id and error colour.
            return listOf(
                ActionItem(
                    firstTitle,
                    2131231104,
                    AppPalette.current().onSurface,
                    AppPalette.current().onSurface,
                    false,
                    false,
                    0f,
                    onFirstClick,
                ),
                ActionItem(
                    secondTitle,
                    2131231388,
                    AppPalette.current().error,
                    AppPalette.current().onSurface,
                    false,
                    false,
                    0f,
                    onSecondClick,
                ),
            )
        }
    }
}
