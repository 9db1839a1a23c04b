/*
 * Copies a switch's new state into the view model: eventId 0 sets the read-only flag and any other
 * id sets the private flag. When a switch turns on, a LayoutHeightUpdater is first posted to that
 * switch's row.
 */
package com.lorrovik.solnoro.ui.book.activity

import switchbutton.OnSwitchCheckedListener

/**
 * 编辑书籍开关监听器
 *
 * eventId 0 对应只读开关，其余对应隐私开关
 */
class BookEditSwitchListener(
    @JvmField val activity: EditOrAddBookActivity,
    @JvmField val eventId: Int,
) : OnSwitchCheckedListener {

    override fun onCheckedChanged(isChecked: Boolean) {
        when (eventId) {
            0 -> {
                if (isChecked) {
                    activity.binding.readOnlySwitchRow.post(LayoutHeightUpdater(activity, 3))
                }
                activity.viewModel.isReadOnly = isChecked
            }

            else -> {
                if (isChecked) {
                    activity.binding.privateSwitchRow.post(LayoutHeightUpdater(activity, 2))
                }
                activity.viewModel.isPrivate = isChecked
            }
        }
    }
}
