/*
 * Builds a callback whose action is fixed by a type code: 0 replaces the activity's item list, 1
 * opens the configuration help page, and any other code recolors a dialog's neutral button with
 * the primary color.
 */
package com.lorrovik.solnoro.ui.setting.activity

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.internal.button.DialogActionButton
import com.lorrovik.common.utils.AppUtils

/**
 * @desc : 腾讯云存储配置页事件处理器
 */
internal fun CosConfigClickHandler(
    activity: CosConfigActivity,
    type: Int
): (Any?) -> Unit {
    return { value ->
        when (type) {
            // 更新列表数据
            0 -> {
                val list = value as List<*>
                // toList copies the received elements into a new list, so later changes to the
                // passed collection do not reach itemsState.
                activity.itemsState.value =
                    (list as Iterable<Any>).toList()
            }
            // 打开配置帮助文档
            1 -> {
                // The cast only checks the argument type; the dialog itself is not used.
                value as MaterialDialog
                AppUtils.openUrl(
                    activity,
                    "https://docs.notes.example/#/custom_configuration/cos"
                )
            }
            // 设置中性按钮文字颜色
            else -> {
                val dialog = value as MaterialDialog
                val button: DialogActionButton = dialog.getActionButton(WhichButton.NEUTRAL)
                button.updateTextColor(
                    activity.getColor(
                        com.lorrovik.solnoro.R.color.primary
                    )
                )
            }
        }
    }
}
