/*
 * Routes a menu click to one of two position dialogs, passing the second value of contract.
 */
package com.lorrovik.solnoro.ui.note.activity

import android.view.MenuItem

/**
 * 处理笔记合并界面的菜单点击事件
 * */
class NotesMergeMenuAction(val activity: NotesMergeActivity, val contract: Pair<Int, Int>, val actionId: Int) : Function1<MenuItem, Unit> {
    override fun invoke(p1: MenuItem) {
        // actionId 0 opens the unit dialog; every other id opens the source dialog.
        when (actionId) {
            0 -> {
                activity.showPositionUnitDialog(contract.second)
            }
            else -> {
                activity.showPositionSourceDialog(contract.second)
            }
        }
    }
}
