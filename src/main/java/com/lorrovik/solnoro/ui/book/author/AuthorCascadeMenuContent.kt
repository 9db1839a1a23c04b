/*
 * Builds the body of a cascade dropdown menu with three items. Each item passes its position (0, 1
 * or 2) to onItemSelected and then calls onDismiss, so the caller learns the choice before the
 * menu closes.
 */
package com.lorrovik.solnoro.ui.book.author

import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import me.saket.cascade.CascadeColumnScope

fun authorCascadeMenuContent(
    onDismiss: () -> Unit,
    onItemSelected: (Int) -> Unit,
): @Composable CascadeColumnScope.() -> Unit = {
    val actionList = remember(onItemSelected, onDismiss) {
        {
            onItemSelected(0)
            onDismiss()
        }
    }
    DropdownMenuItem(onClick = actionList) {
        Text("合并到人物")
    }
    val actionList2 = remember(onItemSelected, onDismiss) {
        {
            onItemSelected(1)
            onDismiss()
        }
    }
    DropdownMenuItem(onClick = actionList2) {
        Text("重命名")
    }
    val actionList3 = remember(onItemSelected, onDismiss) {
        {
            onItemSelected(2)
            onDismiss()
        }
    }
    DropdownMenuItem(onClick = actionList3) {
        Text("删除")
    }
}
