package com.lorrovik.setting

import android.Manifest
import android.content.Context
import androidx.work.WorkerFactory
import android.os.Build
import android.os.Looper
import android.text.format.DateUtils
import androidx.compose.foundation.lazy.layout.MultiplexLongObjectFunction
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.backup.ui.BackupServiceMenuListener
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.service.backup.service.FetchBackupList
import com.lorrovik.common.service.backup.service.WebDavBackupService
import com.lorrovik.solnoro.service.work.RemoteBackupWorker
import com.lorrovik.solnoro.ui.backup.activity.BackupActivity
import com.lorrovik.solnoro.ui.backup.activity.WebDavServerManagerActivity
import com.lorrovik.solnoro.viewmodel.setting.WebDavServerViewModel
import com.lorrovik.standin.StandIns
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.util.ReflectionHelpers
import androidx.startup.InitializationProvider
import androidx.work.NetworkType
import androidx.work.WorkManager
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.solnoro.ui.backup.activity.RemoteBackupStrategyActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The remote backup strategy screen: a choice made on it is stored and taken by the backup that leaving the app queues and
 * by the periodic backup, which the remote backup worker runs to the chosen WebDAV server.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteBackupStrategyTest {
    @After
    fun close() = NewInstall.close()

    /**
     * With auto-backup on, sending the app to the background queues the one-time backup only while the exit
     * switch is on; the Wi-Fi-only row turns its switch on, and that backup then waits for an unmetered network.
     * Turning auto-backup on keeps the periodic backup at the chosen interval and network rule.
     */
    @Test
    fun leavingTheAppBacksUpOnlyWithTheExitSwitchOn() {
        val app = App.instance
        // WorkManager and ProcessLifecycleOwner start through the manifest's androidx.startup provider, which
        // Robolectric does not create itself.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val screen = Robolectric.buildActivity(RemoteBackupStrategyActivity::class.java).setup()
        val activity = screen.get()
        // the storage request that the schedule waits for is granted as on Android 10, with no folder picker
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.Q)
        try {
            MultiplexLongObjectFunction(activity, DateUtils.HOUR_IN_MILLIS, 8).invoke(RoboMenuItem())
            activity.binding.layout2.performClick()
            activity.binding.layout1.performClick()
            activity.binding.saveButton.performClick()
            val periodic = { WorkManager.getInstance(app).getWorkInfosForUniqueWork("RemoteBackupWorker-period").get() }
            NewInstall.idleUntil("the periodic backup") { periodic().isNotEmpty() }
            assertEquals(NetworkType.UNMETERED, periodic().single().constraints.requiredNetworkType)
            assertEquals(DateUtils.HOUR_IN_MILLIS, periodic().single().periodicityInfo!!.repeatIntervalMillis)
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
        }
        assertTrue(activity.binding.switchTwo.isChecked)
        assertFalse(activity.binding.switchOne.isChecked)
        assertTrue(app.settings.autoBackup)
        val backups = { WorkManager.getInstance(app).getWorkInfosForUniqueWork("RemoteBackupWorker-onetime").get() }

        // The process stops 700 ms after its last activity has paused.
        screen.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        assertTrue(backups().isEmpty())

        screen.restart().resume()
        activity.binding.layout1.performClick()
        screen.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        assertEquals(NetworkType.UNMETERED, backups().single().constraints.requiredNetworkType)
    }

    /**
     * With a WebDAV server saved and chosen on the server page and WebDAV chosen on the backup page's service menu, the
     * remote backup worker uploads a backup that the server then holds.
     */
    @Test
    fun theRemoteBackupGoesToTheChosenServer(): Unit = StandIns(0).use { servers ->
        val app = App.instance
        NewInstall.temporaryUser()
        app.settings.sp.edit().putString(WebDavServerViewModel.WEBDAV_URL, servers.baseUrl() + "dav/").commit()
        // the backup holds this install's settings file (the settings store, a singleton, writes where the first test's app kept its files)
        app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE).edit().putBoolean("backup_test", true).commit()
        val serverPage = Robolectric.buildActivity(WebDavServerManagerActivity::class.java).setup().get()
        serverPage.viewModel.edit(null)
        serverPage.viewModel.backupServer.apply { title = "Stand-in"; account = "standin"; password = "standin" }
        serverPage.saveServer()
        NewInstall.idleUntil("the server's choice") { serverPage.viewModel.servers.singleOrNull()?.isUsing == true }
        val backupPage = Robolectric.buildActivity(BackupActivity::class.java).setup().get()
        BackupServiceMenuListener(backupPage, 0).onMenuItemClick(RoboMenuItem())
        assertEquals(1, app.settings.getCloudBackupService())


        NewInstall.offMain { app.bookRepository.addBookSync(Book().apply { name = "Roadside Picnic" }) }
        val executor = Executors.newSingleThreadExecutor()
        val parameters = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
            Dispatchers.Default, WorkManagerTaskExecutor(executor), object : WorkerFactory() {
                override fun createWorker(context: Context, name: String, parameters: WorkerParameters) = null
            },
            { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") },
        )
        val result = NewInstall.offMain { runBlocking { RemoteBackupWorker(app, parameters).doWork() } }
        assertEquals(ListenableWorker.Result.success(), result)
        val server = WebDavBackupService(app, serverPage.viewModel.servers.single())
        assertEquals(1, NewInstall.offMain { runBlocking { FetchBackupList(server)(this) } }.size)
        Unit
    }
}
