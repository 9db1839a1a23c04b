package com.lorrovik.settings

import android.Manifest
import android.content.DialogInterface
import android.os.Build
import android.os.Environment
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.preference.Preference
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.common.service.DataBackupService
import com.lorrovik.common.utils.FileUtil
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.setting.activity.ApiIntegrationActivity
import com.lorrovik.solnoro.ui.setting.activity.AppearanceSettingActivity
import com.lorrovik.solnoro.ui.setting.activity.BackupActivity
import com.lorrovik.solnoro.ui.setting.activity.ContentShowActivity
import com.lorrovik.solnoro.ui.setting.activity.ContentShowSettingActivity
import com.lorrovik.solnoro.ui.setting.activity.HideNoteInfoToggle
import com.lorrovik.solnoro.ui.setting.activity.SettingActivity
import com.lorrovik.solnoro.ui.setting.activity.TextEditToolbarSettingActivity
import com.lorrovik.solnoro.ui.setting.activity.UpdateVisibilityReference
import com.lorrovik.solnoro.ui.setting.fragment.BackupFragment
import com.lorrovik.solnoro.viewmodel.setting.ReadingReportSettingsViewModel
import com.lorrovik.start.StartScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.util.ReflectionHelpers

/** The settings home, setting screens and the backup page, on a new install. */
@RunWith(RobolectricTestRunner::class)
class SettingScreensTest {

    @After
    fun closeDatabase() = NewInstall.close()

    /** A row of the settings home opens its category's screen. */
    @Test
    fun settingsHomeRowOpensItsScreen() {
        val home = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val rows = home.findViewById<LinearLayout>(R.id.settingRows)
        rows.children.first { (it as TextView).text == home.getString(R.string.settings_appearance) }.performClick()
        val started = shadowOf(home).nextStartedActivity
        assertEquals(AppearanceSettingActivity::class.java.name, started.component!!.className)
    }

    /**
     * A setting changed on its screen is stored: the screen opened again reads it back (the appearance screen's
     * hide-note-info switch, the text edit toolbar's switch of an action).
     */
    @Test
    fun settingsReadBackOnReopening() {
        val appearance = Robolectric.buildActivity(AppearanceSettingActivity::class.java).setup().get()
        val before = appearance.getViewModel().isHideNoteInfo.value
        HideNoteInfoToggle(appearance.getViewModel()).invoke(!before)
        val appearanceAgain = Robolectric.buildActivity(AppearanceSettingActivity::class.java).setup().get()
        assertEquals(!before, appearanceAgain.getViewModel().isHideNoteInfo.value)

        val toolbar = Robolectric.buildActivity(TextEditToolbarSettingActivity::class.java).setup().get()
        UpdateVisibilityReference(toolbar).invoke(toolbar.toolbarItemsState.value.first { it.id == "bold" }, false)
        val toolbarAgain = Robolectric.buildActivity(TextEditToolbarSettingActivity::class.java).setup().get()
        assertFalse(toolbarAgain.toolbarItemsState.value.first { it.id == "bold" }.visible)
    }

    /**
     * The content show screen's range, line count and order rows open their menus: the options picked over a new
     * install's (the past year, the first line count, and ascending over the stored descending) read back after a restart.
     */
    @Test
    fun contentShowOptionsReadBack() {
        App.getSetting().setAnnualBookOrderRule(0)
        val screen = Robolectric.buildActivity(ContentShowActivity::class.java).setup().get()
        for ((row, item) in listOf(R.id.rlTimelineDataRange to 3, R.id.rlTextInListShowCount to 0, R.id.tvAnnualReadBookOrderValue to 0)) {
            screen.findViewById<android.view.View>(row).performClick()
            val menu = ShadowPopupMenu.getLatestPopupMenu()
            shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.getItem(item))
        }
        val again = Robolectric.buildActivity(ContentShowActivity::class.java).setup().get()
        val values = listOf(R.id.tvTimelineDataRangeValue, R.id.tvTextInListShowCountValue, R.id.tvAnnualReadBookOrderValue)
        assertEquals(listOf("\u8fc7\u53bb\u4e00\u5e74", "0", again.getString(R.string.text_asc)),
            values.map { again.findViewById<TextView>(it).text.toString() })
    }

    /** The content-show settings screen, as the settings home's row opens it, shows a field's stored choice; its reset clears it. */
    @Test
    fun contentShowSettingsResetClearsTheStoredChoice() {
        App.settings.sp.edit().putInt(ReadingReportSettingsViewModel.KEY_COVER, 1).commit()
        val screen = Robolectric.buildActivity(ContentShowSettingActivity::class.java).setup().get()
        val root = screen.window.decorView
        NewInstall.idleUntil("the stored choice") { screen.getString(R.string.reading_report_item_hidden) in StartScreen.text(root) }
        assertTrue(StartScreen.click(root, screen.getString(R.string.reset_settings)))
        assertFalse(App.settings.sp.contains(ReadingReportSettingsViewModel.KEY_COVER))
    }

    /** A key entered in the API integration page's key dialog is saved: the page opened again lists its app with the key. */
    @Test
    fun apiKeySavedOnIntegrationPage() {
        val page = Robolectric.buildActivity(ApiIntegrationActivity::class.java).setup().get()
        page.viewModel.editApiKey(page.viewModel.apps.value.first { it.name == "Flomo" })
        page.viewModel.setEditedKey("https://flomoapp.com/iwh/a/b/")
        page.viewModel.saveEditedKey()
        val again = Robolectric.buildActivity(ApiIntegrationActivity::class.java).setup().get()
        assertEquals("https://flomoapp.com/iwh/a/b/", again.viewModel.apps.value.first { it.name == "Flomo" }.apiKey)
    }

    /** The backup page's backup-to-local entry, confirmed in its dialog, writes a backup folder holding the database. */
    @Test
    fun localBackupIsWritten() {
        val app = App.instance
        NewInstall.temporaryUser()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val page = Robolectric.buildActivity(BackupActivity::class.java).setup().get()
        val fragment = page.supportFragmentManager.fragments.filterIsInstance<BackupFragment>().single()
        fragment.onPreferenceTreeClick(fragment.findPreference<Preference>(app.getString(R.string.text_preference_backup_to_local))!!)
        val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        val name = (dialog as com.afollestad.materialdialogs.legacy.MaterialDialog).inputEditText.text.toString()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        val export = shadowOf(app).nextStartedService
        assertEquals(DataBackupService.ACTION_EXPORT, export.action)
        assertNotNull("the manifest declares DataBackupService", app.packageManager.resolveService(export, 0))
        // the backup folder (the chosen one) lies on the external storage on Android 10 and older, with no folder picked
        // through the system's document picker, which Robolectric lacks; the test sets the version the storage steps read
        Environment.getExternalStorageDirectory().mkdirs()
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.Q)
        try {
            Robolectric.buildService(DataBackupService::class.java, export).create().startCommand(0, 1)
            NewInstall.idleUntil("the backup folder") { FileUtil.getExternalBackupRootDir()?.findFile(name)?.listFiles()?.isNotEmpty() == true }
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
        }
    }
}
