package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.lorrovik.App
import com.lorrovik.solnoro.R

/**
 * [CompositionLocal] 由 [ReadingDetailScreen] 容器作用域提供。
 */
val LocalBookReadingDetailScreenTheme = staticCompositionLocalOf<BookReadingDetailScreenTheme> {
    // The default factory throws, so reading the theme from outside a ReadingDetailScreen provider
    // fails at composition instead of falling back to a default. Because the local is static,
    // providing a different theme recomposes the whole subtree below the provider.
    error("BookReadingDetailScreenTheme is not provided. Read BookReadingDetailScreenTheme from ReadingDetailScreen or render BookReadingDetailScreen with an explicit theme.")
}

@Composable
private fun ReadingDetailActionTextButton(
    text: String,
    fontFamily: FontFamily,
    style: TextStyle,
    color: Color,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
    fontSize: Int = 12,
    shape: Shape = RoundedCornerShape(percent = 50),
    contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
) {
    // Surface's contentColor is set to the text colour, so children that read the local content
    // colour match the label.
    Surface(
        modifier = modifier,
        shape = shape,
        color = backgroundColor,
        contentColor = color
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(contentPadding),
            fontSize = fontSize.sp,
            style = style,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            lineHeight = 16.sp,
            color = color
        )
    }

}

@Composable
fun ReadingDetailScreen(
    modifier: Modifier = Modifier,
    themeSelector: BookReadingDetailScreenThemeSelector,
    state: BookReadingDetailUiState,
    onIntent: (BookReadingDetailIntent) -> Unit
) {
    // The theme is chosen from the selector on every composition of this overload, which then
    // delegates.
    ReadingDetailScreen(
        modifier = modifier,
        theme = themeSelector.selectTheme(),
        state = state,
        onIntent = onIntent
    )
}

@Composable
fun ReadingDetailScreen(
    modifier: Modifier = Modifier,
    theme: BookReadingDetailScreenTheme,
    state: BookReadingDetailUiState,
    onIntent: (BookReadingDetailIntent) -> Unit
) {
    // Everything below this provider, including helpers that read
    // LocalBookReadingDetailScreenTheme.current, gets the theme passed here.
    CompositionLocalProvider(LocalBookReadingDetailScreenTheme provides theme) {
        // Only a Mapped theme carries isDark. Every other theme counts as light and requests dark
        // system bar icons.
        val isDark = (theme as? BookReadingDetailScreenTheme.Mapped)?.isDark ?: false
        SystemBarIconEffect(useDarkIcons = !isDark)
        // The bottom navigation bar inset is read in pixels and converted with the current
        // density. The bottom bar uses it to stay clear of the system bar.
        val navigationBarHeightDp = with(LocalDensity.current) { WindowInsets.navigationBars.getBottom(this).toDp() }
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(theme.backgroundColor)
        ) {
            Column(modifier = Modifier.fillMaxSize()) {
                ReadingDetailTopBar(
                    tabs = state.tabs,
                    selectedTabKey = state.selectedTab.key,
                    onTabSelected = { onIntent(BookReadingDetailIntent.SelectTab(it)) }
                )
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(color = theme.itemDividerColor.copy(alpha = 0.1f))
                )
                // The same font family goes to both the content and the bottom bar so their text
                // matches.
                val fontFamily = App.sourceHanSerifFontFamily
                ReadingDetailContent(
                    fontFamily = fontFamily,
                    state = state,
                    onIntent = onIntent,
                    modifier = Modifier.weight(1f),
                )
                ReadingDetailBottomBar(
                    fontFamily = fontFamily,
                    hasReview = state.hasReview,
                    navigationBarHeight = navigationBarHeightDp,
                    onReview = { onIntent(BookReadingDetailIntent.ReviewThoughts) },
                    onEdit = { onIntent(BookReadingDetailIntent.EditBook) },
                )
            }
        }
    }
}

@Composable
private fun ReadingDetailTopBar(
    tabs: List<ReadingDetailTabItem>,
    selectedTabKey: ReadingDetailTabKey,
    onTabSelected: (ReadingDetailTabKey) -> Unit,
) {
    val theme = LocalBookReadingDetailScreenTheme.current
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = theme.boxBackgroundColor)
            .padding(horizontal = dimensionResource(R.dimen.default_gap_24))
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            tabs.forEach { tabItem ->
                ReadingDetailTabItem(
                    item = tabItem,
                    isSelected = tabItem.key == selectedTabKey,
                    onTabSelected = onTabSelected,
                )
            }
        }
    }
}

@Composable
private fun ReadingDetailTabItem(
    item: ReadingDetailTabItem,
    isSelected: Boolean,
    onTabSelected: (ReadingDetailTabKey) -> Unit,
) {
    val theme = LocalBookReadingDetailScreenTheme.current
    // The selected tab uses the main text colour and the others use the sub text colour.
    val textColor = if (isSelected) theme.mainTextColor else theme.subTextColor
    val fontFamily = App.sourceHanSerifFontFamily
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .clickable(role = Role.Tab) { onTabSelected(item.key) }
            .padding(horizontal = dimensionResource(R.dimen.default_gap_16)),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = item.title,
            color = textColor,
            fontSize = 14.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            style = theme.mainTextFontStyle
        )
        // Only the selected tab draws the accent bar at its bottom edge.
        if (isSelected) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(alignment = Alignment.BottomCenter)
                    .height(2.dp)
                    .width(13.dp)
                    .background(color = theme.mainTab)
            )
        }
    }
}

@Composable
private fun ReadingDetailContent(
    fontFamily: FontFamily,
    state: BookReadingDetailUiState,
    onIntent: (BookReadingDetailIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Each content state gets its own body. Only Content builds the pager, and Loading names the
    // selected tab.
    when (state.contentState) {
        is BookReadingDetailContentState.Loading -> ReadingDetailLoadingContent(
            fontFamily = fontFamily,
            currentTabTitle = state.selectedTab.title,
            modifier = modifier,
        )

        is BookReadingDetailContentState.Error -> ReadingDetailErrorTip(
            fontFamily = fontFamily,
            modifier = modifier,
        )

        is BookReadingDetailContentState.Empty -> ReadingDetailEmptyTip(
            fontFamily = fontFamily,
            modifier = modifier,
        )

        is BookReadingDetailContentState.Content -> BoxWithConstraints(modifier = modifier) {
            val tabKey = state.selectedTab.key
            ussSaveStateBox(
                stateKey = tabKey,
                modifier = Modifier.fillMaxSize(),
            ) {
                val pagerState = when (tabKey) {
                    ReadingDetailTabKey.Notes -> {
                        // The page count is read through a lambda, so the pager sees the current
                        // note list size. Any state other than Content yields zero pages.
                        val pagerState = rememberPagerState(pageCount = {
                            (state.contentState as? BookReadingDetailContentState.Content)?.screenData?.noteScreenDataList?.size ?: 0
                        })
                        // This relaunches whenever the tab, the content state or the current page
                        // changes. It asks for chapter data at currentPage + 1, so page 0 requests
                        // 1. It only does so when the note list has an entry at the current page
                        // index.
                        LaunchedEffect(tabKey, state.contentState, pagerState.currentPage) {
                            val noteLoad = state.contentState as? BookReadingDetailContentState.Content ?: return@LaunchedEffect
                            val screenData = noteLoad.screenData
                            if (screenData.noteScreenDataList.size > pagerState.currentPage) {
                                onIntent(
                                    BookReadingDetailIntent.FetchChapterData(pagerState.currentPage + 1)
                                )
                            }
                        }
                        pagerState

                    }

                    ReadingDetailTabKey.Reviews -> {
                        // The page count is the loaded reviews plus one extra page while more
                        // remain. For example, 10 loaded out of 25 gives 11 pages, and 25 out of
                        // 25 gives 25. If the loaded size ever differs from reviewCount, including
                        // being larger, the extra page stays.
                        val pagerState = rememberPagerState(pageCount = {
                            state.reviewLoadedList.size + if (state.reviewLoadedList.size == state.reviewCount) 0 else 1
                        })
                        // The loaded size is a key so that the check runs again after a batch
                        // arrives, even if the page has not changed.
                        LaunchedEffect(
                            tabKey,
                            pagerState.currentPage,
                            pagerState.isScrollInProgress,
                            state.reviewLoadedList.size,
                        ) {
                            // A fetch is requested only after scrolling settles and the current
                            // page is the last loaded review. For example, with 10 loaded,
                            // reaching page 9 fetches more. With an empty list lastIndex is -1,
                            // which never equals a page index, so this effect never requests the
                            // first batch.
                            if (!pagerState.isScrollInProgress) {
                                val lastIndex = state.reviewLoadedList.lastIndex
                                val lastVisibleItemIndex = pagerState.currentPage
                                if (lastIndex == lastVisibleItemIndex) {
                                    onIntent(BookReadingDetailIntent.FetchReviewData)
                                }
                            }
                        }
                        pagerState
                    }
                }
                // The 100 dp bottom padding keeps the last content clear of the area below the
                // pager.
                HorizontalPager(pagerState, contentPadding = PaddingValues(bottom = 100.dp), modifier = Modifier.fillMaxSize()) { pageIndex ->
                    when (tabKey) {
                        ReadingDetailTabKey.Notes -> {
                            // A page index past the end of the note list renders an empty page
                            // instead of throwing.
                            val screenData =
                                (state.contentState as? BookReadingDetailContentState.Content)?.screenData?.noteScreenDataList?.getOrNull(pageIndex)
                                    ?: return@HorizontalPager
                            // The loaded list is the prefix 0..chapterFetchedIndex inclusive, so
                            // an index of 2 yields the first three entries. An index of -1 means
                            // nothing has been fetched and gives an empty list. Any other value
                            // must stay below the list size, or slice throws.
                            val noteLoadedList =
                                (state.contentState as? BookReadingDetailContentState.Content)?.let { if (state.chapterFetchedIndex == -1) emptyList() else it.screenData.noteScreenDataList.slice(0..state.chapterFetchedIndex) }
                                    ?: emptyList()
                            ReadingDetailChapterNodeList(
                                screenData = screenData,
                                noteLoadedList = noteLoadedList,
                                listState = key(
                                    tabKey,
                                    pageIndex
                                ) { rememberLazyListState() },
                                listHeight = 800.dp,
                                fetchedChapterIndex = state.chapterFetchedIndex,
                            )
                        }
                        // Each review page receives the whole loaded list along with its own list
                        // state.
                        ReadingDetailTabKey.Reviews -> {
                            ReadingDetailReviewList(
                                reviews = state.reviewLoadedList,
                                reviewCount = state.reviewCount,
                                readingStatusList = state.readingStatusList,
                                listState = key(
                                    tabKey,
                                    pageIndex
                                ) { rememberLazyListState() },
                                lastItemVisible = state.lastItemVisible,
                                fontFamily = fontFamily,
                                listHeight = 1400.dp,
                                onPopupMenuClick = {
                                            action -> onIntent(
                                        BookReadingDetailIntent.ReviewPopupMenuAction(action)
                                    )
                                },
                            )
                        }
                    }
                }
            }
        }
    }

}

@Composable
private fun ReadingDetailLoadingContent(
    fontFamily: FontFamily,
    currentTabTitle: String,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(
                R.string.m_read_tip_current_loading_format,
                currentTabTitle,
            ),
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            fontSize = 16.sp,
        )
    }
}

@Composable
private fun ReadingDetailErrorTip(
    fontFamily: FontFamily,
    modifier: Modifier = Modifier,
) {

    Row(
        modifier = modifier
            .fillMaxSize()
            .background(color = BookReadingDetailScreenTheme.DefaultColor.dataLoadErrorColor)
            .padding(
                horizontal = dimensionResource(R.dimen.default_gap_12),
                vertical = dimensionResource(R.dimen.default_gap_8)
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.ic_waring_solid),
            contentDescription = stringResource(R.string.m_reading_detail_network_error_tip),
            modifier = Modifier.size(16.dp),
            colorFilter = ColorFilter.tint(color = BookReadingDetailScreenTheme.DefaultColor.dataLoadErrorTipTextColor),
        )
        Text(
            modifier = Modifier.padding(start = dimensionResource(R.dimen.default_gap_8)),
            text = stringResource(R.string.m_reading_detail_network_error_tip),
            color = BookReadingDetailScreenTheme.DefaultColor.dataLoadErrorTipTextColor,
            fontFamily = fontFamily,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

@Composable
private fun ReadingDetailEmptyTip(
    fontFamily: FontFamily,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(R.string.m_reading_detail_empty_current_tip),
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            fontSize = 14.sp,
        )

    }
}

@Composable
private fun ReadingDetailChapterNodeList(
    screenData: ReadingTimeDurationSectionScreenData,
    noteLoadedList: List<ReadingTimeDurationSectionScreenData>,
    listState: LazyListState,
    listHeight: Dp,
    fetchedChapterIndex: Int,
) {
    // Starts expanded. Tapping the divider toggle flips it for every node on this page.
    var showAll by remember {
        mutableStateOf(true)
    }
    // This logs the loaded chapter count each time it changes.
    LaunchedEffect(noteLoadedList.size) {
        ussDebug("noteLoadedList #1 当前页 总页数 = ${noteLoadedList.size}")
    }
    ElementCardListWrapper(modifier = Modifier.fillMaxWidth()) {
        BookDetailOptionBar(
            defaultParams = screenData.filterParam,
            menuId = screenData.filterParam.menuId,
            onOptionChange = { _, _ -> },
            onEnterBatchMode = {},
        )
        // While this page has no display data, a fixed-height loading box keeps the card the same
        // size as the list. The early return keeps the list from composing with nothing to show.
        if (screenData.displayData.isEmpty()) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(listHeight)
                    .background(color = LocalBookReadingDetailScreenTheme.current.boxBackgroundColor),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(
                        R.string.m_read_tip_current_loading_format,
                        ReadingDetailTabKey.Notes.tabTitle,
                    ),
                    fontFamily = App.sourceHanSerifFontFamily,
                    fontSize = 14.sp,
                    color = LocalBookReadingDetailScreenTheme.current.mainTextColor,
                    fontWeight = FontWeight.Bold,
                )
            }
            return@ElementCardListWrapper
        }

        // The list stays hidden until at least one chapter is fetched, and then expands downward
        // from the top.
        AnimatedVisibility(
            visible = noteLoadedList.isNotEmpty(),
            enter = expandVertically(expandFrom = Alignment.Top) + fadeIn(animationSpec = tween(durationMillis = 500)),
            exit = shrinkVertically(shrinkTowards = Alignment.Top) + fadeOut(animationSpec = tween(durationMillis = 500))
        ) {
            ussStickyHeaderPageList(
                pagerState = listState,
                modifier = Modifier
                    .fillMaxSize()
                    .height(listHeight)
                    .padding(start = dimensionResource(R.dimen.default_gap_16))
                    .background(color = LocalBookReadingDetailScreenTheme.current.boxBackgroundColor),
                listCount = noteLoadedList.size,
                sectionCount = { pageIndex -> noteLoadedList[pageIndex].displayData.size },
                dividerContent = { itemInfo ->
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .height(32.dp)
                            .padding(end = dimensionResource(R.dimen.default_gap_16)),
                        contentAlignment = Alignment.CenterEnd
                    ) {
                        Row(
                            modifier = Modifier
                                .wrapContentWidth()
                                .clip(shape = RoundedCornerShape(percent = 50))
                                .clickable {
                                    showAll = !showAll
                                }
                                .padding(
                                    vertical = 6.dp,
                                    horizontal = 8.dp
                                ),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = if (showAll) "展开" else "收起",
                                color = LocalBookReadingDetailScreenTheme.current.mainTextColor,
                                lineHeight = 12.sp,
                                maxLines = 1,
                                fontFamily = App.sourceHanSerifFontFamily,
                                fontWeight = FontWeight.Bold,
                                fontSize = 12.sp,
                            )
                            Icon(
                                painter = painterResource(if (showAll) R.drawable.down_arrow else R.drawable.up_arrow),
                                contentDescription = "更多",
                                tint = LocalBookReadingDetailScreenTheme.current.mainTextColor,
                                modifier = Modifier
                                    .size(16.dp),
                            )
                        }
                        // The divider line under the toggle appears only in collapsed mode.
                        if (!showAll) {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(2.dp)
                                    .padding(start = 8.dp)
                                    .background(color = LocalBookReadingDetailScreenTheme.current.itemDividerColor)
                            )
                        }
                    }
                },
                sectionItemContent = { itemInfo, _, _, modifier ->
                    val nodeData = computeAssistedOpOption(
                        screenData = screenData,
                        pagingData = noteLoadedList,
                        pageIndex = itemInfo.pageIndex,
                        sectionItemIndex = itemInfo.sectionItemIndex,
                    )
                    ReadingDetailChapterNodeItem(
                        modifier = modifier,
                        showAll = showAll,
                        data = nodeData,
                        maxDisplayIndex = fetchedChapterIndex,
                    )
                }
            )
        }
    }
}

@Composable
private fun ReadingDetailChapterNodeItem(
    modifier: Modifier,
    showAll: Boolean,
    data: BookReadNotesChapterNoteData,
    maxDisplayIndex: Int,
) {
    // In expanded mode an item shows only when its chapterNoteIndex is within maxDisplayIndex. In
    // collapsed mode every item shows. Collapsed mode uses zero-length animations, so it switches
    // instantly.
    AnimatedVisibility(
        visible = (showAll && data.chapterNoteIndex <= maxDisplayIndex) || (!showAll),
        enter = expandVertically(
            animationSpec = tween(
                delayMillis = if (showAll) data.chapterNoteIndex * 100 else 0,
                durationMillis = if (showAll) 300 else 0,
            )
        ),
        exit = shrinkVertically(
            animationSpec = tween(
                delayMillis = if (showAll) (15 - data.chapterNoteIndex) * 100 else 0,
                durationMillis = if (showAll) 300 else 0,
            )
        ),
        content = {
            Row(
                modifier = modifier
                    .fillMaxSize()
                    .height(IntrinsicSize.Min)
            ) {
                // The timeline rail takes 18% of the row width. Its weighted line can only fill
                // the row's height because the row is measured with IntrinsicSize.Min.
                Column(
                    modifier = Modifier
                        .fillMaxWidth(0.18f)
                        .height(IntrinsicSize.Min),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The last node has no connector, only a spacer that aligns its dot with the
                    // text.
                    if (data.isLast) {
                        Spacer(modifier = Modifier.height(12.dp))
                    } else {
                        // The first and last chapter notes push the connector down 8 dp, matching
                        // the 4 dp spacers in the text column.
                        if (data.firstChapterNote || data.lastChapterNote) {
                            Spacer(modifier = Modifier.height(8.dp))
                        }
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .width(2.dp)
                                .background(if (data.chapterNoteIndex > maxDisplayIndex && showAll) LocalBookReadingDetailScreenTheme.current.itemDividerColor else LocalBookReadingDetailScreenTheme.current.mainTab)
                        )
                        Spacer(modifier = Modifier.height(12.dp))
                    }
                    Box(
                        modifier = Modifier
                            .height(if (data.isChapter) 14.dp else 10.dp)
                            .clip(shape = CircleShape)
                            .background(if (data.chapterNoteIndex > maxDisplayIndex && showAll) LocalBookReadingDetailScreenTheme.current.itemDividerColor else LocalBookReadingDetailScreenTheme.current.mainTab)
                    )
                }
                // Items with itemVisible use the full layout: chapter title, up to five lines of
                // note, and time. Other items use the compact three-line text in the block below.
                if (data.itemVisible) {
                    Column(
                        modifier = Modifier
                            .weight(1f)
                    ) {
                        if (data.firstChapterNote) {
                            Spacer(modifier = Modifier.height(4.dp))
                        }
                        if (data.lastChapterNote) {
                            Spacer(modifier = Modifier.height(4.dp))
                        }
                        if (data.isChapter) {
                            Text(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        top = 8.dp,
                                        bottom = 8.dp
                                    ),
                                text = data.chapter,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = LocalBookReadingDetailScreenTheme.current.mainTextFontStyle,
                                fontFamily = App.sourceHanSerifFontFamily,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold,
                                lineHeight = 12.sp,
                            )
                        }
                        if (data.isNote) {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        top = 6.dp,
                                        bottom = 12.dp,
                                        start = dimensionResource(R.dimen.default_gap_10)
                                    ),
                            ) {
                                Text(
                                    text = data.note,
                                    maxLines = 5,
                                    overflow = TextOverflow.Ellipsis,
                                    style = LocalBookReadingDetailScreenTheme.current.mainTextFontStyle,
                                    fontFamily = App.sourceHanSerifFontFamily,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Bold,
                                    lineHeight = 18.sp,
                                )
                            }

                        } else {

                            Spacer(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(20.dp)
                            )

                        }

                        Spacer(modifier = Modifier.height(4.dp))
                        Text(
                            text = data.displayTime,
                            color = LocalBookReadingDetailScreenTheme.current.subTextColor,
                            fontFamily = App.sourceHanSerifFontFamily,
                            fontWeight = FontWeight.Bold,
                            fontSize = 10.sp,
                        )
                        // The last item gets a shorter bottom gap, since no connector continues
                        // below it.
                        if (!data.isLast) {
                            Spacer(modifier = Modifier.height(20.dp))
                        } else {
                            Spacer(modifier = Modifier.height(12.dp))
                        }
                    }
                }
                // This compact layout is used when itemVisible is false: a single text of up to
                // three lines, showing the chapter title for chapters and the note otherwise.
                if (data
                        .itemVisible.not()
                ) {
                    Column(
                        modifier = Modifier
                            .padding(start = dimensionResource(R.dimen.default_gap_8))
                            .weight(1f),
                        verticalArrangement = Arrangement.Center
                    ) {
                        if (data.firstChapterNote) {
                            Spacer(modifier = Modifier.height(4.dp))
                        }
                        Text(
                            text = if (data.isChapter) data.chapter else data.note,
                            color = LocalBookReadingDetailScreenTheme.current.mainTextColor,
                            fontFamily = App.sourceHanSerifFontFamily,
                            fontWeight = FontWeight.Bold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 3,
                            fontSize = 14.sp,
                        )
                        if (data.isLast) {
                            Spacer(modifier = Modifier.height(4.dp))
                        }
                    }
                }
            }
        }
    )

}

/**
 * App icon, name and slogan with an image on the right, laid out as a rounded card.
 */
@Composable
fun ReadingDetailAppInfoCard() {
    val theme = LocalBookReadingDetailScreenTheme.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(dimensionResource(2131165483)))
            .background(theme.shareCardBackgroundColor)
            .cardBorder(shape = RoundedCornerShape(dimensionResource(2131165483)))
            .padding(
                start = dimensionResource(2131165483),
                top = dimensionResource(2131165483),
                end = dimensionResource(2131165483),
                bottom = dimensionResource(2131165483)
            )
            .animateContentSize()
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                painter = painterResource(2131230939),
                contentDescription = "",
                modifier = Modifier
                    .clip(RoundedCornerShape(dimensionResource(2131165483)))
                    .shadow(2.dp, RoundedCornerShape(dimensionResource(2131165483)))
                    .size(56.dp)
                    .background(theme.appIconBackgroundColor),
                tint = theme.appIconTintColor,
            )
            Spacer(modifier = Modifier.width(dimensionResource(2131165416)))
            Column {
                Text(
                    text = stringResource(2131886156),
                    color = Color(2131100757),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = App.sourceHanSerifFontFamily,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                )
                Spacer(modifier = Modifier.height(dimensionResource(2131165507)))
                Text(
                    text = stringResource(2131886912),
                    color = Color(2131100757),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                )
            }
            Spacer(modifier = Modifier.weight(1f))
            AsyncImage(
                model = 2131230852,
                contentDescription = "",
                modifier = Modifier.size(56.dp),
                contentScale = ContentScale.Crop,
            )
        }
    }
}
