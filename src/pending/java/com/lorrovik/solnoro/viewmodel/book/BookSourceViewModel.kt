package com.lorrovik.solnoro.viewmodel.book

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.wrap.CopiedList
import app.model.wrap.ExceptionResult
import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.Loading
import com.lorrovik.common.model.vo.Bookshelf
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.data.repository.SourceRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

class BookSourceViewModel : ViewModel() {
    val loadState = BookComposeStateModel()
    private val sourceRepository by lazy { SourceRepository() }

    /**
     * 全部的源
     */
    private val bookSources = mutableListOf<Bookshelf>()

    /**
     *  根据名字过滤后展示的源
     */
    val allBookSources = mutableListOf<Bookshelf>()

    private suspend fun loadUserSources(): List<Bookshelf> {
        // Excludes app defaults, the complement of loadDefaultSources.
        return sourceRepository.getSourceList(true).filter {
            !it.isAppDefault()
        }
    }

    suspend fun loadDefaultSources(): List<Bookshelf> {
        return sourceRepository.getSourceList(true).filter {
            it.isAppDefault()
        }
    }

    fun saveSourceList(sourceList: List<Bookshelf>) {
        viewModelScope.launch {
            try {
                sourceRepository.saveSourceList(sourceList).await()
            } catch (e: Exception) {
                // A failed save is only reported; nothing is reloaded.
                loadState.show(e.message.errorMessage())
            }
        }
    }

    fun loadSources(showLoading: Boolean) {
        viewModelScope.launch {
            try {
                // Without the flag, the previous state stays visible until the result or error
                // arrives.
                if (showLoading) {
                    loadState.bookSourcesState.value = Loading
                }
                val userSources = loadUserSources()
                // Clearing first replaces the cached user sources, so repeated loads never
                // duplicate entries.
                bookSources.clear()
                bookSources.addAll(userSources)
                // The cache holds every user source; only the filtered list reaches the UI state.
                val filterList = filterByName(loadState.searchText, userSources)
                loadState.bookSourcesState.value = CopiedList(filterList)

            } catch (e: Exception) {
                loadState.bookSourcesState.value = ExceptionResult(e)
            }
        }
    }


    companion object {

        /**
         * Keeps only sources whose name equals the query ignoring case; a partial name does not
         * match.
         */
        private fun filterByName(query: String, sourceList: List<Bookshelf>): MutableList<Bookshelf> {
            return sourceList.filter {
                it.name.equals(query, true)
            }.toMutableList()
        }

    }

    init {
        loadSources(true)
        viewModelScope.launch {
            loadState.onBackDirChange {
                loadSources(true)
            }
        }
    }

}
