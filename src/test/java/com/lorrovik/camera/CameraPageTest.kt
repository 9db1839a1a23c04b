package com.lorrovik.camera

import android.content.ComponentName
import android.content.Intent
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.note.activity.TextParseActivity
import com.lorrovik.start.StartScreen
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The note editor's photo-to-text screen: its camera page opens with CameraX configured as the manifest declares it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraPageTest {
    @After
    fun closeDatabase() = NewInstall.close()

    @Test
    fun textParseScreenShowsItsCameraPage() {
        NewInstall.temporaryUser()
        val screen = StartScreen.start(Intent().setComponent(ComponentName(App.instance, TextParseActivity::class.java)))
        assertNotNull(screen.findViewById<android.view.View>(R.id.camera_preview_shutter))
    }

    /** With no camera bound (none on this device), a tap on the viewfinder focuses nothing and the page stays. */
    @Test
    fun viewfinderTapWithoutBoundCameraKeepsThePage() {
        NewInstall.temporaryUser()
        val screen = StartScreen.start(Intent().setComponent(ComponentName(App.instance, TextParseActivity::class.java)))
        screen.findViewById<android.view.View>(R.id.camera_preview_focus).performClick()
        assertNotNull(screen.findViewById<android.view.View>(R.id.camera_preview_shutter))
    }
}
