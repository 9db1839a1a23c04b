package com.lorrovik.settings

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorrovik.NewInstall
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.setting.activity.AboutActivity
import com.lorrovik.solnoro.ui.setting.fragment.UpdateHistoryFragment
import com.lorrovik.start.StartScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The update history sheet, which the about screen's row shows through the given settings handler. */
@RunWith(RobolectricTestRunner::class)
class UpdateHistoryTest {

    @After
    fun closeDatabase() = NewInstall.close()

    /** The about screen's update history row opens the sheet, which lists the version history under its title. */
    @Test
    fun sheetListsTheVersionHistory() {
        NewInstall.temporaryUser()
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        assertTrue(StartScreen.click(about.window.decorView, about.getString(R.string.title_update_history)))
        NewInstall.idleUntil("the sheet") { about.supportFragmentManager.findFragmentByTag("UpdateHistoryFragment") != null }
        val sheet = about.supportFragmentManager.findFragmentByTag("UpdateHistoryFragment") as UpdateHistoryFragment
        NewInstall.idleUntil("the version list") { sheet.view?.findViewById<RecyclerView>(R.id.recycler_view)?.childCount ?: 0 > 0 }
        val root = sheet.requireView()
        assertEquals(about.getString(R.string.title_update_history), root.findViewById<TextView>(R.id.tv_title).text)
        assertTrue(sheet.adapter.data.size > 20)
        val first = root.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0)
        assertEquals(sheet.adapter.data[0].versionName, first.findViewById<TextView>(R.id.tv_version_name).text)
        assertEquals(about.getString(R.string.version), sheet.adapter.data.first { it.versionName == "2.2.0" }.updateContent)
    }
}
