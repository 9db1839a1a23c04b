/*
 * Each instance is a two-argument callback that branches on caseIndex. Case 0 renders the activity
 * content. Case 1 renames one checked press and rebuilds pressItems from the checked names. The
 * remaining cases are composable bodies that take a Composer and change flags and return early
 * through skipToGroupEnd when skipping is allowed.
 */
package com.lorrovik.solnoro.ui.book.press

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorrovik.common.model.vo.BookCollection
import androidx.compose.foundation.layout.padding
import app.theme4.ThemeHolder
import app.feature.note.ui.data.importing.Default

/**
 * 持有 PressManagementActivity 引用的 Composable content 适配器。
 */
class PressContentComposable(@JvmField val activity: PressManagementActivity, @JvmField val caseIndex: Int, marker: Byte) : (Any?, Any?) -> Any? {

    // 该构造器忽略传入的序号，固定为 0
    constructor(activity: PressManagementActivity, ignored: Int) : this(activity, 0, 0)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            0 -> {
                activity.Content()
            }

            1 -> {
                val sourcePressName = p1 as String
                val newPress = p2 as BookCollection
                val vm = activity.viewModel
                val groups = vm.uiState.checkedPressNames
                // Works on a copy and replaces only the first entry equal to sourcePressName. When
                // there is no match (index -1) the copy stays unchanged. For example, renaming "A"
                // to "C" in ["A","B","A"] gives ["C","B","A"].
                val updatedList = groups.toMutableList().apply {
                    val indexOfFirst = indexOfFirst({ it -> it == sourcePressName }).takeIf { it -> it != -1 }
                    indexOfFirst?.let { set(it, newPress.name) }
                }
                // Clearing and then calling addAll writes the result back into the same list
                // instance held by uiState, so anyone holding that list sees the change.
                groups.clear()
                groups.addAll(updatedList)
                vm.refreshPressGroups()
                // pressItems is emptied and then refilled in the order of checkedPressNames. Names
                // that have no match in pressNameList() are skipped.
                vm.uiState.pressItems.clear()
                val pressNameList = vm.uiState.pressNameList()
                for (groupName in groups) {
                    pressNameList.find({ it -> it.name == groupName })?.let { it ->
                        vm.addPressItem(it)
                    }
                }
            }

            2 -> {
                val composer = p1 as Composer
                val flags = (p2 as Int)
                // With flags 2 the first argument is false, so the body runs only when the
                // composer decides not to skip. With 0, 1 or 3 it is true and the body runs.
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val names = activity.uiState.displayPressNames
                    // Emits one Text per name, in list order. An empty list emits nothing.
                    for (entry in names) {
                        Text(text = entry, modifier = Modifier.padding(horizontal = 6.dp, vertical = 3.dp), color = ThemeHolder.colorScheme.onSurface, fontSize = 11.sp, fontWeight = IIl.Wwwwwwwwwwwwwwwwwwwwwww.Illlllll, style = Default)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                val composer = p1 as Composer
                val flags = (p2 as Int)
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // Visibility follows isSelectAll, and the content comes from the shared lambda
                    // in PressLambdas.
                    AnimatedVisibility(visible = activity.uiState.isSelectAll, label = "", content = PressLambdas.selectAllContent)
                } else {
                    composer.skipToGroupEnd()
                }
            }

        }
        return Unit
    }

}
