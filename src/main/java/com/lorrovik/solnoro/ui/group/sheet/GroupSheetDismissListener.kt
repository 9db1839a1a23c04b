/*
 * Clears the fragment view model's needShowNameDialog flag and empties the editing group's name
 * when the group sheet closes.
 */
package com.lorrovik.solnoro.ui.group.sheet

import android.content.DialogInterface

/**
 * @Desc : 分组Sheet隐藏
 */
class GroupSheetDismissListener(val fragment: GroupSheetFragment) :
    DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        fragment.viewModel.let {
            it.needShowNameDialog = false
            it.editingGroup.name = ""
        }
    }
}
