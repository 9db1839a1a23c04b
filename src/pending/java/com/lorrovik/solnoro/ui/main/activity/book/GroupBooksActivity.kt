package com.lorrovik.solnoro.ui.main.activity.book

import android.annotation.SuppressLint
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui3.BaseActivity
import com.lorrovik.data.repository.ChapterWriteMode
import com.lorrovik.solnoro.ui.book.activity.BookNavigator
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import com.lorrovik.solnoro.viewmodel.book.BookShelfViewModel2
import com.lorrovik.solnoro.viewmodel.book.GroupBooksViewModel
import com.lorrovik.solnoro.ui.compose.theme.AppColors

class GroupBooksActivity() : BaseActivity() {

    companion object {
        // 默认index
        private const val DEFAULT_INDEX = 0

        /**
         * 显示选项选择弹窗
         */
        private fun showEditDialog(
            activity: GroupBooksActivity,
            options: List<String>,
            title: String,
            chapterWriteMode: ChapterWriteMode,
            listener: OnItemSelectedListener? = null
        ) {
            // A new dialog is built on each call and shown through the activity's fragment
            // manager.
            val dialog = ItemSelectorDialog()
            dialog.showDialog(activity.supportFragmentManager) {
                setTitle(title)
                setItems(options)
                // Index 0 also runs the edit handler with the given write mode. The optional
                // listener is then called for every index, 0 included.
                setOnItemSelectedListener { index ->
                    when (index) {
                        0 -> activity.handleEditButtonClick(chapterWriteMode)
                    }
                    listener?.onItemSelected(index)
                }
            }
        }
    }

    // 弹窗
    private var selectorDialog: ItemSelectorDialog? = null

    /**
     * The view model is scoped to the activity, so it outlives recreation on configuration
     * changes.
     */
    private val viewModel by viewModels<GroupBooksViewModel>()

    /**
     * This getter is evaluated on each access, so every read goes through the view model again.
     */
    private val bookShelfViewModel: BookShelfViewModel2
        get() = viewModel.getBookListState()

    // 默认动画时长
    private val animDuration = 350

    @SuppressLint("UnsafeOptInUsageError")
    @Composable
    override fun Content() {
        // Each new book list state emitted by the flow recomposes the list.
        val bookListViewState by bookShelfViewModel.uiStateFlow.collectAsState()
        var editMode by remember { mutableStateOf(false) }
        // Entries are kept even when set to false, so the selected set is only the keys mapped to
        // true. The map is replaced on each change, never mutated in place, so that the state
        // write triggers recomposition.
        var selectedMap by remember { mutableStateOf(mapOf<Long, Boolean>()) }
        when {
            // Nothing is drawn while loading; the scaffold appears only once loading is over.
            viewModel.uiState.isLoading -> {}
            else -> {
                Scaffold(
                    modifier = Modifier.navigationBarsPadding(),
                    containerColor = SolnoRoTheme.colors.c_ff222225,
                    topBar = {
                        var searchEnable by remember { mutableStateOf(false) }
                        AnimatedVisibility(
                            visible = searchEnable,
                            exit = fadeOut(),
                            enter = fadeIn(),
                            label = "TopBarAnimVisibility"
                        ) {
                            SolnoRoSearchAppBar(
                                hintText = "搜索我的书籍",
                                showBackButton = true,
                                backgroundColor = SolnoRoTheme.colors.c_ff222225,
                                onBackClick = { this@GroupBooksActivity.finish() }
                            )
                        }
                        AnimatedVisibility(
                            visible = !searchEnable,
                            exit = fadeOut(),
                            enter = fadeIn(),
                            label = "TopBarAnimVisibility"
                        ) {
                            GroupBooksAppBar(
                                groupName = "Android",
                                itemCount = 122,
                                searchVisible = false,
                                editMode = editMode,
                                onSearchClick = { searchEnable = true },
                                onBackClick = { this@GroupBooksActivity.finish() },
                                onMenuClick = {}
                            )
                        }
                    },
                    content = {
                        XmColumn(
                            modifier = Modifier
                                .background(SolnoRoTheme.colors.c_ff222225)
                                .padding(top = it.calculateTopPadding())
                                .fillMaxSize()
                        ) {
                            when {
                                else -> {
                                    NoteItemRenderer(
                                        viewState = bookListViewState,
                                        modifier = Modifier.weight(1f),
                                        key = { it.bookId },
                                        bookNoteGap = 32.dp,
                                        noteItemGap = 0.dp,
                                        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 12.dp),
                                        onBookClick = { startBookInfo(id = it) },
                                        selectionMode = editMode,
                                        selectedIds = selectedMap.filter { selectedMap[it.key] == true }.keys,
                                        noteSelected = { selectedMap[it] ?: false },
                                        onBookSelectedChanged = { bookId, selected ->
                                            selectedMap = selectedMap + mapOf(bookId to selected)
                                        },
                                        onItemLongClick = {
                                            editMode = true
                                        },
                                        action = { noteItem ->
                                            NoteAction(
                                                shareEnable = false,
                                                moreEnable = true,
                                                onMoreClick = {}
                                            )
                                        }
                                    )
                                }
                            }
                        }

                        AnimatedVisibility(
                            visible = editMode,
                            exit = slideOutVertically(
                                targetOffsetY = { it },
                                animationSpec = tween()
                            ),
                            enter = slideInVertically(
                                initialOffsetY = { it },
                                animationSpec = tween()
                            ),
                            label = "SelectionBottom"
                        ) {
                            SelectionBottom(
                                editMode = false,
                                modifier = Modifier
                                    .width(3000.dp)
                                    .navigationBarsPadding()
                                    .background(
                                        brush = Brush.verticalGradient(
                                            listOf(
                                                Color.Transparent,
                                                SolnoRoTheme.colors.c_ff222225,
                                                SolnoRoTheme.colors.c_ff222225
                                            ),
                                            startY = 0f,
                                            endY = 0.8f
                                        )
                                    )
                                ,
                                selectAllText = "全选",
                                moreEnable = true,
                                primaryEnable = false,
                                onSelectAllClick = {

                                },
                                onMoveClick = {

                                },
                                onRemoveClick = {

                                },
                                onMoreClick = {

                                })
                        }
                    }
                )
            }
        }
    }

    private fun handleBookClick() {
        // A state of 0 opens book info with the id taken from the repository flow value as a Long.
        // Any other state opens it with id 0.
        when (bookShelfViewModel.getState()) {
            0 -> {
                BookNavigator.startBookInfo(this, viewModel.getBookRepositoryFlow().toLong())
            }

            else -> {
                BookNavigator.startBookInfo(this, 0L)
            }
        }
    }

    private fun handleEditButtonClick(chapterWriteMode: ChapterWriteMode) {
        XmLog.error("handleEditButtonClick", chapterWriteMode.toString())
    }

    /**
     * 底部导航栏高度
     */
    @Composable
    private fun navigationBarHeight(): Dp {
        // The inset is read in pixels for the current density and then converted to dp, so the
        // result matches the navigation bar on any screen.
        val bottom = WindowInsets.navigationBars.getBottom(LocalDensity.current)
        return with(LocalDensity.current) { bottom.toDp() }
    }

    @Composable
    fun GroupBooksItem() {
        // Padding comes before background, so the colour fills only the area inside the 16dp
        // horizontal inset. The result is a 1dp line that stops short of both edges.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .padding(horizontal = 16.dp)
                .background(AppColors.colorOf(2131099743), RectangleShape)
        ) {

        }
    }

}
