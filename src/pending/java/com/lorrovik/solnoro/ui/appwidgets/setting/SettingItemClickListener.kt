/*
 * Routes clicks from many screens through one View.OnClickListener that holds an integer action id
 * and an untyped target. On click, the id picks which screen type the target is cast to, and a
 * private handleClick extension for that type does the work. The id and the target must be given
 * as a matching pair, because a wrong pairing only fails at click time. Some handlers call one
 * method on the screen. Others build popup menus, sheets or dialogs from the screen's own data,
 * and the about-screen handler also changes the clipboard and a stored preference flag.
 */
package com.lorrovik.solnoro.ui.appwidgets.setting

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.lorrovik.App
import com.lorrovik.common.utils.ClipboardUtils
import com.lorrovik.common.widget.SafeSheetMenuFragment
import com.lorrovik.solnoro.helper.ToastUtils
import com.lorrovik.solnoro.mvp.presenter.widget.WidgetSettingPresenter
import com.lorrovik.solnoro.ui.setting.activity.BackupActivity
import com.lorrovik.solnoro.ui.book.activity.BookAddContainerActivity
import com.lorrovik.solnoro.ui.book.activity.EditOrAddBookActivity
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import com.lorrovik.solnoro.ui.common.sheet.DateTimePickerSheetFragment
import com.lorrovik.solnoro.ui.common.widget.cascade.createCascadeDecoration
import com.lorrovik.solnoro.ui.data.activity.export.BookBatchExportActivity
import com.lorrovik.solnoro.ui.data.activity.export.NoteExportActivity
import com.lorrovik.solnoro.ui.data.activity.import_note.BraroVexActivity
import com.lorrovik.solnoro.ui.data.fragment.import_note.ImportBookListFragment
import com.lorrovik.solnoro.ui.main.activity.book.EditCollectionActivity
import com.lorrovik.solnoro.ui.main.container.BookContainerFragment
import com.lorrovik.solnoro.ui.main.sheet.PickCollectionSheetFragment
import com.lorrovik.solnoro.ui.note.activity.NoteEditActivity
import com.lorrovik.solnoro.ui.note.activity.NoteEditItemSetup
import com.lorrovik.solnoro.ui.note.activity.NoteListOfChapterActivity
import com.lorrovik.solnoro.ui.note.activity.NoteManagerActivity
import com.lorrovik.solnoro.ui.setting.activity.AboutActivity
import com.lorrovik.solnoro.ui.setting.activity.HeatChartSettingActivity
import com.lorrovik.solnoro.ui.time.activity.ReadTimingActivity
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.launch
import me.saket.cascade.CascadePopupMenu
import prefs.SpHolder

/**
 * Keeps nothing but the id and target given at construction, so each instance is bound to one
 * screen and one action; the target is typed Any and only cast when a click arrives.
 */
class SettingItemClickListener(
    val actionId: Int,
    val target: Any,
) : View.OnClickListener {

    /**
     * If the target is not of the type its branch casts to, the click throws ClassCastException.
     * Any id with no branch of its own, for example 16 or -1, falls to the else branch and is
     * treated as a ReadTimingActivity. The book-menu and export branches force-unwrap the view, so
     * they need a non-null view to anchor their popup.
     */
    override fun onClick(v: View?) {
        when (actionId) {
            ACTION_SAVE_WIDGET_SETTING -> {
                (target as NoteWidgetSettingActivity).handleClick()
            }

            ACTION_START_BACKUP -> {
                (target as BackupActivity).handleClick()
            }

            ACTION_CONTINUE_ADD -> {
                (target as BookAddContainerActivity).handleClick()
            }

            ACTION_SHOW_BOOK_MENU -> {
                (target as EditOrAddBookActivity).handleClick(v!!)
            }

            ACTION_CONFIRM_DATE_SELECTION -> {
                (target as DateTimePickerSheetFragment).handleClick()
            }

            ACTION_CONFIRM_EXPORT -> {
                (target as BookBatchExportActivity).handleClick(v!!)
            }

            ACTION_SHOW_NOTE_EXPORT_TARGETS -> {
                (target as NoteExportActivity).handleClick()
            }

            ACTION_START_IMPORT -> {
                (target as BraroVexActivity).handleClick()
            }

            ACTION_FINISH_ACTIVITY -> {
                (target as ImportBookListFragment).handleClick()
            }

            ACTION_CREATE_OR_EDIT_BOOK_COLLECTION -> {
                (target as BookContainerFragment).handleClick()
            }

            ACTION_DISMISS_SHEET -> {
                (target as PickCollectionSheetFragment).handleClick()
            }

            ACTION_SHOW_NOTE_EDIT_TITLE_PICKER -> {
                (target as NoteEditActivity).handleClick()
            }

            ACTION_CLEAR_NOTE_LIST_KEYWORD -> {
                (target as NoteListOfChapterActivity).handleClick()
            }

            ACTION_CLEAR_NOTE_MANAGER_KEYWORD -> {
                (target as NoteManagerActivity).handleClick()
            }

            ACTION_HANDLE_ABOUT_CLICK -> {
                (target as AboutActivity).handleClick()
            }

            ACTION_TOGGLE_HEAT_CHART_SETTING -> {
                (target as HeatChartSettingActivity).handleClick()
            }

            else -> {
                (target as ReadTimingActivity).handleClick()
            }
        }
    }

    /**
     * The cast needs presenter to be a WidgetSettingPresenter. saveWidgetSetting runs in a
     * coroutine on lifecycleOwner's lifecycleScope, so the save is cancelled if that lifecycle is
     * destroyed first.
     */
    private fun NoteWidgetSettingActivity.handleClick() {
        (presenter as WidgetSettingPresenter).apply {
            lifecycleOwner.lifecycleScope.launch {
                saveWidgetSetting()
            }
        }
    }

    private fun BackupActivity.handleClick() {
        startBackup()
    }

    private fun BookAddContainerActivity.handleClick() {
        handleWidgetClick()
    }

    /**
     * Shows a cascade popup at the end side of the clicked view, with one entry per element of
     * menuItems titled by its first component; choosing an entry hands that whole element back to
     * onMenuItemSelected.
     */
    private fun EditOrAddBookActivity.handleClick(anchor: View) {
        val popupMenu = CascadePopupMenu(context, anchor, Gravity.END, createCascadeDecoration(context))
        val menuBuilder = popupMenu.menu
        for (item in menuItems) {
            menuBuilder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(item.first) { onMenuItemSelected(item) }
        }
        popupMenu.show()
    }

    /**
     * The parent fragment gets selectedValue when it implements Callback; only when it does not is
     * the host activity tried, and if neither does, the value is dropped. The sheet is dismissed
     * either way.
     */
    private fun DateTimePickerSheetFragment.handleClick() {
        (parentFragment as? DateTimePickerSheetFragment.Callback)?.onTimeSelected(selectedValue)
            ?: (activity as? DateTimePickerSheetFragment.Callback)?.onTimeSelected(selectedValue)
        dismiss()
    }

    private fun BookBatchExportActivity.handleClick(anchor: View) {
        val popupMenu = CascadePopupMenu(context, anchor, Gravity.END, createCascadeDecoration(context))
        val menuBuilder = popupMenu.menu
        var index = 0
        for (title in menuTitles) {
            // Copying index into a val gives each menu lambda its own number; a lambda that
            // captured the var would see its final value, the title count. With three titles, the
            // second entry passes 1.
            val position = index
            menuBuilder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(title) { onExportTypeSelected(position) }
            index++
        }
        popupMenu.show()
    }

    private fun NoteExportActivity.handleClick() {
        // Marks only the item at selectedIndex as selected so the sheet shows the current choice;
        // with selectedIndex 2, items 0, 1 and 3 end up unselected. menuItemList must already hold
        // a value, since it is force-unwrapped.
        viewModel.menuItemList.value!!.forEachIndexed { index, item ->
            item.isSelected = viewModel.selectedIndex.value == index
        }
        // The list is copied into an ArrayList so it can go into the Bundle as a Serializable; the
        // item objects in it are the same ones the view model holds.
        val menuList = ArrayList(viewModel.menuItemList.value!!)
        val fragment = SafeSheetMenuFragment()
        // Arguments are passed by string keys: the sheet cannot be cancelled, its title is shown,
        // menu style is 2 and KEY_ARG_WHAT is 0.
        fragment.arguments = Bundle().apply {
            putBoolean("KEY_ARG_CANCELABLE", false)
            putString("KEY_ARG_TITLE", "导出目标")
            putBoolean("KEY_IS_SHOW_TITLE", true)
            putSerializable("KEY_ARG_MENUS", menuList)
            putInt("KEY_ARG_MENU_STYLE", 2)
            putInt("KEY_ARG_WHAT", 0)
        }
        fragment.show(supportFragmentManager, null)
    }

    private fun BraroVexActivity.handleClick() {
        startImport()
    }

    private fun ImportBookListFragment.handleClick() {
        requireActivity().finish()
    }

    private fun BookContainerFragment.handleClick() {
        // Page 0 of the view pager opens the add-book flow. Any other page records an analytics
        // event and then opens EditCollectionActivity.
        if (binding.viewPager.currentItem == 0) {
            BookAddContainerActivity.start(context)
        } else {
            // requireActivity throws if the fragment is not attached, and this local name hides
            // the fragment's own context for the rest of the branch.
            val context = requireActivity()
            MobclickAgent.onEventObject(
                App.getContext(),
                "edit_book_collection",
                ToastUtils.eventParams(),
            )
            context.startActivity(Intent(context, EditCollectionActivity::class.java))
        }
    }

    private fun PickCollectionSheetFragment.handleClick() {
        dismiss()
    }

    /**
     * Fills an item selector with the view model's current items and selected title, applies
     * NoteEditItemSetup to the dialog, then shows it under the tag ItemSelectorDialog.
     */
    private fun NoteEditActivity.handleClick() {
        val titles = viewModel.selectItems
        val selectTitle = viewModel.selectTitle
        val dialog = ItemSelectorDialog()
        val content = NoteEditItemSetup(selectTitle, titles, this, null)
        content.invoke(dialog)
        dialog.show(supportFragmentManager, "ItemSelectorDialog")
    }

    private fun NoteListOfChapterActivity.handleClick() {
        viewModel.keyword.value = ""
    }

    private fun NoteManagerActivity.handleClick() {
        viewModel.keyword.value = ""
    }

    /**
     * Copies a fixed text to the clipboard unless it is already there, then counts this click
     * toward switching the ENABLE_TTS flag on or off.
     */
    private fun AboutActivity.handleClick() {
        val clipboardManager =
            getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = clipboardManager.primaryClip
        var clipDataContent = ""
        // Only the first clip item is read. A missing clip, an empty clip or a first item with no
        // text all leave clipDataContent empty, so the copy and its toast still happen.
        if (clipData != null && clipData.itemCount > 0) {
            val item = clipData.getItemAt(0)
            val text = item.text
            if (text != null) {
                clipDataContent = text.toString()
            }
        }
        // Comparing first means repeated clicks do not copy again or show the toast again while
        // the clipboard already holds that text.
        if (clipDataContent != "sample_author0x01") {
            ClipboardUtils.copy(context, "sample_author0x01")
            Toast.makeText(applicationContext, "sample_author0x01 已复制", Toast.LENGTH_SHORT).show()
        }
        // Every third click toggles the read-aloud feature
        clickCount++
        if (clickCount == 3) {
            // Resetting here starts the next group of three, so clicks 3, 6 and 9 each switch the
            // flag.
            clickCount = 0
            // Turning the flag off removes the key from the store's cache, from its
            // SharedPreferences through an asynchronous apply, and from enabledKeys. Turning it on
            // goes through SpHolder.add instead.
            if (SpHolder.contains("ENABLE_TTS")) {
                val store = SpHolder.store
                store.cache.remove("ENABLE_TTS")
                val editor = store.preferences.edit()
                editor.remove("ENABLE_TTS")
                editor.apply()
                SpHolder.enabledKeys.remove("ENABLE_TTS")
                Toast.makeText(
                    applicationContext,
                    "\uD83E\uDEE5已关闭「朗读」功能",
                    Toast.LENGTH_SHORT,
                ).show()
            } else {
                SpHolder.add("ENABLE_TTS")
                Toast.makeText(
                    applicationContext,
                    "\uD83E\uDEE5已启用「朗读」功能",
                    Toast.LENGTH_SHORT,
                ).show()
            }
        }
    }

    private fun HeatChartSettingActivity.handleClick() {
        binding.switchView.toggle()
    }

    private fun ReadTimingActivity.handleClick() {
        // Acts like a system back press: registered back callbacks run first, and the default back
        // handling runs only if none is enabled.
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * The ids are private, so callers outside this class pass the raw integers 0 to 15; each id
     * maps to one branch in onClick.
     */
    private companion object {
        const val ACTION_SAVE_WIDGET_SETTING = 0
        const val ACTION_START_BACKUP = 1
        const val ACTION_CONTINUE_ADD = 2
        const val ACTION_SHOW_BOOK_MENU = 3
        const val ACTION_CONFIRM_DATE_SELECTION = 4
        const val ACTION_CONFIRM_EXPORT = 5
        const val ACTION_SHOW_NOTE_EXPORT_TARGETS = 6
        const val ACTION_START_IMPORT = 7
        const val ACTION_FINISH_ACTIVITY = 8
        const val ACTION_CREATE_OR_EDIT_BOOK_COLLECTION = 9
        const val ACTION_DISMISS_SHEET = 10
        const val ACTION_SHOW_NOTE_EDIT_TITLE_PICKER = 11
        const val ACTION_CLEAR_NOTE_LIST_KEYWORD = 12
        const val ACTION_CLEAR_NOTE_MANAGER_KEYWORD = 13
        const val ACTION_HANDLE_ABOUT_CLICK = 14
        const val ACTION_TOGGLE_HEAT_CHART_SETTING = 15
    }

}
