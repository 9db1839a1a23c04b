/*
 * Builds a three-item dropdown for one group: pin toggle, edit-mode toggle and delete, in that
 * order. Each item's click handler and content are separate objects made from the constructor
 * values. onDismiss goes to all three handlers, the group goes to the pin and delete handlers, and
 * isEditMode goes with both edit callbacks to the edit-mode handler.
 */
package com.lorrovik.solnoro.ui.main.fragment.book.compose

import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import com.lorrovik.common.model.vo.BookItem
import com.lorrovik.common.model.vo.BookVo
import me.saket.cascade.Wwwwwwwwwwwwwwwwwwwwwwww_2

/**
 * @description 分组选项内容
 */
class GroupMenuContent(
    private val isEditMode: Boolean,
    private val onEnterEditMode: () -> Unit,
    private val onExitEditMode: () -> Unit,
    private val onDismiss: () -> Unit,
    private val group: BookVo,
    private val onCancelPin: (BookItem) -> Unit,
    private val onPin: (BookItem) -> Unit,
    private val onDelete: (BookItem) -> Unit,
) : @Composable (Wwwwwwwwwwwwwwwwwwwwwwww_2.() -> Unit) {

    @Composable
    override fun invoke(p1: Wwwwwwwwwwwwwwwwwwwwwwww_2) {
        // Running inside the Wwwwwwwwwwwwwwwwwwwwwwww_2 receiver lets the items be emitted in its
        // scope.
        p1.run {
            // 取消/添加到置顶
            DropdownMenuItem(
                onClick = TogglePinAction(
                    group,
                    onCancelPin,
                    onPin,
                    onDismiss,
                ),
                content = PinMenuItemContent(group)
            )

            // 进入/退出编辑模式
            DropdownMenuItem(
                onClick = ToggleEditModeAction(
                    isEditMode,
                    onEnterEditMode,
                    onExitEditMode,
                    onDismiss,
                ),
                content = EditModeMenuItemContent
            )

            // 删除分组
            DropdownMenuItem(
                onClick = DeleteGroupAction(onDelete, group,onDismiss),
                content = DeleteGroupMenuItemContent
            )
        }
    }
}
