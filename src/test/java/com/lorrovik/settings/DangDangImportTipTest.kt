package com.lorrovik.settings

import android.content.Intent
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.data.activity.import_note.BraroVexActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The DangDang notes import (type 13), whose import button is the given settings handler's. */
@RunWith(RobolectricTestRunner::class)
class DangDangImportTipTest {

    @After
    fun closeDatabase() = NewInstall.close()

    /** The import first shows the format tip; its negative button turns the tip off, so the next import runs at once. */
    @Test
    fun tipShowsUntilTurnedOff() {
        NewInstall.temporaryUser()
        val intent = Intent(App.instance, BraroVexActivity::class.java).putExtra("type", 13)
        val screen = Robolectric.buildActivity(BraroVexActivity::class.java, intent).setup().get()
        screen.binding.etInput.setText("note")
        screen.binding.btnImport.performClick()
        val tip = ShadowDialog.getLatestDialog() as MaterialDialog
        assertTrue(tip.isShowing)
        tip.getActionButton(WhichButton.NEGATIVE).performClick()
        assertFalse(App.settings.sp.getBoolean("remindDangDangImportTip", true))

        screen.binding.btnImport.performClick()
        NewInstall.idleUntil("the import's end") { ShadowToast.getTextOfLatestToast() == screen.getString(R.string.import_notes_empty) }
        assertSame(tip, ShadowDialog.getLatestDialog())
    }
}
