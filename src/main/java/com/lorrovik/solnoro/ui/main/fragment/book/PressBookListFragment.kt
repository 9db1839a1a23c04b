/*
 * Shows presses as a Compose screen hosted in a fragment view. onCreateView sets up a ComposeView
 * whose theme wraps PressBookListScreen. That screen works out column counts from the window
 * width, raises the delete confirmation when the view model's dialog state is Show, and hands
 * click callbacks to PressBookListContent. The content reads the press view model's uiState during
 * composition and picks one of four lazy layouts: grouped by first letter or flat, each with one
 * or two presses per row, all driven by a single LazyListState. Refresh events from the
 * activity-scoped record view model are forwarded to the press view model once the view exists,
 * and every layout's item keys come from the companion's two key builders.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.window.layout.WindowMetricsCalculator
import com.lorrovik.solnoro.ui.compose.components.SettingCard as AppCard
import coil.compose.AsyncImage
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.TitleStyle as BookTitleDisplayMode
import com.lorrovik.common.model.vo.BookCollection as Press
import com.lorrovik.solnoro.ui.compose.components.ConfirmDialog
import com.lorrovik.solnoro.viewmodel.book.PressBookListViewModel
import handler.LifecycleEventHandler as ListOverlay
import widget.rememberBounceOverscrollEffect
import kotlinx.coroutines.launch
import androidx.compose.foundation.lazy.LazyColumn as OverscrollLazyColumn
import widget.rememberCornerShape as rememberCardShape
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import dimens.BookListDimens as Dimens
import theme.Shapes
import theme.Sizes
import com.lorrovik.solnoro.ui.compose.theme.FontSizes as TextSizes
import com.lorrovik.solnoro.ui.compose.components.AlphabetIndexBar
import util.buildImageRequest
import app.util.DensityUtils.px2dp
import app.velvitor.RecordViewModel

/**
 * 按出版社分组展示书籍的列表页面
 */
class PressBookListFragment : Fragment() {

    /**
     * Scoped to the host activity, so every fragment in that activity gets the same instance. It
     * is lazy so requireActivity is only called on first use, after the fragment is attached, as
     * happens in onViewCreated.
     */
    val sharedViewModel: RecordViewModel by lazy {
        ViewModelProvider(requireActivity())[RecordViewModel::class.java]
    }

    /**
     * Scoped to the shelf fragment (the parent), whose page switches load this same instance, so
     * the grouping, dialog state and list settings survive configuration changes.
     */
    val pressBookListViewModel: PressBookListViewModel by lazy {
        // Lazy for the same reason as sharedViewModel; requireParentFragment throws if this
        // fragment is not nested inside another fragment.
        ViewModelProvider(requireParentFragment())[PressBookListViewModel::class.java]
    }

    /** The page's view model, under the name the press cards (PressBookListContent) read it by. */
    val viewModel: PressBookListViewModel get() = pressBookListViewModel

    /**
     * 按首字母分组、每个出版社占一行的列表
     */
    @Composable
    fun PressGroupedList(
        pressGroupsByAlphabet: List<Pair<String, List<Press>>>,
        state: LazyListState,
        bookTitleDisplayMode: BookTitleDisplayMode,
        columnCount: Int,
        onBookClick: (Book) -> Unit,
        onPressClick: (Press) -> Unit,
        onPressEdit: (Press) -> Unit,
        onPressDelete: (Press) -> Unit,
    ) {
        // The effect is remembered inside this layout, so switching layouts through the Crossfade
        // in PressBookListContent gives the incoming layout a fresh one.
        val overscrollEffect = rememberBounceOverscrollEffect(false)
        OverscrollLazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = state,
            contentPadding = PaddingValues(
                start = Dimens.listStartPadding,
                top = Dimens.listTopPadding,
                // 存在多个分组时右侧留给字母索引栏
                end = if (pressGroupsByAlphabet.size > 1) 0.dp else Dimens.listEndPadding,
                bottom = Dimens.listBottomPadding,
            ),
            verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
            overscrollEffect = overscrollEffect,
        ) {
            // Items come out in group order: one header, then one item per press.
            // PressBookListContent's alphabet bar relies on exactly this order when it turns a
            // letter into a scroll index, so adding or removing items here shifts its jumps.
            pressGroupsByAlphabet.forEach { (alphabet, pressList) ->
                item { AlphabetHeader(alphabet) }
                // Keys come from buildPressKey using the press's position inside its own group, so
                // a press with an id of 0 or below is keyed by name, logo and position instead of
                // its id. Compose requires every key to be unique across the whole column.
                itemsIndexed(pressList, key = { index, press -> buildPressKey(press, index) }) { _, press ->
                    PressListItem(
                        press, bookTitleDisplayMode, columnCount,
                        onBookClick, onPressClick, onPressEdit, onPressDelete
                    )
                }
            }
        }
    }

    /**
     * 按首字母分组、每行两个出版社的网格
     */
    @Composable
    fun PressGroupedGrid(
        pressGroupsByAlphabet: List<Pair<String, List<Press>>>,
        state: LazyListState,
        bookTitleDisplayMode: BookTitleDisplayMode,
        columnCount: Int,
        onBookClick: (Book) -> Unit,
        onPressClick: (Press) -> Unit,
        onPressEdit: (Press) -> Unit,
        onPressDelete: (Press) -> Unit,
    ) {
        val overscrollEffect = rememberBounceOverscrollEffect(false)
        // The end padding drops to zero under the same condition, more than one group, that makes
        // PressBookListContent show the alphabet bar.
        OverscrollLazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = state,
            contentPadding = PaddingValues(
                start = Dimens.listStartPadding,
                top = Dimens.listTopPadding,
                end = if (pressGroupsByAlphabet.size > 1) 0.dp else Dimens.listEndPadding,
                bottom = Dimens.listBottomPadding,
            ),
            verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
            overscrollEffect = overscrollEffect,
        ) {
            // Each group adds one header and then (n + 1) / 2 rows, because chunked(2) leaves a
            // last row of one press when n is odd. For n = 5 the rows hold 2, 2 and 1 presses,
            // which is the count the alphabet bar uses in grid style.
            pressGroupsByAlphabet.forEach { (alphabet, pressList) ->
                item { AlphabetHeader(alphabet) }
                // A row key combines the row index within the group with the keys of its presses.
                // A row whose members change therefore gets a new key even if its index stays the
                // same.
                itemsIndexed(
                    pressList.chunked(2),
                    key = { rowIndex, pressRow -> buildPressRowKey(rowIndex, pressRow) }
                ) { _, pressRow ->
                    PressGridRow(
                        pressRow, bookTitleDisplayMode, columnCount,
                        onBookClick, onPressClick, onPressEdit, onPressDelete
                    )
                }
            }
        }
    }

    /**
     * 一行两个出版社，不足两个时用空白占位
     */
    @Composable
    fun PressGridRow(
        pressList: List<Press>,
        bookTitleDisplayMode: BookTitleDisplayMode,
        columnCount: Int,
        onBookClick: (Book) -> Unit,
        onPressClick: (Press) -> Unit,
        onPressEdit: (Press) -> Unit,
        onPressDelete: (Press) -> Unit,
    ) {
        // IntrinsicSize.Min sizes the row to its tallest card, and fillMaxHeight on each cell then
        // stretches the shorter card to match. Both cards in a row end up the same height.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
        ) {
            // Always lays out two cells, with the spacer only before the second, so a row of one
            // press still splits the width in half.
            for (index in 0 until 2) {
                if (index != 0) {
                    Spacer(modifier = Modifier.width(Dimens.gridHorizontalSpacing))
                }
                val press = pressList.getOrNull(index)
                if (press != null) {
                    PressGridItem(
                        Modifier
                            .weight(1f)
                            .fillMaxHeight(),
                        press, bookTitleDisplayMode, columnCount,
                        onBookClick, onPressClick, onPressEdit, onPressDelete
                    )
                } else {
                    // An empty weighted box takes the missing second cell's share of the width, so
                    // a lone press in the last row stays half wide instead of filling the row.
                    Box(modifier = Modifier.weight(1f))
                }
            }
        }
    }

    /**
     * 网格样式，每行两个出版社
     */
    @Composable
    fun PressGrid(
        pressList: List<Press>,
        state: LazyListState,
        bookTitleDisplayMode: BookTitleDisplayMode,
        columnCount: Int,
        onBookClick: (Book) -> Unit,
        onPressClick: (Press) -> Unit,
        onPressEdit: (Press) -> Unit,
        onPressDelete: (Press) -> Unit,
    ) {
        val overscrollEffect = rememberBounceOverscrollEffect(false)
        // Unlike the grouped layouts, the end padding here does not depend on how many alphabet
        // groups exist.
        OverscrollLazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = state,
            contentPadding = PaddingValues(
                start = Dimens.listStartPadding,
                top = Dimens.listTopPadding,
                end = Dimens.listEndPadding,
                bottom = Dimens.listBottomPadding,
            ),
            verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
            overscrollEffect = overscrollEffect,
        ) {
            // Rows are keyed as in PressGroupedGrid, but here the row index counts across the
            // whole list rather than restarting in each group.
            itemsIndexed(
                pressList.chunked(2),
                key = { rowIndex, pressRow -> buildPressRowKey(rowIndex, pressRow) }
            ) { _, pressRow ->
                PressGridRow(
                    pressRow, bookTitleDisplayMode, columnCount,
                    onBookClick, onPressClick, onPressEdit, onPressDelete
                )
            }
        }
    }

    /**
     * Shows one press as a full-size card. The menu flag is remembered per item and handed to
     * PressCardContent. A long press first plays the haptic tick and then sets the flag to true,
     * while taps, book taps, edit and delete go to the callbacks with this press bound in.
     */
    @Composable
    fun PressListItem(
        press: Press,
        bookTitleDisplayMode: BookTitleDisplayMode,
        columnCount: Int,
        onBookClick: (Book) -> Unit,
        onPressClick: (Press) -> Unit,
        onPressEdit: (Press) -> Unit,
        onPressDelete: (Press) -> Unit,
    ) {
        val haptic = LocalHapticFeedback.current
        val menuExpanded = remember { mutableStateOf(false) }
        AppCard(
            modifier = Modifier.fillMaxSize(),
            shape = rememberCardShape(Shapes.card),
        ) {
            PressCardContent(
                press = press,
                columnCount = columnCount,
                bookTitleDisplayMode = bookTitleDisplayMode,
                menuExpanded = menuExpanded,
                gridStyle = false,
                logo = { PressLogo(press.logoUrl) },
                onClick = { onPressClick(press) },
                onLongClick = {
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    menuExpanded.value = true
                },
                onBookClick = onBookClick,
                onEdit = { onPressEdit(press) },
                onDelete = { onPressDelete(press) },
            )
        }
    }

    /**
     * Draws a round press logo at Sizes.pressLogo. A blank URL, including one of only whitespace,
     * shows a tinted placeholder icon at 60 percent of the box. Any other URL is loaded through
     * buildImageRequest and cropped to fill the circle.
     */
    @Composable
    fun PressLogo(logoUrl: String) {
        val logoSize = Sizes.pressLogo
        // The border is drawn around the circle before the clip, and the clip then keeps the
        // background and the image inside that circle.
        Box(
            modifier = Modifier
                .border(0.8.dp, AppTheme.colors.divider, CircleShape)
                .clip(CircleShape)
                .background(AppTheme.colors.logoBackground, RectangleShape)
                .size(logoSize),
            contentAlignment = Alignment.Center,
        ) {
            if (logoUrl.isBlank()) {
                Icon(
                    painter = painterResource(2131231009),
                    contentDescription = "",
                    modifier = Modifier.fillMaxSize(0.6f),
                    tint = AppTheme.colors.iconTint,
                )
            } else {
                AsyncImage(
                    model = buildImageRequest(LocalContext.current, logoUrl),
                    contentDescription = "",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
            }
        }
    }

    /**
     * Lays out the chosen press layout next to the alphabet bar. It reads uiState directly during
     * composition, so a change to the sort criteria, item style, press list or groups recomposes
     * the parts that read them.
     */
    @Composable
    fun PressBookListContent(
        modifier: Modifier,
        listBookColumnCount: Int,
        gridBookColumnCount: Int,
        onBookClick: (Book) -> Unit,
        onPressClick: (Press) -> Unit,
        onPressEdit: (Press) -> Unit,
        onPressDelete: (Press) -> Unit,
    ) {
        // One scroll state is shared by whichever of the four layouts is shown, so the
        // scroll-to-top effect and the alphabet jumps act on the current one.
        val listState = rememberLazyListState()
        val coroutineScope = rememberCoroutineScope()
        val context = LocalContext.current
        // 数据变化后回到列表顶部
        LaunchedEffect(pressBookListViewModel.uiState.pressList.value) {
            // The effect restarts whenever the flat press list value changes, cancelling any
            // scroll still running. The grouped layouts therefore only jump to the top when that
            // flat list changes too.
            listState.scrollToItem(0)
        }
        Row(modifier = modifier) {
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
            ) {
                // Forwards each event from ListOverlay to onListAction; ListOverlay is given no
                // content of its own.
                ListOverlay(onEvent = { pressBookListViewModel.onListAction(it) }) {}
                // 12 为按首字母排序
                if (pressBookListViewModel.uiState.bookListSetting.currUsedBookSortCriteria.id == 12) {
                    // Crossfade keys on itemStyle: 0 means one press per row and any other value
                    // means two per row. During the fade both layouts are composed with the same
                    // listState.
                    Crossfade(
                        targetState = pressBookListViewModel.uiState.bookListSetting.itemStyle,
                        label = "",
                    ) { itemStyle ->
                        val pressGroupsByAlphabet = pressBookListViewModel.uiState.pressGroupsByAlphabet
                        val bookTitleDisplayMode = pressBookListViewModel.uiState.bookListSetting.bookTitleDisplayMode
                        if (itemStyle == 0) {
                            PressGroupedList(
                                pressGroupsByAlphabet, listState, bookTitleDisplayMode, listBookColumnCount,
                                onBookClick, onPressClick, onPressEdit, onPressDelete
                            )
                        } else {
                            PressGroupedGrid(
                                pressGroupsByAlphabet, listState, bookTitleDisplayMode, gridBookColumnCount,
                                onBookClick, onPressClick, onPressEdit, onPressDelete
                            )
                        }
                    }
                } else {
                    // Under any other sort criteria the flat press list is shown instead, with the
                    // same style switch.
                    Crossfade(
                        targetState = pressBookListViewModel.uiState.bookListSetting.itemStyle,
                        label = "",
                    ) { itemStyle ->
                        val pressList = pressBookListViewModel.uiState.pressList.value
                        val bookTitleDisplayMode = pressBookListViewModel.uiState.bookListSetting.bookTitleDisplayMode
                        if (itemStyle == 0) {
                            PressList(
                                pressList, listState, bookTitleDisplayMode, listBookColumnCount,
                                onBookClick, onPressClick, onPressEdit, onPressDelete
                            )
                        } else {
                            PressGrid(
                                pressList, listState, bookTitleDisplayMode, gridBookColumnCount,
                                onBookClick, onPressClick, onPressEdit, onPressDelete
                            )
                        }
                    }
                }
            }
            // The bar appears only when there are at least two groups, which is also when the
            // grouped layouts drop their end padding.
            AnimatedVisibility(visible = pressBookListViewModel.uiState.pressGroupsByAlphabet.size > 1) {
                AlphabetIndexBar(
                    alphabets = pressBookListViewModel.uiState.pressGroupsByAlphabet.map { it.first },
                    // The bar lays out one letter per child, in the order of its alphabets.
                    content = { pressBookListViewModel.uiState.pressGroupsByAlphabet.forEach { Text(text = it.first) } },
                    onSelect = { itemIndex ->
                        val groups = pressBookListViewModel.uiState.pressGroupsByAlphabet
                        val gridStyle = pressBookListViewModel.uiState.bookListSetting.itemStyle != 0
                        val headerIndex = groups.take(itemIndex).sumOf {
                            // Each earlier group adds its header plus its items: n presses give n
                            // items in list style and (n + 1) / 2 rows in grid style. With groups
                            // of 3, 5 and 2 presses, choosing the third letter gives (1 + 3) + (1
                            // + 5) = 10 in list style and (1 + 2) + (1 + 3) = 7 in grid style, the
                            // index of that letter's header.
                            1 + (if (gridStyle) (it.second.size + 1) / 2 else it.second.size)
                        }
                        coroutineScope.launch { listState.scrollToItem(headerIndex) }
                    },
                )
            }
        }
    }

    /**
     * 列表样式，每个出版社占一行
     */
    @Composable
    fun PressList(
        pressList: List<Press>,
        state: LazyListState,
        bookTitleDisplayMode: BookTitleDisplayMode,
        columnCount: Int,
        onBookClick: (Book) -> Unit,
        onPressClick: (Press) -> Unit,
        onPressEdit: (Press) -> Unit,
        onPressDelete: (Press) -> Unit,
    ) {
        val overscrollEffect = rememberBounceOverscrollEffect(false)
        OverscrollLazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = state,
            contentPadding = PaddingValues(
                start = Dimens.listStartPadding,
                top = Dimens.listTopPadding,
                end = Dimens.listEndPadding,
                bottom = Dimens.listBottomPadding,
            ),
            verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
            overscrollEffect = overscrollEffect,
        ) {
            // Keys use the index within the whole list, unlike PressGroupedList, where the index
            // restarts in each group.
            itemsIndexed(pressList, key = { index, press -> buildPressKey(press, index) }) { _, press ->
                PressListItem(
                    press, bookTitleDisplayMode, columnCount,
                    onBookClick, onPressClick, onPressEdit, onPressDelete
                )
            }
        }
    }

    /**
     * Same card as PressListItem but with gridStyle set and sized by the caller's modifier, which
     * PressGridRow gives a weight of 1 and full row height. The outer Box carries that modifier so
     * the card can fill it.
     */
    @Composable
    fun PressGridItem(
        modifier: Modifier,
        press: Press,
        bookTitleDisplayMode: BookTitleDisplayMode,
        columnCount: Int,
        onBookClick: (Book) -> Unit,
        onPressClick: (Press) -> Unit,
        onPressEdit: (Press) -> Unit,
        onPressDelete: (Press) -> Unit,
    ) {
        val haptic = LocalHapticFeedback.current
        val menuExpanded = remember { mutableStateOf(false) }
        Box(modifier = modifier) {
            AppCard(
                modifier = Modifier.fillMaxSize(),
                shape = rememberCardShape(Shapes.card),
            ) {
                PressCardContent(
                    press = press,
                    columnCount = columnCount,
                    bookTitleDisplayMode = bookTitleDisplayMode,
                    menuExpanded = menuExpanded,
                    gridStyle = true,
                    logo = { PressLogo(press.logoUrl) },
                    onClick = { onPressClick(press) },
                    onLongClick = {
                        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                        menuExpanded.value = true
                    },
                    onBookClick = onBookClick,
                    onEdit = { onPressEdit(press) },
                    onDelete = { onPressDelete(press) },
                )
            }
        }
    }

    @Composable
    fun PressBookListScreen() {
        val context = LocalContext.current
        // Only the Show state carries a press, so the state is checked first and then cast to pull
        // out that press.
        if (pressBookListViewModel.uiState.deletePressConfirmDialogState.value
                    is PressBookListViewModel.DeletePressConfirmDialogState.Show
        ) {
            val press = (pressBookListViewModel.uiState.deletePressConfirmDialogState.value
                    as PressBookListViewModel.DeletePressConfirmDialogState.Show).press
            // Confirming deletes that press through the view model, while dismissing and
            // cancelling both call the same dismiss method.
            ConfirmDialog(
                onDismissRequest = { pressBookListViewModel.dismissDeletePressConfirmDialog() },
                title = getString(2131887653),
                content = getString(2131887532),
                confirmText = getString(2131887515),
                onConfirm = { pressBookListViewModel.deletePress(press) },
                cancelText = getString(2131887181),
                onCancel = { pressBookListViewModel.dismissDeletePressConfirmDialog() },
            )
        }
        // Nested scroll interop lets the lazy list's scrolling reach a View-based scrolling
        // parent, because this screen lives in a ComposeView.
        val modifier = Modifier
            .background(AppTheme.colors.pageBackground, RectangleShape)
            .fillMaxSize()
            .nestedScroll(rememberNestedScrollInteropConnection())
        // 宽屏（>= 600dp）时每行显示更多书籍
        val listBookColumnCount = if (px2dp(
                context,
                WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(context).bounds.width()
            ) >= 600
        ) 7 else 6
        // Grid counts sit below the list ones: 4 at 600 dp or wider and 3 below, against 7 and 6
        // for the list. At exactly 600 dp both checks give the wide values, 7 and 4, while a 411
        // dp window gets 6 and 3.
        var gridBookColumnCount = 4
        if (px2dp(
                context,
                WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(context).bounds.width()
            ) < 600
        ) {
            gridBookColumnCount = 3
        }
        // The book callback uses requireContext, while the press callbacks use the composition's
        // context. Delete only asks the view model to show the confirmation; nothing is deleted
        // until that dialog is confirmed.
        PressBookListContent(
            modifier,
            listBookColumnCount,
            gridBookColumnCount,
            { book -> openBookDetail(requireContext(), book) },
            { press -> openPressDetail(context, press) },
            { press -> openEditPress(context, press) },
            { press -> pressBookListViewModel.showDeletePressConfirmDialog(press) },
        )
    }

    /**
     * Plain letter header above each group, full width so it takes its own row in the column.
     */
    @Composable
    fun AlphabetHeader(alphabet: String) {
        Box(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = alphabet,
                color = AppTheme.colors.secondaryText,
                fontSize = TextSizes.alphabetIndex,
            )
        }
    }

    /** Opens the book's page. */
    private fun openBookDetail(context: android.content.Context, book: Book) {
        com.lorrovik.solnoro.ui.book.activity.BookNavigator.startBookInfo(context, book.id, true)
    }

    /** Opens the press's books (display type 6, keyed by the press name). */
    private fun openPressDetail(context: android.content.Context, press: Press) {
        // The press name is passed as both of the first two string arguments.
        com.lorrovik.solnoro.ui.main.activity.book.BookActivityLauncher.startGroupBooksActivity(context, press.name, press.name, 6)
    }

    /** Opens the press editor for the press. */
    private fun openEditPress(context: android.content.Context, press: Press) {
        // The editor receives only the press name, under the ARG_PRESS_NAME extra, not the press
        // id.
        context.startActivity(
            android.content.Intent(context, com.lorrovik.solnoro.ui.book.press.PressEditActivity::class.java)
                .putExtra("ARG_PRESS_NAME", press.name)
        )
    }

    /**
     * Returns a ComposeView instead of inflating a layout, so the whole page is drawn by Compose.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = ComposeView(requireContext())
        // Ties the composition to the fragment's view lifecycle: it is torn down when the view is
        // destroyed and built again in the next onCreateView, rather than outliving the view.
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        view.setContent {
            AppTheme {
                PressBookListScreen()
            }
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers use viewLifecycleOwner, so they are removed with the view and do not pile
        // up when it is recreated. LiveData also hands its latest value to a newly active
        // observer, so a refresh can run right after the view is recreated.
        sharedViewModel.bookListChanged.observe(viewLifecycleOwner) {
            pressBookListViewModel.onRefreshRequested()
        }
        sharedViewModel.refreshEvent.observe(viewLifecycleOwner) {
            pressBookListViewModel.onRefreshRequested()
        }
    }

    /**
     * Key builders for the lazy layouts, marked JvmStatic so they are also reachable as static
     * methods from Java.
     */
    companion object {
        @JvmStatic
        fun buildPressRowKey(
            rowIndex: Int,
            pressRow: List<Press>
        ): String {
            // Row 0 holding presses with ids 5 and 9 gives "press_row_0_press_5_press_9". The item
            // index passed on is the position inside the row, 0 or 1.
            return buildString {
                append("press_row_")
                append(rowIndex)
                pressRow.forEachIndexed { itemIndex, press ->
                    append('_')
                    append(buildPressKey(press, itemIndex))
                }
            }
        }

        @JvmStatic
        fun buildPressKey(
            press: Press,
            itemIndex: Int,
        ): String {
            // A positive id alone makes the key. Otherwise blank fields get fixed words, so a
            // press with id 0, blank name and blank logo at index 1 gives
            // "press_fallback_blank_no_logo_1".
            return if (press.id > 0L) {
                "press_${press.id}"
            } else {
                "press_fallback_${press.name.ifBlank { "blank" }}_${press.logoUrl.ifBlank { "no_logo" }}_${itemIndex}"
            }
        }
    }
}
