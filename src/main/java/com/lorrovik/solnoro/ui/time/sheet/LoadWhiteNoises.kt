package com.lorrovik.solnoro.ui.time.sheet

import androidx.compose.runtime.MutableState
import androidx.room.util.performBlocking
import app.model.operation.TransferStatus
import com.lorrovik.App
import com.lorrovik.common.helper.DisposableHolder
import com.lorrovik.common.model.vo.WhiteNoise
import com.lorrovik.data.dao.DaoQueryDispatcher
import com.lorrovik.data.repository.ItemListRepository
import com.lorrovik.data.repository.ModelConverter
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Loads the stored white noises (the white_noise rows not deleted) into whiteNoiseItems for the
 * sheet: a downloaded one shows SUCCESS at 100, the others WAITING at their progress. isLoading
 * is true while the query runs; a failure puts its message in errorMessage. The query runs off
 * the main thread and its subscription is kept in rxHelper.
 */
fun loadWhiteNoises(
    rxHelper: DisposableHolder,
    repository: ItemListRepository,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    whiteNoiseItems: MutableState<List<WhiteNoiseItemUiState>>,
) {
    isLoading.value = true
    errorMessage.value = null
    rxHelper.add(
        Single.fromCallable {
            @Suppress("UNCHECKED_CAST")
            ModelConverter(19).invoke(
                performBlocking(repository.database, true, false, DaoQueryDispatcher(7))
            ) as List<WhiteNoise>
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ whiteNoises ->
                whiteNoiseItems.value = whiteNoises.map { whiteNoise ->
                    val downloaded = whiteNoise.isDownloaded(App.appContext())
                    WhiteNoiseItemUiState(
                        whiteNoise = whiteNoise,
                        status = if (downloaded) TransferStatus.SUCCESS else TransferStatus.WAITING,
                        progress = if (downloaded) 100 else whiteNoise.progress.coerceIn(0, 100),
                        isDownloaded = downloaded,
                    )
                }
                isLoading.value = false
            }, { error ->
                errorMessage.value = error.message
                isLoading.value = false
            })
    )
}
