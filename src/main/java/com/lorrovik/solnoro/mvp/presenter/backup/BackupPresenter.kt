/*
 * Drives the backup screen by holding its view model, cloud session, local handler, server
 * repository and saved backup status, and updating the attached activity's views. Most public
 * methods update the screen directly or start a coroutine task in the activity's lifecycleScope,
 * so that work is cancelled when the activity is destroyed. Screen updates go through the
 * listener, so if no screen is attached they are skipped. The running flag arrives through a
 * shared LiveData and is forwarded to the screen's pending subject. loadBackupInfo restores the
 * saved state and then refreshes the space info, in that order.
 */
package com.lorrovik.solnoro.mvp.presenter.backup

import android.content.res.ColorStateList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.mivano.databox.opensdk.AuthSession
import app.ui.base.BaseActivity
import com.lorrovik.App
import com.lorrovik.common.service.backup.service.BackupRestorer
import com.lorrovik.common.service.backup.service.LocalBackupHandler
import com.lorrovik.common.service.backup.service.WebDavBackupService
import com.lorrovik.data.repository.BackupServerRepository
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.backup.activity.BackupActivity
import com.mivano.databox.opensdk.SpaceInfoCommand
import com.mivano.databox.opensdk.UserInfoCommand
import contract.BackupPresenterContract
import fragment.ListeningFragmentPresenter
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitSingle
import app.backup.BackupAction
import app.file.Named
import app.settings.PreferenceStore
import viewmodel.BackupViewModel
import kotlin.math.roundToInt

/**
 * 备份Presenter
 */
class BackupPresenter(val activity: BackupActivity) : ListeningFragmentPresenter(), BackupPresenterContract {

    val viewModel = ViewModelProviders.of(activity).get(BackupViewModel::class.java)
    /**
     * The `!!` makes construction throw a NullPointerException if no auth session exists yet, so
     * this presenter can only be built after one has been set.
     */
    val userSource = AuthSession.authSession!!
    val backupHandler = LocalBackupHandler(activity)
    val repository = BackupServerRepository(App.instance)
    val backupStatus = PreferenceStore.getStore(App.appContext)

    var backupService: BackupRestorer? = null

    /** The attached screen (the listener), as the presenter's tasks call it. */
    val view: BackupActivity? @JvmName("getBackupView") get() = listener as BackupActivity?

    init {
        // Observed with the activity as lifecycle owner, so values arrive only while it is active.
        // Each value is cast to Boolean, so any other type posted here throws ClassCastException.
        App.sharedLiveData.observe(activity) { setBackupRunning(it as Boolean) }
    }


    companion object {

        /**
         * Does nothing unless relogin is true. Otherwise it sends the user-info and space-info
         * commands one after the other and writes the results into the attached screen's header,
         * dropping them if no screen is attached.
         */
        suspend fun loadUserSpaceInfo(presenter: BackupPresenter, relogin: Boolean) {
            if (!relogin) {
                return
            }
            val user = presenter.userSource.send(UserInfoCommand())
            val space = presenter.userSource.send(SpaceInfoCommand())
            // optString with a null fallback yields null when "name" is missing, and the elvis
            // then substitutes the placeholder nickname.
            val userName = user.data.asJSONObject()
                .optString("name", null) ?: "未设置昵称"
            val spaceJson = space.data.asJSONObject()
                .getJSONObject("personal_space_info")
            //已用空间 字节unit B -- > 已用空间 GB
            val usedSize = spaceJson.getLong("used_size").toFloat() / 1024 / 1024 / 1024
            // 总容量
            val totalSize = spaceJson.getLong("total_size").toFloat() / 1024 / 1024 / 1024

            // Example: used_size 1610612736 and total_size 5368709120 give "1.5 GB / 5 GB". Used
            // space keeps one decimal, while the total is rounded to whole GB. String.format uses
            // the default locale, so the decimal separator can vary.
            val usedSizeDisplay =
                "${String.format("%.1f", usedSize)} GB / ${totalSize.roundToInt()} GB"
            (presenter.listener as BackupActivity?)?.let {
                it.binding.userName.text = userName
                it.binding.spaceInfo.text = usedSizeDisplay
            }
        }

        /**
         * Suspends until the repository's Single emits, and awaitSingle rethrows its error. A
         * stored config with id 0 means no server is set up and gives null; otherwise it returns a
         * WebDAV service built from that config.
         */
        suspend fun loadBackupRecord(presenter: BackupPresenter): WebDavBackupService? {
            val config = presenter.repository.loadBackupServer().awaitSingle()
            if (config.id == 0L) {
                return null
            }
            return WebDavBackupService(presenter.activity, config)
        }

    }

    /**
     * 刷新云盘的空间信息
     */
    fun refreshSpaceInfo() {
        activity.lifecycleScope.launch { refreshSpaceInfoTask(this@BackupPresenter) }
    }

    /**
     * 显示消息
     */
    fun showMessage(message: String) {
        (listener as BaseActivity?)?.showToast(message)
    }

    /**
     * 刷新备份列表
     */
    fun refreshBackupList() {
        activity.lifecycleScope.launch { refreshBackupListTask(this@BackupPresenter) }
    }


    /**
     * 刷新备份记录
     */
    fun refreshBackupRecord() {
        activity.lifecycleScope.launch { refreshBackupRecordTask(this@BackupPresenter) }
    }

    /**
     * 设置备份状态
     */
    fun setBackupState(state: Int) {
        (listener as BackupActivity?)?.let {
            // State 0 shows the default icon untinted. Any other value, such as 1 or -1, shows the
            // loading icon tinted with the primary theme colour.
            if (state == 0) {
                // 恢复默认
                it.binding.backupIcon.setImageResource(R.drawable.ic_backup_default)
                // Clearing the tint matters because the other branch tints this same ImageView;
                // without this line, the default icon would keep the primary colour.
                it.binding.backupIcon.imageTintList = null
            } else {
                it.binding.backupIcon.setImageResource(R.drawable.ic_sdpi_loading_3)
                it.binding.backupIcon.imageTintList =
                    ColorStateList.valueOf(it.getColor(R.color.theme_color_primary))
            }
        }
        // The icon change above happens immediately, before this coroutine starts, and the task is
        // launched even when no screen is attached.
        activity.lifecycleScope.launch { setBackupStateTask(state, this@BackupPresenter) }
    }


    /**
     * 设置备份执行状态
     */
    fun setBackupRunning(running: Boolean) {
        (listener as BackupActivity?)?.let {
            // Emits only when a screen is attached; otherwise the running flag is not delivered.
            it.pendingSubject.onNext(running)
        }
    }

    /**
     * 发起备份
     *
     * @param backupAction 备份动作
     */
    fun startBackup(backupAction: BackupAction) {
        activity.lifecycleScope.launch { startBackupTask(this@BackupPresenter, backupAction) }
    }


    /** The backup list's load, under the name the page's list action also calls: [refreshBackupList]. */
    fun loadBackupList() = refreshBackupList()

    /** Uploads a backup to the backup service in use now (the page's "back up now"). */
    fun executeBackup() {
        activity.lifecycleScope.launch { runBackup() }
    }

    /** Signs in to the drive. */
    fun login() {
        activity.lifecycleScope.launch { loginCoroutine() }
    }

    /** Reloads the header for the service in use, and with it the last-backup line (after a backup). */
    fun refresh() = refreshSpaceInfo()

    /** Restores [backup], one of the backup service's backups that the page's list picked. */
    fun restoreBackup(backup: Named) {
        activity.lifecycleScope.launch { backupRestoreTask(backup) }
    }

    /** Writes the local backup under the name the name dialog confirmed. */
    fun saveBackupName(backupName: String) {
        activity.lifecycleScope.launch { backupCoroutine(backupName) }
    }

    /**
     * 加载之前的备份信息
     */
    fun loadBackupInfo() {
        //加载上次备份的状态
        val backupState = backupStatus.getBackupState()
        // The state is written first because setBackupState below reads it back through `!!`.
        // Setting LiveData.value must happen on the main thread. The running flag is pushed
        // through a cast that throws if runningLiveData's value is not a MutableLiveData.
        viewModel.backupState.value = backupState
        // 立即刷新当前的执行状态
        val isRunning = backupStatus.isBackupRunning()
        (backupStatus.runningLiveData.value as MutableLiveData<Boolean>).value =
            isRunning
        // 刷新备份记录状态
        setBackupState(viewModel.backupState.value!!)

        // Runs last, after the stored state and icon have been restored.
        refreshSpaceInfo() // 恢复空间信息
    }



}
