/*
 * Dispatches view clicks on the notes-merge screen by an integer action code fixed when the
 * listener is built, so each button needs its own instance. Each code calls into
 * NotesMergeActivity: it opens one of several dialogs, hands the presenter a new Chapter, switches
 * between the tag and chapter flags before a tip coroutine runs, opens a cascade menu built from
 * the binding's list, or opens the sort dialog. Codes 0 to 9 have their own branch, and any other
 * code opens the notes preview dialog.
 */
package com.lorrovik.solnoro.ui.note.activity

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.solnoro.ui.camera.activity.ShowUseTipCoroutine
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import com.lorrovik.solnoro.ui.main.fragment.statistics.DialogActionHandler
import com.lorrovik.solnoro.ui.note.fragment.NotesMergeSortDialogFragment
import kotlinx.coroutines.launch
import me.saket.cascade.CascadePopupMenu
import menuutil.MenuUtils
import popup.PopupStyles

class NotesMergeClickListener(
    private val activity: NotesMergeActivity,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The code never changes after construction, so a listener built with 3 always opens the
        // created-time dialog, whatever view was clicked.
        when (action) {
            0 -> {
                activity.showCreatedTimeExcludeDialog()
            }

            1 -> {
                activity.presenter.updateChapter(Chapter())
            }

            2 -> {
                val viewModel = activity.viewModel
                val items = viewModel.selectorItems
                val title = viewModel.selectorTitle
                val dialog: DialogFragment = ItemSelectorDialog()
                val fragmentManager = activity.supportFragmentManager
                // The handler gets the view model's current title and items and is invoked on the
                // dialog before show, so whatever it sets up is already in place when the fragment
                // manager attaches the dialog.
                DialogActionHandler(title, items, activity, null, 5).invoke(dialog)
                dialog.show(fragmentManager, "ItemSelectorDialog")
            }

            3 -> {
                activity.showCreatedTimeDialog()
            }

            4 -> {
                // Codes 4 and 5 set the two flags as opposites, so exactly one of tag or chapter
                // is checked before the tip coroutine starts; it runs in the activity's
                // lifecycleScope and is cancelled when the activity is destroyed.
                activity.viewModel.isTagChecked = true
                activity.viewModel.isChapterChecked = false
                activity.lifecycleScope.launch(
                    block = ShowUseTipCoroutine(activity, null)
                )
            }

            5 -> {
                activity.viewModel.isChapterChecked = true
                activity.viewModel.isTagChecked = false
                activity.lifecycleScope.launch(
                    block = ShowUseTipCoroutine(activity, null)
                )
            }

            6 -> {
                // bindingLazy.value supplies the title and value pairs for the menu; code 6 passes
                // flag 1 and code 7 passes flag 0.
                createMultiMenu(v, activity.bindingLazy.value, 1)
            }

            7 -> {
                createMultiMenu(v, activity.bindingLazy.value, 0)
            }

            8 -> {
                // The flag is stored on the activity and also passed in the dialog arguments, so
                // both see the same false value; code 9 does the same with true.
                activity.isSortForIdea = false
                val dialog = NotesMergeSortDialogFragment()
                dialog.arguments = Bundle().apply {
                    putBoolean(
                        "isSortForIdea",
                        false
                    )
                }
                dialog.show(
                    activity.supportFragmentManager,
                    NotesMergeSortDialogFragment::class.java.canonicalName
                )
            }

            9 -> {
                activity.isSortForIdea = true
                val dialog = NotesMergeSortDialogFragment()
                dialog.arguments = Bundle().apply {
                    putBoolean(
                        "isSortForIdea",
                        true
                    )
                }
                dialog.show(
                    activity.supportFragmentManager,
                    NotesMergeSortDialogFragment::class.java.canonicalName
                )
            }

            else -> {
                // Any code outside 0 to 9, such as -1 or 10, lands here.
                activity.showNotesPreviewDialog()
            }
        }
    }

    /**
     * 在 [anchor] 处弹出级联菜单，[list] 中每一项对应一个菜单项
     *
     * @param flag 传给菜单项点击处理的标识
     */
    private fun createMultiMenu(
        anchor: View,
        list: List<Pair<String, Int>>,
        flag: Int
    ) {
        val context = activity.context
        // The popup is anchored to the clicked view, aligned to its end edge, and uses the shared
        // cascade layout from PopupStyles.
        val popupMenu = CascadePopupMenu(
            context, anchor, Gravity.END, PopupStyles.createCascadeLayout(context)
        )
        // Each pair's first element becomes the item title, and the whole pair plus the flag goes
        // to NotesMergeMenuAction, which handles that item's click.
        list.forEach { menuItem ->
            MenuUtils.addMenuItem(
                popupMenu.menu,
                menuItem.first,
                NotesMergeMenuAction(activity, menuItem, flag)
            )
        }
        popupMenu.show()
    }
}
