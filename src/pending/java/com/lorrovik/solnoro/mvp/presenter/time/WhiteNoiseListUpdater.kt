/*
 * Applies a loaded white-noise list to the timing presenter: stores the list, picks the current
 * sound by the saved preference id, then sets the view background.
 */
package com.lorrovik.solnoro.mvp.presenter.time

import com.lorrovik.common.model.vo.WhiteNoiseItem

class WhiteNoiseListUpdater(private val timePresenter: TimingPresenter) : (List<WhiteNoiseItem>) -> Unit {


    override fun invoke(result: List<WhiteNoiseItem>) {
        timePresenter.viewModel.whiteNoiseList = result
        // Falls back to id 1 when no id is saved; each item id goes through toInt before the
        // comparison.
        val noiseId = timePresenter.baseSettings.preferences.getInt("whiteNoiseId", 1)
        // Uses the first item if none matches the stored id; keeps the current one if result is empty.
        (timePresenter.viewModel.whiteNoiseList.firstOrNull {
            it.id.toInt() == noiseId
        } ?: timePresenter.viewModel.whiteNoiseList.firstOrNull())?.let {
            timePresenter.viewModel.currentWhiteNoise = it
        }
        // Dark mode uses the selected sound's cover; otherwise the saved background image is used,
        // with a fixed URL when none is saved.
        if (timePresenter.baseSettings.isDarkMode()) {
            timePresenter.view?.loadBackground(
                timePresenter.viewModel.selectedWhiteNoise().cover,
                false
            )
        } else {
            timePresenter.view?.loadBackground(
                timePresenter.baseSettings.preferences.getString(
                    "timingBackgroundImage",
                    "https://media.example/photo-V8dteQ3sdx0-unsplash.jpeg"
                )!!, false
            )
        }
    }

}
