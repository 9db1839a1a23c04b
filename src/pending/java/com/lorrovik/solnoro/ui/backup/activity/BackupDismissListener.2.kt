/*
 * Resets the shown-dialog flag on the owning screen's view model when a dialog closes. Type picks
 * the cast: 0 and 1 are checked explicitly, and every other value is treated as a ReadingFragment,
 * so a wrong pairing of type and target throws a ClassCastException.
 */
package com.lorrovik.solnoro.ui.backup.activity

import android.content.DialogInterface
import com.lorrovik.solnoro.ui.book.bottom_sheet.BookSourceSheetFragment
import com.lorrovik.solnoro.ui.main.fragment.statistics.ReadingFragment

/**
 * type 为 0 时 target 是 BackupActivity，为 1 时是 BookSourceSheetFragment，否则是 ReadingFragment
 */
class BackupDismissListener : DialogInterface.OnDismissListener {
    @JvmField
    val type: Int
    @JvmField
    val target: Any?


    constructor(type: Int, target: Any?) {
        this.type = type
        this.target = target
    }


    /**
     * The dialog argument is never read; only the constructor fields decide what gets reset.
     */
    override fun onDismiss(dialog: DialogInterface?) {
        when (type) {
            0 -> {
                val backupActivity = target as BackupActivity
                backupActivity.viewModel.isDialogShown = false
            }
            1 -> {
                val bookSourceSheetFragment = target as BookSourceSheetFragment
                val viewModel = bookSourceSheetFragment.viewModel
                viewModel.isDialogShown = false
                // The book source sheet also resets its source name to an empty string on each
                // dismissal.
                viewModel.source.name = ""
            }
            else -> {
                val readingFragment = target as ReadingFragment
                readingFragment.viewModel.isDialogShown = false
            }
        }
    }
}
