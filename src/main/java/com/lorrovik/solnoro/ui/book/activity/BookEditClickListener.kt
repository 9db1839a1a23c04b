/*
 * Carries out one fixed action per listener, chosen by the code given at construction, and works
 * directly on the activity's view model, binding and presenter. Some branches only send an event
 * or set a flag on the view model and leave the rest to it. Others change views directly or open a
 * dialog or a popup menu anchored on the clicked view. Each popup branch fills its menu from one
 * of three item lists and gives each item a handler tagged with that list's mode number.
 */
package com.lorrovik.solnoro.ui.book.activity

import android.view.Gravity
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.book.EditOrAddBookPresenter
import com.lorrovik.solnoro.ui.common.activity.RequestBarCodeScanCoroutine
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import com.lorrovik.solnoro.viewmodel.book.BookEditEvent
import com.lorrovik.solnoro.viewmodel.book.BookEditor
import app.book.dao.DialogActionLambda
import kotlinx.coroutines.launch
import me.saket.cascade.CascadePopupMenu
import menus.addMenuItem
import app.util5.CommonUtils.createCascadeLayout
import app.show.ShowGroupBooks

// Shared click listener of EditOrAddBookActivity; action tells which of its views was clicked.
class BookEditClickListener(
    private val activity: EditOrAddBookActivity,
    private val action: Int
) : View.OnClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View?) {
        // Any code outside 0 to 12 falls to the last branch, so an unknown code opens the mode-1
        // menu instead of failing.
        when (action) {
            0 -> {
                // Replaces the current UI state with one that starts with an empty book list and
                // takes its group from the edited book's source.
                activity.viewModel.uiState.value =
                    ShowGroupBooks(currentGroupId = activity.viewModel.sourceBook.source, bookIds = arrayListOf())
            }
            1 -> activity.viewModel.sendEvent(BookEditor.ACTION_1)
            // The coroutine runs in the activity's lifecycle scope, so it is cancelled when the
            // activity is destroyed.
            2 -> activity.lifecycleScope.launch(
                block = RequestBarCodeScanCoroutine(activity, activity.bookId)
            )
            3 -> {
                // Zero marks the purchase date as cleared. The label then goes back to the hint
                // text and hint colour, and the purchase row is hidden.
                activity.viewModel.sourceBook.purchaseDate = 0L
                val purchaseDateText = activity.binding.textPurchaseDate
                purchaseDateText.setTextColor(purchaseDateText.context.getColor(R.color.book_edit_hint_text))
                purchaseDateText.text = activity.getString(R.string.hint_book_purchase_date)
                activity.binding.rowPurchase.isVisible = false
                // Runs last so the save button is updated only after the date is cleared.
                activity.updateSaveButton()
            }
            4 -> activity.closeEditor()
            5 -> activity.viewModel.pickDateEvent.value = true
            // This cast throws ClassCastException if the lifecycle observer is not that presenter.
            6 -> (activity.lifecycleObserver as EditOrAddBookPresenter).loadCover(
                activity.context,
                activity.viewModel.coverUrl
            )
            7 -> activity.viewModel.sendEvent(BookEditEvent.ACTION_7)
            8 -> activity.viewModel.pickCoverEvent.value = true
            9 -> {
                val dataSet = activity.viewModel.allGroups
                ItemSelectorDialog().apply {
                    // The lambda object is called on the dialog inside apply, so its setup with
                    // the title, the groups and the activity is done before show is called.
                    DialogActionLambda(this@BookEditClickListener.activity.viewModel.title, dataSet, this@BookEditClickListener.activity)(this)
                }.show(activity.supportFragmentManager, "ItemSelectorDialog")
            }
            10 -> CascadePopupMenu(
                context = activity.context,
                anchor = view!!,
                Gravity.END,
                createCascadeLayout(activity.context)
            ).apply {
                // The list's value is read on each click, so the menu reflects any change made
                // since the last click. Each entry's first value is the menu label, and the whole
                // entry goes to the handler with mode 2.
                activity.mode2Items.value.forEach {
                    menu.addMenuItem(
                        it.first,
                        MenuItemSelectHandler(activity, it, 2)
                    )
                }
            }.show()
            11 -> activity.viewModel.sendEvent(BookEditor.ACTION_11)
            12 -> CascadePopupMenu(
                context = activity.context,
                anchor = view!!,
                Gravity.END,
                createCascadeLayout(activity.context)
            ).apply {
                activity.mode0Items.value.forEach {
                    menu.addMenuItem(
                        it.first,
                        MenuItemSelectHandler(activity, it, 0)
                    )
                }
            }.show()
            else -> CascadePopupMenu(
                context = activity.context,
                anchor = view!!,
                Gravity.END,
                createCascadeLayout(activity.context)
            ).apply {
                activity.mode1Items.value.forEach {
                    menu.addMenuItem(
                        it.first,
                        MenuItemSelectHandler(activity, it, 1)
                    )
                }
            }.show()
        }
    }
}
