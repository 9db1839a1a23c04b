package com.lorrovik.servers

import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.solnoro.ui.data.activity.import_note.weread.WeReadImportAuthActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import androidx.core.view.isVisible
import com.lorrovik.solnoro.R

/** A WeRead import on a new install (nobody signed in to WeRead): it stops at its sign-in with the app's own message. */
@RunWith(RobolectricTestRunner::class)
class WeReadImportTest {
    private var screen: ActivityController<WeReadImportAuthActivity>? = null

    @After
    fun closeDatabase() {
        screen?.let { runCatching { it.pause().stop().destroy() } }
        NewInstall.close()
    }

    @Test
    fun importStopsAtItsSignIn() {
        NewInstall.temporaryUser()
        val controller = Robolectric.buildActivity(WeReadImportAuthActivity::class.java).also { screen = it }
        val import = controller.setup().get()
        // its import asks for the signed-in user's books: nobody is signed in, so it shows its sign-in
        import.binding.importItem.performClick()
        NewInstall.idleUntil("the sign-in prompt") { import.binding.loginItem.isVisible }
        assertEquals(import.getString(R.string.invalidate_login_desc), import.binding.titleText.text.toString())
        // no book list was loaded, so the batch import does not open
        assertNull(shadowOf(import).nextStartedActivity)
        assertEquals("", App.setting.weReadCookie)
    }
}
