/*
 * Passes one callback value from a note row to the list actions, and the type code decides whether
 * it is an expansion toggle or a menu click.
 */
package com.lorrovik.solnoro.ui.note.compose

import com.lorrovik.common.model.vo.Note
import menu.MenuOption

/**
 * type 为 0 时处理内容展开，为 1 时处理想法展开，其余情况处理菜单点击。
 */
internal class CheckedChangeHandler internal constructor(
    val handlers: NotesListActions,
    val item: Note,
    val type: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (type) {
            // Types 0 and 1 cast the value to Boolean and send only the note id; any other type
            // casts it to MenuOption and sends the whole note.
            0 -> handlers.onContentExpandChange(item.id, value as Boolean)
            1 -> handlers.onIdeaExpandChange(item.id, value as Boolean)
            else -> handlers.onMenuClick(item, value as MenuOption)
        }
    }
}
