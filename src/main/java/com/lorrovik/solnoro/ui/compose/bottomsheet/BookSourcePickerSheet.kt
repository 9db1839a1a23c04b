package com.lorrovik.solnoro.ui.compose.bottomsheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorrovik.common.model.vo.Bookshelf
import com.lorrovik.data.repository.SourceRepository
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.components.BottomSheetContainer
import com.lorrovik.solnoro.ui.compose.theme.appColors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The book sources (visible ones; with [isNew], for a book being added, the same list) as rows, the
 * one of [selectedSourceId] marked; picking a row hands its source to [onSourceSelected].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BookSourcePickerSheet(
    sheetState: SheetState,
    selectedSourceId: Long?,
    isNew: Boolean = false,
    onSourceSelected: (Bookshelf) -> Unit,
    onDismissRequest: () -> Unit,
) {
    val sources = remember { mutableStateListOf<Bookshelf>() }
    LaunchedEffect(isNew) {
        val loaded = withContext(Dispatchers.IO) { SourceRepository().getSourceList(false) }
        sources.clear()
        sources.addAll(loaded)
    }
    BottomSheetContainer(
        title = stringResource(R.string.book_source_picker_title),
        sheetState = sheetState,
        onDismissRequest = onDismissRequest,
    ) {
        Column(Modifier.fillMaxWidth()) {
            sources.forEach { source ->
                Row(
                    Modifier.fillMaxWidth()
                        .clickable { onSourceSelected(source) }
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                ) {
                    Text(
                        text = source.name,
                        color = if (source.id == selectedSourceId) appColors().primary else appColors().textPrimary,
                    )
                }
            }
        }
    }
}
