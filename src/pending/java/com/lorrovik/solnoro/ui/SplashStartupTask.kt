/*
 * Runs the splash screen's startup sequence. It checks the database version off the main thread
 * and upgrades it when required. Only when the database ends up current does it do the launch work
 * and move on. That work copies bundled templates, starts background cache and web-server tasks,
 * counts usage days, and then either navigates onward or shows the terms dialog.
 * SplashLongWaitTask runs alongside an upgrade and switches the screen to a long-waiting state
 * after ten seconds; it is cancelled once the upgrade path ends, and the activity's pendingStart
 * flag keeps the launch work from running twice.
 */
package com.lorrovik.solnoro.ui

import android.content.Context
import android.view.View
import androidx.core.content.edit
import callbacks.ActivityCallback
import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.App
import com.lorrovik.common.utils.CacheDirCompletable
import com.lorrovik.common.utils.PathUtils
import com.lorrovik.data.repository.SuspendActionLambda
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.DatabaseUpgradeCheck
import com.lorrovik.solnoro.helper.DatabaseVersionProbe
import com.lorrovik.solnoro.helper.NewerDatabaseState
import com.lorrovik.solnoro.helper.UpToDateState
import com.lorrovik.solnoro.helper.UpgradeRequiredState
import com.lorrovik.solnoro.helper.WebServerHelper
import com.lorrovik.solnoro.mvp.presenter.data.DataBindingDispatcher
import com.lorrovik.solnoro.ui.SplashActivity.LoadingState
import datetime.DateUtils
import desktopweb.DesktopWebConfig
import fileio.FileUtils
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import settings.Setting
import app.network2.AppUtils

internal class SplashStartupTask(
    private val activity: SplashActivity
) {

    /**
     * Being an extension on CoroutineScope lets launch start the long-wait task as a child of the
     * caller's scope. Probing and upgrading run on Dispatchers.IO, and each withContext call
     * returns to the calling context before the loading state is updated.
     */
    suspend fun CoroutineScope.run() {
        // Set only when the probe or the upgrade reports UpToDateState. Every other outcome,
        // including a thrown exception, leaves it false, so run ends after the failed state is
        // shown.
        var upToDate = false
        var longWaitJob: Job? = null
        try {
            when (val upgradeState = withContext(Dispatchers.IO) {
                DatabaseVersionProbe.probe(activity)
            }) {
                UpToDateState -> upToDate = true
                is UpgradeRequiredState -> {
                    activity.updateLoadingState(LoadingState.Upgrading, null)
                    // Started before the upgrade, so an upgrade that takes longer than ten seconds
                    // switches the screen to LongWaiting.
                    longWaitJob = launch { SplashLongWaitTask(activity).run() }
                    // If the database still needs an upgrade after upgrading, an
                    // IllegalStateException is thrown and lands in the catch below, which shows
                    // the failed state.
                    when (val resultState = withContext(Dispatchers.IO) {
                        DatabaseUpgradeCheck.upgrade(activity)
                    }) {
                        UpToDateState -> upToDate = true
                        is UpgradeRequiredState -> throw IllegalStateException(
                            "数据库仍需升级：${resultState.currentVersion} -> 49"
                        )
                        is NewerDatabaseState -> activity.updateLoadingState(
                            LoadingState.Failed,
                            DataBindingDispatcher(9, activity)
                        )
                    }
                }
                is NewerDatabaseState -> activity.updateLoadingState(
                    LoadingState.Failed,
                    DataBindingDispatcher(9, activity)
                )
            }
        } catch (throwable: Exception) {
            // Any Exception from probing or upgrading, including the one thrown above, ends here
            // with the failed state and DialogActionHandler(activity, 2).
            activity.updateLoadingState(LoadingState.Failed, DialogActionHandler(activity, 2))
        } finally {
            // Cancelled on every path so a late LongWaiting update cannot arrive after the outcome
            // is known. It is null when no upgrade was needed.
            longWaitJob?.cancel(null)
        }
        if (!upToDate) {
            return
        }
        // pendingStart is checked and then set, so a later call to run that reaches this point
        // returns without repeating the launch work.
        if (activity.pendingStart) {
            return
        }
        activity.pendingStart = true
        // The restore-pending key is removed only after the database is confirmed current.
        activity.applicationContext.getSharedPreferences("database_upgrade_gate", Context.MODE_PRIVATE)
            .edit()
            .remove("database_restore_pending")
            .apply()
        activity.binding.loadingView.visibility = View.GONE
        activity.binding.retryButton.setOnClickListener(null)
        App.instance.initDataSync()

        val setting = App.getSetting()
        if (setting.hasAgreedTermsOfService()) {
            // Book cloud setup starts only for users who have already accepted the terms. It runs
            // in GlobalScope, so it is not cancelled with the caller's scope.
            GlobalScope.launch {
                activity.initBookCloudRepo()
            }
        }
        // Any Throwable from creating shortcuts is ignored so the rest of startup still runs.
        try {
            activity.createAppShortcuts()
        } catch (e: Throwable) {
        }

        // Each of the three templates is copied from assets only when missing, so an existing file
        // in the template dir is left unchanged.
        val fmDir = PathUtils.getTemplateDir(activity)
        val fmFile = File(fmDir, "FlomoApiSendStyle.ftlh")
        if (!fmFile.exists()) {
            FileUtils.copy(activity.resources.assets.open("templates/FlomoApiSendStyle.ftlh"), fmFile)
        }

        val sendStyleDir = PathUtils.getTemplateDir(activity)

        val sf = File(sendStyleDir, "InBoxApiSendStyle.ftlh")
        if (!sf.exists()) {
            FileUtils.copy(activity.resources.assets.open("templates/InBoxApiSendStyle.ftlh"), sf)
        }

        val uploadDir = PathUtils.getTemplateDir(activity)

        val wf = File(uploadDir, "WriteathonApiSendStyle.ftlh")
        if (!wf.exists()) {
            FileUtils.copy(activity.resources.assets.open("templates/WriteathonApiSendStyle.ftlh"), wf)
        }

        // Both cache-dir actions run on the io scheduler with empty handlers. Their results and
        // errors are discarded, and startup does not wait for them.
        Completable.fromAction(CacheDirCompletable(activity, 1))
            .subscribeOn(Schedulers.io())
            .subscribe({}, {})
        Completable.fromAction(CacheDirCompletable(activity, 0))
            .subscribeOn(Schedulers.io())
            .subscribe({}, {})

        GlobalScope.launch {
            activity.preloadMainTabFragments()
        }
        GlobalScope.launch {
            WebServerHelper.startConfiguredServiceIfNeeded(activity)
        }
        // The usage-day count rises at most once per calendar day, because the stored date is
        // compared with today's yyyy-MM-dd string. On a first run there is no stored date, so the
        // count goes from 0 to 1.
        val lastDateString = App.getSetting().preferences.getString("lastTrackUsageCountDate", "")
        val currentDateString = DateUtils.format("yyyy-MM-dd", Date(System.currentTimeMillis()))
        if (currentDateString != lastDateString) {
            // 使用次数 +1
            with(App.getSetting()) {
                val usageDayCount = preferences.getInt("usageDayCount", 0)
                // commit = true writes synchronously, so the count and then the date are stored
                // before the code moves on.
                preferences.edit(commit = true) {
                    putInt("usageDayCount", usageDayCount + 1)
                }
            }
            App.getSetting().preferences.edit(commit = true) {
                putString("lastTrackUsageCountDate", currentDateString)
            }
        }
        activity.checkClockSkew()

        // 用户已同意协议，正常跳转
        if (App.getSetting().hasAgreedTermsOfService()) {
            // Runs once while AppUtils.initialized stays true. It copies the stored auto-start
            // flag into DesktopWebConfig, posts it to accessModeData, then refreshes the service
            // state.
            if (!AppUtils.initialized) {
                AppUtils.initialized = true
                val setting = Setting.getInstance(activity.applicationContext)
                val appContext = activity.applicationContext
                val autoStart = setting.preferences.getBoolean("desktop_web_auto_start_enabled", false)
                val appCtx = appContext.applicationContext
                DesktopWebConfig.autoStartEnabled = autoStart
                WebServerHelper.postBooleanValue(WebServerHelper.accessModeData, autoStart)
                WebServerHelper.refreshServiceState(appCtx)
            }
            activity.navigateToNextScreen()
            activity.finish()
        } else {
            // 未同意协议时弹窗请求用户同意（用户协议与隐私政策）
            activity.allowAdvance = false
            // allowAdvance is cleared before the agreement dialog is shown, and handler 0 is
            // handed to the dialog's positive button.
            val handler = DialogActionHandler(activity, 0)
            showAgreementDialog(activity, handler)
        }
    }

    /**
     * Builds the terms dialog. The message wraps the user agreement and privacy policy titles in
     * HTML anchors, the positive button runs SuspendActionLambda with the given handler, and the
     * negative button runs ActivityCallback.
     */
    private fun showAgreementDialog(activity: SplashActivity, mAction: DialogActionHandler) {
        val dialog = MaterialDialog(activity.mContext)
        dialog.title(text = activity.getString(2131887654))
        // notePin and appName both read R.string.app_name.
        val notePin = activity.getString(R.string.app_name)
        val appName = activity.getString(R.string.app_name)
        val userAgreementUrl = "https://docs.app.example/privacy/useragreement.html"
        val userAgreement = activity.getString(R.string.text_user_agreement)
        val policyAgreementUrl = "https://docs.app.example/privacy/privacypolicy.html"
        val privacyPolicy = activity.getString(R.string.text_privacy_policy)
        val contentStr =
            "欢迎使用${notePin}，我们非常重视你的个人信息和隐私保护。" +
                    "在你使用\"${appName}\"服务之前，请你务必审慎阅读" +
                    "<a href=\"$userAgreementUrl\">《${userAgreement}》</a>和" +
                    "<a href=\"$policyAgreementUrl\">《${privacyPolicy}》</a>，" +
                    "并充分理解协议条款的内容。我们将严格按照你同意的各项条款使用你的个人信息，以便为你提供更好的服务。"
        dialog.message(text = contentStr, applySettings = DialogMessageHandler(dialog, 0))
        dialog.positiveButton(
            text = activity.getString(2131886827),
            click = SuspendActionLambda(16, mAction, activity)
        )
        dialog.negativeButton(
            text = activity.getString(2131887657),
            click = ActivityCallback(26, activity)
        )
        dialog.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(false)
        dialog.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
        dialog.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww()
        dialog.show()
    }

    companion object {
        /**
         * Only delegates to the activity's startLoading.
         */
        fun runStartupLambda(activity: SplashActivity) {
            activity.startLoading()
        }
    }

    /**
     * A cancellation during the ten-second delay stops the task before its LongWaiting update.
     * This is how the finally block in run suppresses the update once the upgrade ends.
     */
    class SplashLongWaitTask(private val activity: SplashActivity) {
        suspend fun run() {
            delay(10_000)
            activity.updateLoadingState(LoadingState.LongWaiting, null)
        }
    }
}
