package com.lorrovik.solnoro.ui.compose.bottomsheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.lorrovik.solnoro.ui.compose.theme.FontSizes
import com.lorrovik.solnoro.ui.compose.theme.appColors

/**
 * A modal sheet with a title and one radio row per option, the selectedIndex row checked. Picking a row
 * hands its index to onSelect (or onSelected); dismissing the sheet calls onDismiss (or onDismissRequest).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SingleChoiceBottomSheet(
    title: String,
    selectedIndex: Int,
    options: List<*>,
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    onDismiss: (() -> Unit)? = null,
    onDismissRequest: (() -> Unit)? = null,
    onSelect: ((Int) -> Unit)? = null,
    onSelected: ((Int) -> Unit)? = null,
) {
    val dismiss = { onDismiss?.invoke(); onDismissRequest?.invoke(); Unit }
    ModalBottomSheet(
        onDismissRequest = dismiss,
        sheetState = sheetState,
        containerColor = appColors().bottomSheetBackground,
    ) {
        Text(
            title,
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            color = appColors().textPrimary,
            fontSize = FontSizes.title,
            fontWeight = FontWeight.Bold,
        )
        options.forEachIndexed { index, option ->
            Row(
                Modifier.fillMaxWidth()
                    .clickable { onSelect?.invoke(index); onSelected?.invoke(index) }
                    .padding(horizontal = 16.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    option as? String ?: option.toString(),
                    Modifier.weight(1f),
                    color = if (index == selectedIndex) appColors().primary else appColors().textPrimary,
                    fontSize = FontSizes.body,
                )
                RadioButton(
                    selected = index == selectedIndex,
                    onClick = { onSelect?.invoke(index); onSelected?.invoke(index) },
                    colors = RadioButtonDefaults.colors(selectedColor = appColors().primary),
                )
            }
        }
        Spacer(Modifier.height(16.dp))
    }
}
