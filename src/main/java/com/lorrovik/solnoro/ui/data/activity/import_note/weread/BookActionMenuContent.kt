package com.lorrovik.solnoro.ui.data.activity.import_note.weread

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorrovik.common.model.vo.WeReadImportBatch

/**
 * The WeRead batch import's list: one card ([WeReadBatchImportActivity.ImportItem]) per batch, a
 * tap importing that batch; while [scanLoading] a progress indicator stands in its place.
 */
@Composable
fun BookActionMenuContent(
    importList: List<WeReadImportBatch>,
    activity: WeReadBatchImportActivity,
    onImport: (WeReadImportBatch) -> Unit,
    scanLoading: Boolean,
) {
    if (scanLoading) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
        return
    }
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        items(importList, key = { it.no }) { batch ->
            activity.ImportItem(batch, onImport)
        }
    }
}
