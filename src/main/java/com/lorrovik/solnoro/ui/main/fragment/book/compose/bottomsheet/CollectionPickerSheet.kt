package com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorrovik.common.model.vo.Collection2
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.components.BottomSheetContainer
import com.lorrovik.solnoro.ui.compose.theme.appColors

/**
 * The collections to add books to, under [title]: a row to create a new one ([onCreateClick]), then a
 * row for each collection, which hands it to [onCollectionSelected].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CollectionPickerSheet(
    title: String,
    collections: List<Collection2>,
    sheetState: SheetState,
    onCreateClick: () -> Unit,
    onCollectionSelected: (Collection2) -> Unit,
    onDismissRequest: () -> Unit,
) {
    BottomSheetContainer(title = title, sheetState = sheetState, onDismissRequest = onDismissRequest) {
        Column(Modifier.fillMaxWidth()) {
            Text(
                text = stringResource(R.string.collection_picker_create),
                color = appColors().primary,
                modifier = Modifier.fillMaxWidth().clickable(onClick = onCreateClick)
                    .padding(horizontal = 16.dp, vertical = 12.dp),
            )
            collections.forEach { collection ->
                Text(
                    text = collection.title,
                    color = appColors().textPrimary,
                    modifier = Modifier.fillMaxWidth().clickable { onCollectionSelected(collection) }
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                )
            }
        }
    }
}
