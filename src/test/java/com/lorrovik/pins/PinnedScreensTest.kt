package com.lorrovik.pins

import android.app.Activity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.lorrovik.NewInstall
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.common.activity.QRCodeScanActivity
import com.lorrovik.solnoro.ui.setting.activity.AIConfigurationActivity
import com.lorrovik.solnoro.ui.vip.account.DeleteAccountActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/**
 * Screens that stopped at a resource number no pin held (the AI configuration's title string, the account
 * deletion's colours) open, as the start command opens them, with no extras; the QR scan's toolbar menu inflates.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PinnedScreensTest {
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    @After
    fun closeDatabase() = NewInstall.close()

    private fun <T : Activity> open(screen: Class<T>): T {
        val activity = Robolectric.buildActivity(screen).setup().get()
        assertEquals(screen.simpleName, Lifecycle.State.RESUMED, (activity as LifecycleOwner).lifecycle.currentState)
        return activity
    }

    @Test
    fun screensThatReadPinnedNumbersOpen() {
        open(AIConfigurationActivity::class.java)
        open(DeleteAccountActivity::class.java)
        // the QR scan inflates its toolbar menu in initListeners; its throttle then stops it in onCreateFinished,
        // on a hidden number that the given parse cannot read (README)
        val scan = Robolectric.buildActivity(QRCodeScanActivity::class.java)
        assertThrows(NumberFormatException::class.java) { scan.setup() }
        assertNotNull(scan.get().findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.item_flash))
    }
}
