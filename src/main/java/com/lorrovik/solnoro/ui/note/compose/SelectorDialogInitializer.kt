package com.lorrovik.solnoro.ui.note.compose

import androidx.fragment.app.DialogFragment
import app.selector.SelectorItem
import app.widget.setting.WidgetSettingHandler
import com.lorrovik.solnoro.ui.appwidgets.setting.UnProtectedNoteWidgetSettingActivity
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog

/**
 * Fills an ItemSelectorDialog before it shows: its items, its search text and its callbacks.
 * [id] names the screen that opens it (17: the tag filter of the unprotected note widget's
 * settings, whose [host] is that screen).
 */
class SelectorDialogInitializer(
    private val keyword: String,
    private val items: List<SelectorItem>,
    private val host: Any,
    private val id: Int
) : (DialogFragment) -> Unit {

    override fun invoke(fragment: DialogFragment) {
        val dialog = fragment as ItemSelectorDialog
        val activity = host as UnProtectedNoteWidgetSettingActivity
        dialog.addItems(items)
        // The search text goes to the view model (handler 6), a confirm copies the chosen tags into
        // the config (7), showing marks the selector open (8) and closing resets it (9).
        dialog.setKeyword(keyword) { WidgetSettingHandler(activity, 6).invoke(it.keyword) }
        dialog.confirmCallback = WidgetSettingHandler(activity, 7)
        dialog.onShowCallback = WidgetSettingHandler(activity, 8)
        dialog.dismissCallback = WidgetSettingHandler(activity, 9)
        // Each change of the checked items is kept as the pending tag ids.
        dialog.cancelCallback = { _, _, checked ->
            activity.viewModel.tags.clear()
            activity.viewModel.tags.addAll(checked.filter { it.isChecked }.map { it.id.toLong() })
        }
    }
}
