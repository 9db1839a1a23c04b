/*
 * Turns single callbacks from a screen that shows the books of one group into view-model updates,
 * preference writes or a rename dialog, and picks the action from an integer fixed when the object
 * is built. Each branch casts the one argument to the type it expects and then works on the
 * activity's bookShelfViewModel, on its groupBooksViewModel, or on both. Branch 0 stores an int in
 * sortOptionHolder, and branch 16 reads it back to build a per-group preference key, so branch 0
 * has to run first for that key to be right. Every branch returns Unit except branch 2, which
 * returns a Boolean.
 */
package com.lorrovik.solnoro.ui.main.activity.book

import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.dialog.DismissActionListener
import app.dialog.NameTextWatcher
import app.dialog.ShowActionListener
import app.dispatch2.ActionCallbacks
import app.network2.StringResources
import app.prefs.PreferenceEditors
import app.settings.PreferenceStore
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.BookShelfDisplaySetting
import com.lorrovik.common.model.vo.BookSortOption
import com.lorrovik.common.model.vo.Review
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import com.lorrovik.solnoro.ui.compose.components.ComposeSwitchLambda
import com.lorrovik.solnoro.ui.design.mosaic.MosaicLambda
import com.lorrovik.solnoro.viewmodel.book.BookDetailViewModel
import com.lorrovik.solnoro.viewmodel.book.BookShelfViewModel2
import com.lorrovik.solnoro.viewmodel.book.GroupBooksViewModel
import com.lorrovik.solnoro.viewmodel.book.QueryBookCoroutine
import com.lorrovik.solnoro.viewmodel.book.ReloadBookListCoroutine
import com.lorrovik.solnoro.viewmodel.book.SetLoadingFalseCoroutine
import com.lorrovik.solnoro.viewmodel.book.UpdateBookPinnedCoroutine
import freemarker.ext.beans.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2

 /**
  * The arity never changes after construction, so each instance always runs the same branch, and
  * the caller has to pass an argument of the type that branch casts to or a ClassCastException is
  * thrown.
  */
 class GroupBooksLambda (private val activity: GroupBooksActivity, private val arity: Int) : Function1<Any?, Any> {
    /**
     * The result is Unit for every arity except 2, where the Boolean from the selection check is
     * returned early.
     */
    override fun invoke(o: Any?): Any {
        when (arity){
            0 -> {
                val groupId = o as Int
                val requestCode = GroupBooksActivity.requestCode
                // This int is later read back through getIntValue in branch 16 as part of the
                // display-setting preference key.
                activity.bookShelfViewModel.sortOptionHolder.setIntValue(groupId)
            }

            1 -> {
                // Only the List itself is checked at runtime; the elements are not, so a non-Book
                // element fails only when something reads it.
                @Suppress("UNCHECKED_CAST") val books = o as List<Book>
                val requestCode = GroupBooksActivity.requestCode
                activity.bookShelfViewModel.setBookList(books)
            }

            2 -> {
                // This branch works as a predicate: outside batch mode it answers false for every
                // book, even ones still held in selectedBooks.
                val book = o as Book
                val requestCode = GroupBooksActivity.requestCode
                val bookShelfViewModel: BookShelfViewModel2 = activity.bookShelfViewModel
                // only books picked in batch mode count as selected
                return if (bookShelfViewModel.isBatchMode()) bookShelfViewModel.selectedBooks.contains(book) else false
            }

            3 -> {
                val book = o as Book
                val requestCode = GroupBooksActivity.requestCode
                val groupBooksViewModel: GroupBooksViewModel = activity.groupBooksViewModel
                // The same loading message goes with two coroutine objects, the pin update passed
                // first and the list reload second.
                groupBooksViewModel.launchWithLoading(
                    StringResources.getString(2131888389),
                    UpdateBookPinnedCoroutine(groupBooksViewModel, book, null),
                    ReloadBookListCoroutine(groupBooksViewModel, null)
                )
            }

            4 -> {
                val book = o as Book
                val requestCode = GroupBooksActivity.requestCode
                val groupBooksViewModel: GroupBooksViewModel = activity.groupBooksViewModel
                // This call has the same shape as the pin branch, but it passes the book query and
                // then the coroutine that clears the loading flag, and nothing reloads the list.
                groupBooksViewModel.launchWithLoading(
                    StringResources.getString(2131888389),
                    QueryBookCoroutine(groupBooksViewModel, book, null),
                    SetLoadingFalseCoroutine(groupBooksViewModel, null)
                )
            }

            5 -> {
                val book = o as Book
                val requestCode = GroupBooksActivity.requestCode
                val bookShelfViewModel: BookShelfViewModel2 = activity.bookShelfViewModel
                // A new BookDetailViewModel is built for each click, so observers of
                // bookDetailEvent get a fresh wrapper even when the same book is clicked twice.
                bookShelfViewModel.bookDetailEvent.value = BookDetailViewModel(book)
            }

            6 -> {
                val keyword = o as String
                val requestCode = GroupBooksActivity.requestCode
                // This only stores the keyword; nothing here reloads or filters the list.
                activity.groupBooksViewModel.searchKeyword = keyword
            }

            7 -> {
                // dialog for renaming the current tag
                val dialog = o as ItemSelectorDialog
                val requestCode = GroupBooksActivity.requestCode
                // The tag is read once, and the same instance goes to both the text watcher and
                // the positive-button handler.
                val tag: Tag = activity.groupBooksViewModel.tag
                val view: View = LayoutInflater.from(activity).inflate(2131493002, null, false)
                val layout = view.findViewById<TextInputLayout>(2131297881)
                val editText: TextView = view.findViewById<EditText>(2131296860)
                // The counter limit of 100 and the enabled error state let NameTextWatcher report
                // problems on the layout while the user types.
                layout.isCounterEnabled = true
                layout.isErrorEnabled = true
                layout.counterMaxLength = 100
                // The watcher is added before setText, so the current tag name that is prefilled
                // below is also checked by the watcher.
                editText.addTextChangedListener(NameTextWatcher(tag, layout, 2))
                editText.setText(activity.groupBooksViewModel.tag.name)
                val materialDialog = MaterialDialog(activity)
                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwww(materialDialog, null, view, 45)
                materialDialog.title(text = activity.getString(2131887632))
                materialDialog.negativeButton(text = activity.getString(2131887181), click = MosaicLambda(20))
                materialDialog.positiveButton(
                    text = activity.getString(2131887406),
                    click = ComposeSwitchLambda(tag, activity, layout, 10)
                )
                // The show listener and the dismiss listener are both built with 3 and the
                // activity.
                materialDialog.setOnShowListener(ShowActionListener(3, activity))
                materialDialog.setOnDismissListener(DismissActionListener(3, activity))
                // the positive action decides itself when to close the dialog
                materialDialog.noAutoDismiss()
                materialDialog.show()
            }

            8 -> {
                val dialog = o as ItemSelectorDialog
                val requestCode = GroupBooksActivity.requestCode
                // Keeping the dialog on the activity lets other code reach it after this callback
                // returns.
                activity.itemSelectorDialog = dialog
                activity.groupBooksViewModel
            }

            9 -> {
                val sortOption = o as BookSortOption?
                val requestCode = GroupBooksActivity.requestCode
                val groupBooksViewModel: GroupBooksViewModel = activity.groupBooksViewModel
                // The cast allows null, but the !! throws NullPointerException if a null option
                // arrives.
                groupBooksViewModel.applySortOption(sortOption!!)
            }

            10 -> {
                val display = o as Boolean?
                val requestCode = GroupBooksActivity.requestCode
                val groupBooksViewModel: GroupBooksViewModel = activity.groupBooksViewModel
                // As in branch 9, a null value passes the cast and then fails at the !!.
                groupBooksViewModel.noteCountBadgeDisplay.value = display!!
            }

            11 -> {
                val review = o as Review
                val requestCode = GroupBooksActivity.requestCode
                // The Review argument is not read; any review event causes a full reload of the
                // list.
                activity.groupBooksViewModel.reloadBookList()
            }

            12 -> {
                val itemId = o as Int
                val requestCode = GroupBooksActivity.requestCode
                // A reload happens only when the reported id differs from the group being shown;
                // the same id does nothing.
                if (itemId != activity.groupBooksViewModel.groupId) {
                    activity.groupBooksViewModel.reloadBookList()
                }
                return Unit
            }

            13 -> {
                val visible = o as Boolean
                val requestCode = GroupBooksActivity.requestCode
                activity.bookShelfViewModel.filterVisible.value = visible
            }

            14 -> {
                val visible = o as Boolean
                val requestCode = GroupBooksActivity.requestCode
                activity.bookShelfViewModel.sortVisible.value = visible
            }

            15 -> {
                val text = o as String
                val requestCode = GroupBooksActivity.requestCode
                activity.bookShelfViewModel.updateSortType(text)
            }

            16 -> {
                val setting = o as BookShelfDisplaySetting
                val requestCode = GroupBooksActivity.requestCode
                val bookShelfViewModel: BookShelfViewModel2 = activity.bookShelfViewModel
                // The order is: update the view model, save the setting as JSON, record it on the
                // current group, then notify listeners, so that listeners see the saved state.
                bookShelfViewModel.updateDisplaySetting(setting)
                // persist the display setting per group
                val settings: PreferenceStore = App.setting
                val sortOption = activity.bookShelfViewModel.sortOptionHolder.getIntValue()
                val preferences: SharedPreferences = settings.sp
                val editor: SharedPreferences.Editor = preferences.edit()
                val value = Gson().toJson(setting)
                // Example: if sortOptionHolder holds 5, the key becomes
                // "subBookShelfDisplaySetting(5)", so each group keeps its own saved setting.
                editor.putString("subBookShelfDisplaySetting($sortOption)", value)
                // commit writes synchronously and returns a Boolean success flag, which is ignored
                // here.
                editor.commit()
                val groupBooksViewModel: GroupBooksViewModel = activity.groupBooksViewModel
                groupBooksViewModel.setGroupDisplay(groupBooksViewModel.currentGroup, setting)
                val groupId = activity.groupBooksViewModel.groupId
                val callback = ActionCallbacks.onBookListChanged
                // The safe call skips the notification when no callback is registered.
                callback?.invoke()
                // The event carries the group id, so receivers can tell which group's list
                // changed.
                LiveEventBus.get<Any>("action_book_list_changed").post(groupId)
            }

            17 -> {
                val text = o as String
                val requestCode = GroupBooksActivity.requestCode
                activity.bookShelfViewModel.updateSortOrder(text)
            }

            18 -> {
                val sortOption = o as BookSortOption
                val requestCode = GroupBooksActivity.requestCode
                // The option is saved globally before it is applied to this group's view model.
                App.setting.saveSortOption(sortOption)
                activity.groupBooksViewModel.applySortOption(sortOption)
            }

            19 -> {
                val text = o as String
                val requestCode = GroupBooksActivity.requestCode
                activity.bookShelfViewModel.updateLayoutType(text)
            }

            20 -> {
                val text = o as String
                val requestCode = GroupBooksActivity.requestCode
                activity.bookShelfViewModel.updateDisplayOption(text)
            }

            21 -> {
                val isChecked = o as Boolean
                val booleanValue: Boolean = isChecked
                val requestCode = GroupBooksActivity.requestCode
                val settings: PreferenceStore = App.setting
                val editor: SharedPreferences.Editor =
                    PreferenceEditors.putBoolean(settings.sp, "sp", "noteCountBadgeDisplay", booleanValue)
                // postValue hands the value to the main thread later, so observers of the LiveData
                // may run before or after the commit below.
                settings.noteCountBadgeDisplayLiveData.postValue(isChecked)
                editor.commit()
                // The group view model's own flag is set as well, just as branch 10 does, so this
                // screen updates without waiting on the global LiveData.
                activity.groupBooksViewModel.noteCountBadgeDisplay.value = isChecked
            }

            22 -> {
                val text = o as String
                val requestCode = GroupBooksActivity.requestCode
                // Branches 20, 22, 23 and 24 make the same call and differ only in the caller that
                // holds them.
                activity.bookShelfViewModel.updateDisplayOption(text)
            }

            23 -> {
                val text = o as String
                val requestCode = GroupBooksActivity.requestCode
                activity.bookShelfViewModel.updateDisplayOption(text)
            }

            24 -> {
                val text = o as String
                val requestCode = GroupBooksActivity.requestCode
                activity.bookShelfViewModel.updateDisplayOption(text)
            }

            25 -> {
                val isAll = o as Boolean
                val requestCode = GroupBooksActivity.requestCode
                // This records whether every book is selected, and branch 26 stores the separate
                // flag for whether select-all is available.
                activity.bookShelfViewModel.allSelected.value = isAll
            }

            26 -> {
                val isSelectAll = o as Boolean
                val requestCode = GroupBooksActivity.requestCode
                activity.bookShelfViewModel.selectAllEnabled.value = isSelectAll
            }

            else -> {
                // Any arity outside 0 to 26, including negative values, ends up here and must be
                // given a String.
                val text = o as String
                val requestCode = GroupBooksActivity.requestCode
                activity.bookShelfViewModel.updateSortField(text)
                // sortConfig() is read only after updateSortField, so the group view model is
                // given the configuration with the new field already applied.
                activity.groupBooksViewModel.updateSort(activity.bookShelfViewModel.sortConfig())
            }
        }

        // This is the shared Unit result for every branch that did not return earlier.
        return Unit
    }
}
