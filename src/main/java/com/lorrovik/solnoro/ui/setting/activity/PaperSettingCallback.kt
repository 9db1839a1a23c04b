/*
 * Routes a one-argument callback by caseIndex: 0 saves a device IP string, 1 saves the book
 * choices held by a BookSelectorDialog, and any other index confirms an ItemSelectorDialog.
 */
package com.lorrovik.solnoro.ui.setting.activity

import com.lorrovik.solnoro.ui.common.dialog.BookSelectorDialog
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog

class PaperSettingCallback(
    private val activity: PaperSettingActivity,
    private val caseIndex: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // This throws ClassCastException for a non-String; after it, value is smart-cast
                // to String for both writes.
                value as String
                val viewModel = activity.viewModel
                viewModel.deviceIp.value = value
                val preferences = viewModel.repository.preferences
                val editor = preferences.edit()
                editor.putString("paperDeviceIp", value)
                editor.apply()
                Unit
            }
            1 -> PaperBookSelectorCoroutine.saveSelectedBookIds(activity, value as BookSelectorDialog)
            else -> confirmSelection(activity, value as ItemSelectorDialog)
        }
    }
}
