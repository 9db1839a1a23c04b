package com.lorrovik.solnoro.ui.common.dialog

import androidx.lifecycle.ViewModelProviders
import com.lorrovik.solnoro.ui.common.dialog.view.CheckInDialogLayout

/**
 * [CheckInDialog] 内懒加载字段的统一入口。
 *
 * 路由：
 * - [KIND_LAYOUT]：构造自定义的 [CheckInDialogLayout] 视图。
 * - 其他值（[KIND_VIEW_MODEL]）：从 [ViewModelProviders] 取出/创建 [CheckInDialog.CheckInViewModel]。
 *
 * @param dialog 所属 [CheckInDialog]。
 * @param kind 字段标识（[KIND_LAYOUT] / [KIND_VIEW_MODEL]）。
 */
internal class CheckInLayoutProvider(
    private val dialog: CheckInDialog,
    private val kind: Int
) : Function0<Any?> {
    /**
     * Every kind except KIND_LAYOUT yields the view model. requireContext throws if the dialog is
     * not attached. The view model is scoped to this dialog, so repeated calls return the same
     * instance.
     */
    override fun invoke(): Any? = when (kind) {
        KIND_LAYOUT -> CheckInDialogLayout(dialog.requireContext())
        else -> ViewModelProviders.of(dialog).get(CheckInDialog.CheckInViewModel::class.java)
    }

    internal companion object {
        const val KIND_LAYOUT = 0
        const val KIND_VIEW_MODEL = 1
    }
}
