/*
 * Runs one of the import screen's callbacks, chosen by the index fixed at construction, and casts
 * the single argument to the type that branch needs. Index 0 takes a Boolean that enables or
 * disables the content card. Index 1 takes a Throwable, toasts its message and closes the
 * activity. Any other index takes a MaterialDialog and cancels the job of the activity's lifecycle
 * observer, which must be an ImportDataPresenter.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note

import android.widget.Toast
import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.common.utils.StringUtils
import com.lorrovik.solnoro.mvp.presenter.data.ImportDataPresenter

/**
 * Callbacks of [ImportActivity]; [caseIndex] selects which one runs.
 */
class ImportActivityHandler(
    private val activity: ImportActivity,
    private val caseIndex: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                // An argument of the wrong type makes this cast throw ClassCastException, and
                // every other branch's cast behaves the same way.
                val canClick = p1 as Boolean
                with(activity as ImportActivity) {
                    binding.content.cardView.isEnabled = canClick
                }
            }
            1 -> {
                val throwable = p1 as Throwable
                with(activity as ImportActivity) {
                    // A null message becomes empty, so no toast appears, but finish still runs.
                    val errorMsg = throwable.localizedMessage ?: ""
                    if (StringUtils.isNotEmpty(errorMsg)) {
                        Toast.makeText(applicationContext, errorMsg, Toast.LENGTH_LONG).show()
                    }
                    finish()
                }
            }
            2 -> {
                val materialDialog = p1 as MaterialDialog
                with(activity as ImportActivity) {
                    // The job may be null, and then nothing is cancelled.
                    val job = (lifecycleObserver as ImportDataPresenter).job
                    job?.cancel()
                }
            }
            else -> {
                val materialDialog = p1 as MaterialDialog
                with(activity as ImportActivity) {
                    val job = (lifecycleObserver as ImportDataPresenter).job
                    job?.cancel()
                }
            }
        }
    }
}
