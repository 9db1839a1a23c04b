/*
 * Builds the white noise bottom sheet's content from a set of shared Compose states. On first
 * composition it starts a load through the coroutine wrapper. It then renders whiteNoiseSheet from
 * the current state values, with remembered callbacks for reloading, selecting an item and
 * dismissing. Because remember keeps these callbacks, recomposition reuses them unless their keyed
 * inputs change.
 */
package com.lorrovik.solnoro.ui.time.sheet

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.fragment.app.Fragment
import com.lorrovik.common.helper.DisposableHolder
import com.lorrovik.data.repository.ItemListRepository
import com.lorrovik.solnoro.ui.compose.bottomsheet.BottomSheetController
import com.lorrovik.solnoro.ui.note.compose.ComposeActionLambda

class WhiteNoiseSheetContent(
    private val isLoading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val rxHelper: DisposableHolder,
    private val repository: ItemListRepository,
    private val whiteNoiseItems: MutableState<List<WhiteNoiseItemUiState>>,
    private val host: Fragment,
    private val timeState: MutableState<Long>,
    private val selectedIndex: MutableIntState,
) {
    @Composable
    operator fun invoke(sheetState: SheetState, handle: BottomSheetController) {
        // Keyed on every input the loader uses, so it is rebuilt only when one of those holders or
        // dependencies is replaced, not on each recomposition.
        val currentOnLoadWhiteNoises = remember(isLoading, errorMessage, rxHelper, repository, whiteNoiseItems) {
            LoadWhiteNoisesCoroutine(
                rxHelper = rxHelper,
                repository = repository,
                isLoading = isLoading,
                errorMessage = errorMessage,
                whiteNoiseItems = whiteNoiseItems,
            )
        }
        // Load the white noise list once when the sheet content enters composition
        LaunchedEffect(Unit) {
            currentOnLoadWhiteNoises(this)
        }

        // Reading each state's value here means any change to items, time, loading, error or
        // selection recomposes this call.
        whiteNoiseSheet(
            items = whiteNoiseItems.value,
            currentTimestamp = timeState.value,
            isLoading = isLoading.value,
            errorMessage = errorMessage.value,
            selectedIndex = selectedIndex.intValue,
            sheetState = sheetState,
            onLoadWhiteNoises = remember(isLoading, errorMessage, rxHelper, repository, whiteNoiseItems) {
                // A separate callable object from the one launched above, but it runs the same
                // load routine and writes to the same states.
                LoadWhiteNoisesFunction(
                    rxHelper = rxHelper,
                    repository = repository,
                    isLoading = isLoading,
                    errorMessage = errorMessage,
                    whiteNoiseItems = whiteNoiseItems,
                )
            },
            onItemSelected = remember(host, timeState, whiteNoiseItems) {
                // Remembered per host and state instance, so the selection callback keeps its
                // identity across recompositions.
                ComposeActionLambda(host, timeState, whiteNoiseItems, 10)
            },
            onDismiss = remember(handle) { DismissSheetFunction(handle) },
        )
    }
}
