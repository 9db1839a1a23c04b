package com.lorrovik.solnoro.viewmodel.setting

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorrovik.common.model.config.CosConfig
import com.lorrovik.solnoro.helper.KeywordHighlighter

/**
 * The cloud storage (COS) settings page's state, shared by the page and its presenter: the configs
 * of the last load and the config open in the add or edit dialog.
 */
class CloudSyncViewModel : ViewModel() {

    /** The config being added or edited; null while no dialog is open. */
    val cosConfigState = MutableLiveData<CosConfigState?>()

    /** The configs the last load returned, in its order. */
    val uploadQueue = ArrayList<CosConfig>()

    /**
     * The list the page shows; null until the first load has ended. Each load sets the same refilled list again, so
     * every set counts as a change (as a LiveData's would) and the page redraws.
     */
    val cosConfigFlow: MutableState<List<CosConfig>?> = mutableStateOf(null, neverEqualPolicy())

    /**
     * The page's throttled start-up check, the premium re-check the other screens run the same way
     * (KeywordHighlighter.refresh): re-reads the premium state from the stored activation.
     */
    suspend fun validSync() {
        KeywordHighlighter.refresh()
    }

    /** Shows the configs of the last load again (a new list, so the page's state sees the change). */
    fun refresh() {
        cosConfigFlow.value = ArrayList(uploadQueue)
    }
}
