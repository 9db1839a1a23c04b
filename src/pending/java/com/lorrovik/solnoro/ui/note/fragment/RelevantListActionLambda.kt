/*
 * Sends one untyped argument to a fragment action chosen by the caseIndex fixed at construction.
 * The actions store scroll state, open view or edit screens, share or copy, toggle the fab, fill a
 * book search sheet builder, or record a confirm answer. Each branch casts the argument to the
 * type it expects, so the caller must pair each index with a matching argument.
 */
package com.lorrovik.solnoro.ui.note.fragment

import reading2.BookSource
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.CategoryContent
import com.lorrovik.common.utils.ClipboardUtils
import com.lorrovik.common.utils.ShareUtils
import com.lorrovik.solnoro.ui.book.activity.EditOrAddBookActivity
import com.lorrovik.solnoro.ui.book.bottom_sheet.BookSearchSheetArgsBuilder

// One-argument callbacks of RelevantListFragment, selected by caseIndex.
class RelevantListActionLambda(private val fragment: RelevantListFragment, private val caseIndex: Int) :
        (Any?) -> Unit {

    override fun invoke(item: Any?) {
        when (caseIndex) {
            0 -> {
                fragment.viewModel.scrollPosition.intValue = item as Int
            }
            1 -> {
                fragment.viewModel.scrollOffset.intValue = item as Int
            }
            2 -> {
                val categoryContent = item as CategoryContent
                // Opens the viewer with the item's own bookId, while case 4 takes bookId from the
                // view model instead.
                RelevantViewActivity.startRelevantView(fragment.requireContext(), categoryContent.bookId,
                        categoryContent.categoryId, categoryContent.id)
            }
            3 -> {
                val text = item as String
                ShareUtils.shareText(fragment.requireActivity(), text)
            }
            4 -> {
                val categoryContent = item as CategoryContent
                RelevantEditActivity.startRelevantEdit(fragment.requireContext(), fragment.viewModel.bookId,
                        categoryContent.categoryId, categoryContent.id)
            }
            5 -> {
                val categoryContent = item as CategoryContent
                EditOrAddBookActivity.startEdit(fragment.requireContext(), categoryContent)
            }

            6 -> {
                val categoryContent = item as CategoryContent
                ClipboardUtils.shareRelevant(fragment.requireContext(), categoryContent)
            }
            7 -> {
                val b = item as Boolean
                // Sets the local fab flag and also posts the same value on the bus, so listeners
                // outside this fragment get the change.
                fragment.relevantViewModel.fabVisible.value = b
                LiveEventBus.get<Boolean>("action_note_manager_fab_visibility_changed").post(b)
            }
            8 -> {
                // Fills the builder in place; the requestCode stored as antiScanEntry and the BOTH
                // search type are what the default branch of RelevantListRefreshLambda checks
                // before it acts on a returned book.
                with(item as BookSearchSheetArgsBuilder) {
                    val bookId = fragment.viewModel.bookId
                    targetId = 3
                    bookType = 1
                    behavior = bookId
                    searchKeyword = true
                    bookSearchType = BookSource.BOTH
                    antiScanEntry = fragment.viewModel.requestCode
                }
            }
            9 -> {
                // Cases 9 and 10 store the user's answer in confirmResult as true or false.
                fragment.viewModel.confirmResult.value = true
            }
            10 -> {
                fragment.viewModel.confirmResult.value = false
            }
            else -> {
                // Any other caseIndex lands here; only an Int argument of 3 refreshes the list,
                // and every other value does nothing.
                val positionStart = item as Int
                when (positionStart) {
                    3 -> {
                        fragment.refreshList()
                        return
                    }
                }
            }
        }
    }
}
