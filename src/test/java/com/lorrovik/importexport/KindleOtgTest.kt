package com.lorrovik.importexport

import android.content.Intent
import android.content.pm.PackageManager
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.data.activity.import_note.kindle.KindleOtgActivity
import com.lorrovik.solnoro.ui.data.activity.import_note.kindle.OtgIdle
import com.lorrovik.start.StartScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The Kindle USB import on a new install: the Kindle is a device, and Robolectric's UsbManager lists none, so the
 * screen's search ends on its not-connected card; the card's manual action opens the text file picker instead.
 */
@RunWith(RobolectricTestRunner::class)
class KindleOtgTest {
    @After
    fun closeDatabase() = NewInstall.close()

    @Test
    fun noKindleShowsNotConnectedAndOffersTheFilePicker() {
        NewInstall.temporaryUser()
        val app = App.instance
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_USB_HOST, true)
        val page = Robolectric.buildActivity(KindleOtgActivity::class.java).setup().get()
        val notConnected = app.getString(R.string.kindle_otg_idle_title)
        NewInstall.idleUntil("the not-connected card") { StartScreen.text(page.window.decorView).contains(notConnected) }
        assertEquals(OtgIdle, page.viewModel.uiStateFlow.value)

        assertTrue(StartScreen.click(page.window.decorView, app.getString(R.string.import_kindle_otg_manual_action)))
        val picker = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.action)
        assertEquals("text/*", picker.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)!!.single())
    }
}
