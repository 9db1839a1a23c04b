package com.lorrovik.solnoro.ui.setting.activity

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorrovik.solnoro.R

/**
 * The reading report fields screen: a back button, one row per field with its current option
 * (a click opens the field's option menu, given as the row's item slot), and a reset button.
 */
@Composable
fun ContentShowSettingScreen(
    coverShowState: String,
    titleShowState: String,
    authorShowState: String,
    ratingShowState: String,
    dateShowState: String,
    onBack: () -> Unit,
    onClickCover: () -> Unit,
    onClickTitle: () -> Unit,
    onClickAuthor: () -> Unit,
    onClickRating: () -> Unit,
    onClickDate: () -> Unit,
    onClickReset: () -> Unit,
    coverItem: @Composable () -> Unit,
    titleItem: @Composable () -> Unit,
    authorItem: @Composable () -> Unit,
    ratingItem: @Composable () -> Unit,
    dateItem: @Composable () -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        IconButton(onClick = onBack) {
            Icon(Icons.Filled.ArrowBack, contentDescription = null)
        }
        ContentShowSettingRow(stringResource(R.string.reading_report_item_show_cover), coverShowState, onClickCover, coverItem)
        ContentShowSettingRow(stringResource(R.string.reading_report_item_show_title), titleShowState, onClickTitle, titleItem)
        ContentShowSettingRow(stringResource(R.string.reading_report_item_show_author), authorShowState, onClickAuthor, authorItem)
        ContentShowSettingRow(stringResource(R.string.reading_report_item_show_rating), ratingShowState, onClickRating, ratingItem)
        ContentShowSettingRow(stringResource(R.string.reading_report_item_show_date), dateShowState, onClickDate, dateItem)
        TextButton(onClick = onClickReset, modifier = Modifier.padding(16.dp)) {
            Text(stringResource(R.string.reset_settings))
        }
    }
}

@Composable
private fun ContentShowSettingRow(name: String, state: String, onClick: () -> Unit, item: @Composable () -> Unit) {
    Box {
        Row(
            Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(horizontal = 16.dp, vertical = 14.dp)
        ) {
            Text(name, Modifier.weight(1f))
            Text(state)
        }
        item()
    }
}

/**
 * The option menu of one reading report field, open while [show] holds: the field's name, then
 * its shown and hidden options. Dismissing or picking shown runs [onClick]; hidden runs
 * [onClickHidden].
 */
@Composable
fun ContentShowSettingComposable(
    name: String,
    showTag: String,
    hiddenTag: String,
    show: Boolean,
    onClick: () -> Unit,
    onClickHidden: () -> Unit,
) {
    DropdownMenu(expanded = show, onDismissRequest = onClick) {
        DropdownMenuItem(onClick = onClick, enabled = false) { Text(name) }
        DropdownMenuItem(onClick = onClick) { Text(showTag) }
        DropdownMenuItem(onClick = onClickHidden) { Text(hiddenTag) }
    }
}
