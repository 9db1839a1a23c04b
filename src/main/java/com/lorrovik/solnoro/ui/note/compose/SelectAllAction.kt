package com.lorrovik.solnoro.ui.note.compose

import com.lorrovik.solnoro.R

/**
 * The two entries of the notes page's select-all menu, in menu order, each with its icon.
 */
enum class SelectAllAction(val iconRes: Int) {
    SELECT_ALL(R.drawable.icon_operate_select_all),
    CANCEL_SELECT_ALL(R.drawable.icon_operate_unselect_all)
}
