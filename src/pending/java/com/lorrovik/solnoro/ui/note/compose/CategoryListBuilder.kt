/*
 * Fills a lazy list from one of two UI states. Mode 0 holds a relevant-list state and its actions,
 * and mode 1 holds a note-list state and its actions; both are kept as Any and cast back in
 * invoke. The relevant list is built item by item, choosing the row content by item type and
 * keying each row by its compose key, while the note list is added in one indexed call. Width,
 * selection state and index state are passed unchanged to every row content.
 */
package com.lorrovik.solnoro.ui.note.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentActivity as Kkkkkkkkkkkkkkkkkkkk_2
import com.lorrovik.solnoro.ui.main.activity.book.IndexedContentTypeSelector
import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.IndexedKeySelector
import com.lorrovik.solnoro.ui.note.activity.NoteKeySelector
import shared.SimpleCategoryItemContent

class CategoryListBuilder : (LazyListScope) -> Unit {
    /**
     * Set only by the constructors, to 0 or 1; it decides how data and callbacks are cast.
     */
    @JvmField val mode: Int
    /**
     * data and callbacks are typed Any; each constructor stores a matching state and actions pair,
     * and the casts in invoke depend on that pairing.
     */
    @JvmField val data: Any
    @JvmField val width: Float
    @JvmField val fragment: Kkkkkkkkkkkkkkkkkkkk_2
    @JvmField val callbacks: Any
    @JvmField val selectedState: MutableState<String?>
    @JvmField val indexState: MutableIntState

    internal constructor(
        uiState: RelevantListUiState,
        width: Float,
        actions: RelevantListActions,
        selectedState: MutableState<String?>,
        indexState: MutableIntState,
        fragment: Kkkkkkkkkkkkkkkkkkkk_2
    ) {
        mode = 0
        data = uiState
        this.width = width
        callbacks = actions
        this.selectedState = selectedState
        this.indexState = indexState
        this.fragment = fragment
    }

    constructor(
        state: NoteListUiState,
        width: Float,
        fragment: Kkkkkkkkkkkkkkkkkkkk_2,
        actions: NoteListActions,
        selectedState: MutableState<String?>,
        indexState: MutableIntState
    ) {
        mode = 1
        data = state
        this.width = width
        this.fragment = fragment
        callbacks = actions
        this.selectedState = selectedState
        this.indexState = indexState
    }

    override fun invoke(scope: LazyListScope) {
        // Any mode other than 0 takes the note branch.
        when (mode) {
            0 -> {
                val uiState = data as RelevantListUiState
                val actions = callbacks as RelevantListActions
                createRelevantList(scope, uiState, width, actions)
            }

            else -> {
                val state = data as NoteListUiState
                val actions = callbacks as NoteListActions
                createNoteList(scope, state, width, actions)
            }
        }
    }


    /**
     * 按条目类型向列表添加条目
     */
    private fun createRelevantList(
        scope: LazyListScope,
        uiState: RelevantListUiState,
        width: Float,
        actions: RelevantListActions
    ) {
        val indexState = this.indexState
        val selectedState = this.selectedState
        // Rows are added in list order. Example: items of types 1, 2 without category content, 3
        // with it, and 4 give two rows, for the first and third items; other types add nothing.
        for (item in uiState.items) {
            when (item.type) {
                1 -> {
                    val key = item.composeKey()
                    val content = SimpleCategoryItemContent(14, item)
                    LazyListScope.Wwwwwwwwwwwwwww(
                        scope,
                        key,
                        Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2(content, true, 1512868204),
                        2
                    )
                }

                2 -> {
                    if (item.hasCategoryContent) {
                        val key = item.composeKey()
                        // Type 2 rows also receive the fragment and the whole uiState, which type
                        // 3 rows do not.
                        val content = CategoryItemContentWithFragment(
                            width, fragment, item, uiState, actions, selectedState, indexState
                        )
                        LazyListScope.Wwwwwwwwwwwwwwwwww(
                            scope,
                            key,
                            Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2(content, true, 672385475),
                            2
                        )
                    }
                }

                3 -> {
                    if (item.hasCategoryContent) {
                        // This key matches what CategoryItemContent compares with selectedState to
                        // mark the row selected.
                        val key = item.composeKey()
                        val content = CategoryItemContent(width, item, actions, selectedState, indexState)
                        LazyListScope.Wwwwwwwwwwwwwwwwww(
                            scope,
                            key,
                            Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2(content, true, 968428260),
                            2
                        )
                    }
                }
            }
        }
    }

    /**
     * 按索引向列表添加全部条目
     */
    private fun createNoteList(
        scope: LazyListScope,
        state: NoteListUiState,
        width: Float,
        actions: NoteListActions
    ) {
        val list = state.items
        // Keys and content types are computed per index from the same list whose size sets the row
        // count, so all three must describe one list.
        val keySelector = NoteKeySelector(9)
        val size = list.size
        val indexedKeySelector = IndexedKeySelector(5, keySelector, list)
        val contentTypeSelector = IndexedContentTypeSelector(list, 17)
        // One content instance is passed for all rows and is given the list along with the shared
        // state.
        val content = NoteListItemContent(list, width, fragment, state, actions, selectedState, indexState)
        scope.items(
            size,
            indexedKeySelector,
            contentTypeSelector,
            Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2(content, true, 802480018)
        )
    }
}
