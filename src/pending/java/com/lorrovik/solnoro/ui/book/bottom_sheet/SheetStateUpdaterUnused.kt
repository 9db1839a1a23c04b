package com.lorrovik.solnoro.ui.book.bottom_sheet

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Wwwwwwwww_2
import com.lorrovik.App
import com.lorrovik.common.model.vo.NewFeatureAnnouncement
import com.lorrovik.common.model.vo.WhiteNoise
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.solnoro.ui.time.sheet.WhiteNoiseItemUiState
import geometry.PackedSize
import notes.model.TransferState2 as TransferState
import geometry.PackedOffset

// Branches of SheetStateUpdater that nothing in the component builds (no caller constructs the class); they need names that no file declares and stay out of the build.
internal object SheetStateUpdaterUnused {
    fun case1(dataState: MutableState<Any?>, loadingState: MutableState<Any?>, value: Any?) = when (1) {
            1 -> {
                dataState.value = filterNumeric(value as String)
                loadingState.value = null
            }
        else -> Unit
    }

    fun case2(dataState: MutableState<Any?>, loadingState: MutableState<Any?>, value: Any?) = when (2) {
            2 -> {
                dataState.value = filterNumeric(value as String)
                loadingState.value = null
            }
        else -> Unit
    }

    fun case9(dataState: MutableState<Any?>, loadingState: MutableState<Any?>, value: Any?) = when (9) {
            9 -> {
                dataState.value = (value as List<WhiteNoise>).map { whiteNoise ->
                    val downloaded = whiteNoise.isDownloaded(App.appContext)
                    // A downloaded item is always shown as SUCCESS at 100; otherwise progress is
                    // clamped to 0..100.
                    WhiteNoiseItemUiState(
                        whiteNoise = whiteNoise,
                        status = if (downloaded) TransferState.SUCCESS else whiteNoise.status,
                        progress = if (downloaded) 100 else whiteNoise.progress.coerceIn(0, 100),
                        isDownloaded = downloaded
                    )
                }
                loadingState.value = false
            }
        else -> Unit
    }

    fun caseElse(dataState: MutableState<Any?>, loadingState: MutableState<Any?>, value: Any?) = when (11) {
            else -> {
                val coordinates = value as Wwwwwwwww_2
                val packedPosition = coordinates.Kkkkkkkkkkkk(0L)
                dataState.value = PackedSize(packedPosition)
                val packedSize = coordinates.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                loadingState.value = PackedOffset(packedSize)
            }
    }
}
