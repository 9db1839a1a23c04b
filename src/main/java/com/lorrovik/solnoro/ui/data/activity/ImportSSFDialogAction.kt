/*
 * Handles dialog callbacks for the import screen, where the action code fixed at construction
 * decides how the single argument is cast and used. Codes 0 to 3 expect a MaterialDialog, 4
 * expects a keyword string, 5 to 7 expect an ItemSelectorDialog, 8 expects a nullable Group, and
 * any other code expects a Boolean. Each branch either writes into the activity's view model or
 * view binding, or cancels the presenter's job. An argument of the wrong type fails with a
 * ClassCastException.
 */
package com.lorrovik.solnoro.ui.data.activity

import app.util10.AppHelper
import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.common.model.vo.Group
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.data.ImportSSFPresenter
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog

class ImportSSFDialogAction(
    private val activity: ImportSSFActivity,
    private val arity: Int
) : Function1<Any?, Unit> {

    override fun invoke(anything: Any?) {
        when (arity) {
            0 -> {
                val dialog = anything as MaterialDialog
                (activity.lifecycleObserver as ImportSSFPresenter).job?.run {
                    if (!isCancelled) {
                        cancel(null)
                    }
                }
                return
            }
            1 -> {
                val dialog = anything as MaterialDialog
                // The view model's books are passed on before the dialog is closed.
                AppHelper.startImportBookList(
                    activity.context,
                    activity.dataViewModel.books,
                    1,
                    default = true
                )
                dialog.dismiss()
                return
            }
            2 -> {
                val dialog = anything as MaterialDialog
                activity.dataViewModel.importing = true
                return
            }
            3 -> {
                val dialog = anything as MaterialDialog
                activity.dataViewModel.importing = false
                return
            }
            4 -> {
                val keyword = anything as String
                activity.dataViewModel.keyword = keyword
                return
            }
            5 -> {
                val dialog = anything as ItemSelectorDialog
                activity.dataViewModel.run {
                    // An empty selection clears the chosen group. Otherwise the first selected id
                    // is used as the key into groups, so with several ids selected only the first
                    // counts. Both paths push the result to the LiveData.
                    if (selectedIds.isEmpty()) {
                        selectedBook = null
                        selectedBookLiveData.setValue(selectedBook)
                    } else {
                        selectedBook = groups[selectedIds[0]]
                        selectedBookLiveData.setValue(selectedBook)
                    }
                    dialog.dismiss()
                }
                return
            }
            6 -> {
                val dialog = anything as ItemSelectorDialog
                activity.run {
                    showRenameDialog(dataViewModel.renameTarget)
                }
                return
            }
            7 -> {
                val dialog = anything as ItemSelectorDialog
                activity.run {
                    // Once the activity is destroyed this returns early, and the search state
                    // stays as it was.
                    if (destroyed) return
                    // This resets the search to an empty keyword, no active search and no selected
                    // ids.
                    dataViewModel.keyword = ""
                    dataViewModel.searching = false
                    dataViewModel.selectedIds = IntArray(0)
                }
                return
            }
            8 -> {
                val group = anything as Group?
                activity.run {
                    // A null group shows the pdf_create_group string as the title; otherwise the
                    // group's own name is shown.
                    if (group == null) {
                        viewBinding.titleText.text = getString(R.string.pdf_create_group)
                    } else {
                        viewBinding.titleText.text = group.name
                    }
                }
                return
            }
        }
        // Any code not matched above ends up here and must be given a Boolean for the radio
        // button.
        val isChecked = anything as Boolean
        activity.viewBinding.radioButton.isChecked = isChecked
    }

}
