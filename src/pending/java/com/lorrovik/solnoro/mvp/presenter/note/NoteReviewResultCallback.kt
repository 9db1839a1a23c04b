/*
 * Reacts to one stage of saving the note review background, chosen by the index fixed at
 * construction: 0 marks the start, 1 a success carrying the image path, and any other index a
 * failure carrying a Throwable. Every branch sets the view model's saveState, and the view updates
 * are skipped when the view is null.
 */
package com.lorrovik.solnoro.mvp.presenter.note

import android.view.View
import android.widget.Toast
import androidx.core.content.edit
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.common.utils.StringUtil
import notes.model.TransferState2
import app.settings.PreferenceStore
import analytics.AnalyticsTracker

class NoteReviewResultCallback(
    private val presenter: NoteReviewSettingPresenter,
    private val index: Int
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (index) {
            0 -> {
                presenter.view?.let { activity ->
                    activity.binding.loadingView.visibility = View.VISIBLE
                    activity.fadeOutPreview()
                }
                presenter.viewModel.saveState = TransferState2.TRANSFERRING
            }

            1 -> {
                // Any value that is not a String throws ClassCastException here.
                val imagePath = value as String
                // The path is written to preferences before the view check, so it is saved even
                // when no view is attached.
                PreferenceStore.defaults.getValue(App.appContext()).sp.edit {
                    putString("noteReviewBgImage", imagePath)
                }
                presenter.view?.let { activity ->
                    val successTip = activity.getString(2131889358)
                    if (StringUtil.isNotBlank(successTip)) {
                        Toast.makeText(activity.applicationContext, successTip, Toast.LENGTH_SHORT)
                            .show()
                    }
                    activity.binding.loadingView.visibility = View.GONE
                    activity.fadeOutPreview()
                    // Listeners of this channel are told the setting changed; the loading view is
                    // hidden first.
                    LiveEventBus.get<Boolean>("action_note_review_setting_changed").post(false)
                }
                presenter.viewModel.saveState = TransferState2.SUCCESS
                AnalyticsTracker.flush()
            }

            else -> {
                // Any value that is not a Throwable throws ClassCastException here.
                val err = value as Throwable
                AppUtils.getErrorMessage(err)?.let { presenter.view?.showError(it) }
                presenter.viewModel.saveState = TransferState2.FAILED
            }
        }
    }

}
