package com.lorrovik.solnoro.ui.note.activity

import android.content.DialogInterface

class CategoryDialogShowListener(
    private val activity: CategoryManagerActivity,
    private val mode: Int
) : DialogInterface.OnShowListener {

    /**
     * Mode 0 pairs with CategoryDialogDismissListener mode 0. Other modes mark the dialog visible
     * until dismissal resets it.
     */
    override fun onShow(di: DialogInterface?) {
        when (mode) {
            0 -> {
                activity.viewModel.isFirstLoad = true
            }
            else -> {
                activity.viewModel.isDialogVisible = true
            }
        }
    }

}
