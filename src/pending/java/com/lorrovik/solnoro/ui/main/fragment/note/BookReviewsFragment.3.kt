package com.lorrovik.solnoro.ui.main.fragment.note

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.lorrovik.common.base.fragment.SimpleFragment
import com.lorrovik.solnoro.ui.compose.components.SegmentedControlState
import overscroll.rememberOverscrollState
import scrollbar.LazyListScrollbar
import com.lorrovik.solnoro.ui.compose.theme.AppTheme

class BookReviewsFragment : SimpleFragment() {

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
                                    text = item.createdDateTime.toText(context, "YYYY-MM-dd HH:mm:ss"),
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
}
