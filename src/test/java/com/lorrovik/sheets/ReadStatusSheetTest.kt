package com.lorrovik.sheets

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.lorrovik.NewInstall
import com.lorrovik.common.model.vo.ReadStatus
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.main.sheet.PickBookReadStatusSheetFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu

/** The read-status sheet: its row's menu offers the four statuses; the one picked is handed back on confirm. */
@RunWith(RobolectricTestRunner::class)
class ReadStatusSheetTest {
    @After
    fun tearDown() = NewInstall.close()

    @Test
    fun readStatusSheetHandsBackThePickedStatus() {
        NewInstall.temporaryUser()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val status = ReadStatus().apply { statusId = 1; changedDate = 1_700_000_000_000L }
        val sheet = PickBookReadStatusSheetFragment.Builder().setStatus(status).setTitle("Read status").show(host.supportFragmentManager)
        NewInstall.idleUntil("the sheet shown") { sheet.view != null }
        val view = sheet.requireView()
        assertEquals("Read status", view.findViewById<TextView>(R.id.tvSheetTitle).text.toString())
        assertEquals("Reading", view.findViewById<TextView>(R.id.tvReadStatus).text.toString())

        view.findViewById<android.view.View>(R.id.bookReadStatusContainer).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        val titles = (0 until menu.menu.size()).map { menu.menu.getItem(it).title.toString() }
        assertEquals(listOf("Want to read", "Reading", "Read", "Abandoned"), titles)
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.getItem(2))
        assertEquals("Read", view.findViewById<TextView>(R.id.tvReadStatus).text.toString())

        view.findViewById<TextView>(R.id.tvConfirm).performClick()
        NewInstall.idleUntil("the sheet closed") { sheet.isRemoving || !sheet.isAdded }
        assertEquals(2, status.statusId)
        assertTrue(status.changedDate > 0)
    }
}
