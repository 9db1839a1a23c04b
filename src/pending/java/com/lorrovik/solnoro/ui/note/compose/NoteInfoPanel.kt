/*
 * Renders a full-width column with the given items in a list that fills the leftover height, and
 * below it a one-line info text when that text is not blank. A tap runs onAction and a long press
 * runs onSelect. When items is empty, a weighted spacer takes that height so the text still sits
 * at the bottom.
 */
package com.lorrovik.solnoro.ui.note.compose

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import colors.ResourceColors
import com.lorrovik.solnoro.ui.compose.components.ItemList
import app.theme4.SizeTokens
import typography.AppTypography as AppTextStyles

import java.util.ArrayList

@Composable
fun NoteInfoPanel(
    modifier: Modifier,
    items: ArrayList<Any>,
    noteInfo: String,
    onAction: (() -> Unit)?,
    onSelect: (() -> Unit)?
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            // clickable only when at least one handler is present
            .combinedClickable(
                enabled = onAction != null || onSelect != null,
                onLongClick = onSelect,
                onClick = { onAction?.invoke() },
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (items.isNotEmpty()) {
            Box(
                modifier = Modifier.weight(1f),
            ) {
                ItemList(
                    items,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        } else {
            Spacer(modifier = Modifier.weight(1f))
        }
        if (noteInfo.isNotBlank()) {
            // The gap is added only when a list sits above, so a lone info line gets no extra top
            // space.
            if (items.isNotEmpty()) {
                Spacer(modifier = Modifier.height(dimensionResource(id = 2131166161)))
            }
            // With maxLines set to 1, longer info text is cut off after the first line.
            Text(
                text = noteInfo,
                color = ResourceColors.fromId(2131100764),
                fontSize = SizeTokens.dp10,
                maxLines = 1,
                style = AppTextStyles.style(),
            )
        }
    }
}
