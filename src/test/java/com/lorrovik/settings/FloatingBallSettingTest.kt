package com.lorrovik.settings

import android.content.Intent
import android.os.Looper
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.solnoro.helper.FloatingBallHelper
import com.lorrovik.solnoro.ui.setting.activity.FloatingBallSettingActivity
import com.lorrovik.start.StartScreen
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The floating ball's setting screen, on a new install. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FloatingBallSettingTest {

    @After
    fun closeDatabase() {
        FloatingBallHelper.dismissFloatingBall()
        App.setting.preferences.edit().remove("floatingBallExcerptEnable").commit()
        NewInstall.close()
    }

    /** Its switch stores the ball as on; the screen opened again reads it back. */
    @Test
    fun floatingBallSwitchReadsBack() {
        val intent = Intent(App.instance, FloatingBallSettingActivity::class.java)
        val screen = StartScreen.start(intent) as FloatingBallSettingActivity
        assertFalse(screen.settingViewModel.getFloatingBallExcerptEnable())
        assertTrue(StartScreen.click(screen.window.decorView, "Floating ball enable"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        val again = StartScreen.start(intent) as FloatingBallSettingActivity
        assertTrue(again.settingViewModel.getFloatingBallExcerptEnable())
        assertTrue(App.setting.floatingBallExcerptEnable())
    }
}
