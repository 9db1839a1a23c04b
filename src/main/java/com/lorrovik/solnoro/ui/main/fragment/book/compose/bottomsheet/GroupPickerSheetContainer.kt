package com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.lorrovik.solnoro.ui.compose.components.BottomSheetContainer
import com.lorrovik.solnoro.ui.compose.components.BottomSheetItem
import com.lorrovik.solnoro.ui.compose.components.SheetTitle
import com.lorrovik.solnoro.ui.compose.theme.FontSizes
import com.lorrovik.solnoro.ui.compose.theme.appColors

/**
 * The group picker's sheet (GroupPickerSheet): a title bar with its text [action] at the end, a row
 * of the sheet's [sheetItems] (icon and title; a disabled item does nothing), the [content] and the
 * [bottomBar] under it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
operator fun BottomSheetContainer.invoke(
    title: String,
    sheetState: SheetState,
    onDismissRequest: () -> Unit,
    action: SheetTitle,
    sheetItems: List<BottomSheetItem>,
    bottomBar: @Composable () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) = this(null, sheetState, onDismissRequest) {
    Row(Modifier.fillMaxWidth().padding(start = 16.dp, end = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(title, Modifier.weight(1f), color = appColors().textPrimary, fontSize = FontSizes.title, fontWeight = FontWeight.Medium)
        TextButton(onClick = action.onClick) { Text(action.title) }
    }
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        sheetItems.forEach { item ->
            Row(
                Modifier.clickable(enabled = item.enabled, onClick = item.onClick).padding(end = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(painterResource(item.iconRes), null, Modifier.size(18.dp), tint = appColors().iconPrimary)
                Spacer(Modifier.width(4.dp))
                Text(item.title, color = if (item.enabled) appColors().textPrimary else appColors().textSecondary)
            }
        }
    }
    Column(Modifier.fillMaxWidth().weight(1f, fill = false).padding(horizontal = 16.dp), content = content)
    bottomBar()
}
