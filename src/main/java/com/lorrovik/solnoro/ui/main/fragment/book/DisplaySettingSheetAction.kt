package com.lorrovik.solnoro.ui.main.fragment.book

import android.content.Intent
import com.lorrovik.solnoro.ui.setting.activity.BookActionMenuSettingActivity

/**
 * The shelf's display-setting sheet actions (BookShelfComposeContent): [index] 3 opens the book
 * action menu setting, 4 closes the sheet.
 */
class DisplaySettingSheetAction(
    private val fragment: BookShelfFragment,
    private val index: Int,
) : () -> Unit {

    override fun invoke() {
        fragment.bookShelfViewModel.displaySettingState.sheetVisible.value = false
        if (index == 3) {
            fragment.startActivity(Intent(fragment.requireContext(), BookActionMenuSettingActivity::class.java))
        }
    }
}
