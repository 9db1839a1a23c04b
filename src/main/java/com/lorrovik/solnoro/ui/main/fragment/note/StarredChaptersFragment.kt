/*
 * Shows the starred chapters as a Compose list inside a view-binding layout that also holds a
 * search field and a sort sheet. Submitting a search, restarting the sort-rule effect and record
 * changes from an activity-scoped view model all call viewModel.search. That call refreshes the
 * uiState fields the composable reads. initData installs the composable content, and initListener
 * wires up the search field and the shared observer.
 */
package com.lorrovik.solnoro.ui.main.fragment.note

import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import ui.binding.ListSearchHolder as FragmentStarredChaptersBinding
import com.lorrovik.common.base.fragment.SimpleFragment
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.bottomsheet.SortRuleSheet
import com.lorrovik.solnoro.viewmodel.note.StarredChaptersViewModel
import kotlinx.coroutines.launch
import notelist.NoteSheetContainer
import util.ResUtils
import app.velvitor.RecordViewModel

class StarredChaptersFragment : SimpleFragment() {

    /**
     * Inflated once on first access; createCustomView, initData and initListener all use this same
     * instance.
     */
    private val binding by lazy { FragmentStarredChaptersBinding.inflate(layoutInflater) }
    val viewModel: StarredChaptersViewModel by viewModels()
    /**
     * Scoped to the activity, so other screens of that activity can share it; lazy defers
     * requireActivity until initListener first touches it.
     */
    private val sharedViewModel by lazy { ViewModelProvider(requireActivity())[RecordViewModel::class.java] }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun StarredChaptersScreen() {
        val scope = rememberCoroutineScope()
        val state = rememberLazyListState()
        val sheetState = rememberModalBottomSheetState()
        // Serves as the key of the effect below, so a changed rule restarts it and reruns the
        // search with the current keyword; it also runs once on first composition.
        val sortRule = viewModel.uiState.currentSortRule()
        // 排序规则变化时重新查询
        LaunchedEffect(sortRule) {
            viewModel.search(viewModel.uiState.keyword.value)
        }
        // 回到列表顶部
        LaunchedEffect(Unit) {
            // collect suspends for as long as the composable stays composed, and each emission
            // jumps the list to index 0.
            viewModel.scrollToTop.collect {
                scope.launch { state.scrollToItem(0) }
            }
        }
        // The sheet is composed only while this flag is true.
        if (viewModel.uiState.showSortSheet.value) {
            val pageName = ResUtils.getString(R.string.chapor_note_page_name)
            val defSortOrder = viewModel.uiState.sortOrder.intValue
            val sortRules = viewModel.uiState.sortRules
            // 排序 Sheet
            SortRuleSheet(
                pageName = pageName,
                defSortOrder = defSortOrder,
                sortRules = sortRules,
                sheetState = sheetState,
                onDismiss = {
                    scope.launch { sheetState.hide() }.invokeOnCompletion {
                        viewModel.uiState.showSortSheet.value = false
                    }
                },
            ) { sortOrder ->
                viewModel.updateSortOrder(sortOrder)
                // As with dismissal, the flag is cleared only after the hide animation completes,
                // so the sheet animates out before it leaves composition.
                scope.launch { sheetState.hide() }.invokeOnCompletion {
                    viewModel.uiState.showSortSheet.value = false
                }
            }
        }
        // The interop connection lets the Compose list take part in nested scrolling with its
        // View-based parent.
        val modifier = Modifier
            .fillMaxWidth()
            .nestedScroll(rememberNestedScrollInteropConnection())
        // 查询结果
        val queryResult = viewModel.uiState.chapters.value
        // 关键词
        val keyword = viewModel.uiState.keyword.value
        // Long-pressing a chapter removes it from the list, the sort button only opens the sheet,
        // and a direct rule click updates the order without the sheet.
        NoteSheetContainer(
            modifier = modifier,
            state = state,
            chapterResult = queryResult,
            keyword = keyword,
            callback = { chapter ->
                viewModel.onChapterClick(chapter)
            },
            longClickCallback = { chapter ->
                viewModel.removeChapterInChapterList(chapter)
            },
            sortComposeCallback = {
                viewModel.uiState.showSortSheet.value = true
            },
            ruleComposeClickCallback = viewModel::updateSortOrder,
        )
    }

    override fun initData() {
        binding.searchField.searchInput.hint = getString(R.string.chapor_note_search_tip)
        binding.composeView.setContent {
            StarredChaptersScreen()
        }
    }

    override fun initListener() {
        binding.searchField.setOnSearchListener { keyword ->
            viewModel.search(keyword)
        }
        // 监听共享视图模型内笔记变动
        sharedViewModel.recordsChanged.observe(viewLifecycleOwner) {
            // Searches again with the field's current text so the filter survives record changes;
            // viewLifecycleOwner stops delivery once the view is destroyed.
            viewModel.search(binding.searchField.searchInput.text.toString())
        }
    }

    override fun createCustomView(): View {
        return binding.root
    }
}
