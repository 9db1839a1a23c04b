package selector

import androidx.fragment.app.DialogFragment
import app.selector.SelectorItem
import com.lorrovik.solnoro.ui.book.activity.EditOrAddBookActivity
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog

/**
 * Sets up a selector dialog before it is shown; [index] picks the body.
 * 8: the book editor's tag selector: [items] (checked as the book's tags are), filtered by [keyword]; confirming
 * hands the checked items to [onSelected] and closes the dialog. While it is open the editor remembers it, so a
 * recreated page shows it again.
 */
class ItemSelectorSetup(
    private val keyword: String,
    private val items: List<SelectorItem>,
    private val activity: EditOrAddBookActivity,
    private val onSelected: (Any?) -> Unit,
    private val index: Int,
) : (DialogFragment) -> Unit {

    override fun invoke(dialog: DialogFragment) {
        when (index) {
            8 -> {
                val selector = dialog as ItemSelectorDialog
                selector.addItems(items)
                selector.searchKeyword = keyword
                activity.viewModel.showSelector = true
                selector.confirmCallback = {
                    onSelected(it.getSelectedLiveData().value)
                    it.dismissAllowingStateLoss()
                }
                selector.dismissCallback = {
                    activity.viewModel.showSelector = false
                }
            }
        }
    }
}
