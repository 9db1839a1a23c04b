package com.lorrovik.solnoro.ui.note.activity

import android.content.DialogInterface

class CategoryDialogShowListener(
    private val activity: CategoryManagerActivity,
    private val mode: Int
) : DialogInterface.OnShowListener {

    /**
     * Mode 0 (the delete dialog) marks isDialogVisible and other modes (the edit dialog) mark
     * isFirstLoad, each until the dismiss listener of the same mode resets it.
     */
    override fun onShow(di: DialogInterface?) {
        when (mode) {
            0 -> {
                activity.viewModel.isDialogVisible = true
            }
            else -> {
                activity.viewModel.isFirstLoad = true
            }
        }
    }

}
