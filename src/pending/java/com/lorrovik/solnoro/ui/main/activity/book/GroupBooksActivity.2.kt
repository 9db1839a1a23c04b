package com.lorrovik.solnoro.ui.main.activity.book

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui3.BaseActivity
import com.lorrovik.solnoro.helper.pressFeedback
import com.lorrovik.solnoro.ui.compose.overscroll.StretchOverscrollEffect2
import kotlinx.coroutines.launch
import overscroll.rememberStretchOverscrollEffect
import sheet.DisplaySettingSheet
import theme.MosaicColors
import theme.MosaicTokens
import toolbar.GroupBooksToolbar

class GroupBooksActivity : BaseActivity() {

    private val errorMessage: ErrorMessage = ErrorMessage()

    @Composable
    fun ToolbarContent(
        title: String,
        subTitle: String,
        selectedBooks: List<BookWallItem>,
        bookViewType: Int,
        keyword: String,
        pickBarShowClose: Boolean,
        pickBarShowSearch: Boolean,
        pickBarSearching: Boolean,
        shouldPromoteSearchIntent: Boolean,
        isInSelectMode: Boolean,
        onToolbarSearchModeChanged: (Boolean) -> Unit,
        onBookPickBarSearchModeChanged: (Boolean) -> Unit,
        onKeywordChanged: (String) -> Unit,
        onMoreMenuShow: () -> Unit,
        onMoreMenuDismiss: () -> Unit,
        onShowDisplaySetting: () -> Unit,
        onClickBookEditMode: () -> Unit,
        onAddBook: () -> Unit,
        onRenameGroup: () -> Unit,
        onDeleteGroup: () -> Unit,
        onRenameSource: () -> Unit,
        onDeleteSource: () -> Unit,
        onRenameTag: () -> Unit,
        onDeleteTag: () -> Unit,
        onAuthorEdit: () -> Unit,
        onPressEdit: () -> Unit,
        onSelectAllBooks: () -> Unit,
        onCancelSelectAllBooks: () -> Unit,
        onBackToTop: () -> Unit,
        onBackPressed: () -> Unit
    ) {
        val scrollState = rememberScrollState()
        val overscrollEffect: StretchOverscrollEffect2 = rememberStretchOverscrollEffect(false)
        val coroutineScope = rememberCoroutineScope()
        val toolbarHeight = 56.dp
        // ScrollState offsets are in pixels, so the height is converted once per density here.
        val toolbarHeightPx = with(LocalDensity.current) { toolbarHeight.toPx() }
        // rememberSaveable keeps the flag across configuration changes such as rotation.
        var displaySettingVisible by rememberSaveable { mutableStateOf(false) }
        val bookPickBarVisible = viewModel.bookPickBarVisible
        // The toolbar and the book pick bar are stacked; scroll one toolbar height to switch between them
        LaunchedEffect(bookPickBarVisible) {
            // A later change starts a new animateScrollTo, and the newer scroll on the same
            // ScrollState takes over from one still running, so the bars end on the latest flag
            // value.
            coroutineScope.launch {
                // A null flag counts as hidden and scrolls back to 0. toInt() truncates the pixel
                // height: at density 2.625, 56dp is 147px, the full scroll range.
                scrollState.animateScrollTo(if (viewModel.bookPickBarVisible == true) toolbarHeightPx.toInt() else 0)
            }
        }
        Box(modifier = Modifier.fillMaxWidth().height(toolbarHeight)) {
            DisplaySettingSheet(onDismissRequest = { displaySettingVisible = false }) {
                DisplaySettingContent()
            }
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(state = scrollState, overscrollEffect = overscrollEffect)
            ) {
                // Double-tapping the title is routed to onBackToTop, not to back navigation.
                GroupBooksToolbar(
                    modifier = Modifier.fillMaxWidth().height(toolbarHeight),
                    title = title,
                    subTitle = subTitle,
                    actions = {
                        ToolbarActions(
                            onToolbarSearchModeChanged = onToolbarSearchModeChanged,
                            shouldPromoteSearchIntent = shouldPromoteSearchIntent,
                            pickBarSearching = pickBarSearching,
                            onMoreMenuDismiss = onMoreMenuDismiss,
                            onMoreMenuShow = onMoreMenuShow,
                            onDisplaySettingClick = { displaySettingVisible = true },
                            bookViewType = bookViewType,
                            onRenameGroup = onRenameGroup,
                            onAddBook = onAddBook,
                            pickBarShowClose = pickBarShowClose,
                            onRenameSource = onRenameSource,
                            pickBarShowSearch = pickBarShowSearch,
                            onRenameTag = onRenameTag,
                            onShowDisplaySetting = onShowDisplaySetting,
                            onClickBookEditMode = onClickBookEditMode,
                            onDeleteGroup = onDeleteGroup,
                            onDeleteSource = onDeleteSource,
                            onDeleteTag = onDeleteTag,
                            onAuthorEdit = onAuthorEdit,
                            onPressEdit = onPressEdit
                        )
                    },
                    onTitleDoubleTap = onBackToTop,
                    onBackClick = onBackPressed
                )
                // Placed under the toolbar in the scrolling column, so the content is two toolbar
                // heights tall inside a one-height viewport; the largest scroll offset is
                // therefore exactly toolbarHeightPx.
                Box(modifier = Modifier.fillMaxWidth().height(toolbarHeight)) {
                    Row(
                        modifier = Modifier.fillMaxSize(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // weight(1f) gives this box all width left after the search button at the
                        // row's end.
                        Box(modifier = Modifier.padding(start = 12.dp).weight(1f).fillMaxHeight()) {
                            Text(
                                text = stringResource(2131888905),
                                modifier = Modifier
                                    .align(Alignment.CenterStart)
                                    .pressFeedback(MosaicTokens.pressStyle)
                                    .clickable { onSelectAllBooks() }
                                    .padding(horizontal = 12.dp, vertical = 8.dp),
                                color = MosaicColors.palette().textPrimary,
                                fontSize = MosaicTokens.textSizes.action,
                                fontWeight = FontWeight.Medium
                            )
                            // Centred in the same Box as the start and end actions, so long text
                            // here can overlap them.
                            Column(
                                modifier = Modifier.align(Alignment.Center),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Text(
                                    text = stringResource(2131889280),
                                    color = MosaicColors.palette().textPrimary,
                                    fontSize = MosaicTokens.textSizes.action,
                                    fontWeight = FontWeight.Medium
                                )
                                Spacer(modifier = Modifier.height(6.dp))
                                Text(
                                    text = if (selectedBooks.isEmpty()) {
                                        stringResource(2131888921)
                                    } else {
                                        "${selectedBooks.size} \u672c\u4e66\u7c4d"
                                    },
                                    color = MosaicColors.palette().textSecondary,
                                    fontSize = MosaicTokens.textSizes.caption
                                )
                            }
                            Text(
                                text = stringResource(2131887183),
                                modifier = Modifier
                                    .align(Alignment.CenterEnd)
                                    .pressFeedback(MosaicTokens.pressStyle)
                                    .clickable { onCancelSelectAllBooks() }
                                    .padding(horizontal = 12.dp, vertical = 8.dp),
                                color = MosaicColors.palette().textPrimary,
                                fontSize = MosaicTokens.textSizes.action,
                                fontWeight = FontWeight.Medium
                            )
                        }
                        // Toggles against isInSelectMode, the same flag the crossfade below uses
                        // to show the search bar, so each press flips the bar on or off.
                        IconButton(onClick = { onBookPickBarSearchModeChanged(!isInSelectMode) }) {
                            Icon(imageVector = Icons.Default.Search, contentDescription = null)
                        }
                    }
                    // Shares the pick bar's Box with the row, so when isInSelectMode is true the
                    // search bar is drawn over the select-all controls.
                    Crossfade(targetState = isInSelectMode, label = "") { searching ->
                        if (searching) {
                            KeywordSearchBar(
                                keyword = keyword,
                                onKeywordChanged = onKeywordChanged,
                                onExit = { onBookPickBarSearchModeChanged(false) }
                            )
                        }
                    }
                }
            }
            // Declared after the column in the same Box, so it draws over both stacked bars and
            // does not move with their scroll offset.
            Crossfade(targetState = shouldPromoteSearchIntent, label = "") { searching ->
                if (searching) {
                    KeywordSearchBar(
                        keyword = keyword,
                        onKeywordChanged = onKeywordChanged,
                        onExit = { onToolbarSearchModeChanged(false) }
                    )
                }
            }
        }
    }
}
