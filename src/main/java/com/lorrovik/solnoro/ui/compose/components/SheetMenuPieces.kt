package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.theme.FontSizes
import com.lorrovik.solnoro.ui.compose.theme.appColors

/** The menu sheet's card style (SheetMenuKt): the selectable card's mode. */
typealias SelectableCardStyle = CardMode

/** A modal sheet of the content alone (the menu sheet draws its own title and cancel button). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppModalBottomSheet(
    onDismissRequest: () -> Unit,
    sheetState: SheetState,
    content: @Composable ColumnScope.() -> Unit,
) = ModalBottomSheet(
    onDismissRequest = onDismissRequest,
    sheetState = sheetState,
    containerColor = appColors().bottomSheetBackground,
    dragHandle = { BottomSheetDefaults.DragHandle() },
    content = content,
)

/** A sheet's centred title; none shows an empty line. */
@Composable
fun SheetTitle(title: String?) = Text(
    title.orEmpty(),
    Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
    color = appColors().textPrimary,
    fontSize = FontSizes.title,
    fontWeight = FontWeight.Medium,
    textAlign = TextAlign.Center,
)

/** A sheet's cancel button across its bottom ([text], else "Cancel"), with a divider above it when [showDivider]. */
@Composable
fun SheetCancelButton(onClick: () -> Unit, modifier: Modifier, text: String?, showDivider: Boolean) {
    if (showDivider) HorizontalDivider(color = appColors().divider)
    TextButton(onClick = onClick, modifier = modifier.fillMaxWidth()) {
        Text(text ?: stringResource(R.string.cancel), color = appColors().textSecondary, fontSize = FontSizes.body)
    }
}
