package com.lorrovik.sheets

import android.content.Intent
import android.view.WindowManagerGlobal
import androidx.core.os.bundleOf
import com.lorrovik.App
import com.lorrovik.NewInstall
import app.settings.PreferenceStore
import com.lorrovik.common.widget.SafeSheetMenuFragment
import com.lorrovik.solnoro.ui.data.activity.export.NoteBatchExportActivity
import com.lorrovik.start.StartScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

/** The safe sheet opened with menus, as its older openers open it: the menu sheet over its host. */
@RunWith(RobolectricTestRunner::class)
class MenuSheetTest {
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    @After
    fun closeDatabase() = NewInstall.close()

    /**
     * Over the batch note export (an OnItemSelectedListener), the sheet lists the export targets it is given; the one
     * tapped goes to the screen, which keeps it as its target, and the sheet closes with its fragment.
     */
    @Test
    fun aTappedItemBecomesTheHostsExportTarget() {
        val page = Robolectric.buildActivity(NoteBatchExportActivity::class.java, Intent(App.instance, NoteBatchExportActivity::class.java))
            .setup().get()
        val targets = ArrayList(page.viewModel.itemList)
        val sheet = SafeSheetMenuFragment()
        sheet.arguments = bundleOf("arg_menus" to targets, "arg_title" to "Export to", "arg_is_show_title" to true, "arg_what" to 3)
        page.supportFragmentManager.beginTransaction().add(sheet, null).commitNow()
        val obsidian = targets.single { it.menuTitle == "Obsidian" }
        NewInstall.idleUntil("the menu sheet") {
            WindowManagerGlobal.getInstance().windowViews.any { StartScreen.click(it, "Obsidian") }
        }

        NewInstall.idleUntil("the target taken") { page.viewModel.exportTarget == obsidian.id.toInt() }
        assertEquals(obsidian.id.toInt(), PreferenceStore.getInstance(App.appContext).sp.getInt("lastNoteExportTarget", -1))
        NewInstall.idleUntil("the sheet's fragment removed") { !sheet.isAdded && sheet.bottomSheet == null }
    }
}
