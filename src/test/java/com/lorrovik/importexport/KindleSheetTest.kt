package com.lorrovik.importexport

import android.content.Intent
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.data.activity.import_note.BraroVexActivity
import com.lorrovik.solnoro.ui.data.activity.import_note.kindle.KindleOtgActivity
import com.lorrovik.start.StartScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/**
 * The Kindle import (the import screen's Kindle type): its file button shows the Kindle sheet, whose connected-Kindle
 * entry (case 0 of BraroVexDialogFactory) closes the sheet and opens the USB import screen through KindleImportRouter.
 */
@RunWith(RobolectricTestRunner::class)
class KindleSheetTest {
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    @After
    fun closeDatabase() = NewInstall.close()

    @Test
    fun kindleSheetsConnectedEntryOpensTheUsbImport() {
        NewInstall.temporaryUser()
        val app = App.instance
        val intent = Intent(app, BraroVexActivity::class.java).putExtra("type", 2)
        val page = Robolectric.buildActivity(BraroVexActivity::class.java, intent).setup().get()
        page.binding.btnChooseFile.performClick()
        val connected = app.getString(R.string.kindle_import_connected_title)
        NewInstall.idleUntil("the Kindle sheet") {
            ShadowDialog.getLatestDialog()?.window?.decorView?.let { StartScreen.text(it).contains(connected) } == true
        }
        assertTrue(StartScreen.click(ShadowDialog.getLatestDialog().window!!.decorView, connected))
        var started: Intent? = null
        NewInstall.idleUntil("the USB import screen") { started = shadowOf(page).nextStartedActivity; started != null }
        assertEquals(KindleOtgActivity::class.java.name, started!!.component!!.className)
    }
}
