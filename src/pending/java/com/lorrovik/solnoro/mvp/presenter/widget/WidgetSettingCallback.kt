/*
 * Serves as several callbacks over one presenter: the integer passed at construction picks what
 * invoke does with the presenter's view, repository and widget ViewModel. Codes 0 and 3 save the
 * widget config and leave the screen, 1 and 4 show an error message, 2 builds the insert stream,
 * and any other code loads the config's tags.
 */
package com.lorrovik.solnoro.mvp.presenter.widget

import android.app.Activity
import android.widget.Toast
import app.base.BaseBookLinkActivity
import com.lorrovik.data.repository.StringUtils
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.appwidgets.setting.UnProtectedNoteWidgetSettingActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class WidgetSettingCallback(
    val originalInstance: UnProtectedNoteWidgetPresenter,
    val errorCheckInitialization: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (this.errorCheckInitialization) {
            0 -> {
                // The nullable cast lets a detached view skip the work and still return Unit. A
                // view of another type would throw ClassCastException.
                val activityRef = this.originalInstance.view as UnProtectedNoteWidgetSettingActivity?
                if (activityRef != null) {
                    activityRef.saveWidgetConfig(activityRef.viewModel.widgetConfig.widgetId)
                    // The result is set before finish so the caller receives RESULT_OK with
                    // resultIntent.
                    activityRef.setResult(Activity.RESULT_OK, activityRef.resultIntent)
                    activityRef.finish()
                }
                Unit
            }

            1 -> {
                // The argument must be a Throwable here. If its message is null, no toast is
                // shown.
                val message = (p1 as Throwable).message
                if (message != null) {
                    val activityRef = this.originalInstance.view as BaseBookLinkActivity?
                    if (activityRef != null) {
                        activityRef.showToast(message.errorMessage())
                    }
                }
                Unit
            }

            2 -> {
                val unitRef = this.originalInstance
                // The chain is returned without subscribing, with work on the io scheduler and
                // results delivered on the main thread.
                unitRef.noteSource.value.insertWidgetConfig(unitRef.widgetViewModel.widgetConfig)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }

            3 -> {
                val activityRef = this.originalInstance.view as UnProtectedNoteWidgetSettingActivity?
                if (activityRef != null) {
                    val unWidgetSettingActivity = activityRef
                    // A blank tip string only skips the toast; the config is still saved and back
                    // navigation still runs.
                    val tipsText = unWidgetSettingActivity.getString(R.string.unprotected_tips)
                    if (!StringUtils.isBlank(tipsText)) {
                        Toast.makeText(
                            unWidgetSettingActivity.applicationContext,
                            tipsText,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    unWidgetSettingActivity.saveWidgetConfig(unWidgetSettingActivity.viewModel.widgetConfig.widgetId)
                    unWidgetSettingActivity.onBackPressedDispatcher.onBackPressed()
                }
                Unit
            }

            4 -> {
                val message = (p1 as Throwable).message
                if (message != null) {
                    val activityRef = this.originalInstance.view as BaseBookLinkActivity?
                    if (activityRef != null) {
                        activityRef.showToast(message.errorMessage())
                    }
                }
                Unit
            }

            else -> {
                val unitRef = this.originalInstance
                // Any code outside 0 to 4 returns whatever loadWidgetTags gives for the current
                // config.
                unitRef.noteSource.value.loadWidgetTags(unitRef.widgetViewModel.widgetConfig)
            }
        }
    }
}
