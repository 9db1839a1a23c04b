package com.lorrovik.sheets

import android.content.Intent
import app.network2.StringResources
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.common.widget.SafeSheetMenuFragment
import com.lorrovik.start.FragmentHost
import com.lorrovik.start.StartScreen
import com.lorrovik.start.tapSwitch
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The safe sheet over an activity of the app's theme, as the start command's fragment host shows it. */
@RunWith(RobolectricTestRunner::class)
class SafeSheetTest {

    @After
    fun tearDown() = NewInstall.close()

    /** The sheet's verify switch turns the app lock on (the flag the lock guard reads); closed, the sheet takes its fragment away. */
    @Test
    fun theVerifySwitchTurnsTheAppLockOn() {
        val intent = Intent(App.instance, FragmentHost::class.java).putExtra("fragment", SafeSheetMenuFragment::class.java.name)
        val host = Robolectric.buildActivity(FragmentHost::class.java, intent).setup().get()
        val sheet = host.supportFragmentManager.fragments.single() as SafeSheetMenuFragment
        val screen = host.window.decorView
        NewInstall.idleUntil("the sheet shown") { StartScreen.text(screen).contains("Safe verify") }
        assertFalse(StringResources.isAppLocked(host))

        assertTrue(tapSwitch(screen))
        NewInstall.idleUntil("the lock on") { StringResources.isAppLocked(host) }

        sheet.bottomSheet!!.hide()
        NewInstall.idleUntil("the sheet's fragment removed") { !sheet.isAdded && sheet.bottomSheet == null }
    }
}
