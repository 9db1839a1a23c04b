package com.lorrovik.sheets

import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.lorrovik.NewInstall
import com.lorrovik.data.repository.SourceRepository
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.book.bottom_sheet.BookSourceSheetFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The book-source sheet lists the stored sources; a source named in its add dialog is saved and listed. */
@RunWith(RobolectricTestRunner::class)
class BookSourceSheetTest {
    @After
    fun tearDown() = NewInstall.close()

    @Test
    fun sourceSheetListsAndAddsSources() {
        NewInstall.temporaryUser()
        val stored = NewInstall.offMain { runBlocking { SourceRepository().getSourceList(true) } }.map { it.name }
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val sheet = BookSourceSheetFragment(BookSourceSheetFragment.Builder().apply { title = "Sources"; showAddButton = true })
        sheet.show(host.supportFragmentManager, "sources")
        val list = NewInstall.run {
            idleUntil("the sources listed") { (sheet.view?.findViewById<RecyclerView>(R.id.rvSource)?.adapter?.itemCount ?: 0) == stored.size }
            sheet.requireView().findViewById<RecyclerView>(R.id.rvSource)
        }
        assertTrue(stored.isNotEmpty())
        assertEquals("Sources", sheet.requireView().findViewById<TextView>(R.id.tv_sheet_title).text.toString())

        sheet.requireView().findViewById<TextView>(R.id.tvAddSource).performClick()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        dialog.findViewById<EditText>(R.id.et_source_name).setText(" City library ")
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        NewInstall.idleUntil("the new source listed") { list.adapter!!.itemCount == stored.size + 1 }
        val names = NewInstall.offMain { runBlocking { SourceRepository().getSourceList(true) } }.map { it.name }
        assertTrue("City library" in names)
    }
}
