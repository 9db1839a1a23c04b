package com.lorrovik.setting

import android.os.Looper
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

/** The remote backup strategy screen: a choice made on it is stored and taken by the backup that leaving the app queues. */
@RunWith(RobolectricTestRunner::class)
class RemoteBackupStrategyTest {
    @After
    fun close() = NewInstall.close()

    /**
     * With auto-backup on, sending the app to the background queues the one-time backup only while the exit
     * switch is on; the Wi-Fi-only row turns its switch on, and that backup then waits for an unmetered network.
     */
    @Test
    fun leavingTheAppBacksUpOnlyWithTheExitSwitchOn() {
        val app = App.instance
        // WorkManager and ProcessLifecycleOwner start through the manifest's androidx.startup provider, which
        // Robolectric does not create itself.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val screen = Robolectric.buildActivity(RemoteBackupStrategyActivity::class.java).setup()
        val activity = screen.get()
        activity.binding.layout2.performClick()
        activity.binding.layout1.performClick()
        activity.binding.saveButton.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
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
}
