/*
 * Resets view-model state when a category dialog closes. Mode 0 clears the visibility flag, and
 * every other mode clears the edit state.
 */
package com.lorrovik.solnoro.ui.note.activity

import android.content.DialogInterface
import com.lorrovik.common.model.vo.Category

class CategoryDialogDismissListener(
    private val activity: CategoryManagerActivity,
    private val mode: Int
) : DialogInterface.OnDismissListener {

    /**
     * Mode 0 pairs with CategoryDialogShowListener mode 0, which sets isDialogVisible to true.
     */
    override fun onDismiss(dialog: DialogInterface?) {
        when (mode) {
            0 -> {
                activity.viewModel.isDialogVisible = false
            }
            else -> {
                // 弹窗都消失后重置上一次的一些数据状态
                activity.viewModel.apply {
                    isFirstLoad = false
                    // A fresh Category replaces the previous selection, so the view model no
                    // longer holds the edited item.
                    selectedCategory = Category()
                    isInitialized = false
                }
            }
        }
    }

}
