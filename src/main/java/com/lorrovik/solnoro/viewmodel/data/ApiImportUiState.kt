package com.lorrovik.solnoro.viewmodel.data

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.lorrovik.common.model.dto.api.ApiImportRequestFailure

/** The API import page's state, as ApiImportActivity reads it. */
class ApiImportUiState {
    /** The LAN import server: starting, waiting for a local network, running (its addresses) or failed. */
    val importState = mutableStateOf<DataMarker>(Starting)

    /** The last requests the server refused, newest first (at most three). */
    val requestFailures = mutableStateOf<List<ApiImportRequestFailure>>(emptyList())

    /** How many books the server has taken in this visit. */
    val importLogCount = mutableIntStateOf(0)

    /** Whether the page waits for the server to start. */
    val isLoading = mutableStateOf(true)

    /** What the page shows: the server's state. */
    val screenModel: DataMarker get() = importState.value
}
