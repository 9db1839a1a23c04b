/*
 * Runs one action on a target for a given index, chosen by mode. The actions post a selected sheet
 * menu item, build a pager state, toggle or select one entry in a list, or open a search sheet or
 * edit screen. The target is cast to whatever type that mode needs, so a mismatched target throws
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.foundation.pager.DefaultPagerState
import androidx.compose.runtime.MutableState
import app.ai.TagSuggestion
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.widget.SheetMenuFragment
import com.lorrovik.solnoro.ui.book.bottom_sheet.showSearchSheet
import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.MosaicEditorViewModel
import com.lorrovik.solnoro.ui.note.fragment.RelevantEditActivity
import com.lorrovik.solnoro.ui.note.fragment.RelevantListActionLambda
import com.lorrovik.solnoro.ui.note.fragment.RelevantListFragment

// mode picks the action run against target with index
class SheetActionTask(
    private val target: Any?,
    private val index: Int,
    private val mode: Int,
) : () -> Any? {

    /**
     * Stores pageCount as the target with mode 1, so invoke builds a pager state starting at page
     * index with a zero offset fraction.
     */
    constructor(index: Int, pageCount: () -> Int) : this(pageCount, index, 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (mode) {
        0 -> {
            val bean = (target as SheetMenuFragment).bottomSheet.value
            LiveEventBus.get("action_sheet_menu_item_selected")
                .post(Pair(bean.what, index))
            Unit
        }

        1 -> DefaultPagerState(index, 0f, target as () -> Int)

        2 -> (target as androidx.compose.foundation.text.selection.Www_2)
            .Wwwwwwwwwwwwwwwwwwwwwwwwwwwww
            .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
            .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(index)

        3 -> {
            val state = target as MutableState<List<TagSuggestion>>
            // Edits a copy and assigns it back, replacing the state's value. For example, selected
            // false at index 2 becomes true, and an index out of range throws.
            val mutableSuggestions = ArrayList(state.value)
            mutableSuggestions[index] =
                mutableSuggestions[index].copy(selected = !mutableSuggestions[index].selected)
            state.value = mutableSuggestions
            Unit
        }

        4 -> {
            val model = target as MosaicEditorViewModel
            // Sets selected only on the sticker at index and clears it on all others; an index
            // outside the range leaves all stickers unselected.
            model.stickers.forEachIndexed { i, _ ->
                model.stickers[i] = model.stickers[i].copy(selected = i == index)
            }
            Unit
        }

        else -> {
            val fragment = target as RelevantListFragment
            fragment.viewModel.menuItems.value
                ?.getOrNull(index)
                ?.let { menuItem ->
                    if (menuItem.id.toInt() == 1) {
                        fragment.showSearchSheet(RelevantListActionLambda(fragment, 8))
                    } else {
                        fragment.viewModel.categories.getOrNull(index)?.let { category ->
                            RelevantEditActivity.start(
                                fragment.requireContext(),
                                fragment.viewModel.type,
                                category.id,
                                0L,
                            )
                        }
                    }
                }
            Unit
        }
    }
}
