/*
 * Routes each screen callback to a change in the activity's view model or bindings, choosing the
 * change by the fixed index. Indexes 0 and 1 switch the scope between or and and and relabel
 * tvLogic to match. Indexes 2 to 5 handle the book selector: the typed title, copying the
 * selection into the edit model, setting isSaving, and resetting on dismiss. Indexes 6 to 9 repeat
 * that flow for tags, using keyword, tagIds and isTagSaving. Every branch casts data to the type
 * it expects, so a payload of the wrong type throws ClassCastException.
 */
package app.widget.setting

import android.view.MenuItem
import app.network2.StringResources
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.appwidgets.setting.UnProtectedNoteWidgetSettingActivity
import com.lorrovik.solnoro.ui.common.dialog.BookSelectorDialog
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import webdav.WidgetBgPattern

/**
 * Callbacks of the note widget settings screen; [index] selects which callback this instance runs.
 */
class WidgetSettingHandler(
    val activity: UnProtectedNoteWidgetSettingActivity,
    val index: Int
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (index) {
            0 -> {
                with(activity) {
                    val menuItem = data as MenuItem
                    viewModel.editModel.isOr = true
                    binding.tvLogic.text = StringResources.getString(R.string.text_scope_logic_or)
                }
            }
            1 -> {
                with(activity) {
                    val menuItem = data as MenuItem
                    viewModel.editModel.isOr = false
                    binding.tvLogic.text = StringResources.getString(R.string.text_scope_logic_and)
                }
            }
            2 -> {
                with(activity) {
                    val title = data as String
                    viewModel.title = title
                }
            }
            3 -> {
                with(activity) {
                    val bookSelectorDialog = data as BookSelectorDialog
                    // The cast needs bookIds to be a mutable list at runtime. Clearing it and then
                    // adding all selected ids replaces its contents in place, so the edit model
                    // keeps the same list object. For example, if selectedIds holds 3 and 7,
                    // bookIds becomes [3, 7] and updateBooks receives only the bookList entries
                    // with id 3 or 7.
                    val selectedBooks = viewModel.editModel.bookIds as MutableList<Long>
                    selectedBooks.clear()
                    selectedBooks.addAll(viewModel.selectedIds)
                    updateBooks(viewModel.bookList.filter { it.id in viewModel.selectedIds })
                    bookSelectorDialog.dismiss()
                }
            }
            4 -> {
                with(activity) {
                    val bookSelectorDialog = data as BookSelectorDialog
                    viewModel.isSaving = true
                }
            }
            5 -> {
                with(activity) {
                    val bookSelectorDialog = data as BookSelectorDialog
                    // The reset runs only when ignoreDismiss is false, so the next dialog opens
                    // without the earlier title or selections.
                    if (!ignoreDismiss) {
                        viewModel.title = ""
                        viewModel.isSaving = false
                        viewModel.selectedIds.clear()
                    }
                }
            }
            6 -> {
                with(activity) {
                    val keyword = data as String
                    viewModel.keyword = keyword
                }
            }
            7 -> {
                with(activity) {
                    val selectorDialog = data as ItemSelectorDialog
                    // Same in-place replacement as for books: tagIds must be mutable at runtime,
                    // it takes the ids in tags, and updateTags receives only the itemList entries
                    // whose id is among them.
                    val selectedTags = viewModel.editModel.tagIds as MutableList<Long>
                    selectedTags.clear()
                    selectedTags.addAll(viewModel.tags)
                    updateTags(viewModel.itemList.filter { it.id in viewModel.tags })
                    selectorDialog.dismiss()
                }
            }
            8 -> {
                with(activity) {
                    val selectorDialog = data as ItemSelectorDialog
                    viewModel.isTagSaving = true
                }
            }
            9 -> {
                with(activity) {
                    val selectorDialog = data as ItemSelectorDialog
                    // The reset runs only when ignoreDismiss is false; it clears the keyword, the
                    // isTagSaving flag and the chosen tags.
                    if (!ignoreDismiss) {
                        viewModel.keyword = ""
                        viewModel.isTagSaving = false
                        viewModel.tags.clear()
                    }
                }
            }
            else -> {
                // Any index outside 0 to 9, including a negative one, lands here and expects a
                // WidgetBgPattern.
                with(activity) {
                    val bgPattern = data as WidgetBgPattern
                    updateBgPattern(bgPattern)
                }
            }
        }
    }
}
