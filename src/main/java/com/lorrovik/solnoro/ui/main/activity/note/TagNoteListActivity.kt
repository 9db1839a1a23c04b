/*
 * Shows the notes that carry one tag and lets the user search them, sort them, select several, and
 * batch-tag or delete them. `initData` passes the tag id from the intent to `NoteListViewModel`.
 * `Content` then renders everything from `noteState`, which is the view model's own state object,
 * and sends every user action back to that view model. Event bus observers registered in
 * `initView` reload the list, or close the page, when notes or tags change elsewhere.
 * `notifyNoteChanged` posts those same events, so edits made here also refresh this page. Each
 * note is drawn by the card overload of `NoteListContent`, which stacks only the sections the note
 * actually has.
 */
package com.lorrovik.solnoro.ui.main.activity.note

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.text.style.TextOverflow
import com.lorrovik.common.utils.extensions.htmlToPlainText
import com.lorrovik.solnoro.ui.compose.components.ComponentDefaults
import android.view.LayoutInflater
import android.widget.EditText
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.textfield.TextInputLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.common.utils.extensions.showToast
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.note.TagNotePresenter
import com.lorrovik.solnoro.ui.compose.components.ActionItem
import com.lorrovik.solnoro.viewmodel.main.note.NoteListViewModel
import app.dialog.NameTextWatcher
import event.NormalPair
import event.NoteChangedEvent
import com.afollestad.materialdialogs.customview.customView
import notes.model.EditAction
import app.observer2.SharedInstanceHolder
import app.theme4.ThemeHolder
import util3.CommonUtils
import widgets.ActionItemMenu
import widgets.ActionItemRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Modifier
import com.lorrovik.solnoro.ui.compose.components.ErrorResult
import com.lorrovik.solnoro.ui.compose.components.LoadingState
import com.lorrovik.solnoro.ui.compose.components.SegmentedControlState
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp
import app.ui3.BaseActivity
import com.lorrovik.solnoro.ui.compose.components.EmptyState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.platform.LocalContext
import com.lorrovik.solnoro.ui.compose.bottomsheet.MenuBottomSheet
import com.lorrovik.solnoro.ui.compose.components.buildMenuItems
import com.lorrovik.solnoro.ui.compose.overscroll.rememberOverscrollFlag
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.ExperimentalFoundationApi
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
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import com.lorrovik.App
import com.lorrovik.common.utils.extensions.formatSmartDate as formatDate
import com.lorrovik.common.utils.extensions.htmlToPlainText as toDisplayText
import com.lorrovik.solnoro.ui.compose.components.ImageWall
import com.lorrovik.solnoro.ui.compose.components.TagChips
import com.lorrovik.solnoro.ui.compose.components.TextRole
import com.lorrovik.solnoro.ui.compose.components.selectionBackground
import com.lorrovik.solnoro.ui.note.compose.BodyText
import menu.ContextMenuHost
import colors.resolveColor
import menu.contextMenuAnchor
import menu.rememberContextMenuState
import util.ResUtils.getColor as colorOf
import androidx.compose.ui.res.dimensionResource as dimenOf
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import theme.captionTextStyle
import java.util.Date
import androidx.activity.compose.BackHandler
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import dev.chrisbanes.haze.hazeSource as blurSource
import dev.chrisbanes.haze.rememberHazeState as rememberBlurState
import com.lorrovik.solnoro.ui.compose.bottomsheet.AutoTagBottomSheet
import com.lorrovik.solnoro.ui.compose.bottomsheet.BookLensBottomSheet
import com.lorrovik.solnoro.ui.compose.bottomsheet.MoreActionBottomSheet
import com.lorrovik.solnoro.ui.compose.bottomsheet.SingleChoiceBottomSheet
import com.lorrovik.solnoro.ui.compose.components.ConfirmDialog
import com.lorrovik.solnoro.ui.compose.state.AutoTagBottomSheetState
import com.lorrovik.solnoro.ui.compose.state.BookLensBottomSheetState
import com.lorrovik.solnoro.viewmodel.main.note.NoteListViewModel as TagNoteListViewModel
import com.lorrovik.solnoro.viewmodel.main.note.TagNoteListState
import com.lorrovik.solnoro.viewmodel.main.note.BatchTagError
import com.lorrovik.solnoro.viewmodel.main.note.BatchTagLoaded
import com.lorrovik.solnoro.viewmodel.main.note.BatchTagLoading
import com.lorrovik.solnoro.viewmodel.main.note.BatchTagState
import com.lorrovik.solnoro.viewmodel.main.note.Error
import com.lorrovik.solnoro.viewmodel.main.note.NoteCallback
import com.lorrovik.solnoro.viewmodel.main.note.Success
import kotlinx.coroutines.launch
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import com.lorrovik.solnoro.ui.book.activity.previewImages

/**
 * Tag note list page.
 *
 * Lists the notes that carry one tag.
 *
 * 标签笔记页，页面主体由 Compose 渲染。
 */
@AndroidEntryPoint
class TagNoteListActivity : BaseActivity() {

  companion object {
    const val DEFAULT_FLAG = 0

    /** Broadcasts that the tags of [note] were edited from this page. */
    @JvmStatic
    fun notifyNoteChanged(note: Note) {
      // The pair carries this class's simple name and the note. This page observes the batch-tag
      // key itself and answers with `loadData(true)`, so posting here also reloads the current
      // list.
      LiveEventBus.get<NormalPair>("action_batch_tag_changed").post(
        NormalPair(TagNoteListActivity::class.java.simpleName, note)
      )
      // This key is only a signal to tag observers. `initView` here does not subscribe to it.
      LiveEventBus.get<String>("action_tag_changed").post("")
      // The safe call means nothing happens when no cached callback is set.
      SharedInstanceHolder.cachedSource?.invoke()
      // `initView` observes this key and calls `noteViewModel.editTag()`. `sourceTag` carries the
      // same simple name as the pair's first value.
      LiveEventBus.get<NoteChangedEvent>("action_note_changed").post(
        NoteChangedEvent(
          action = EditAction.EDIT,
          note = note,
          sourceTag = TagNoteListActivity::class.java.simpleName
        )
      )
    }
  }

  /**
   * 笔记卡片中的“摘录 / 想法 / 图片 / 标签”四个区块。
   * 标签笔记页的四个内容 tab。
   */
  enum class ContentTab {
    /**
     * Each card appends its sections in this order (content, idea, images, tags) and skips any the
     * note lacks.
     */
    CONTENT,
    IDEA,
    IMAGE_WALL,
    TAG_LIST,
  }

  /**
   * 列表的显示模式。三位一体的状态机。
   * 列表模式；顶部栏的显示模式。
   */
  enum class ListMode {
    /**
     * `Content` derives the mode with MultiSelect taking priority over Search, and Search over
     * Normal. So if both flags are set, the toolbar shows the selection count.
     */
    Normal,
    Search,
    MultiSelect
  }

  /**
   * The view model is scoped to the activity through the `viewModels` delegate and survives
   * configuration changes. `onDestroy` relies on that survival.
   */
  val noteViewModel by viewModels<NoteListViewModel>()
  /**
   * This getter reads `noteViewModel.state` on every access. Because it is never held in a local,
   * a type check on it cannot smart-cast, which is why `Content` casts again after checking.
   */
  val noteState: TagNoteListState
    get() = noteViewModel.state
  /**
   * Returns the same instance as `noteViewModel`. `TagNoteListViewModel` is only an import alias
   * of `NoteListViewModel`.
   */
  fun getTagNoteListViewModel(): TagNoteListViewModel = noteViewModel
  /**
   * The presenter is built on first use, such as the first rename confirm or dialog show. It
   * shares this activity and its view model.
   */
  val presenter by lazy {
    TagNotePresenter(this, noteViewModel)
  }

  /** Shows a toast with the given message. */
  fun showMessage(message: String) {
    showToast(message)
  }

  /** The tags of [note] were saved: the other pages and this list hear of it, as after any tag edit here. */
  fun onNoteTagsUpdated(note: Note) {
    // Routing through `notifyNoteChanged` makes this page's own observers run `editTag` and a full
    // reload, just as they do after edits made on other pages.
    notifyNoteChanged(note)
  }

  /** Shows the dialog for renaming a tag. */
  fun showEditTagDialog(editTag: Tag, tagEditHandler: TagEditHandler?) {
    // The view is inflated without a parent because the dialog, not the activity, becomes its
    // host.
    val view = LayoutInflater.from(this).inflate(R.layout.dialog_tag_edit, null, false)
    val inputLayout = view.findViewById<TextInputLayout>(R.id.inputLayout)
    CommonUtils.configureTextInput(inputLayout, true, true, 100)
    val editText = view.findViewById<EditText>(R.id.et)
    // The name is trimmed before it is prefilled, so surrounding spaces never show in the field.
    val tagName = editTag.name.trim()
    editText.setText(tagName)
    editText.addTextChangedListener(
      NameTextWatcher(editTag, inputLayout)
    )
    MaterialDialog(this).show {
      title(R.string.hint_edit_tag)
      // Attaches the inflated input view as the dialog's custom view.
      customView(view = view)
      // A null text becomes an empty name through `orEmpty`. `checkTagName` returns an empty
      // string when the name is valid. Any other message is set on the layout, and the handler
      // returns with the dialog still open.
      positiveButton(R.string.confirm) { dialog ->
        val newName = editText.text?.toString()?.trim().orEmpty()
        val validationMessage = presenter.checkTagName(newName)
        if (validationMessage.isNotEmpty()) {
          inputLayout.error = validationMessage
          return@positiveButton
        }
        // The rename runs only after validation passes. The dialog is dismissed here by hand
        // because automatic dismissal is turned off below.
        presenter.updateTag(editTag, newName, tagEditHandler)
        dialog.dismiss()
      }
      negativeButton(R.string.cancel) { it.dismiss() }
      // Without `noAutoDismiss`, the positive button would close the dialog even when validation
      // fails, and the error would never be seen.
      noAutoDismiss()
      // Back presses and outside taps do not close the dialog, so it closes only through its two
      // buttons.
      cancelable(false)
      setOnShowListener {
        // Clicks through the presenter stay disabled while the dialog is visible. The dismiss
        // listener re-enables them whichever button closed it.
        presenter.setClickEnable(false)
      }
      setOnDismissListener {
        presenter.setClickEnable(true)
      }
    }
  }

  /** Shows the two tag note actions, plus an overflow button that opens a menu of them. */
  @Composable
  fun RenderContent(
    content: () -> Unit,
    header: () -> Unit,
  ) {
    // Both values are remembered across recompositions but reset whenever this composable leaves
    // composition.
    val menuExpanded = remember { mutableStateOf(false) }
    // Starts at 0, the article item. The row updates it, and it is passed to the overflow menu so
    // the menu shows the same selection.
    val selectedIndex = remember { mutableIntStateOf(0) }
    val accentColor = ThemeHolder.getColorScheme().primary
    val selectedContentColor = ThemeHolder.getColorScheme().onPrimary
    // The two items are rebuilt on each recomposition. Their clicks run the `content` and `header`
    // callbacks given by the caller.
    val navItems = listOf(
      ActionItem(
        label = stringResource(R.string.article),
        icon = R.drawable.ic_article,
        accentColor = accentColor,
        selectedContentColor = selectedContentColor,
        onClick = content
      ),
      ActionItem(
        label = stringResource(R.string.tag),
        icon = R.drawable.ic_tag,
        accentColor = accentColor,
        selectedContentColor = selectedContentColor,
        onClick = header
      )
    )
    // The row, the overflow button and the menu share one Box, so the menu opens over the row.
    Box {
      ActionItemRow(navItems.toList(), { selectedIndex.intValue = it })
      IconButton(onClick = { menuExpanded.value = true }) {
        Icon(Icons.Default.MoreVert, contentDescription = null)
      }
      // The menu receives the same items as the row, plus a callback that collapses it when
      // dismissed.
      ActionItemMenu(
        menuExpanded.value,
        selectedIndex.intValue,
        navItems,
        { menuExpanded.value = false }
      )
    }
  }


    /**
     * Every observer is bound to this activity's lifecycle through `observe(this)`. Events arrive
     * only while the activity is active, and the observers go away when it is destroyed.
     */
    override fun initView() {

        // A note edited anywhere only triggers `editTag()`, not a full reload.
        LiveEventBus.get<Any>(
            "action_note_changed"
        ).observe(this) { _ ->
            noteViewModel.editTag()
        }

        // A batch tag change reloads the whole list with `loadData(true)`.
        LiveEventBus.get<Any>(
            "action_batch_tag_changed"
        ).observe(this) { _ ->
            noteViewModel.loadData(true)
        }

        // The payload is ignored, so deleting any tag closes this page.
        LiveEventBus.get<Any>(
            "action_tag_deleted"
        ).observe(this) { _ ->
            finish()
        }

        // Every emission of `getAll()` forces a full reload, whatever changed.
        App.appComponent
            .getAll()
            .observe(this) { _ ->
                noteViewModel.loadData(true)
            }
    }

    override fun initData() {
        // Falls back to 0L when the extra is absent, and that value is still passed to
        // `loadByTag`.
        val tagId = intent.getLongExtra("KEY_TAG_ID", 0L)

        noteViewModel.loadByTag(tagId)
    }


  /**
   * Builds the whole page from `noteState`. The dialogs and bottom sheets are composed only while
   * their state flags say show. Below them sit the toolbar and the list or search results, with
   * the multi-select bar overlaid at the bottom.
   */
  @OptIn(ExperimentalMaterial3Api::class)
  @Composable
  override fun Content() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    val searchListState = rememberLazyListState()
    // `skipPartiallyExpanded` makes the sort sheet open straight to full height.
    val sortSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // `rememberUpdatedState` lets the `confirmValueChange` lambda, which is built once, always
    // read the current `isProcessing` value.
    val isProcessing by rememberUpdatedState(noteState.isProcessing)
    // 处理中时不允许收起批量标签面板
    val batchTagSheetState = rememberModalBottomSheetState(
      skipPartiallyExpanded = true,
      confirmValueChange = { !isProcessing },
    )
    val blurState = rememberBlurState()
    val density = LocalDensity.current
    // The navigation bar inset is converted from pixels to dp. It is added to the list's bottom
    // padding so the last card clears both the system bar and the bottom bar.
    val navigationBarHeight = with(density) { WindowInsets.navigationBars.getBottom(density).toDp() }

    // The page picks between two dimension resources, using the first while multi-select is on and
    // the bottom bar is shown.
    val targetBottomPadding = if (noteState.isMultiSelectMode) {
      dimensionResource(2131165738)
    } else {
      dimensionResource(2131165483)
    }
    // Entering multi-select eases the padding in over 240 ms with LinearOutSlowIn. Leaving eases
    // it out over 160 ms with FastOutLinearIn.
    val bottomContentPadding by animateDpAsState(
      targetValue = targetBottomPadding,
      animationSpec = tween(
        durationMillis = if (noteState.isMultiSelectMode) 240 else 160,
        easing = if (noteState.isMultiSelectMode) LinearOutSlowInEasing else FastOutLinearInEasing,
      ),
      label = "tag_note_list_bottom_content_padding",
    )

    // 多选或搜索模式下拦截返回键
    BackHandler(enabled = noteState.isMultiSelectMode || noteState.isSearchMode) {
      // The back press is intercepted only in these two modes. Otherwise it falls through to the
      // default handling.
      getTagNoteListViewModel().exitMultiSelectOrSearch()
    }

    // A `LaunchedEffect` also runs on first composition, so `reloadNotes` runs once on start as
    // well as on every later change of `displayOptions`.
    LaunchedEffect(noteState.displayOptions) {
      getTagNoteListViewModel().reloadNotes()
    }

    // Any new value of `scrollToTopKey` jumps the main list to the first item, without animation.
    LaunchedEffect(noteState.scrollToTopKey) {
      listState.scrollToItem(0)
    }

    // A blank keyword shows the main list instead of the results, so only a non-blank keyword
    // resets the search list to the top.
    LaunchedEffect(noteState.searchKeyword) {
      if (noteState.searchKeyword.isNotBlank()) {
        searchListState.scrollToItem(0)
      }
    }

    // Keyed on the event value, so each new event can open the sheet again, but only while
    // `showBatchTagSheet` is true.
    LaunchedEffect(noteState.batchTagSheetEvent) {
      if (noteState.showBatchTagSheet) {
        batchTagSheetState.show()
      }
    }

    // noteState has a custom getter, so the type check cannot smart-cast its result. The value is cast
    // again after the check.
    if (noteState.deleteNoteConfirmDialogState is TagNoteListViewModel.DeleteNoteConfirmDialogState.Show) {
      val dialogState =
        noteState.deleteNoteConfirmDialogState as TagNoteListViewModel.DeleteNoteConfirmDialogState.Show
      // Tapping outside and pressing cancel both dismiss the dialog. Confirm passes the whole Show
      // state, which holds the note, to `deleteNote`.
      ConfirmDialog(
        onDismissRequest = { getTagNoteListViewModel().dismissDeleteNoteConfirmDialog() },
        title = stringResource(2131887653),
        text = dialogState.message,
        confirmText = stringResource(2131887406),
        confirmColor = colorResource(2131100018),
        onConfirm = { getTagNoteListViewModel().deleteNote(dialogState) },
        dismissText = stringResource(2131887181),
        dismissColor = colorResource(2131100764),
        onDismiss = { getTagNoteListViewModel().dismissDeleteNoteConfirmDialog() },
      )
    }

    // Copying the value into a local lets the null check smart-cast it for the block below.
    val batchDeleteConfirm = noteState.batchDeleteConfirm
    if (batchDeleteConfirm != null) {
      // The message uses the activity's `getString` with the selected count as its format
      // argument.
      ConfirmDialog(
        onDismissRequest = { getTagNoteListViewModel().dismissBatchDeleteConfirm() },
        title = stringResource(2131886996),
        text = getString(2131886993, batchDeleteConfirm.count),
        confirmText = stringResource(2131887515),
        confirmColor = colorResource(2131100018),
        onConfirm = getTagNoteListViewModel()::confirmBatchDelete,
        dismissText = stringResource(2131887181),
        dismissColor = colorResource(2131100764),
        onDismiss = getTagNoteListViewModel()::dismissBatchDeleteConfirm,
      )
    }

    if (noteState.showBatchTagSheet) {
      // The sheet receives the load state mapped by `batchTagLoadState`, the current mode, the
      // selection, the keyword and the processing flag. Its callbacks go to the view model.
      BatchTagBottomSheet(
        batchTagSheetState,
        batchTagLoadState(noteState.batchTagListState),
        noteState.batchTagMode.value,
        noteState.selectedTagIds,
        noteState.tagKeyword,
        noteState.isProcessing,
        getTagNoteListViewModel()::loadBatchTagData,
        getTagNoteListViewModel()::changeBatchTagMode,
        getTagNoteListViewModel()::updateTagKeyword,
        getTagNoteListViewModel()::toggleTagSelection,
        { tag -> getTagNoteListViewModel().createTag(tag) },
        {
          // The sheet hides first, and `confirmBatchTags` runs only when that coroutine completes.
          // `invokeOnCompletion` also fires if the hide is cancelled.
          scope.launch { batchTagSheetState.hide() }.invokeOnCompletion {
            getTagNoteListViewModel().confirmBatchTags()
          }
        },
        getTagNoteListViewModel()::closeBatchTagSheet,
      )
    }

    // Composed only while the visible flag is set. `onNoteMenuClick` sets that flag from a card's
    // "more" item.
    if (noteState.moreActionSheetState.isVisible.value) {
      MoreActionBottomSheet(
        onDismiss = { getTagNoteListViewModel().dismissMoreActionSheet() },
        onAction = { action -> getTagNoteListViewModel().onMoreAction(action) },
      )
    }

    if (noteState.bookLensSheetState.state is BookLensBottomSheetState.State.Show) {
      // The property is read again to be cast, because a property read does not smart-cast after
      // the `is` check.
      val note = (noteState.bookLensSheetState.state as BookLensBottomSheetState.State.Show).note
      BookLensBottomSheet(
        note = note,
        title = stringResource(2131887087),
        content = noteState.bookLensSheetState.content,
        result = noteState.bookLensSheetState.result.value,
        onRequest = { target, prompt -> getTagNoteListViewModel().requestBookLens(target, prompt) },
        onOpenSettings = { openAiSettings(context) },
        onDismiss = { getTagNoteListViewModel().dismissBookLensSheet() },
      )
    }

    if (noteState.autoTagSheetState.state is AutoTagBottomSheetState.State.Show) {
      // The note is captured here so `onApply` attaches the tags to the note that opened the
      // sheet.
      val note = (noteState.autoTagSheetState.state as AutoTagBottomSheetState.State.Show).note
      AutoTagBottomSheet(
        title = stringResource(2131886942),
        content = noteState.autoTagSheetState.content,
        result = noteState.autoTagSheetState.result.value,
        onRetry = { getTagNoteListViewModel().retryAutoTag() },
        onApply = { tags -> getTagNoteListViewModel().applyAutoTags(note, tags) },
        onDismiss = { getTagNoteListViewModel().dismissAutoTagSheet() },
      )
    }

    if (noteState.showSortSheet) {
      // Both a dismiss and a pick hide the sheet first and update the view model only after the
      // hide ends. `changeSort` also receives the context.
      SingleChoiceBottomSheet(
        title = stringResource(2131889113),
        selectedIndex = noteState.sortIndex,
        options = noteState.sortOptions,
        onDismiss = {
          scope.launch { sortSheetState.hide() }.invokeOnCompletion {
            getTagNoteListViewModel().closeSortSheet()
          }
        },
        onSelect = { index ->
          scope.launch { sortSheetState.hide() }.invokeOnCompletion {
            getTagNoteListViewModel().changeSort(context, index)
          }
        },
      )
    }

    // The list column and the bottom bar are siblings in one Box, so the bar floats over the list
    // instead of taking space from it.
    Box(Modifier.fillMaxSize()) {
      // `blurSource` registers the column's content with `blurState`, the same state passed to the
      // bottom bar.
      Column(
        Modifier
          .fillMaxSize()
          .statusBarsPadding()
          .blurSource(blurState)
      ) {
        // The toolbar gets a fixed height from a dimension resource, so switching modes does not
        // move the list.
        Box(
          Modifier
            .fillMaxWidth()
            .height(dimensionResource(2131165718)),
          contentAlignment = Alignment.Center,
        ) {
          // Each mode change cross-fades the toolbar between its three layouts.
          Crossfade(
            targetState = if (noteState.isMultiSelectMode) {
              ListMode.MultiSelect
            } else if (noteState.isSearchMode) {
              ListMode.Search
            } else {
              ListMode.Normal
            },
            label = "tagNoteToolbar",
          ) { mode ->
            TagNoteToolbar(mode, scope, listState, sortSheetState)
          }
        }
        // `weight(1f)` gives the list all height left under the toolbar.
        Box(
          Modifier
            .fillMaxWidth()
            .weight(1f)
        ) {
          // 关键字为空时展示笔记列表，否则展示搜索结果
          if (noteState.searchKeyword.isBlank()) {
            // Both the notes and the search results get the animated padding plus the navigation
            // bar height.
            NoteListContent(
              noteState.notes,
              noteState.contentTab,
              listState,
              noteState.noteCardStyle,
              noteState.tags,
              noteState.displaySettings,
              noteState.isMultiSelectMode,
              noteState.selectedNoteIds,
              bottomContentPadding + navigationBarHeight,
              navigationBarHeight,
            )
          } else {
            SearchResultContent(
              noteState.searchResults,
              noteState.searchKeyword,
              noteState.searchState,
              noteState.noteCardStyle,
              searchListState,
              noteState.tags,
              noteState.displaySettings,
              noteState.isMultiSelectMode,
              noteState.selectedNoteIds,
              bottomContentPadding + navigationBarHeight,
              navigationBarHeight,
            )
          }
        }
      }

      // The bar is aligned to the bottom, kept above the navigation bar, and inset by one
      // dimension on its start, end and bottom.
      val bottomBarModifier = Modifier
        .align(Alignment.BottomCenter)
        .fillMaxWidth()
        .navigationBarsPadding()
        .padding(
          PaddingValues(
            start = dimensionResource(2131166161),
            end = dimensionResource(2131166161),
            bottom = dimensionResource(2131166161),
          )
        )
      val isMultiSelectMode = noteState.isMultiSelectMode
      val selectedCount = noteState.selectedNoteIds.size
      val noteCount = noteState.noteCount
      val isLoading = noteState.isLoading
      // The `noteCount > 0` guard stops an empty list from counting as all selected. For example,
      // 5 notes with 5 selected gives true, but 0 with 0 gives false.
      val allSelected = noteState.noteCount > 0 &&
        noteState.selectedNoteIds.size == noteState.noteCount
      // 加载或处理中时禁用全选与批量操作
      val canSelectAll = noteState.noteCount > 0 && !noteState.isLoading && !noteState.isProcessing
      // Batch tag and delete need at least one selected note and no load or processing running.
      val hasSelection = noteState.selectedNoteIds.isNotEmpty() &&
        !noteState.isLoading && !noteState.isProcessing
      TagNoteBottomBar(
        isMultiSelectMode,
        selectedCount,
        noteCount,
        isLoading,
        allSelected,
        canSelectAll,
        hasSelection,
        blurState,
        getTagNoteListViewModel()::toggleSelectAll,
        {
          // The view model opens the sheet state first, then the sheet is shown. The effect keyed
          // on `batchTagSheetEvent` may also call `show`.
          getTagNoteListViewModel().openBatchTagSheet()
          scope.launch { batchTagSheetState.show() }
        },
        getTagNoteListViewModel()::requestBatchDelete,
        bottomBarModifier,
      )
    }
  }



  /**
   * The page's top bar in each list mode: the tag's name with search and sort (a tap on the name goes
   * back to the top), the search field, or the selection count with cancel.
   */
  @OptIn(ExperimentalMaterial3Api::class)
  @Composable
  fun TagNoteToolbar(
    mode: ListMode,
    scope: kotlinx.coroutines.CoroutineScope,
    listState: LazyListState,
    sortSheetState: androidx.compose.material3.SheetState,
  ) {
    // The bar draws as a Row whose contents depend on the mode.
    val colors = com.lorrovik.solnoro.ui.compose.theme.appColors()
    Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
      // This local helper draws a text button. A disabled one cannot be clicked and uses the
      // secondary text color.
      @Composable
      fun action(text: String, enabled: Boolean = true, onClick: () -> Unit) = Text(
        text = text,
        modifier = Modifier.clickable(enabled = enabled, onClick = onClick).padding(horizontal = 8.dp, vertical = 8.dp),
        color = if (enabled) colors.textPrimary else colors.textSecondary,
      )
      when (mode) {
        ListMode.MultiSelect -> {
          // Cancel uses `requestExitSelectionMode`, while the back press in multi-select uses
          // `exitMultiSelectOrSearch`.
          action(stringResource(R.string.cancel)) { getTagNoteListViewModel().requestExitSelectionMode() }
          // The count is read from the current `selectedNoteIds` on each recomposition.
          Text(
            text = stringResource(R.string.tag_note_selected_count, noteState.selectedNoteIds.size),
            modifier = Modifier.weight(1f),
            color = colors.textPrimary,
          )
        }
        ListMode.Search -> {
          // The field displays `searchKeyword`. Each keystroke writes `currentFilter`, and only
          // non-blank input launches `searchNotes` in the given scope.
          androidx.compose.material3.OutlinedTextField(
            value = noteState.searchKeyword,
            onValueChange = { keyword ->
              noteState.currentFilter = keyword
              if (keyword.isNotBlank()) scope.launch { getTagNoteListViewModel().searchNotes(keyword) }
            },
            modifier = Modifier.weight(1f),
            singleLine = true,
            placeholder = { Text(stringResource(R.string.search_hint_note)) },
          )
          action(stringResource(R.string.cancel)) { getTagNoteListViewModel().exitMultiSelectOrSearch() }
        }
        ListMode.Normal -> {
          // The arrow closes the activity directly.
          action("\u2190") { finish() }
          // Tapping the tag name animates the main list back to the first item.
          Text(
            text = noteState.tag.value.name,
            modifier = Modifier.weight(1f).clickable { scope.launch { listState.animateScrollToItem(0) } },
            color = colors.textPrimary,
            maxLines = 1,
          )
          // Setting `searchMode` switches the toolbar to the search field on the next
          // recomposition.
          action(stringResource(R.string.search_hint_note)) { noteState.searchMode.value = true }
          // The flag that composes the sheet is set first, then the sheet state is animated open
          // in the same scope.
          action(stringResource(R.string.tag_note_sort)) {
            noteState.sortSheetVisible.value = true
            scope.launch { sortSheetState.show() }
          }
        }
      }
    }
  }

  /** The multi-select bar: select all (or none), tag the selection, delete it; shown only in multi-select. */
  @Composable
  fun TagNoteBottomBar(
    isMultiSelectMode: Boolean,
    selectedCount: Int,
    noteCount: Int,
    isLoading: Boolean,
    allSelected: Boolean,
    canSelectAll: Boolean,
    hasSelection: Boolean,
    blurState: Any?,
    onToggleSelectAll: () -> Unit,
    onBatchTag: () -> Unit,
    onBatchDelete: () -> Unit,
    modifier: Modifier,
  ) {
    // Outside multi-select the bar renders nothing, so the list's reduced padding is all that
    // remains.
    if (!isMultiSelectMode) return
    val colors = com.lorrovik.solnoro.ui.compose.theme.appColors()
    Row(
      modifier = modifier.height(56.dp).background(colors.surface),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      @Composable
      fun action(text: String, enabled: Boolean, onClick: () -> Unit) = Text(
        text = text,
        modifier = Modifier.clickable(enabled = enabled, onClick = onClick).padding(horizontal = 12.dp, vertical = 8.dp),
        color = if (enabled) colors.textPrimary else colors.textSecondary,
      )
      // The label reads "cancel select all" once every note is selected. The button follows
      // `canSelectAll`.
      action(stringResource(if (allSelected) R.string.cancel_select_all else R.string.select_all), canSelectAll, onToggleSelectAll)
      // Shows an ellipsis while loading, otherwise the selection as a fraction, for example
      // "3/10".
      Text(
        text = if (isLoading) "\u2026" else "$selectedCount/$noteCount",
        modifier = Modifier.weight(1f),
        color = colors.textSecondary,
      )
      // Batch tag and delete share `hasSelection`, so they are enabled and disabled together.
      action(stringResource(R.string.tag_note_batch_tag), hasSelection, onBatchTag)
      action(stringResource(R.string.delete), hasSelection, onBatchDelete)
    }
  }

  /**
   * Multi-select and edit state on the note view model are cleared before super.onDestroy(),
   * unless the activity is being recreated for a configuration change.
   */
  /** The batch tag sheet's load state as the sheet reads it: Success with the data, Error, or loading. */
  fun batchTagLoadState(state: BatchTagState): NoteCallback = when (state) {
    is BatchTagLoaded -> Success(state.data)
    is BatchTagError -> Error(state.message)
    // The loading state maps to the private object below, so the sheet receives a `NoteCallback`
    // that is neither Success nor Error.
    BatchTagLoading -> BatchTagLoadingState
  }

  /** The sheet's state while its tags load (neither Success nor Error). */
  private object BatchTagLoadingState : NoteCallback

  /**
   * The tag page's note list (TagNoteListActivity.Content): each note of the tag with its excerpt,
   * idea and book. A tap toggles a note while multi-select is on; a long press starts multi-select
   * with that note. [contentTab], [noteCardStyle], [tags] and [displaySettings] are the page's
   * display state; the plain rows here show every note the same way.
   */
  @Composable
  fun NoteListContent(
      notes: List<Note>,
      contentTab: Int,
      listState: LazyListState,
      noteCardStyle: Int,
      tags: List<Tag>,
      displaySettings: Any?,
      isMultiSelectMode: Boolean,
      selectedNoteIds: Set<Long>,
      bottomPadding: Dp,
      navigationBarHeight: Dp,
  ) {
      // No keyword is passed, so the rows fall back to an empty keyword.
      TagNoteRows(notes, listState, isMultiSelectMode, selectedNoteIds, bottomPadding)
  }

  /**
   * The tag page's search results for [keyword]: the same rows, a spinner while [searchState] is
   * loading, and a line naming the keyword when nothing matched.
   */
  @Composable
  fun SearchResultContent(
      searchResults: List<Note>,
      keyword: String,
      searchState: ComponentDefaults,
      noteCardStyle: Int,
      listState: LazyListState,
      tags: List<Tag>,
      displaySettings: Any?,
      isMultiSelectMode: Boolean,
      selectedNoteIds: Set<Long>,
      bottomPadding: Dp,
      navigationBarHeight: Dp,
  ) {
      // The branches are checked in order. Loading with no results shows a spinner, no results
      // after loading shows the keyword, and any results show rows even while loading continues.
      when {
          searchState is LoadingState && searchResults.isEmpty() -> Box(Modifier.fillMaxSize()) {
              CircularProgressIndicator(Modifier.align(Alignment.Center))
          }
          searchResults.isEmpty() -> Box(Modifier.fillMaxSize()) {
              Text(text = keyword, modifier = Modifier.align(Alignment.Center))
          }
          else -> TagNoteRows(searchResults, listState, isMultiSelectMode, selectedNoteIds, bottomPadding, keyword)
      }
  }

  /**
   * The tag page's notes as cards ([NoteListContent] with a note): a tap toggles a note while
   * multi-select is on; a long press opens the card's menu (edit, delete, the AI actions) for that
   * note, which becomes the view model's current note.
   */
  @Composable
  private fun TagNoteRows(
      notes: List<Note>,
      listState: LazyListState,
      isMultiSelectMode: Boolean,
      selectedNoteIds: Set<Long>,
      bottomPadding: Dp,
      keyword: String = "",
  ) {
      val context = LocalContext.current
      // The bottom content padding lets the last card scroll clear of the overlaid bar.
      LazyColumn(
          modifier = Modifier.fillMaxSize(),
          state = listState,
          contentPadding = PaddingValues(bottom = bottomPadding),
      ) {
          // Keying by note id keeps each item's remembered state with its note when the list
          // reorders.
          items(notes, key = { it.id }) { note ->
              val contentExpanded = remember(note.id) { mutableStateOf(false) }
              // These flags use plain `remember`, so a note scrolled far enough to leave
              // composition comes back collapsed.
              val ideaExpanded = remember(note.id) { mutableStateOf(false) }
              // The card overload is chosen by the named arguments. Each card shows up to 6 lines
              // of text and 3 image columns, and its menu offers edit, delete and more. A tap acts
              // only in multi-select. A long press records the note as `currentNote` before the
              // menu opens.
              NoteListContent(
                  modifier = Modifier.fillMaxWidth(),
                  note = note,
                  keyword = keyword,
                  maxLines = 6,
                  imageColumnCount = 3,
                  menuItemIds = arrayListOf(R.id.action_tag_note_edit, R.id.action_tag_note_delete, R.id.action_tag_note_more),
                  menuResId = R.menu.tag_note_item_menu,
                  inMultiSelectMode = isMultiSelectMode,
                  isSelected = note.id in selectedNoteIds,
                  isContentExpanded = contentExpanded.value,
                  onContentExpandedChange = { contentExpanded.value = it },
                  isIdeaExpanded = ideaExpanded.value,
                  onIdeaExpandedChange = { ideaExpanded.value = it },
                  onOpenUrl = { url -> context.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url))) },
                  onOpenBook = { com.lorrovik.solnoro.ui.book.activity.BookNavigator.startBookInfo(context, it.bookId, true) },
                  onClick = { if (isMultiSelectMode) getTagNoteListViewModel().toggleSelection(it.id) },
                  onToggleSelection = { getTagNoteListViewModel().toggleSelection(note.id) },
                  onPrepareMenu = { noteViewModel.currentNote = it },
                  onClickMenu = { itemId, target -> onNoteMenuClick(context, itemId, target) },
              )
              // A divider follows every card, including the last.
              HorizontalDivider()
          }
      }
  }

  /** A pick in a card's menu: edit opens the editor, delete asks first, more opens the AI actions sheet. */
  private fun onNoteMenuClick(context: android.content.Context, itemId: Int, note: Note) {
      // Ids other than these three do nothing.
      when (itemId) {
          R.id.action_tag_note_edit -> com.lorrovik.solnoro.ui.note.activity.NoteEditActivity.navigator.launch(context, note.id)
          // Setting the Show state makes `Content` compose the delete `ConfirmDialog`, which
          // carries this note.
          R.id.action_tag_note_delete -> noteState.deleteNoteConfirmDialog.value =
              TagNoteListViewModel.DeleteNoteConfirmDialogState.Show(getString(R.string.tag_note_delete_confirm), note)
          // Setting the flag makes `Content` compose `MoreActionBottomSheet`. The card has already
          // made this note the current note.
          R.id.action_tag_note_more -> noteState.moreActionSheetState.isVisible.value = true
      }
  }

    /**
     * 单条笔记卡片：依次显示摘录、想法、图片和标签区块，底部为书名与创建时间，
     * 长按时弹出菜单（多选模式下改为切换选中）。
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun NoteListContent(
        modifier: Modifier,
        note: Note,
        keyword: String,
        maxLines: Int,
        imageColumnCount: Int,
        menuItemIds: ArrayList<Int>,
        menuResId: Int,
        inMultiSelectMode: Boolean,
        isSelected: Boolean,
        isContentExpanded: Boolean,
        onContentExpandedChange: (Boolean) -> Unit,
        isIdeaExpanded: Boolean,
        onIdeaExpandedChange: (Boolean) -> Unit,
        onOpenUrl: (String) -> Unit,
        onOpenBook: (Note) -> Unit,
        onClick: (Note) -> Unit,
        onToggleSelection: () -> Unit,
        onPrepareMenu: (Note) -> Unit,
        onClickMenu: (Int, Note) -> Unit,
    ) {
        val context = LocalContext.current
        // Each card keeps its own menu flag, so opening one card's menu does not affect the
        // others.
        val menuExpanded = remember { mutableStateOf(false) }
        val menuState = rememberContextMenuState()
        // Content and idea are tested after conversion to plain text, so markup with no visible
        // text hides the section. For example, a note with only an idea and two images yields
        // [IDEA, IMAGE_WALL].
        val tabs = buildList {
            if (toDisplayText(context, note.content).isNotBlank()) add(ContentTab.CONTENT)
            if (toDisplayText(context, note.idea).isNotBlank()) add(ContentTab.IDEA)
            if (note.attachImages.isNotEmpty()) add(ContentTab.IMAGE_WALL)
            if (note.tags.isNotEmpty()) add(ContentTab.TAG_LIST)
        }
        // The selected semantics are added only in multi-select, so outside it no selection state
        // is reported.
        val selectionModifier = if (inMultiSelectMode) {
            Modifier.semantics(mergeDescendants = false) { selected = isSelected }
        } else {
            Modifier
        }
        Box(modifier = modifier.then(selectionModifier)) {
            Column(modifier = Modifier.fillMaxWidth()) {
                val selectedColor = resolveColor(AppTheme.selectedItemColor)
                // The background tint appears only when the card is both in multi-select and
                // selected.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .selectionBackground(inMultiSelectMode && isSelected, selectedColor)
                        .contextMenuAnchor(menuState)
                        .combinedClickable(
                            onLongClick = {
                                if (inMultiSelectMode) {
                                    // In multi-select a long press toggles the note instead of
                                    // opening the menu.
                                    onToggleSelection()
                                } else {
                                    // The caller is told about the note before the menu expands,
                                    // so the menu's actions act on that note.
                                    onPrepareMenu(note)
                                    menuExpanded.value = true
                                }
                            },
                            onClick = { onClick(note) },
                        )
                        .padding(
                            horizontal = AppTheme.dimens.itemHorizontalPadding,
                            vertical = AppTheme.dimens.itemVerticalPadding,
                        ),
                ) {
                    // Sections are drawn in the order of the list built above.
                    tabs.forEachIndexed { index, tab ->
                        when (tab) {
                            // In multi-select a tapped link toggles the selection instead of
                            // opening the URL.
                            ContentTab.CONTENT -> BodyText(
                                text = note.content,
                                keyword = keyword,
                                role = TextRole.Body,
                                maxLines = maxLines,
                                expanded = isContentExpanded,
                                onExpandedChange = { onContentExpandedChange(it) },
                                onUrlClick = { url ->
                                    if (inMultiSelectMode) onToggleSelection() else onOpenUrl(url)
                                },
                            )

                            ContentTab.IDEA -> BodyText(
                                text = note.idea,
                                keyword = keyword,
                                role = TextRole.Secondary,
                                maxLines = maxLines,
                                expanded = isIdeaExpanded,
                                onExpandedChange = { onIdeaExpandedChange(it) },
                                onUrlClick = { url ->
                                    if (inMultiSelectMode) onToggleSelection() else onOpenUrl(url)
                                },
                                isIdea = true,
                            )

                            // With the 3 columns from `TagNoteRows`, 4 images fill two rows (3 and
                            // 1), while a single image gets 1 column.
                            ContentTab.IMAGE_WALL -> ImageWall(
                                modifier = Modifier.fillMaxWidth(),
                                imageUrls = note.attachImages.map { it.imageUrl },
                                // 只有一张图时单列铺满
                                columnCount = if (note.attachImages.size == 1) 1 else imageColumnCount,
                                onImageClick = { position, imageUrls ->
                                    if (inMultiSelectMode) {
                                        onToggleSelection()
                                    } else {
                                        // The preview opens with all of the note's image URLs,
                                        // starting at the tapped position.
                                        previewImages(context, imageUrls, position)
                                    }
                                },
                            )

                            ContentTab.TAG_LIST -> TagChips(
                                note.tags.map { it.name },
                                modifier = Modifier.fillMaxWidth(),
                            )
                        }
                        // Spacers go only between sections, so 3 sections get 2 spacers.
                        if (index != tabs.lastIndex) {
                            Spacer(Modifier.height(AppTheme.dimens.sectionSpacing))
                        }
                    }
                }
                Spacer(Modifier.height(AppTheme.dimens.footerSpacing))
                // The footer row toggles the selection only in multi-select, and it shows no
                // ripple.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            enabled = inMultiSelectMode,
                            onClick = onToggleSelection,
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The title scrolls as a marquee that starts after 3 s and repeats without
                    // end. It opens the book only outside multi-select.
                    Text(
                        text = "《" + note.bookTitle + "》",
                        modifier = Modifier
                            .weight(1f)
                            .basicMarquee(iterations = Int.MAX_VALUE, initialDelayMillis = 3000)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                enabled = !inMultiSelectMode,
                                onClick = { onOpenBook(note) },
                            ),
                        color = colorOf(2131100764),
                        fontSize = AppTheme.dimens.footerTextSize,
                        maxLines = 1,
                        style = captionTextStyle(),
                    )
                    Spacer(Modifier.width(dimenOf(2131165416)))
                    // The creation time is stored as epoch milliseconds and is wrapped in a `Date`
                    // for formatting.
                    Text(
                        text = formatDate(Date(note.createdDateTime), false, true),
                        color = colorOf(2131100764),
                        fontSize = AppTheme.dimens.footerTextSize,
                        maxLines = 1,
                        style = captionTextStyle(),
                    )
                }
            }
            // The menu expands only when the flag is set and multi-select is off, so entering
            // multi-select hides a menu that is already open.
            ContextMenuHost(menuState) {
                NoteItemMenu(
                    expanded = menuExpanded.value && !inMultiSelectMode,
                    menuResId = menuResId,
                    menuItemIds = menuItemIds,
                    onDismiss = { menuExpanded.value = false },
                    onItemClick = { itemId ->
                        menuExpanded.value = false
                        onClickMenu(itemId, note)
                    },
                )
            }
        }
    }

  override fun onDestroy() {
    // When the activity is only recreated, the view model survives and keeps its selection.
    // Otherwise the selection and edit state are cleared before `super.onDestroy()`.
    if (!isChangingConfigurations) {
      noteViewModel.cancelMultiSelect()
      noteViewModel.ui3ClearEditState()
    }
    super.onDestroy()
  }

  /** Opens the AI settings, where the book lens sheet sends a missing or refused key. */
  private fun openAiSettings(context: android.content.Context) {
    // The settings screen is started from the given context, not from this activity.
    context.startActivity(android.content.Intent(context, com.lorrovik.solnoro.ui.setting.activity.AIConfigurationActivity::class.java))
  }
}
