/*
 * Returns a composable lambda for a bottom sheet column that, when invoked, shows exactly one
 * view: it checks loading, then a message, then an empty list, and otherwise shows a grid. The
 * three non-grid views share one full-width modifier with a 360dp minimum height. The grid's
 * content comes from a ServerStartAction built from the items, the selection values and
 * itemContent.
 */
package com.lorrovik.solnoro.ui.time.sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.service.ServerStartAction
import com.lorrovik.solnoro.ui.compose.components.BottomSheetContainer

/**
 * Bottom sheet content: a loading view, an error message with a retry action,
 * an empty view, or a two-column grid of white noise items.
 */
fun whiteNoiseSheetContent(
    isLoading: Boolean,
    message: String?,
    onMessageAction: () -> Unit,
    items: List<WhiteNoiseItemUiState>,
    selectedWhiteNoiseId: Long,
    selectedWhiteNoiseCount: Int,
    itemContent: (WhiteNoiseItemUiState) -> Unit,
): @Composable ColumnScope.() -> Unit = {
    val stateModifier = Modifier
        .fillMaxWidth()
        .heightIn(min = 360.dp)
    when {
        // Loading is checked first, so it wins even when a message or items are also present.
        isLoading -> BottomSheetContainer.Loading(stateModifier, null, null)

        // Reached only when not loading, and the retry label invokes onMessageAction.
        message != null -> BottomSheetContainer.Message(
            modifier = stateModifier,
            message = message,
            actionLabel = stringResource(R.string.action_retry),
            onAction = onMessageAction,
        )

        // Reached only when not loading and message is null.
        items.isEmpty() -> BottomSheetContainer.Empty(
            modifier = stateModifier,
            message = stringResource(R.string.desc_no_white_noise),
        )

        else -> {
            // Padding is applied only below the last row.
            val contentPadding = PaddingValues(bottom = dimensionResource(R.dimen.size_12dp))
            val horizontalSpacing = Arrangement.spacedBy(dimensionResource(R.dimen.size_8dp))
            val verticalSpacing = Arrangement.spacedBy(dimensionResource(R.dimen.size_8dp))
            // Two fixed columns, with height capped at 620dp.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = 620.dp),
                contentPadding = contentPadding,
                verticalArrangement = verticalSpacing,
                horizontalArrangement = horizontalSpacing,
                content = remember(items, selectedWhiteNoiseId, selectedWhiteNoiseCount, itemContent) {
                    // Keyed on all four inputs, so changing any one of them, such as the count
                    // going from 1 to 2, builds a new content object, while unchanged inputs reuse
                    // the remembered one.
                    ServerStartAction(items, selectedWhiteNoiseId, selectedWhiteNoiseCount, itemContent)
                },
            )
        }
    }
}
