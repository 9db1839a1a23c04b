package com.lorrovik.solnoro.ui.design.mosaic

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorrovik.solnoro.R

/** The mosaic list's panel from its more button: how mosaics are made; its button hides it again. */
@Composable
fun ActionsPopupMenu(activity: CoverMosaicListActivity, visibleState: MutableState<Boolean>) {
    Card(Modifier.fillMaxWidth().padding(16.dp)) {
        Column(Modifier.padding(16.dp)) {
            Text(stringResource(R.string.cover_mosaic_usage_tip))
            TextButton(onClick = { visibleState.value = false }, modifier = Modifier.align(Alignment.End)) {
                Text(stringResource(R.string.I_see))
            }
        }
    }
}
