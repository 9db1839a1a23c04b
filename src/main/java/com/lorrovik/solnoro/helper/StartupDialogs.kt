package com.lorrovik.solnoro.helper

import android.content.Intent
import android.net.Uri
import android.text.format.DateUtils
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.setActionButtonEnabled
import com.afollestad.materialdialogs.callbacks.onCancel
import com.afollestad.materialdialogs.callbacks.onDismiss
import app.velvitor.ResumeAction
import app.velvitor.StopState
import app.velvitor.VelviTorDialogState
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.main.MainActivity

/**
 * The dialogs that MainStartupHelper's start-up checks wait on: each shows while its view-model
 * state says so, and its answer goes to the callback that the waiting check set on the activity.
 * The new-feature announcement is a sheet of the main screen's compose overlay (MainComposeOverlay).
 */
fun MainActivity.observeStartupDialogs() {
    var recoveryDialog: MaterialDialog? = null
    viewModel.showVelviTorDialog.observe(this) { visible ->
        val state = viewModel.velviTorDialogState.value
        if (visible == true && state != null) {
            recoveryDialog?.dismiss()
            recoveryDialog = showRecoveryDialog(state)
        } else if (visible == false) {
            recoveryDialog?.dismiss()
            recoveryDialog = null
        }
    }
    // While a recovery action runs, its buttons stay disabled.
    viewModel.loadingVisible.observe(this) { running ->
        val dialog = recoveryDialog ?: return@observe
        for (button in listOf(WhichButton.POSITIVE, WhichButton.NEUTRAL, WhichButton.NEGATIVE)) {
            dialog.setActionButtonEnabled(button, running != true)
        }
    }
    viewModel.resumeEvent.observe(this) { onVelviTorAction?.invoke(ResumeAction.RESUME_INTERRUPTED) }
    viewModel.restartEvent.observe(this) { onVelviTorAction?.invoke(ResumeAction.RESTART) }
    viewModel.openRecordEvent.observe(this) { onVelviTorAction?.invoke(ResumeAction.OPEN_UNSAVED_RECORD) }
    viewModel.continueEvent.observe(this) { onVelviTorAction?.invoke(ResumeAction.CONTINUE_STOPPED) }
    viewModel.discardEvent.observe(this) { onVelviTorAction?.invoke(ResumeAction.DISCARD) }
    viewModel.showSatisfactionPrompt.observe(this) { visible ->
        if (visible != true) return@observe
        MaterialDialog(this).show {
            message(R.string.enjoy_the_app)
            positiveButton(R.string.yes) { onSatisfactionPositive?.invoke() }
            negativeButton(R.string.no) { onSatisfactionNegative?.invoke() }
            cancelable(false)
            onDismiss { viewModel.showSatisfactionPrompt.value = false }
        }
    }
    viewModel.showAppStoreRating.observe(this) { visible ->
        if (visible != true) return@observe
        MaterialDialog(this).show {
            message(R.string.rate_in_app_store)
            positiveButton(R.string.rate_the_app) {
                runCatching {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
                }
            }
            negativeButton(R.string.later)
            onDismiss {
                viewModel.showAppStoreRating.value = false
                onAppStoreRatingDismiss?.invoke()
            }
        }
    }
}

/**
 * The recovery prompt for a timing record left unfinished: an interrupted timer can be resumed,
 * restarted or discarded; a stopped, unsaved one opened, continued or discarded. Back counts as a
 * cancel, a dismiss by any other way as the dialog's own dismiss.
 */
private fun MainActivity.showRecoveryDialog(state: VelviTorDialogState): MaterialDialog {
    val interrupted = state.type == StopState.INTERRUPTED
    val bookName = state.bookName.ifBlank { getString(R.string.app_unnamed) }
    val stoppedAt = DateUtils.formatDateTime(
        this,
        state.stoppedAt,
        DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME,
    )
    val message = "$bookName\n$stoppedAt\n${DateUtils.formatElapsedTime(state.elapsedSeconds)}"
    var cancelled = false
    return MaterialDialog(this).show {
        title(if (interrupted) R.string.timing_interrupted else R.string.timing_stopped_unsaved)
        message(text = message)
        noAutoDismiss()
        cancelOnTouchOutside(false)
        if (interrupted) {
            positiveButton(R.string.resume_timing) { viewModel.resumeEvent.value = state }
            neutralButton(R.string.restart_timing) { viewModel.restartEvent.value = state }
        } else {
            positiveButton(R.string.open_record) { viewModel.openRecordEvent.value = state }
            neutralButton(R.string.continue_timing) { viewModel.continueEvent.value = state }
        }
        negativeButton(R.string.discard_record) { viewModel.discardEvent.value = state }
        onCancel { cancelled = true }
        onDismiss {
            // A dismiss that the finished check caused (the prompt hidden) answers nothing more.
            if (viewModel.showVelviTorDialog.value == true) {
                if (cancelled) onVelviTorCancel?.invoke() else onVelviTorDismiss?.invoke()
            }
        }
    }
}
