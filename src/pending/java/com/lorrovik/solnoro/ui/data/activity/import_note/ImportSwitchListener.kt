/*
 * Copies a switch's checked state into one of five viewModel flags, chosen by the position fixed
 * at construction: 0 sets enabled, 1 visible, 2 confirmed, 3 cancelled and 4 hasPermission.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note

import widget.OnCheckedChangedListener

class ImportSwitchListener(
    @JvmField val activity: BraroVexActivity,
    @JvmField val position: Int
) : OnCheckedChangedListener {
    /**
     * isChecked is written as given, without reading or comparing the flag's old value.
     */
    override fun onCheckedChanged(isChecked: Boolean) {
        when (position) {
            0 -> {
                activity.viewModel.enabled = isChecked
            }

            1 -> {
                activity.viewModel.visible = isChecked
            }

            2 -> {
                activity.viewModel.confirmed = isChecked
            }

            3 -> {
                activity.viewModel.cancelled = isChecked
            }

            4 -> {
                activity.viewModel.hasPermission = isChecked
            }

            else -> {
                // 仅访问 viewModel，未初始化时抛出异常
                activity.viewModel
            }
        }
    }
}
