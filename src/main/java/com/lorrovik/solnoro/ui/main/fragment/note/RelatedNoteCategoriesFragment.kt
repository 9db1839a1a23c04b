/*
 * Shows a searchable two-column grid of note categories inside a fragment view, with a long-press
 * delete menu, a delete confirmation dialog and an option bottom sheet. The fragment passes search
 * field input and an activity-scoped shared view model's category type into
 * RelatedNoteCategoriesViewModel. ComposeContent then reads that model's uiState to decide what to
 * draw. Loading starts from composition whenever uiState.loadCondition changes, and the list state
 * selects the grid, empty, error or placeholder view. The height of one measured menu row is
 * passed down to each item so its popup can be shifted upward by that amount.
 */
package com.lorrovik.solnoro.ui.main.fragment.note

import com.lorrovik.solnoro.R
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.lorrovik.common.base.fragment.SimpleFragment
import com.lorrovik.common.model.vo.NoteCategory
import com.lorrovik.solnoro.ui.compose.bottomsheet.SingleChoiceBottomSheet
import com.lorrovik.solnoro.ui.compose.components.ConfirmDialog
import androidx.compose.foundation.OverscrollEffect as StretchOverscrollEffect
import com.lorrovik.solnoro.viewmodel.note.NoteResultError
import com.lorrovik.solnoro.viewmodel.note.PreparedPageLoaded
import com.lorrovik.solnoro.viewmodel.note.RelatedNoteCategoriesViewModel
import com.lorrovik.solnoro.viewmodel.note.ResultWrapper
import ui.binding.ListSearchHolder as FragmentRelatedNoteCategoriesBinding
import menu.ContextMenuHost as DragContainer
import menu.contextMenuAnchor as dragSource
import menu.rememberContextMenuState as rememberDragState
import kotlinx.coroutines.launch
import measure.MeasureView
import theme.themeShape
import shared.SharedNoteViewModel
import theme.ShapeToken
import popup.PopupMenuTheme
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid as StretchLazyVerticalGrid
import compose.highlightKeyword as markText
import androidx.compose.foundation.rememberOverscrollEffect as rememberStretchOverscrollEffect
import typography.defaultTextStyle as trimmedTextStyle
import widget.EmptyResult
import widget.EmptySearchResult
import widget.ErrorTips
import widget.PlaceholderTips
import common.cardShadow
import util.ResUtils.getColor as resColor
import util.ResUtils.getString as resString

class RelatedNoteCategoriesFragment : SimpleFragment() {
    /**
     * viewModels() scopes this model to the fragment, so its uiState outlives configuration
     * changes but not the fragment itself.
     */
    val viewModel: RelatedNoteCategoriesViewModel by viewModels()
    /**
     * Scoped to the hosting activity, so other fragments of that activity get the same instance;
     * lazy delays requireActivity(), which throws if read before the fragment is attached.
     */
    private val sharedViewModel: SharedNoteViewModel by lazy {
        ViewModelProvider(requireActivity())[SharedNoteViewModel::class.java]
    }
    /**
     * Inflated on first access and reused afterwards, so initData, initListener and
     * createCustomView all work on the same views whichever of them runs first.
     */
    val binding: FragmentRelatedNoteCategoriesBinding by lazy {
        FragmentRelatedNoteCategoriesBinding.inflate(layoutInflater)
    }

    override fun initData() {
        binding.searchField.editText.hint = getString(R.string.related_note_category_manage_search_keyword_placeholder)
        // The whole list UI is Compose hosted inside the inflated layout, and ComposeContent
        // recomposes from the view model's state.
        binding.composeView.setContent {
            ComposeContent()
        }
    }

    override fun initListener() {
        // Every keyword change goes straight to the view model, and the keyword returns through
        // uiState.searchKeyword for the empty-search view and title highlighting.
        binding.searchField.onKeywordChanged = { keyword -> viewModel.updateSearchKeyword(keyword) }
        // Bound to the view lifecycle so observation stops with the view; LiveData also delivers
        // its current value on subscribe, so the type is set as soon as the view is active.
        sharedViewModel.relatedNoteCategoryType.observe(viewLifecycleOwner) { type ->
            viewModel.setNoteCategoryType(type)
        }
    }

    override fun createCustomView(): View {
        return binding.root
    }

    /**
     * Picks the view from the list state: the grid for loaded data, an empty-search view when a
     * non-blank keyword gives no results, a plain empty view otherwise, error tips for
     * NoteResultError and a placeholder for every other state.
     */
    @Composable
    fun RelatedNoteCategoryList(
        modifier: Modifier,
        listState: LazyGridState,
        overscrollEffect: StretchOverscrollEffect?,
        noteCategoryListState: ResultWrapper,
        searchKeyword: String
    ) {
        // Measured pixel height of the item popup menu, used to position it
        val menuHeight = remember { mutableIntStateOf(0) }
        Box(modifier = modifier) {
            // Stores the measured menu-row height in menuHeight; until measurement reports, items
            // receive 0.
            NoteCategoryPicker(onResult = { menuHeight.intValue = it })
            when (noteCategoryListState) {
                is PreparedPageLoaded -> {
                    val noteCategoryList = noteCategoryListState.noteCategoryList
                    // isNotBlank treats a whitespace-only keyword as no search, so a keyword of
                    // two spaces with no results shows the plain empty view.
                    if (searchKeyword.isNotBlank() && noteCategoryList.isEmpty()) {
                        EmptySearchResult(searchKeyword)
                    } else if (noteCategoryList.isEmpty()) {
                        EmptyResult(text = getString(2131886693))
                    } else {
                        // The same dimension sets the outer padding and both gaps, so the edges
                        // and gutters match.
                        val spacing = dimensionResource(2131165416)
                        StretchLazyVerticalGrid(
                            columns = GridCells.Fixed(2),
                            modifier = Modifier.fillMaxSize(),
                            state = listState,
                            contentPadding = PaddingValues(spacing),
                            verticalArrangement = Arrangement.spacedBy(dimensionResource(2131165416)),
                            horizontalArrangement = Arrangement.spacedBy(dimensionResource(2131165416)),
                            overscrollEffect = overscrollEffect,
                        ) {
                            // The index argument carries the measured menu height in pixels, not
                            // the item's position, so every item receives the same value.
                            items(noteCategoryList) { item ->
                                NoteCategoryItem(
                                    modifier = Modifier,
                                    noteCategory = item,
                                    index = menuHeight.intValue,
                                    searchKeyword = searchKeyword,
                                    onDelete = { viewModel.showDeleteNoteCategoryConfirmDialog(it) },
                                    onClick = { viewModel.openNoteCategory(it) },
                                )
                            }
                        }
                    }
                }

                is NoteResultError -> {
                    ErrorTips(noteCategoryListState.error)
                }

                else -> {
                    PlaceholderTips(stringResource(2131888088))
                }
            }
        }
    }


    /**
     * Draws one category card: a tap opens the category, and a long press opens a one-entry delete
     * menu tied to the card through dragState.
     */
    @Composable
    fun NoteCategoryItem(
        modifier: Modifier,
        noteCategory: NoteCategory,
        index: Int,
        searchKeyword: String,
        onDelete: (NoteCategory) -> Unit,
        onClick: (NoteCategory) -> Unit,
    ) {
        LocalContext.current
        val shape = themeShape(ShapeToken.Medium)
        // Per-item menu flag; remember keeps it across recompositions of this item only.
        var menuExpanded by remember { mutableStateOf(false) }
        val dragState = rememberDragState()
        Box(modifier = modifier) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .cardShadow(shape)
                    .clip(shape)
                    .dragSource(dragState)
                    .combinedClickable(
                        onLongClick = { menuExpanded = true },
                        onClick = { onClick(noteCategory) },
                    )
                    .background(resColor(2131099865), shape)
                    .padding(vertical = dimensionResource(2131165393)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(modifier = Modifier.fillMaxSize()) {
                    // weight(1f) gives the title all the width left after the count and icon, so a
                    // long title stays on one line and basicMarquee scrolls it endlessly after a
                    // 3000 ms delay.
                    Text(
                        text = markText(resColor(2131100114), noteCategory.title, searchKeyword),
                        modifier = Modifier
                            .weight(1f)
                            .basicMarquee(iterations = Int.MAX_VALUE, initialDelayMillis = 3000)
                            .padding(horizontal = dimensionResource(2131166161)),
                        color = resColor(2131100757),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        maxLines = 1,
                        style = trimmedTextStyle(),
                    )
                    Spacer(modifier = Modifier.width(dimensionResource(2131166161)))
                    // Shows noteNum followed by a fixed suffix character.
                    Text(
                        text = "${noteCategory.noteNum} \u6761",
                        color = resColor(2131100764),
                        fontSize = 12.sp,
                        style = trimmedTextStyle()
                    )
                    Spacer(modifier = Modifier.width(dimensionResource(2131165748)))
                    // The tint depends on noteNum == 0, so empty categories get a different icon
                    // color from non-empty ones.
                    Icon(
                        painter = painterResource(2131231045),
                        contentDescription = "",
                        modifier = Modifier.size(dimensionResource(2131165483)),
                        tint = if (noteCategory.noteNum == 0) resColor(2131100775) else resColor(2131100098)
                    )
                    Spacer(modifier = Modifier.width(dimensionResource(2131165722)))
                }
            }
            // The menu sits in DragContainer with the same dragState that dragSource attached to
            // the card above.
            DragContainer(dragState) {
                DeleteConfirmDialog(
                    show = menuExpanded,
                    index = index,
                    onDelete = {
                        menuExpanded = false
                        onDelete(noteCategory)
                    },
                    onDismissRequest = { menuExpanded = false }
                )
            }
        }
    }

    /**
     * Composes a copy of the delete menu row inside MeasureView and passes its measured height in
     * pixels to onResult; tapping this copy does nothing.
     */
    @Composable
    fun NoteCategoryPicker(
        onResult: (Int) -> Unit
    ) {
        MeasureView(onMeasured = { size -> onResult(size.height) }) {
            DropdownMenuItem(text = { Text(text = "删除") }, onClick = {})
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun ComposeContent() {
        // This scope outlives each callback, so a sheet-hide animation started in a callback can
        // finish after the callback returns.
        val scope = rememberCoroutineScope()
        val listState = rememberLazyGridState()
        val overscrollEffect = rememberStretchOverscrollEffect()
        val sheetState = rememberModalBottomSheetState()
        // Runs on first composition and again whenever loadCondition changes value; a change
        // cancels any load coroutine still running before the new one starts.
        LaunchedEffect(viewModel.uiState.loadCondition) {
            viewModel.loadNoteCategories()
        }
        if (viewModel.uiState.isOptionSheetVisible.value) {
            SingleChoiceBottomSheet(
                resString(2131889106),
                viewModel.uiState.selectedOptionIndex.intValue,
                viewModel.uiState.options,
                sheetState = sheetState,
                onDismissRequest = {
                    scope.launch { sheetState.hide() }.invokeOnCompletion {
                        viewModel.hideOptionSheet()
                    }
                },
                onSelected = { index ->
                    scope.launch { sheetState.hide() }.invokeOnCompletion {
                        // The same order applies to a selection: the chosen index is applied only
                        // after the sheet has closed.
                        viewModel.selectOption(index)
                    }
                }
            )
        }
        if (viewModel.uiState.deleteNoteCategoryConfirmDialogState.value is RelatedNoteCategoriesViewModel.DeleteNoteCategoryConfirmDialogState.Show) {
            // The value is read again and cast because Kotlin cannot smart-cast through the State
            // getter; dialogState carries the message and is handed back on confirm.
            val dialogState =
                viewModel.uiState.deleteNoteCategoryConfirmDialogState.value as RelatedNoteCategoriesViewModel.DeleteNoteCategoryConfirmDialogState.Show
            ConfirmDialog(
                onDismissRequest = { viewModel.dismissDeleteNoteCategoryConfirmDialog() },
                title = stringResource(2131887653),
                content = dialogState.message,
                confirmText = stringResource(2131887406),
                confirmTextColor = resColor(2131100018),
                onConfirm = { viewModel.deleteNoteCategory(dialogState) },
                dismissText = stringResource(2131887181),
                dismissTextColor = resColor(2131100764),
                onDismiss = { viewModel.dismissDeleteNoteCategoryConfirmDialog() }
            )
        }
        // rememberNestedScrollInteropConnection lets the grid's scrolling take part in nested
        // scrolling with the surrounding View hierarchy.
        RelatedNoteCategoryList(
            modifier = Modifier
                .fillMaxSize()
                .nestedScroll(rememberNestedScrollInteropConnection()),
            listState = listState,
            overscrollEffect = overscrollEffect,
            noteCategoryListState = viewModel.uiState.noteCategoryListState.value,
            searchKeyword = viewModel.uiState.searchKeyword.value
        )
    }


    /**
     * Shows the one-entry delete dropdown while show is true, shifted upward according to the
     * measured height passed in as index.
     */
    @Composable
    fun DeleteConfirmDialog(
        show: Boolean,
        index: Int,
        onDelete: () -> Unit,
        onDismissRequest: () -> Unit
    ) {
        // Shift the menu up by the measured menu height plus a fixed gap
        val offset = with(LocalDensity.current) { index.toDp() } + 36.dp
        PopupMenuTheme {
            DropdownMenu(
                expanded = show,
                onDismissRequest = onDismissRequest,
                offset = DpOffset(0.dp, -offset)
            ) {
                DropdownMenuItem(text = { Text(text = "删除") }, onClick = onDelete)
            }
        }
    }

}
