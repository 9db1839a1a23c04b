package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.lorrovik.solnoro.R

/**
 * The gender menu of the author form: unknown (0), then the two stored genders (1 and 2, with
 * the labels AuthorUiState shows). Picking one calls onSelected and closes the menu.
 */
@Composable
fun DropdownSelectMenu(expanded: Boolean, onDismissRequest: () -> Unit, onSelected: (Int) -> Unit) {
    val labels = listOf(
        stringResource(R.string.gender_unknown),
        stringResource(R.string.gender_male),
        stringResource(R.string.gender_female),
    )
    DropdownMenu(expanded = expanded, onDismissRequest = onDismissRequest) {
        labels.forEachIndexed { index, label ->
            DropdownMenuItem(
                text = { Text(text = label) },
                onClick = {
                    onSelected(index)
                    onDismissRequest()
                },
            )
        }
    }
}
