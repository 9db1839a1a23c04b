package com.lorrovik.sheets

import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.common.helper.setting.SpSettingHelper
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.note.adapter.CardListAdapter
import com.lorrovik.solnoro.ui.note.adapter.TypefaceListAdapter
import com.lorrovik.solnoro.ui.note.fragment.ShareSettingSheetFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The share settings sheet lists the share card's subjects, cards and typefaces; the card, typeface and promotion
 * switch picked are saved as the share card's settings, and the sheet opened again shows them picked.
 */
@RunWith(RobolectricTestRunner::class)
class ShareSettingSheetTest {
    @After
    fun tearDown() = NewInstall.close()

    private fun open(): ShareSettingSheetFragment {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val sheet = ShareSettingSheetFragment()
        sheet.show(host.supportFragmentManager, "share")
        NewInstall.idleUntil("the cards and typefaces listed") {
            listOf(R.id.cardRecycler, R.id.typefaceRecycler).all { (sheet.view?.findViewById<RecyclerView>(it)?.childCount ?: 0) > 1 }
        }
        return sheet
    }

    private fun row(sheet: ShareSettingSheetFragment, list: Int, text: Int, title: String) =
        sheet.requireView().findViewById<RecyclerView>(list).let { rows ->
            (0 until rows.childCount).map { rows.getChildAt(it) }.single { it.findViewById<TextView>(text).text.toString() == title }
        }

    @Test
    fun pickedCardAndTypefaceBecomeTheShareCardSettings() {
        NewInstall.temporaryUser()
        val settings = SpSettingHelper.getInstance(App.instance)
        val sheet = open()
        row(sheet, R.id.cardRecycler, R.id.tvTitle, "A").performClick()
        row(sheet, R.id.typefaceRecycler, R.id.tv_typeface, "系统").performClick()
        val promotion = sheet.requireView().findViewById<CheckBox>(R.id.checkBox)
        promotion.isChecked = !promotion.isChecked
        assertEquals("A", settings.styleName)
        assertEquals("插画", settings.getSubjectName())
        assertEquals("系统", settings.getTypefaceName())
        assertEquals(promotion.isChecked, settings.getIsAppendMarketing())

        val again = open().requireView()
        assertEquals("A", (again.findViewById<RecyclerView>(R.id.cardRecycler).adapter as CardListAdapter).data.single { it.isSelected }.name)
        assertEquals("系统", (again.findViewById<RecyclerView>(R.id.typefaceRecycler).adapter as TypefaceListAdapter).data.single { it.enabled }.name)
    }
}
