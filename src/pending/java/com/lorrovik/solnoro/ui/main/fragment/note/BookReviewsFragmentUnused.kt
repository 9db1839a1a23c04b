package com.lorrovik.solnoro.ui.main.fragment.note

import adapter.BookReviewAdapter
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import com.lorrovik.common.base.fragment.SimpleFragment
import com.lorrovik.solnoro.ui.compose.components.ErrorResult
import com.lorrovik.solnoro.ui.compose.components.LoadingState
import com.lorrovik.solnoro.ui.compose.components.SegmentedControlState
import com.lorrovik.solnoro.viewmodel.note.BookReviewListViewModel
import helper.ReviewHelper
import widget.SearchEmptyContent as EmptyComponent
import common.EmptyView as ErrorComponent
import app.ui.util3.LoadingContent as LoadingComponent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Alignment
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.components.EmptyState
import app.ui.util3.ComposeHelpers
import states.EmptyContent
import states.ErrorContent
import app.ui.util3.LoadingContent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import overscroll.rememberOverscrollState
import scrollbar.LazyListScrollbar
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.setValue
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Review
import com.lorrovik.common.utils.extensions.formatSmartDate
import com.lorrovik.common.utils.extensions.htmlToPlainText
import com.lorrovik.solnoro.ui.book.activity.previewImages
import com.lorrovik.solnoro.ui.compose.components.AppDivider
import com.lorrovik.solnoro.ui.compose.components.ImageWall
import com.lorrovik.solnoro.ui.compose.components.TextRole
import com.lorrovik.solnoro.ui.compose.components.TitleText
import com.lorrovik.solnoro.ui.note.compose.ReviewItemContent
import menu.ContextMenuHost
import menu.contextMenuAnchor
import menu.rememberContextMenuState
import style.toShape
import theme.XMNTheme
import typography.compactTextStyle
import common.cardShadow
import util.ResUtils.getColor as colorOf
import java.util.Date
import androidx.activity.result.ActivityResult
import resulthost.AppActivityResultHost
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import com.lorrovik.solnoro.ui.compose.bottomsheet.SingleSelectBottomSheet
import com.lorrovik.solnoro.ui.compose.components.BookReviewCfDialog
import com.lorrovik.solnoro.viewmodel.note.BookReviewListViewModel as BookReviewsViewModel
import kotlinx.coroutines.launch
import util.ResUtils as ResourceUtils
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.gowtham.ratingbar.RatingBarStyle
import com.lorrovik.solnoro.ui.compose.components.RatingBar
import com.lorrovik.solnoro.ui.compose.components.RatingDialog
import com.lorrovik.solnoro.ui.compose.theme.AppTheme.Shapes.cover
import com.lorrovik.solnoro.ui.compose.theme.appColors
import com.lorrovik.solnoro.ui.compose.theme.plainTextStyle
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.lorrovik.App
import app.velvitor.RecordViewModel

// Members of BookReviewsFragment that nothing calls; they need names no file declares and stay out of the build.
internal object BookReviewsFragmentUnused {

    @Composable
    fun ReviewListContent(
        reviewList: List<BookReview>,
        searchKey: String,
        paginationState: SegmentedControlState,
        listState: LazyListState,
        pageIndex: Int,
        pageCount: Int,
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            // Loading and error states take precedence over the list itself
            when (val loadState = paginationState.loadState) {
                is LoadingState -> LoadingComponent(loadState.message)
                is ErrorResult -> ErrorComponent(stringResource(2131886704))
                else -> {
                    // Reached only when the load state is neither loading nor error. The search
                    // key goes to the empty view, so an empty result can reflect the active
                    // search.
                    if (reviewList.isEmpty()) {
                        EmptyComponent(searchKey)
                    } else {
                        BookReviewList(
                            modifier = Modifier.fillMaxSize(),
                            reviewList = reviewList,
                            paginationState = paginationState,
                            listState = listState,
                            contentLabel = searchKey,
                            selectedCount = pageIndex,
                            totalCount = pageCount,
                        )
                    }
                }
            }
        }
    }

    /**
     * [BookReviewsFragment]用于展示书评列表
     */
    @Composable
    fun ReviewListContent(
        reviewList: List<BookReview>,
        paginationState: SegmentedControlState,
        listState: LazyListState,
        index: Int,
        count: Int
    ) {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            val currentMode = paginationState.mode
            // This when has no else branch, so any mode other than those matched below renders
            // nothing inside the Box.
            when {
                // Only the first page replaces the box with the loading indicator; while a later
                // page loads, no branch matches and nothing is drawn here.
                currentMode is LoadingState && paginationState.isFirstPage() -> {
                    LoadingContent(text = ComposeHelpers.stringResource(id = R.string.loading))
                }

                currentMode is ErrorResult -> {
                    ErrorContent(exception = Exception(currentMode.exception))
                }

                currentMode is EmptyState -> {
                    // In EmptyState, the empty placeholder appears only when no reviews are held;
                    // otherwise the reviews already loaded stay listed.
                    if (reviewList.isEmpty()) {
                        EmptyContent(message = ComposeHelpers.stringResource(id = R.string.empty_data))
                    } else {
                        BookReviewList(
                            modifier = Modifier.fillMaxWidth(),
                            reviewList = reviewList,
                            paginationState = paginationState,
                            listState = listState,
                            selectedCount = index,
                            totalCount = count
                        )
                    }
                }
            }
        }
    }

    @Composable
    fun BookReviewList(
        modifier: Modifier,
        reviewList: List<BookNoteItem>,
        paginationState: SegmentedControlState,
        listState: LazyListState,
        contentLabel: String = "",
        selectedCount: Int,
        totalCount: Int,
    ) {
        val context = LocalContext.current
        val overscrollState = rememberOverscrollState()
        // Height in pixels reported by the bottom sheet, kept free at the end of the list
        val bottomSheetHeight = remember {
            // Starts at 0, so the trailing spacer has no height until the sheet reports its size.
            mutableIntStateOf(0)
        }
        Box(modifier = modifier) {
            // Writing the reported height into state makes the trailing spacer recompose with the
            // new size.
            BottomSheet { height ->
                bottomSheetHeight.intValue = height
            }
            LazyListScrollbar(
                listState = listState,
                overscrollEffect = overscrollState.effect(),
            ) {
                // The top padding equals the top bar height so the first row starts below the bar.
                // The bottom keeps 52dp (44 + 8) free.
                LazyColumn(
                    modifier = Modifier.overscroll(overscrollState),
                    state = listState,
                    contentPadding = PaddingValues(
                        top = CommonSize.topBarHeight,
                        bottom = 44.dp + 8.dp
                    ),
                ) {
                    item {
                        // Six segments, where index 0 is the unfiltered view and 1 to 5 match the
                        // star labels. Selection is read from and written back to paginationState.
                        SegmentedControl(
                            segments = listOf("全部", "一星", "二星", "三星", "四星", "五星"),
                            selectedIndex = paginationState.selectedIndex,
                            onSegmentSelected = {
                                paginationState.updateSelectedIndex(it)
                            }
                        )
                    }
                    // With the default empty label the text starts with a space, e.g. " 5/20".
                    item {
                        Text(
                            text = "$contentLabel $selectedCount/$totalCount",
                            modifier = Modifier.padding(horizontal = 15.dp, vertical = 8.dp),
                            style = a10,
                        )
                    }
                    // With an empty list no review rows are emitted, and only the state block
                    // below fills the space.
                    if (reviewList.isNotEmpty()) {
                        // Keys are built from reviewId, so reviewIds must be unique within the
                        // list; LazyColumn throws on duplicate keys.
                        items(
                            count = reviewList.size,
                            contentType = { "book_review_item" },
                            key = { "book_review_${reviewList[it].reviewId}" }
                        ) {
                            // The trimmed text is cached per index and recomputed only when the
                            // index changes, not when the item at that index does.
                            val displayText by remember(it) {
                                mutableStateOf(reviewList[it].content.trim())
                            }
                            val item = reviewList[it]
                            val sourceTitle = item.sourceTitle
                            // The text is capped at three lines and ellipsized so rows stay at a
                            // bounded height.
                            Text(
                                text = displayText,
                                modifier = Modifier
                                    .border(0.8f.dp, IconToken.Divider.color)
                                    .fillMaxWidth()
                                    .background(Background.List.Item.color)
                                    .padding(horizontal = 15.dp)
                                    .padding(top = 15.dp, bottom = 10.dp),
                                style = hi12,
                                maxLines = 3,
                                overflow = TextOverflow.Ellipsis
                            )
                            Row(
                                modifier = Modifier
                                    .border(0.8f.dp, IconToken.Divider.color)
                                    .fillMaxWidth()
                                    .background(Background.List.Item.color)
                                    .padding(bottom = 7.dp, start = 10.dp, end = 15.dp),
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.End,
                            ) {
                                // The weight lets the title take the leftover width, so the date
                                // keeps its full width at the end of the row.
                                Text(
                                    text = sourceTitle,
                                    modifier = Modifier.weight(1f),
                                    style = a10,
                                )
                                Text(
                                    text = item.createdDateTime.toText(context, "yyyy-MM-dd HH:mm:ss"),
                                    style = a10
                                )
                            }
                        }
                    }
                    // Always appended after the rows. StateView chooses loading, error or empty
                    // content from dataListSize and viewMode, so an empty list still shows this
                    // block.
                    item {
                        StateView(
                            modifier = Modifier
                                .fillMaxSize()
                                .height(350.dp),
                            dataListSize = reviewList.size,
                            viewMode = paginationState.viewMode,
                            message = StateMessage("服务器出小差了...", "暂无书评"),
                            loading = {
                                CircularProgressIndicator(
                                    modifier = Modifier
                                        .width(45.dp)
                                        .height(45.dp),
                                    strokeWidth = 3.dp,
                                    color = ColorTheme.color.highlight,
                                )
                            },
                            error = {
                                TextButton(
                                    modifier = Modifier.padding(top = 60.dp),
                                    enabled = true,
                                    shape = ButtonDefaults.textShape,
                                    onClick = {
                                        paginationState.retry()
                                    },
                                    colors = ButtonDefaults.textButtonColors(
                                        contentColor = ColorTheme.color.highlight
                                    ),
                                    contentPadding = PaddingValues(horizontal = 12.dp, vertical = 6.dp)
                                ) {
                                    Text(text = "重新加载")
                                }
                            },
                            empty = {
                                EmptyView(Modifier.padding(top = 60.dp), emptyTip = paginationState.emptyState)
                            }
                        )
                    }
                    // Keeps the last content reachable above the bottom sheet. The reported pixel
                    // height becomes dp, so 300 px at density 2.0 gives a 150dp spacer.
                    item {
                        Spacer(
                            modifier = Modifier.height(
                                with(LocalDensity.current) { bottomSheetHeight.intValue.toDp() }
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * itemCount is converted as a pixel count, not used as a count of entries. At density 3.0, a
     * value of 90 gives 30dp, so the sheet offset is 66dp.
     */
    @Composable
    fun ReviewActionSheet(
        show: Boolean,
        itemCount: Int,
        onEdit: () -> Unit,
        onCopy: () -> Unit,
        onDelete: () -> Unit,
        onDismissRequest: () -> Unit,
    ) {
        // The pixel value converted to dp, plus a fixed 36dp margin
        val offset = with(LocalDensity.current) { itemCount.toDp() } + 36.dp
        AppTheme {
            ActionSheet(
                visible = show,
                onDismissRequest = onDismissRequest,
                offset = offset,
                onEdit = onEdit,
                onCopy = onCopy,
                onDelete = onDelete,
            )
        }
    }

    // Draws one review card: its title, content, image wall and book info sections,
    // followed by the word count and creation date.
    @Composable
    fun ReviewItem(
        modifier: Modifier,
        review: Review,
        currentOrder: String?,
        currentAscending: Int,
        currentLayout: Int,
        gridSpanCount: Int,
        isForcedEmptyImageDisplayMode: Boolean,
        onContentClick: (String) -> Unit,
        onOpenBook: (Book) -> Unit,
        onRating: (Book) -> Unit,
        onClick: (Review) -> Unit,
        onEdit: (Review) -> Unit,
        onCopy: (Review) -> Unit,
        onDelete: (Review) -> Unit,
    ) {
        val context = LocalContext.current
        // This is remembered per item. A long press sets it and the menu's dismiss request clears
        // it, so only this card's menu opens.
        var showMenu by remember { mutableStateOf(false) }
        val menuState = rememberContextMenuState()
        // This list, not the enum's declaration order, decides the order in which sections appear
        // in the card.
        val sectionOrder = listOf(
            ReviewSection.TITLE, ReviewSection.CONTENT, ReviewSection.IMAGE_WALL, ReviewSection.BOOK_INFO,
        )
        // Sections with nothing to show are dropped here, before layout, so the spacing below is
        // counted only between sections that are actually drawn. The order of sectionOrder is
        // kept.
        val visibleSections = sectionOrder.filter { section ->
            when (section) {
                ReviewSection.TITLE -> review.title.isNotBlank()
                // The test runs on the text returned by htmlToPlainText, so content that turns
                // into only whitespace hides the section even when the raw string is not blank.
                ReviewSection.CONTENT -> htmlToPlainText(context, review.content).isNotBlank()
                ReviewSection.IMAGE_WALL -> review.images.isNotEmpty()
                ReviewSection.BOOK_INFO -> review.book != null
            }
        }
        Box(modifier = modifier) {
            Column(modifier = Modifier.fillMaxWidth()) {
                val cardShape = XMNTheme.cardShape.toShape()
                // The same shape is used by shadow, clip and background so they share one outline.
                // The shadow comes before the clip so it is not cut off. The clip comes before the
                // click handling so the press feedback stays inside the card. The padding comes
                // last so the whole card, padding included, reacts to touch.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .cardShadow(cardShape)
                        .clip(cardShape)
                        .background(colorOf(2131099865), cardShape)
                        .contextMenuAnchor(menuState)
                        // A long press opens the item menu.
                        .combinedClickable(
                            onLongClick = { showMenu = true },
                            onClick = { onClick(review) },
                        )
                        .padding(
                            horizontal = XMNTheme.dimens.cardPaddingHorizontal,
                            vertical = XMNTheme.dimens.cardPaddingVertical,
                        )
                ) {
                    visibleSections.forEachIndexed { index, section ->
                        when (section) {
                            ReviewSection.TITLE -> TitleText(
                                modifier = Modifier.fillMaxWidth(),
                                text = review.title,
                                currentOrder = currentOrder,
                                typography = TextRole.Title,
                                maxLines = Int.MAX_VALUE,
                            )

                            ReviewSection.CONTENT -> ReviewItemContent(
                                content = review.content,
                                currentOrder = currentOrder,
                                typography = TextRole.Body,
                                maxLines = gridSpanCount,
                                expanded = isForcedEmptyImageDisplayMode,
                                onExpandClick = { onContentClick(it) },
                                onLinkClick = { openLink(it) },
                            )

                            ReviewSection.IMAGE_WALL -> ImageWall(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .animateContentSize(),
                                imageUrls = review.images.map { it.image },
                                // A single image takes the whole row.
                                spanCount = if (review.images.size == 1) 1 else currentLayout,
                                onImageClick = { index, urls -> previewImages(context, urls, index) },
                            )

                            // This section is in visibleSections only when review.book is
                            // non-null, which the book argument below depends on.
                            ReviewSection.BOOK_INFO -> Column(modifier = Modifier.fillMaxWidth()) {
                                AppDivider(0.4.dp)
                                Spacer(modifier = Modifier.height(dimensionResource(2131165416)))
                                BookScoreItem(
                                    Modifier.fillMaxWidth(),
                                    review.book!!,
                                    { onOpenBook(it) },
                                    { score -> onRating(review.book!!.apply { this.score = score }) },
                                )
                            }
                        }
                        // Spacing goes only between shown sections, never after the last one. With
                        // all four present that is three gaps. With only content present there are
                        // none.
                        if (index != visibleSections.lastIndex) {
                            Spacer(modifier = Modifier.height(XMNTheme.dimens.sectionSpacing))
                        }
                    }
                }
                Spacer(modifier = Modifier.height(XMNTheme.dimens.footerSpacing))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The weight makes this row take the space left over, which pushes the date to
                    // the end of the footer at its own width.
                    Row(
                        modifier = Modifier.weight(1f),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = "${review.wordCount} \u5b57",
                            color = colorOf(2131100764),
                            fontSize = XMNTheme.dimens.smallTextSize,
                            maxLines = 1,
                            style = compactTextStyle(),
                        )
                    }
                    Spacer(modifier = Modifier.width(dimensionResource(2131165416)))
                    Text(
                        text = formatSmartDate(Date(review.createdDateTime), false, true),
                        color = colorOf(2131100764),
                        fontSize = XMNTheme.dimens.smallTextSize,
                        maxLines = 1,
                        style = compactTextStyle(),
                    )
                }
            }
            // The host sits in the same Box as the card and places the menu using the anchor set
            // on the card through menuState.
            ContextMenuHost(menuState) {
                ReviewItemMenu(
                    expanded = showMenu,
                    position = currentAscending,
                    review = review,
                    onEdit = onEdit,
                    onCopy = onCopy,
                    onDelete = onDelete,
                    onDismissRequest = { showMenu = false },
                )
            }
        }
    }


    // Shows the result host and forwards each result to onResult.
    @Composable
    fun BottomSheet(onResult: (ActivityResult) -> Unit) {
        // Section titles come from NoteTabs.sectionTitles, so the sheet shows the same headings as
        // the note tabs.
        AppActivityResultHost(
            onResult = { onResult(it) },
            sectionTitles = NoteTabs.sectionTitles
        )
    }

    /**
     * 将Compose与Vm进行绑定
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun ReviewsScreen() {
        val coroutineScope = rememberCoroutineScope()
        val listState = rememberLazyListState()
        val sheetState = rememberModalBottomSheetState()
        // Restarts whenever the query model changes by equality, so the list refreshes for each
        // new query as well as on first composition.
        LaunchedEffect(noteViewModel.uiState.reviewQueryModel()) {
            noteViewModel.refresh()
        }
        // Keyed on Unit, so the collector lives as long as this composition. Scrolling is launched
        // separately so collection is not held up while a scroll runs.
        LaunchedEffect(Unit) {
            noteViewModel.scrollToTopEvent.collect {
                coroutineScope.launch { listState.scrollToItem(0) }
            }
        }
        // Also runs on first composition. After that it runs on every sort change, so a re-sorted
        // list starts at the top.
        LaunchedEffect(noteViewModel.uiState.sortState.intValue) {
            listState.scrollToItem(0)
        }
        if (noteViewModel.uiState.deleteDialog.value is BookReviewsViewModel.DeleteReviewConfirmDialogState.Show) {
            // The dialog state is a State value, so the is-check does not smart-cast it. It is
            // read again and cast explicitly.
            val deleteDialog =
                noteViewModel.uiState.deleteDialog.value as BookReviewsViewModel.DeleteReviewConfirmDialogState.Show
            BookReviewCfDialog(
                { noteViewModel.hideDeleteReviewConfirmDialog() },
                false,
                stringResource(2131887653),
                deleteDialog.message,
                stringResource(2131887406),
                false,
                ResourceUtils.getColor(2131100018),
                { noteViewModel.delReview(deleteDialog.reviewId) },
                stringResource(2131887181),
                false,
                ResourceUtils.getColor(2131100764),
                { noteViewModel.hideDeleteReviewConfirmDialog() })
        }
        if (noteViewModel.uiState.sortRule.value) {
            SingleSelectBottomSheet(
                ResourceUtils.getString(2131889106),
                noteViewModel.uiState.sortState.intValue,
                noteViewModel.uiState.sortItems,
                sheetState = sheetState,
                onDismissRequest = {
                    coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
                        // The flag is cleared only after the hide animation finishes, so the sheet
                        // stays in composition while it animates out.
                        noteViewModel.uiState.sortRule.value = false
                    }
                },
                onSwitchSort = { orderIndex ->
                    noteViewModel.switchSort(orderIndex)
                    coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
                        noteViewModel.uiState.sortRule.value = false
                    }
                })
        }
        // Passes nested scroll deltas from the Compose list to the View-based parent hosting this
        // fragment.
        val state = rememberNestedScrollInteropConnection()
        Box(
            modifier = androidx.compose.ui.Modifier
                .fillMaxSize()
                .nestedScroll(state)
        ) {
            // 无关键词时显示书评列表，否则显示搜索结果列表
            if (noteViewModel.uiState.keyword().isBlank()) {
                ReviewListContent(
                    noteViewModel.uiState.reviews.value,
                    noteViewModel.uiState.reviewListOptions(),
                    listState,
                    noteViewModel.uiState.scrollIndex.intValue,
                    noteViewModel.uiState.scrollOffset.intValue
                )
            } else {
                SearchReviewListContent(
                    noteViewModel.uiState.searchResults.value,
                    noteViewModel.uiState.keyword(),
                    noteViewModel.uiState.searchResultOptions(),
                    listState,
                    noteViewModel.uiState.scrollIndex.intValue,
                    noteViewModel.uiState.scrollOffset.intValue
                )
            }
        }
    }

    /**
     * Draws one book's cover, title, author and score rating row.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun BookScoreItem(modifier: Modifier, book: Book, onClick: (Book) -> Unit, onRating: (Int) -> Unit) {
        // Keyed on book.score so a new score from the book replaces the local one. Otherwise the
        // local copy holds the confirmed rating, so the bar updates at once without waiting for
        // the caller.
        var score by remember(book.score) {
            mutableIntStateOf(book.score)
        }
        /**
         * 评分状态
         */
        var showRating by remember {
            mutableStateOf(false)
        }

        if (showRating) {
            // Confirm stores the rating locally before passing it to onRating, then closes the
            // dialog. Dismiss closes it and leaves the score unchanged.
            RatingDialog(
                score = score,
                onDismiss = { showRating = false },
                onConfirm = { rating ->
                    score = rating
                    onRating(rating)
                    showRating = false
                }
            )
        }

        // indication = null means taps on the item show no ripple.
        Row(
            modifier = modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) { onClick(book) },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Height 30.dp with aspect 0.68 gives a cover about 20.4.dp wide, cropped to fill.
            AsyncImage(
                model = book.cover,
                contentDescription = "",
                modifier = Modifier
                    .clip(AppTheme.shapes.cover)
                    .border(dimensionResource(2131165391), colorResource(2131099731), AppTheme.shapes.cover)
                    .height(30.dp)
                    .aspectRatio(0.68F),
                contentScale = ContentScale.Crop
            )
            Spacer(Modifier.width(dimensionResource(2131165748)))
            // Weight 1 takes the spare width, so the rating row stays at the trailing edge.
            Column(Modifier.weight(1.0F)) {
                // Long titles scroll on one line, starting after 3000 ms and repeating with no
                // practical end.
                Text(
                    text = book.name,
                    modifier = Modifier.basicMarquee(iterations = Int.MAX_VALUE, initialDelayMillis = 3000),
                    color = colorResource(2131100757),
                    fontSize = 14.sp,
                    maxLines = 1,
                    style = plainTextStyle()
                )
                Spacer(Modifier.height(dimensionResource(2131165619)))
                // Falls back to a placeholder text when the book has no author
                val authorText = if (book.author.isNullOrBlank()) stringResource(2131888150) else book.author
                Text(
                    text = authorText,
                    modifier = Modifier.basicMarquee(iterations = Int.MAX_VALUE, initialDelayMillis = 3000),
                    color = colorResource(2131100764),
                    fontSize = 12.sp,
                    style = plainTextStyle()
                )
            }
            Spacer(Modifier.width(dimensionResource(2131165552)))
            // The inner clickable takes taps on the rating, so they open the dialog rather than
            // calling onClick(book).
            Row(
                modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { showRating = true },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // score is held as ten times the shown rating, so 45 fills 4.5 stars. isIndicator
                // keeps the bar from taking input; taps go to the enclosing row instead.
                RatingBar(
                    value = score / 10.0F,
                    size = 14.dp,
                    spaceBetween = 1.dp,
                    isIndicator = true,
                    style = RatingBarStyle.Default,
                    onValueChange = {},
                    onRatingChanged = {}
                )
                Box {
                    // A score of 0 shows the placeholder string instead of "（0.0）". Otherwise 45
                    // gives "（4.5）".
                    val scoreText = if (score != 0) "（%.1f）".format(score / 10.0F) else stringResource(2131886547)
                    Text(
                        text = scoreText,
                        color = appColors().secondaryText,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
        }
    }
}
