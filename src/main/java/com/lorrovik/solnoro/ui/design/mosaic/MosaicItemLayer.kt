package com.lorrovik.solnoro.ui.design.mosaic

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.book.BookCard
import coil.compose.AsyncImage
import com.lorrovik.solnoro.R

/**
 * A mosaic card's body: the mosaic's image at [ratio] (width / height) over its title. A tap runs
 * [onClick]; a long press sets [activeState], which shows the edit and delete actions.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun drawLayer(
    item: BookCard,
    ratio: Float,
    onClick: () -> Unit,
    onEdit: () -> Unit,
    spacing: Float,
    activeState: MutableState<Boolean>,
    onDelete: () -> Unit,
) {
    Column(Modifier.combinedClickable(onClick = onClick, onLongClick = { activeState.value = !activeState.value })) {
        AsyncImage(
            model = item.cover,
            contentDescription = item.title,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxWidth().aspectRatio(ratio),
        )
        Text(text = item.title, modifier = Modifier.padding(spacing.dp))
        if (activeState.value) {
            Row {
                TextButton(onClick = { activeState.value = false; onEdit() }) { Text(stringResource(R.string.action_editor)) }
                TextButton(onClick = { activeState.value = false; onDelete() }) { Text(stringResource(R.string.delete)) }
            }
        }
    }
}
