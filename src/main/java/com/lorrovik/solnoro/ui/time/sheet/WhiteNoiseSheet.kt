package com.lorrovik.solnoro.ui.time.sheet

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.theme.FontSizes
import com.lorrovik.solnoro.ui.compose.theme.appColors

/**
 * The timer's white noise sheet: while [isLoading] a progress indicator, then [errorMessage] with a retry
 * ([onLoadWhiteNoises]), the empty text, or the white noises in two columns, the one at [selectedIndex]
 * outlined; a tap hands the item to [onItemSelected]. [currentTimestamp] is the timer's time the sheet was
 * opened at.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun whiteNoiseSheet(
    items: List<WhiteNoiseItemUiState>,
    currentTimestamp: Long,
    isLoading: Boolean,
    errorMessage: String?,
    selectedIndex: Int,
    sheetState: SheetState,
    onLoadWhiteNoises: () -> Unit,
    onItemSelected: (Any?) -> Any?,
    onDismiss: () -> Unit,
) {
    val colors = appColors()
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState, containerColor = colors.sheetBackground) {
        val stateModifier = Modifier.fillMaxWidth().heightIn(min = 360.dp).padding(16.dp)
        when {
            isLoading -> Box(stateModifier, contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            errorMessage != null -> Column(stateModifier, Arrangement.Center, Alignment.CenterHorizontally) {
                Text(text = errorMessage, color = colors.textPrimary, fontSize = FontSizes.body)
                TextButton(onClick = onLoadWhiteNoises) { Text(stringResource(R.string.retry)) }
            }
            items.isEmpty() -> Box(stateModifier, contentAlignment = Alignment.Center) {
                Text(text = stringResource(R.string.desc_no_white_noise), color = colors.textPrimary, fontSize = FontSizes.body)
            }
            else -> LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier.fillMaxWidth().heightIn(max = 620.dp).padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                itemsIndexed(items) { index, item ->
                    OutlinedCard(
                        modifier = Modifier.fillMaxWidth().clickable { onItemSelected(item) },
                        border = BorderStroke(if (index == selectedIndex) 2.dp else 1.dp,
                            if (index == selectedIndex) colors.primary else colors.divider),
                    ) {
                        Text(
                            text = item.whiteNoise.name,
                            modifier = Modifier.padding(16.dp),
                            color = colors.textPrimary,
                            fontSize = FontSizes.body,
                        )
                    }
                }
            }
        }
    }
}
