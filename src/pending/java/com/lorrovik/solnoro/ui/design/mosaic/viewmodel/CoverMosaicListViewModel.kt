/*
 * Loads every cover mosaic from a lazily created repository inside the view model's scope and
 * publishes the outcome as Compose state; construction starts the first load, and any exception
 * becomes a Failed state.
 */
package com.lorrovik.solnoro.ui.design.mosaic.viewmodel

import android.app.Application
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.lorrovik.data.repository.CoverMosaicRepository
import kotlinx.coroutines.launch

class CoverMosaicListViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * Created only when value is first read, inside loadAll's coroutine.
     */
    val pagedCovers: Lazy<CoverMosaicRepository> =
        lazy {
            CoverMosaicRepository(app)
        }

    val uiState = UiState()

    init {
        loadAll(true)
    }

    sealed class LoadState {
        data class Failed(val exception: Exception) : LoadState()
        data object Loading : LoadState()
        data class Success(val items: List<model.CoverMosaic>) : LoadState()
    }

    class UiState : state.BaseUiState() {
        val loadState = mutableStateOf<LoadState>(LoadState.Loading)
        val pageIndex = mutableIntStateOf(0)
    }

    fun loadAll(showLoading: Boolean) {
        viewModelScope.launch {
            try {
                // When false, the previous Success or Failed state stays visible until the new
                // result replaces it.
                if (showLoading) uiState.loadState.value = LoadState.Loading
                val items = pagedCovers.value.getAll()
                uiState.loadState.value = LoadState.Success(items)
            } catch (e: Exception) {
                uiState.loadState.value = LoadState.Failed(e)
            }
        }
    }
}
