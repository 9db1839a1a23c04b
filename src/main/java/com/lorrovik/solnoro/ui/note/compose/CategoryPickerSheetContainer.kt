package com.lorrovik.solnoro.ui.note.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.lorrovik.solnoro.ui.compose.components.BottomSheetContainer
import com.lorrovik.solnoro.ui.compose.components.SemanticsTagHolder
import com.lorrovik.solnoro.ui.compose.components.SheetTitle

/**
 * The category picker's sheet (CategoryPickerSheet): a title bar with the icon action at its start
 * ([closeIcon], a divider under the bar when it asks for one) and the text action at its end ([actionIcon]),
 * then the content inside [contentPadding].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
operator fun BottomSheetContainer.invoke(
    title: String,
    sheetState: SheetState,
    onDismissRequest: () -> Unit,
    modifier: Modifier,
    actionIcon: SheetTitle,
    closeIcon: SemanticsTagHolder,
    contentPadding: PaddingValues,
    content: @Composable ColumnScope.() -> Unit,
) = this(null, sheetState, onDismissRequest, modifier) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = closeIcon.onClick) {
            Icon(painterResource(closeIcon.iconRes), contentDescription = closeIcon.title)
        }
        Text(title, modifier = Modifier.weight(1f), fontWeight = FontWeight.Medium, textAlign = TextAlign.Center)
        TextButton(onClick = actionIcon.onClick) { Text(actionIcon.title) }
    }
    if (closeIcon.showDivider) {
        HorizontalDivider()
    }
    Column(modifier = Modifier.padding(contentPadding)) {
        content()
    }
}
