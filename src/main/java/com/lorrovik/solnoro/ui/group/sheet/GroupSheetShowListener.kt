/*
 * Sets needShowNameDialog on the fragment's view model when the sheet appears;
 * GroupSheetDismissListener clears it again.
 */
package com.lorrovik.solnoro.ui.group.sheet

import android.content.DialogInterface

/**
 * @Desc : 分组Sheet显示
 */
class GroupSheetShowListener(val fragment: GroupSheetFragment) :
    DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface?) {
        fragment.viewModel.needShowNameDialog = true
    }

}
