package com.lorrovik.solnoro.mvp.presenter.time

import app.core.presenter.timing.rx.callback.WhiteNoiseListConsumer
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.room.util.performBlocking
import app.network2.WhiteNoiseDownloader
import app.util6.Quad
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.common.base.RxPresenter
import com.lorrovik.common.model.vo.WhiteNoise
import com.lorrovik.data.dao.DaoQueryDispatcher
import com.lorrovik.data.repository.ItemListRepository
import com.lorrovik.data.repository.ModelConverter
import com.lorrovik.solnoro.helper.PremiumHelper
import com.lorrovik.solnoro.service.ReadTimingService
import com.lorrovik.solnoro.viewmodel.time.WhiteNoiseViewModel
import com.lorrovik.web.service.PlayService
import com.tencent.cos.xml.transfer.TransferState
import contract.IWhiteNoiseListView
import io.reactivex.Single
import notes.model.TransferState2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import whitenoise.switchTrack

/**
 * Lists the stored white noises for the sheet and plays the one chosen: through the running timing
 * service's music player when its file is on disk, else its download starts (the sheet redraws on
 * each progress event). A pro white noise asks for the membership first.
 */
class WhiteNoiseListPresenter(private val fragment: Fragment) : RxPresenter<IWhiteNoiseListView>() {

    val viewModel: WhiteNoiseViewModel = ViewModelProvider(fragment)[WhiteNoiseViewModel::class.java]
    private val repository = ItemListRepository(App.appContext())

    init {
        attachView(fragment as IWhiteNoiseListView)
        // Registered before the sheet's own observer, so its redraw shows the new progress.
        LiveEventBus.get<Quad<Long, Int, TransferState2, String?>>("action_white_noise_download_progress_changed")
            .observe(fragment) { event ->
                val whiteNoise = viewModel.whiteNoiseList.find { it.id == event.first } ?: return@observe
                whiteNoise.progress = event.second
                whiteNoise.status = when (event.third) {
                    TransferState2.TRANSFERRING -> TransferState.IN_PROGRESS
                    TransferState2.SUCCESS -> TransferState.COMPLETED
                    TransferState2.FAILED -> TransferState.FAILED
                    else -> TransferState.WAITING
                }
            }
    }

    fun loadWhiteNoiseList() {
        addDisposable(
            Single.fromCallable {
                @Suppress("UNCHECKED_CAST")
                ModelConverter(19).invoke(
                    performBlocking(repository.database, true, false, DaoQueryDispatcher(7))
                ) as List<WhiteNoise>
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(WhiteNoiseListConsumer(this), { error -> view?.showMessage(error.message ?: "") })
        )
    }

    fun handleOnSelected(position: Int) {
        val whiteNoise = viewModel.whiteNoiseList.getOrNull(position) ?: return
        if (whiteNoise.status == TransferState.IN_PROGRESS) return
        val context = fragment.requireContext()
        if (whiteNoise.pro && !PremiumHelper.checkPremium(context, "")) return
        if (whiteNoise.isDownloaded(context)) {
            // Nothing plays while no timing service runs.
            (PlayService.running as? ReadTimingService)?.musicPlayer?.switchTrack(whiteNoise.file(context).absolutePath)
        } else {
            whiteNoise.status = TransferState.IN_PROGRESS
            WhiteNoiseDownloader.download(whiteNoise, whiteNoise.file(context))
        }
        viewModel.whiteNoiseListLiveData.value = viewModel.whiteNoiseList
    }

    companion object {
        /** The loaded list ([WhiteNoiseListConsumer]) is shown. */
        @JvmStatic
        fun showWhiteNoiseList(presenter: WhiteNoiseListPresenter, whiteNoises: List<WhiteNoise>) {
            presenter.viewModel.whiteNoiseList.clear()
            presenter.viewModel.whiteNoiseList.addAll(whiteNoises)
            presenter.viewModel.whiteNoiseListLiveData.value = presenter.viewModel.whiteNoiseList
        }
    }
}
