package com.lorrovik.solnoro.viewmodel.setting

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrovik.common.model.config.QQGroup
import com.lorrovik.data.repository.AppDatabase
import kotlinx.coroutines.launch

/** The about screen: whether the QQ group sheet is up, and the groups it lists. */
class AboutViewModel : ViewModel() {

    class UiState {
        val sheetVisible = mutableStateOf(false)
        val qqGroups = mutableStateListOf<QQGroup>()
    }

    private val uiState = UiState()

    fun getUiState(): UiState = uiState

    init {
        viewModelScope.launch {
            uiState.qqGroups.addAll(AppDatabase().getQqGroups())
        }
    }

    fun showQqGroups() {
        uiState.sheetVisible.value = true
    }

    fun hideQqGroups() {
        uiState.sheetVisible.value = false
    }
}
