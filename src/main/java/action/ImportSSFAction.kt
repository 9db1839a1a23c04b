package action

import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import app.selector.SelectorItem
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.textfield.TextInputLayout
import com.lorrovik.App
import com.lorrovik.common.model.vo.Group
import com.lorrovik.data.repository.BookGroupRepository
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import com.lorrovik.solnoro.ui.data.activity.ImportSSFActivity
import com.lorrovik.solnoro.ui.data.activity.ImportSSFDialogAction
import com.lorrovik.solnoro.ui.data.activity.ImportSSFViewProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The SSF import's dialog actions, by kind. 15 fills the group selector (an ItemSelectorDialog) with the groups'
 * items under [first] (the search keyword) and [second] (the items): its picks, confirmation, create button and dismissal go
 * to ImportSSFDialogAction 5, 6 and 7 (the keyword to 4), and [fourth] (ImportSSFViewProvider) runs after a confirmation.
 * 14 is the save button of the group name dialog ([first] the field, [second] its layout, [fourth] the group): a blank
 * name keeps the dialog; a name that a group has already is refused; otherwise the group is saved and becomes the one
 * the parsed books join.
 */
class ImportSSFAction(
    private val first: Any?,
    private val second: Any?,
    private val activity: ImportSSFActivity,
    private val fourth: Any?,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (kind) {
            15 -> {
                val dialog = arg as ItemSelectorDialog
                val viewModel = activity.dataViewModel
                activity.itemSelectorDialog = dialog
                viewModel.showingItemSelector = true
                dialog.setKeyword(first as String) { ImportSSFDialogAction(activity, 4).invoke(it.keyword) }
                dialog.addItems((second as List<*>).filterIsInstance<SelectorItem>())
                dialog.neutralButton(null, null) { _, indices, _ -> viewModel.selectedIds = indices }
                dialog.positiveButton(R.string.confirm, null) {
                    ImportSSFDialogAction(activity, 5).invoke(it)
                    (fourth as ImportSSFViewProvider?)?.invoke()
                }
                dialog.negativeButton(R.string.pdf_create_group, null) { ImportSSFDialogAction(activity, 6).invoke(it) }
                dialog.dismissCallback = {
                    viewModel.showingItemSelector = false
                    ImportSSFDialogAction(activity, 7).invoke(it)
                }
            }
            else -> {
                val dialog = arg as MaterialDialog
                val editText = first as EditText
                val layout = second as TextInputLayout
                val group = fourth as Group
                val name = editText.text.toString().trim()
                if (name.isEmpty()) {
                    layout.error = activity.getString(R.string.pdf_create_group)
                    return
                }
                group.name = name
                dialog.dismiss()
                activity.lifecycleScope.launch {
                    val repository = BookGroupRepository(App.instance)
                    if (repository.findGroupByName(name).isNotEmpty()) {
                        activity.showToast(activity.getString(R.string.notice_group_exist))
                        return@launch
                    }
                    val saved = withContext(Dispatchers.IO) { repository.saveGroup(group).blockingGet() } ?: group
                    val viewModel = activity.dataViewModel
                    // The new group goes first in both lists, so an item and its group keep one index.
                    viewModel.groups.add(0, saved)
                    viewModel.groupItems.add(0, saved.toItem())
                    viewModel.selectedGroup = saved
                    viewModel.selectionLiveData.value.value = saved
                    activity.itemSelectorDialog?.dismiss()
                }
            }
        }
    }
}
