/*
 * Copies a loaded white-noise list into the time view model, then republishes it.
 */
package com.lorrovik.solnoro.mvp.presenter.time

import com.lorrovik.common.model.vo.WhiteNoiseItem

class TimeListUpdater(private val timePresenter: TimePresenter):(List<WhiteNoiseItem>)->Unit{
    override fun invoke(result: List<WhiteNoiseItem>) {
        timePresenter.viewModel.whiteNoiseList.clear()
        timePresenter.viewModel.whiteNoiseList.addAll(result)
        // Setting the same list object again still notifies live-data observers, because setting a
        // value always dispatches.
        timePresenter.viewModel.whiteNoiseLiveData.value = timePresenter.viewModel.whiteNoiseList
    }
}
