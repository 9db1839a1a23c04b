/*
 * Runs a fixed sequence of startup prompts for MainActivity: a change log after a version change,
 * recovery of an interrupted reading-timing record, a new-feature announcement, a rating prompt, a
 * remote update notice and a remote event notice. start() launches one coroutine that calls the
 * check methods in order, and each prompt suspends in suspendCancellableCoroutine until a dismiss
 * or action callback resumes it, so prompts appear one after another. State is shared through keys
 * in preferenceStore.sp, the StartupFlags fields, the activity's view-model flags and its callback
 * slots. Repositories and the preference store come from lazily created ServiceProvider delegates.
 */
package com.lorrovik.solnoro.helper

import analytics.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.Toast
import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.callbacks.onShow
import com.lorrovik.App
import com.lorrovik.common.model.vo.NewFeatureAnnouncement
import com.lorrovik.common.utils.StringUtils as StrUtils
import com.lorrovik.data.repository.RemoteDataRepository as AppInfoRepository
import com.lorrovik.data.repository.ReadTimeRecordRepository
import com.lorrovik.data.repository.RecordResumeSuccess
import com.lorrovik.solnoro.helper.RecoverableTimingRecord as RecoverableTiming
import com.lorrovik.web.service.ServiceProvider
import com.lorrovik.solnoro.service.ReadTimingService
import com.lorrovik.solnoro.ui.main.MainActivity
import com.lorrovik.solnoro.ui.setting.fragment.UpdateLogDialog
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitSingleOrNull
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import model.AppEvent
import model.AppVersionInfo
import okio.ByteString.Companion.decodeBase64
import app.settings.PreferenceStore
import app.network2.StringResources as ResourceUtils
import startup.StartupFlags
import app.velvitor.ResumeAction as TimingRecoveryAction
import java.nio.charset.Charset
import kotlin.coroutines.resume

class MainStartupHelper(
    val activity: MainActivity,
) {
    /**
     * Set on the first start() call and never reset, so one helper runs the sequence at most once.
     */
    var started = false
    /**
     * Each delegate creates its value on first read; callers cast it: 12 to PreferenceStore, 13 to
     * the remote repository, 14 to ReadTimeRecordRepository.
     */
    val webServiceDelegate12 = lazy(ServiceProvider(12))
    val webServiceDelegate13 = lazy(ServiceProvider(13))
    val webServiceDelegate14 = lazy(ServiceProvider(14))
    val webServiceDelegate15 = lazy(ServiceProvider(15))
    /**
     * The cast runs on every read; a value of another type would throw ClassCastException.
     */
    val preferenceStore: PreferenceStore
        get() = webServiceDelegate12.value as PreferenceStore

    fun start() {
        if (started) return
        started = true
        activity.observeStartupDialogs()
        // All checks share one coroutine in lifecycleScope, so each starts only after the previous
        // one returns, and cancelling the scope stops the rest.
        activity.lifecycleScope.launch {
            checkAppVersion()
            reconcileTimingRecord()
            checkNewFeatures()
            checkRating()
            checkLatestVersion()
            checkEvent()
        }
    }

    /**
     * Compares the installed versionCode with the stored "app_version". The default of -1 makes a
     * fresh install show the log too. If the coroutine is cancelled while the dialog is open, the
     * resume never happens, the new code is not stored, and the log shows again on the next
     * launch.
     */
    suspend fun checkAppVersion() {
        val packageManager = activity.packageManager
        val versionCode = try {
            packageManager.getPackageInfo(activity.packageName, 0).versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            // A missing package gives 0. That still differs from the default of -1, so the dialog
            // shows.
            0
        }
        val lastRecordVersion = preferenceStore.sp.getInt("app_version", -1)
        val showDialog = versionCode != lastRecordVersion
        if (showDialog) {
            suspendCancellableCoroutine<Unit> { continuation ->
                UpdateLogDialog.show(activity) {
                    // The isActive check keeps a late or repeated callback from resuming twice or
                    // after cancellation.
                    if (continuation.isActive) continuation.resume(Unit)
                }
            }
            preferenceStore.sp.edit().putInt("app_version", versionCode).apply()
        }
    }

    /**
     * Reconciles timing records from the last 24 hours against the pending record id and stops the
     * timing service when needed. It then, if a candidate can be recovered, shows the recovery
     * dialog and suspends until one of its actions completes.
     */
    suspend fun reconcileTimingRecord() {
        val currentTimeMills = System.currentTimeMillis()
        val localPreferenceStore = preferenceStore
        val localPreference = localPreferenceStore.sp
        val pendingScopeId = localPreferenceStore.pendingTimingRecordId
        // A scope id of 0 or less means no pending record (id 0). Otherwise the scope-specific key
        // is used when present, and the unscoped "pending_timing_record_id" key is used as a
        // fallback.
        val pendingRecordId = if (pendingScopeId <= 0L) {
            0L
        } else {
            val pendingRecordKey = "pending_timing_record_id_$pendingScopeId"
            if (localPreference.contains(pendingRecordKey)) {
                localPreference.getLong(pendingRecordKey, 0L)
            } else {
                localPreference.getLong("pending_timing_record_id", 0L)
            }
        }
        val reconcileStore = preferenceStore
        val reconcileScopeId = reconcileStore.pendingTimingRecordId
        // The per-scope marker is below 1 until this step has once finished for that scope. The
        // repository gets the inverted flag, so it receives false the first time and true
        // afterwards.
        val oldReconcileThreshold = if (reconcileScopeId <= 0L) {
            0
        } else {
            reconcileStore.sp.getInt("timing_recovery_reconcile_version_$reconcileScopeId", 0)
        }
        val shouldReconcileRecord = oldReconcileThreshold < 1
        val result = runCatching {
            val repository = webServiceDelegate14.value as ReadTimeRecordRepository
            // records are looked at back to one day before now
            val oneDayAgo = currentTimeMills - 86400000L
            repository.reconcile(pendingRecordId, !shouldReconcileRecord, oneDayAgo, currentTimeMills)
        }.getOrNull() ?: return
        val deleteRecordId = result.discardedRecordIds
        // The marker is written only after a successful reconcile, and only when the current scope
        // id is positive.
        if (shouldReconcileRecord) {
            val markStore = preferenceStore
            val pendingTimingRecord = markStore.pendingTimingRecordId
            if (pendingTimingRecord > 0L) {
                markStore.sp.edit {
                    putInt("timing_recovery_reconcile_version_$pendingTimingRecord", 1)
                }
            }
        }
        val readTimeRecordId = result.candidateRecordId
        // The service is stopped when the pending record itself was discarded. It is also stopped
        // when nothing is left to recover but something was discarded: pending 7 with discarded
        // [7] stops it, and pending 0 with discarded [5] and no candidate stops it too.
        if (deleteRecordId.contains(pendingRecordId) || (readTimeRecordId == null && deleteRecordId.isNotEmpty())) {
            activity.stopService(Intent(activity, ReadTimingService::class.java))
        }
        // With no candidate, the pending id is cleared and no dialog is shown.
        if (readTimeRecordId == null) {
            preferenceStore.clearPendingTimingRecordId()
            return
        }
        // The candidate is saved before loading. If loading fails it stays saved. If loading
        // succeeds it is replaced by the loaded record's own id.
        preferenceStore.setPendingTimingRecordId(readTimeRecordId)
        val recoverableTiming = loadRecoverableTiming(readTimeRecordId) ?: return
        preferenceStore.setPendingTimingRecordId(recoverableTiming.recordId)
        suspendCancellableCoroutine<Unit> { continuation ->
            var handled = false

            // Hides the dialog and clears all three activity callbacks before onFinished runs, so
            // a late dialog event cannot start another action. It then resumes the suspended
            // reconcile step.
            fun finishRecovery(onFinished: () -> Unit) {
                activity.viewModel.showVelviTorDialog.value = false
                activity.viewModel.velviTorDialogState.value = null
                activity.onVelviTorDismiss = null
                activity.onVelviTorCancel = null
                activity.onVelviTorAction = null
                onFinished()
                if (continuation.isActive) {
                    continuation.resume(Unit)
                }
            }

            // Runs the action in a separate coroutine with the startup indicator shown. Only
            // success closes the dialog; on failure the dialog stays open and can be retried.
            fun runRecoveryAction(action: suspend () -> Boolean, onFinished: () -> Unit) {
                if (handled) return
                handled = true
                activity.showStartupIndicator(true)
                activity.lifecycleScope.launch {
                    val success = action()
                    activity.showStartupIndicator(false)
                    if (success) {
                        finishRecovery(onFinished)
                    } else {
                        handled = false
                    }
                }
            }

            fun handleRecoveryAction(action: TimingRecoveryAction) {
                when (action) {
                    // Reached from a dismiss. It closes the dialog at once and restarts the
                    // service, with no repository call.
                    TimingRecoveryAction.RESUME_INTERRUPTED -> {
                        val onFinished: () -> Unit = {
                            activity.startService(Intent(activity, ReadTimingService::class.java))
                        }
                        if (handled) return
                        handled = true
                        finishRecovery(onFinished)
                    }
                    // Discards the record first, then starts the service afresh. If the discard
                    // fails, the service is not started.
                    TimingRecoveryAction.RESTART -> runRecoveryAction(
                        { discardTimingRecord(recoverableTiming.recordId) },
                        { activity.startService(Intent(activity, ReadTimingService::class.java)) },
                    )
                    // Reached from a cancel. It closes the dialog, then opens the unsaved record
                    // in the activity.
                    TimingRecoveryAction.OPEN_UNSAVED_RECORD -> {
                        val onFinished: () -> Unit = {
                            activity.openTimingRecord(recoverableTiming.recordId)
                        }
                        if (handled) return
                        handled = true
                        finishRecovery(onFinished)
                    }
                    // Marks the record resumed in the repository, then starts the service again.
                    TimingRecoveryAction.CONTINUE_STOPPED -> runRecoveryAction(
                        { resumeTimingRecord(recoverableTiming.recordId) },
                        { activity.startService(Intent(activity, ReadTimingService::class.java)) },
                    )
                    // Needs no follow-up, because discardTimingRecord already stops the service
                    // and clears the pending id.
                    TimingRecoveryAction.DISCARD -> runRecoveryAction(
                        { discardTimingRecord(recoverableTiming.recordId) },
                        {},
                    )
                }
            }

            // Dismiss and cancel map to fixed actions, and explicit dialog actions pass straight
            // through. The dialog state is set before the show flag is raised.
            activity.onVelviTorDismiss = { handleRecoveryAction(TimingRecoveryAction.RESUME_INTERRUPTED) }
            activity.onVelviTorCancel = { handleRecoveryAction(TimingRecoveryAction.OPEN_UNSAVED_RECORD) }
            activity.onVelviTorAction = { action -> handleRecoveryAction(action) }
            activity.viewModel.velviTorDialogState.value = recoverableTiming.dialogState
            activity.viewModel.showVelviTorDialog.value = true
        }
    }

    /**
     * Runs only while the stored flag is true. It logs an analytics event and waits for the
     * satisfaction prompt. The app store rating prompt follows only after a positive answer, and
     * it waits for that prompt's dismissal.
     */
    suspend fun checkRating() {
        val showRatingDialog = preferenceStore.sp.getBoolean(
            "isNeedShowUserSatisfactionPromptDialog",
            false,
        )
        if (!showRatingDialog) return
        MobclickAgent.onEventObject(
            App.appContext(),
            "show_appstore_rating_dialog",
            AnalyticsTracker.ratingParams(),
        )
        val satisfied = suspendCancellableCoroutine<Boolean> { continuation ->
            activity.onSatisfactionPositive = {
                if (continuation.isActive) continuation.resume(true)
            }
            activity.onSatisfactionNegative = {
                if (continuation.isActive) continuation.resume(false)
            }
            activity.viewModel.showSatisfactionPrompt.value = true
        }
        if (!satisfied) return
        suspendCancellableCoroutine<Unit> { continuation ->
            activity.onAppStoreRatingDismiss = {
                if (continuation.isActive) continuation.resume(Unit)
            }
            activity.viewModel.showAppStoreRating.value = true
        }
    }

    /**
     * The list is kept newest first, and only its first entry is compared with
     * "last_shown_feature_version". For example, a stored 173 against 176 shows the dialog, and
     * 176 is stored after dismissal, so the dialog stays hidden until a higher code is placed
     * first. The whole list goes to the view model.
     */
    suspend fun checkNewFeatures() {
        val availableFeatures = arrayListOf(
            NewFeatureAnnouncement(
                176,
                "5.5.0",
                "网页端",
                "在更大的屏幕上，重读你的书摘",
                "https://cdn.example/NewFeature_%E6%A1%8C%E9%9D%A2%E7%89%88.png",
                1
            ),
            NewFeatureAnnouncement(
                173,
                "5.4.0",
                "书封拼贴",
                "把每本书的书名裁出来，拼成一张有设计感的书封图，让读过的书，一目了然。",
                "https://cdn.example/NewFeature_%E4%B9%A6%E5%B0%81%E6%8B%BC%E8%B4%B4.png",
                0
            ),
        )
        // An empty list skips the step.
        val latestFeature = availableFeatures.firstOrNull() ?: return
        val localLastFeatureVersionCode = preferenceStore.sp.getInt("last_shown_feature_version", 0)
        if (latestFeature.versionCode > localLastFeatureVersionCode) {
            suspendCancellableCoroutine<Unit> { continuation ->
                activity.onNewFeatureDismiss = {
                    if (continuation.isActive) continuation.resume(Unit)
                }
                activity.viewModel.latestFeature.value = latestFeature
                activity.viewModel.newFeatures.value = availableFeatures
                activity.viewModel.showNewFeatureDialog.value = true
            }
            preferenceStore.sp.edit {
                putInt("last_shown_feature_version", latestFeature.versionCode)
            }
        }
    }

    /**
     * The flag is set before the network call, so a failed fetch is not retried while the flag
     * stays true.
     */
    suspend fun checkLatestVersion() {
        if (StartupFlags.versionChecked) return
        StartupFlags.versionChecked = true
        val versionInfo = fetchLatestVersion() ?: return
        val latestVersionCode = versionInfo.versionCode
        val packageManager = activity.packageManager
        val currentVersionCode = try {
            packageManager.getPackageInfo(activity.packageName, 0).versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            0
        }
        // An unknown package gives 0, so any positive remote code counts as newer. Choosing "don't
        // remind again" suppresses every later automatic notice, whatever the version.
        if (latestVersionCode > currentVersionCode &&
            !preferenceStore.sp.getBoolean("latestVersionDontRemindAgain", false)
        ) {
            showVersionUpdateDialog(versionInfo, false)
        }
    }

    /**
     * Shows the event unless its id matches the stored "dontRemindEventId". Because the flag is
     * set only after the dialog closes, the onShow handler in showEventDialog also sets it.
     */
    suspend fun checkEvent() {
        if (StartupFlags.eventChecked) return
        val event = fetchEvent()
        if (event != null && preferenceStore.sp.getInt("dontRemindEventId", 0) != event.id) {
            showEventDialog(event, false)
        }
        StartupFlags.eventChecked = true
    }

    /**
     * Any exception is treated as failure, and only the RecordResumeSuccess result counts as
     * success. On failure a toast is shown and false is returned, which keeps the recovery dialog
     * open.
     */
    suspend fun resumeTimingRecord(recordId: Long): Boolean {
        val result = runCatching {
            val repository = webServiceDelegate14.value as ReadTimeRecordRepository
            repository.markResumed(recordId, System.currentTimeMillis())
        }
        if (result.getOrNull() != RecordResumeSuccess) {
            // The message is looked up by resource id, and no toast is shown when it is empty.
            val message = ResourceUtils.getString(2131889251)
            if (StrUtils.isNotEmpty(message)) {
                Toast.makeText(activity.applicationContext, message, Toast.LENGTH_SHORT).show()
            }
            return false
        }
        preferenceStore.setPendingTimingRecordId(recordId)
        return true
    }

    /**
     * An exception or a false result shows a toast and returns false. On success the timing
     * service is stopped and the pending id is cleared, so callers need no cleanup of their own.
     */
    suspend fun discardTimingRecord(recordId: Long): Boolean {
        val result = runCatching {
            val repository = webServiceDelegate14.value as ReadTimeRecordRepository
            repository.discardRecord(recordId)
        }
        if (!result.getOrDefault(false)) {
            val message = ResourceUtils.getString(2131889243)
            if (StrUtils.isNotEmpty(message)) {
                Toast.makeText(activity.applicationContext, message, Toast.LENGTH_SHORT).show()
            }
            return false
        }
        activity.stopService(Intent(activity, ReadTimingService::class.java))
        preferenceStore.clearPendingTimingRecordId()
        return true
    }

    /**
     * Suspends until the dialog is dismissed by any button. The positive button opens the store
     * page through a market: URI, and runCatching absorbs a missing handler. The "don't remind"
     * button appears only for automatic calls (fromUser false).
     */
    suspend fun showVersionUpdateDialog(versionInfo: AppVersionInfo, fromUser: Boolean) {
        suspendCancellableCoroutine<Unit> { continuation ->
            val context: Context = activity
            val dialog = MaterialDialog(context)
            dialog.title(text = "\uD83C\uDF31 ${context.getString(2131887744)} ${versionInfo.versionName}")
            dialog.message(text = versionInfo.updateContent)
            dialog.positiveButton(res = 2131889307) {
                runCatching {
                    activity.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${activity.packageName}"))
                    )
                }
            }
            if (!fromUser) {
                dialog.neutralButton(res = 2131887662) {
                    preferenceStore.sp.edit { putBoolean("latestVersionDontRemindAgain", true) }
                }
            }
            dialog.negativeButton(res = 2131887181)
            dialog.onDismiss {
                if (continuation.isActive) continuation.resume(Unit)
            }
            dialog.show()
        }
    }

    /**
     * Type 1 shows the content as HTML with a button that opens event.link. Any other type shows
     * selectable plain text with a single close button. Both dialogs are non-cancelable, so only
     * their buttons dismiss them, and the suspended call resumes only on dismissal.
     */
    suspend fun showEventDialog(event: AppEvent, fromUser: Boolean) {
        suspendCancellableCoroutine<Unit> { continuation ->
            val context: Context = activity
            if (event.type == 1) {
                val dialog = MaterialDialog(context)
                dialog.title(text = event.title)
                dialog.message(text = event.content) { html() }
                dialog.positiveButton(text = context.getString(2131886819)) {
                    runCatching {
                        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.link)))
                    }
                }
                dialog.negativeButton(text = context.getString(2131887377))
                if (!fromUser) {
                    dialog.neutralButton(text = context.getString(2131887662)) {
                        preferenceStore.sp.edit { putInt("dontRemindEventId", event.id) }
                    }
                }
                dialog.cancelable(false)
                dialog.onShow {
                    // Marks the event as checked as soon as an automatic dialog appears, so the
                    // check is not repeated.
                    if (!fromUser) StartupFlags.eventChecked = true
                }
                dialog.onDismiss {
                    if (continuation.isActive) continuation.resume(Unit)
                }
                dialog.show()
            } else {
                val dialog = MaterialDialog(context)
                dialog.title(text = event.title)
                dialog.message(text = event.content) { messageTextView.setTextIsSelectable(true) }
                dialog.negativeButton(text = context.getString(2131887892))
                if (!fromUser) {
                    dialog.neutralButton(text = context.getString(2131887662)) {
                        preferenceStore.sp.edit { putInt("dontRemindEventId", event.id) }
                    }
                }
                dialog.cancelable(false)
                dialog.onShow {
                    if (!fromUser) StartupFlags.eventChecked = true
                }
                dialog.onDismiss {
                    if (continuation.isActive) continuation.resume(Unit)
                }
                dialog.show()
            }
        }
    }

    /**
     * Reads the record on the IO dispatcher. Any exception becomes null, and the caller then skips
     * the recovery dialog.
     */
    suspend fun loadRecoverableTiming(recordId: Long): RecoverableTiming? {
        return runCatching {
            withContext(Dispatchers.IO) {
                (webServiceDelegate14.value as ReadTimeRecordRepository).findRecoverableTiming(recordId)
            }
        }.getOrNull()
    }

    /**
     * The response is used only when its code equals an expected value decoded at runtime and its
     * data list is not empty. In every other case, including any exception, the cached event
     * response is cleared and null is returned.
     */
    suspend fun fetchEvent(): AppEvent? {
        try {
            val response = (webServiceDelegate13.value as AppInfoRepository).fetchEvents()
            val code = response.code
            // the expected code is kept hex-encoded, then Base64-encoded
            val hex = "4d6a4177"
            // Each pair of hex digits becomes one byte, with the first digit as the high four
            // bits; a pair such as "1f" gives 1·16 + 15 = 31.
            val bytes = ByteArray(hex.length / 2)
            for (index in 0 until hex.length step 2) {
                bytes[index / 2] = ((hex[index].toString().toInt(16) shl 4) +
                    hex[index + 1].toString().toInt(16)).toByte()
            }
            val encoded = String(bytes, Charsets.UTF_8)
            // A failed Base64 decode makes !! throw, and a failed toInt throws too. Both are
            // caught below, where they clear the cache.
            val expectedCode = encoded.decodeBase64()!!.string(Charset.defaultCharset()).toInt()
            if (code == expectedCode && response.data.isNotEmpty()) {
                // The whole response is cached, but only its first event is returned for display.
                preferenceStore.saveEventResponse(response)
                return response.data.first()
            }
            preferenceStore.saveEventResponse(null)
            return null
        } catch (e: Exception) {
            preferenceStore.saveEventResponse(null)
            return null
        }
    }

    /**
     * Waits for the update check's result or null. The first entry's name and code are saved and
     * returned. A null or empty response saves "" and 0. An exception is swallowed and leaves the
     * saved values unchanged, and both failure cases return null.
     */
    suspend fun fetchLatestVersion(): AppVersionInfo? {
        try {
            val response = (webServiceDelegate13.value as AppInfoRepository).checkLatestVersion().awaitSingleOrNull()
            if (response != null) {
                val data = response.data
                if (data.isNotEmpty()) {
                    val versionInfo = data[0]
                    val store = preferenceStore
                    store.saveLatestVersionName(versionInfo.versionName)
                    store.saveLatestVersionCode(versionInfo.versionCode)
                    return versionInfo
                }
            }
            val store = preferenceStore
            store.saveLatestVersionName("")
            store.saveLatestVersionCode(0)
        } catch (e: Exception) {
        }
        return null
    }
}
