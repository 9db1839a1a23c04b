package com.lorrovik.start

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentDialog
import app.settings.PreferenceStore
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.solnoro.ui.main.MainActivity
import com.lorrovik.standin.StandIns
import com.lorrovik.web.service.ServiceProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import startup.StartupFlags

/**
 * The start's new-feature announcement (the main screen's compose overlay): once the main screen's queue goes idle, the
 * version log shows; closed, it gives way to the announcement, which "Mark all read" closes for good; then the start's last
 * checks, the latest version and the events, ask the stand-in of the app's file host, which holds none. (Under the start
 * command's native graphics the main queue never reports idle, so this runs in Robolectric's default graphics.)
 */
@RunWith(RobolectricTestRunner::class)
class NewFeatureAnnouncementTest {
    @After
    fun closeDatabase() = NewInstall.close()

    @Test
    fun versionLogThenNewFeatureAnnouncementMarkedRead(): Unit = StandIns(0).use { servers ->
        val app = App.instance
        NewInstall.temporaryUser()
        app.settings.sp.edit().putString(App.CLOUD_FILE_BASE_URL, servers.baseUrl() + "files/").commit()
        // a new process's start: the flags say what this process has checked
        StartupFlags.versionChecked = false
        StartupFlags.eventChecked = false
        val splash = StartScreen.start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val onBoarding = StartScreen.start(nextScreen(splash))
        NewInstall.idleUntil("the onboarding's button") { StartScreen.click(onBoarding.window.decorView, null) }
        StartScreen.start(nextScreen(onBoarding)) as MainActivity
        NewInstall.idleUntil("the version log") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val log = ShadowDialog.getLatestDialog() as ComponentDialog
        log.onBackPressedDispatcher.onBackPressed()
        NewInstall.idleUntil("the new-feature announcement") { ShadowDialog.getLatestDialog().let { it !== log && it.isShowing } }
        val announcement = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue("5.5.0 \u7f51\u9875\u7aef" in StartScreen.text(announcement))
        assertTrue(StartScreen.click(announcement, "Mark all read"))
        val store = (ServiceProvider(12).invoke() as PreferenceStore).sp
        NewInstall.idleUntil("the announcement marked read") { store.getInt("last_shown_feature_version", 0) == 176 }
        NewInstall.idleUntil("the start's last check") { StartupFlags.eventChecked }
        assertEquals(2, servers.cloudFiles.asked().size)
    }

    /** The screen that [activity] starts, once its background work has started it. */
    private fun nextScreen(activity: Activity): Intent {
        var next: Intent? = null
        NewInstall.idleUntil("the screen after ${activity.javaClass.simpleName}") {
            next = shadowOf(activity).nextStartedActivity ?: shadowOf(activity.application).nextStartedActivity
            next != null
        }
        return next!!
    }
}
