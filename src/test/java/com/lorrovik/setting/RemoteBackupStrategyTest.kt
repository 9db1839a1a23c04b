package com.lorrovik.setting

import android.os.Looper
import androidx.startup.InitializationProvider
import androidx.work.NetworkType
import androidx.work.WorkManager
import com.lorrovik.App
import com.lorrovik.solnoro.service.work.AppStartupTask
import com.lorrovik.solnoro.ui.backup.activity.RemoteBackupStrategyActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The remote backup strategy screen: a choice made on it is stored and taken by the backup it schedules. */
@RunWith(RobolectricTestRunner::class)
class RemoteBackupStrategyTest {
    /** The Wi-Fi-only row turns its switch on, and the one-time backup then waits for an unmetered network. */
    @Test
    fun wifiOnlyRowHoldsTheBackupToUnmeteredNetworks() {
        val app = App.instance
        // WorkManager starts through the manifest's androidx.startup provider, which Robolectric does not create itself.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val activity = Robolectric.buildActivity(RemoteBackupStrategyActivity::class.java).setup().get()
        activity.binding.layout2.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(activity.binding.switchTwo.isChecked)

        AppStartupTask(app, 1).invoke()
        val backups = WorkManager.getInstance(app).getWorkInfosForUniqueWork("RemoteBackupWorker-onetime").get()
        assertEquals(NetworkType.UNMETERED, backups.single().constraints.requiredNetworkType)
    }
}
