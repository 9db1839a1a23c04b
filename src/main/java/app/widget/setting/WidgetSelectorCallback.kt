/*
 * Receives the result of a selector dialog and stores it in the activity's view model, with
 * selectorType choosing the branch. Type 0 expects a book selector and replaces selectedIds with
 * ids collected from the books through SharedSnippets.addBookId. Any other type expects an item
 * selector and replaces tags with each item's id as a Long. The arguments arrive untyped, so a
 * selectorType that does not match the dialog makes the casts throw.
 */
package app.widget.setting

import androidx.compose.ui.input.pointer.SharedSnippets
import app.selector.SelectorItem
import com.lorrovik.common.model.vo.Book
import com.lorrovik.solnoro.ui.appwidgets.setting.UnProtectedNoteWidgetSettingActivity
import com.lorrovik.solnoro.ui.common.dialog.BookSelectorDialog
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog

class WidgetSelectorCallback(
    private val activity: UnProtectedNoteWidgetSettingActivity,
    private val selectorType: Int
) :
    (Any?, Any?, Any?) -> Unit {

    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (selectorType) {
            0 -> {
                val dialog = p1 as BookSelectorDialog
                val selectedIndex = p2 as IntArray
                val data = p3 as List<Book>
                activity.viewModel.run {
                    with(selectedIds) {
                        // Clearing first makes the list hold only the latest selection instead of
                        // adding to earlier results.
                        clear()
                        val mapped = ArrayList<Long>(data.size)
                        for (book in data) {
                            SharedSnippets.addBookId(book, mapped)
                        }
                        addAll(mapped)
                    }
                }
            }
            else -> {
                val dialog = p1 as ItemSelectorDialog
                val selectedIndex = p2 as IntArray
                val data = p3 as List<SelectorItem>
                activity.viewModel.run {
                    with(tags) {
                        clear()
                        addAll(data.map { it.id.toLong() })
                    }
                }
            }
        }
    }
}
