/*
 * Marks a dialog as shown on the view model of the target chosen by kind: 0 is BackupActivity, 1
 * is BookSourceSheetFragment and any other value is ReadingFragment.
 */
package com.lorrovik.solnoro.ui.backup.activity

import android.content.DialogInterface
import com.lorrovik.solnoro.ui.book.bottom_sheet.BookSourceSheetFragment
import com.lorrovik.solnoro.ui.main.fragment.statistics.ReadingFragment

internal class BackupDialogShowListener2(
    val kind:Int,
    val target:Any
): DialogInterface.OnShowListener{
    override fun onShow(di: DialogInterface?) {
        // Because target is typed Any, a target that does not match kind only fails at runtime, at
        // the cast.
        when(kind){
            0->{
                (target as BackupActivity).viewModel.isDialogShown = true
            }
            1->{
                (target as BookSourceSheetFragment).viewModel.isDialogShown = true
            }
            else->{
                (target as ReadingFragment).viewModel.isDialogShown = true
            }
        }
    }
}
