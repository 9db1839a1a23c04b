package com.lorrovik.settings

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.solnoro.helper.FloatingBallHelper
import com.lorrovik.solnoro.ui.note.activity.QuickExcerptActivity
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
        NewInstall.close()
    }

    /**
     * Its switch stores the ball as on and shows the ball on the screen, where a tap opens the quick
     * excerpt; the screen opened again reads the switch back.
     */
    @Test
    fun floatingBallSwitchReadsBack() {
        val intent = Intent(App.instance, FloatingBallSettingActivity::class.java)
        val screen = StartScreen.start(intent) as FloatingBallSettingActivity
        assertFalse(screen.settingViewModel.getFloatingBallExcerptEnable())
        assertTrue(StartScreen.click(screen.window.decorView, "Floating ball enable"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        val ball = FloatingBallHelper.floatingBallView!!
        assertTrue(ball.isShown && ball.rootView === screen.window.decorView)
        val float = ball.parent as View
        val time = SystemClock.uptimeMillis()
        float.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        float.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // Silent excerpt is off: the excerpt opens in mode 2.
        assertTrue(generateSequence { shadowOf(App.instance).nextStartedActivity }.any {
            it.component?.className == QuickExcerptActivity::class.java.name && it.getIntExtra("mode", 0) == 2
        })

        val again = StartScreen.start(intent) as FloatingBallSettingActivity
        assertTrue(again.settingViewModel.getFloatingBallExcerptEnable())
        assertTrue(App.setting.floatingBallExcerptEnable())
    }
}
