package com.lorrovik.importexport

import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.data.activity.LifeWeekImportActivity
import com.lorrovik.start.StartScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The LifeWeek import on a new install: its sign-in is a stand-in that answers not signed in. */
@RunWith(RobolectricTestRunner::class)
class LifeWeekImportTest {
    @After
    fun closeDatabase() = NewInstall.close()

    /**
     * With a phone number and password typed, the import's button signs in; the sign-in answers not signed in, so
     * the screen's toast says so, its progress closes and no magazine is imported.
     */
    @Test
    fun importStopsAtItsSignIn() {
        NewInstall.temporaryUser()
        val page = Robolectric.buildActivity(LifeWeekImportActivity::class.java).setup().get()
        val state = page.viewModel.state
        state.query.value = "13800000000"
        state.password.value = "secret"
        NewInstall.idleUntil("the screen") { StartScreen.text(page.window.decorView).contains("Start import") }

        assertTrue(StartScreen.click(page.window.decorView, "Start import"))
        val notSignedIn = App.instance.getString(R.string.text_life_week_not_signed_in)
        NewInstall.idleUntil("the sign-in's answer") { ShadowToast.getTextOfLatestToast() == notSignedIn }
        assertFalse(state.isLoading.value)
        assertEquals(0, state.importList.size)
    }
}
