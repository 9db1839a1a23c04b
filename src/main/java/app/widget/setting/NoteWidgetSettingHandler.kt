/*
 * Runs one of eleven callbacks of the note widget settings screen, picked by id; each casts its
 * argument to the type it expects and returns Unit. Id 0 updates the background pattern preview,
 * ids 1 to 6 serve the tag selector and the OR/AND scope choice, and ids 7 and above repeat the
 * tag steps for books. Choices are staged in the view model's selectedTagIds or selectedBookIds.
 * Ids 2 and 8 copy the staged ids into editModel, update the summary and dismiss the dialog. Ids 4
 * and else clear the staged state unless keepSelectionState is set.
 */
package app.widget.setting

import android.view.MenuItem
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.appwidgets.setting.NoteWidgetSettingActivity
import com.lorrovik.solnoro.ui.common.dialog.BookSelectorDialog
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import app.network2.StringResources
import webdav.WidgetBgPattern

/**
 * Callbacks of [NoteWidgetSettingActivity]; [id] selects which one this instance runs.
 */
class NoteWidgetSettingHandler(
    val activity: NoteWidgetSettingActivity,
    val id: Int
) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        when (id) {
            0 -> {
                // Null is allowed here and is passed on to bindPatternPreview.
                val pattern: WidgetBgPattern? =
                    p1 as WidgetBgPattern?
                activity.bindPatternPreview(pattern)
                return Unit
            }
            1 -> {
                val keyword: String = p1 as String
                activity.viewModel.tagSearchKeyword = keyword
                return Unit
            }
            2 -> {
                val fragment =
                    p1 as ItemSelectorDialog
                (activity.viewModel.editModel.tagIds as MutableList<Long>).apply {
                    clear()
                    addAll(activity.viewModel.selectedTagIds)
                }
                // Keeps only the tags whose id is staged, in the order of viewModel.tags, for the
                // summary text.
                val selectedTags = activity.viewModel.tags.filter {
                    activity.viewModel.selectedTagIds.contains((it as Tag).id)
                }
                activity.updateTagSummary(selectedTags)
                fragment.dismiss()
                return Unit
            }
            3 -> {
                val dialog = p1 as ItemSelectorDialog
                // Only sets the flag; branch 4 clears it again unless keepSelectionState is set.
                activity.viewModel.isTagConfirmed = true
                return Unit
            }
            4 -> {
                val dialog = p1 as ItemSelectorDialog
                // Reset the tag search state unless the activity asked to keep it
                if (activity.keepSelectionState) return Unit
                // Keyword, flag and staged ids are cleared together so that the next opening
                // starts empty.
                activity.viewModel.apply {
                    tagSearchKeyword = ""
                    isTagConfirmed = false
                    selectedTagIds.clear()
                }
                return Unit
            }
            5 -> {
                val item = p1 as MenuItem
                // isOr set to true pairs with the OR summary text; branch 6 sets the reverse.
                activity.viewModel.editModel.isOr = true
                activity.binding.summaryView.text =
                    StringResources.getString(R.string.text_scope_logic_or)
                return Unit
            }
            6 -> {
                val item = p1 as MenuItem
                activity.viewModel.editModel.isOr = false
                activity.binding.summaryView.text =
                    StringResources.getString(R.string.text_scope_logic_and)
                return Unit
            }
            7 -> {
                val keyword: String = p1 as String
                activity.viewModel.bookSearchKeyword = keyword
                return Unit
            }
            8 -> {
                val fragment =
                    p1 as BookSelectorDialog
                (activity.viewModel.editModel.bookIds as MutableList<Long>).apply {
                    clear()
                    addAll(activity.viewModel.selectedBookIds)
                }
                // Filters bookList by the staged ids, keeping the list's order for the book
                // summary.
                val selectedBooks = activity.viewModel.bookList.filter {
                    activity.viewModel.selectedBookIds.contains((it as Book).id)
                }
                activity.updateBookSummary(selectedBooks)
                fragment.dismiss()
                return Unit
            }
            9 -> {
                val dialog = p1 as BookSelectorDialog
                activity.viewModel.isBookConfirmed = true
                return Unit
            }
            else -> {
                // Any id above 9 lands here and expects a BookSelectorDialog argument.
                val dialog = p1 as BookSelectorDialog
                // Reset the book search state unless the activity asked to keep it
                if (activity.keepSelectionState) return Unit
                activity.viewModel.apply {
                    bookSearchKeyword = ""
                    isBookConfirmed = false
                    selectedBookIds.clear()
                }
                return Unit
            }
        }
    }

}
