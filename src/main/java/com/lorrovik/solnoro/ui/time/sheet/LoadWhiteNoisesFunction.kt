/*
 * Wraps the same loadWhiteNoises call as a plain no-argument function so UI code can take it as a
 * callback. The loading, error and item states it passes belong to the caller.
 */
package com.lorrovik.solnoro.ui.time.sheet

import androidx.compose.runtime.MutableState
import com.lorrovik.common.helper.DisposableHolder
import com.lorrovik.data.repository.ItemListRepository

class LoadWhiteNoisesFunction(
    private val rxHelper: DisposableHolder,
    private val repository: ItemListRepository,
    private val isLoading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val whiteNoiseItems: MutableState<List<WhiteNoiseItemUiState>>,
) : () -> Unit {
    /**
     * Each invocation runs a new load into the same state holders.
     */
    override fun invoke() {
        loadWhiteNoises(
            rxHelper = rxHelper,
            repository = repository,
            isLoading = isLoading,
            errorMessage = errorMessage,
            whiteNoiseItems = whiteNoiseItems,
        )
    }
}
