/*
 * Holds one white noise entry together with its transfer status, progress value and downloaded
 * flag.
 */
package com.lorrovik.solnoro.ui.time.sheet

import com.lorrovik.common.model.vo.WhiteNoise
import app.model.operation.TransferStatus

data class WhiteNoiseItemUiState(
    val whiteNoise: WhiteNoise,
    val status: TransferStatus,
    val progress: Int,
    val isDownloaded: Boolean,
)
