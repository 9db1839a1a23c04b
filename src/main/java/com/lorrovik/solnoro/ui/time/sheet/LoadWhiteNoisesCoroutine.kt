/*
 * Adapts the shared loadWhiteNoises routine to a suspend operator that can be called from a
 * coroutine. It holds the repository, the disposable holder and the three Compose states that
 * loadWhiteNoises receives: the loading flag, the error message and the item list.
 */
package com.lorrovik.solnoro.ui.time.sheet

import androidx.compose.runtime.MutableState
import com.lorrovik.common.helper.DisposableHolder
import com.lorrovik.data.repository.ItemListRepository
import kotlinx.coroutines.CoroutineScope

class LoadWhiteNoisesCoroutine(
    private val rxHelper: DisposableHolder,
    private val repository: ItemListRepository,
    private val isLoading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val whiteNoiseItems: MutableState<List<WhiteNoiseItemUiState>>,
) {
    /**
     * Each call passes the same state holders given at construction, so the caller reads the
     * results from its own MutableState instances.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        loadWhiteNoises(
            rxHelper = rxHelper,
            repository = repository,
            isLoading = isLoading,
            errorMessage = errorMessage,
            whiteNoiseItems = whiteNoiseItems,
        )
    }
}
