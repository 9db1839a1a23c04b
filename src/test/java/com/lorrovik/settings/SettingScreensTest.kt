package com.lorrovik.settings

import android.Manifest
import android.content.ClipboardManager
import android.view.WindowManagerGlobal
import android.content.Intent
import android.os.Looper
import com.jeremyliao.liveeventbus.LiveEventBus
import android.content.DialogInterface
import android.os.Build
import android.os.Environment
import android.widget.LinearLayout
import android.widget.TextView
import androidx.preference.Preference
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import app.web.WebServerManager
import com.lorrovik.App
import com.lorrovik.common.helper.setting.SpSecuritySettingHelper
import com.lorrovik.solnoro.service.WebServerService
import com.lorrovik.web.service.AgentSkillManager
import java.net.URL
import com.lorrovik.standin.StandIns
import com.lorrovik.solnoro.ui.setting.activity.PaperSettingCallback
import com.lorrovik.solnoro.ui.setting.activity.PaperSettingActivity
import com.lorrovik.solnoro.ui.common.dialog.BookSelectorDialog
import com.lorrovik.data.repository.NoteRepository
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.Book
import com.lorrovik.NewInstall
import com.lorrovik.common.service.DataBackupService
import com.lorrovik.common.utils.FileUtil
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.note.activity.NoteEditSettingActivity
import com.lorrovik.solnoro.ui.setting.activity.ApiIntegrationAction
import com.lorrovik.solnoro.ui.setting.activity.ApiIntegrationActivity
import com.lorrovik.solnoro.ui.setting.activity.AppearanceSettingActivity
import com.lorrovik.solnoro.ui.setting.activity.BackupActivity
import com.lorrovik.solnoro.ui.setting.activity.BookActionMenuHandler
import com.lorrovik.solnoro.ui.setting.activity.BookActionMenuSettingActivity
import com.lorrovik.solnoro.ui.setting.activity.ContentShowActivity
import com.lorrovik.solnoro.ui.setting.activity.ContentShowSettingActivity
import com.lorrovik.solnoro.ui.setting.activity.CosConfigActivity
import com.lorrovik.solnoro.ui.setting.activity.DeleteCosConfigFunction
import com.lorrovik.solnoro.ui.setting.activity.HeatChartBgOptionAction
import com.lorrovik.solnoro.ui.setting.activity.HeatChartSettingActivity
import com.lorrovik.solnoro.ui.setting.activity.HideNoteInfoToggle
import com.lorrovik.solnoro.ui.setting.activity.MoveTextToolItemReference
import com.lorrovik.solnoro.ui.setting.activity.NoteCreateSettingActivity
import com.lorrovik.solnoro.ui.setting.activity.ReadTimingSettingActivity
import com.lorrovik.solnoro.ui.setting.activity.SettingActivity
import com.lorrovik.solnoro.ui.setting.activity.SkillsActivity
import com.lorrovik.solnoro.ui.setting.activity.TextEditToolbarSettingActivity
import com.lorrovik.solnoro.ui.setting.activity.UpdateVisibilityReference
import com.lorrovik.solnoro.ui.setting.fragment.BackupFragment
import com.lorrovik.solnoro.viewmodel.setting.ReadingReportSettingsViewModel
import com.lorrovik.start.StartScreen
import java.io.File
import java.time.Duration
import toolbar.movableToolbarItems
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.util.ReflectionHelpers

/** The settings home, setting screens and the backup page, on a new install. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingScreensTest {

    @After
    fun closeDatabase() = NewInstall.close()

    /** The settings home draws the first commit's SettingsScreen: its groups and rate row; a category row opens its screen. */
    @Test
    fun settingsHomeRowOpensItsScreen() {
        val home = StartScreen.start(Intent(App.instance, SettingActivity::class.java))
        val root = home.window.decorView
        assertTrue(home.getString(R.string.rate_app) in StartScreen.text(root))
        assertTrue(StartScreen.click(root, home.getString(R.string.title_setting_category_appearance)))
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

        // the toolbar page draws the first commit's list (pinned, then movable actions); a move takes positions among
        // the movable ones
        val toolbar = StartScreen.start(Intent(App.instance, TextEditToolbarSettingActivity::class.java)) as TextEditToolbarSettingActivity
        assertTrue(toolbar.getString(R.string.text_edit_toolbar_movable_items) in StartScreen.text(toolbar.window.decorView))
        UpdateVisibilityReference(toolbar).invoke(toolbar.toolbarItemsState.value.first { it.id == "bold" }, false)
        MoveTextToolItemReference(toolbar).invoke(0, 1)
        val toolbarAgain = Robolectric.buildActivity(TextEditToolbarSettingActivity::class.java).setup().get()
        assertFalse(toolbarAgain.toolbarItemsState.value.first { it.id == "bold" }.visible)
        assertEquals(listOf("ocr", "fullscreen"), movableToolbarItems(toolbarAgain.toolbarItemsState.value).take(2).map { it.id })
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

    /**
     * A key entered in the API integration page's key dialog is saved by its save (the first commit's
     * ApiIntegrationAction): one that fails the address check is refused, a good one is stored, the change is posted to
     * the note review page, and the page opened again lists its app with the key.
     */
    @Test
    fun apiKeySavedOnIntegrationPage() {
        val page = Robolectric.buildActivity(ApiIntegrationActivity::class.java).setup().get()
        val changes = mutableListOf<Any>()
        LiveEventBus.get<Any>("API_INTEGRATION_CONFIG_CHANGED").observeForever { changes.add(it) }
        page.viewModel.editApiKey(page.viewModel.apps.value.first { it.name == "Flomo" })
        page.viewModel.setEditedKey("https://example.com/a/b/")
        ApiIntegrationAction(page, 2).invoke()
        assertEquals("", App.getSetting().flomoApiKey)
        page.viewModel.setEditedKey("https://flomoapp.com/iwh/a/b/")
        ApiIntegrationAction(page, 2).invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, changes.size)
        val again = Robolectric.buildActivity(ApiIntegrationActivity::class.java).setup().get()
        assertEquals("https://flomoapp.com/iwh/a/b/", again.viewModel.apps.value.first { it.name == "Flomo" }.apiKey)
    }

    /**
     * The reading timer settings: the end option row stores the read time record type that the reading page's
     * check-in reads, and the background switch stores that the timing background follows the white noise.
     */
    @Test
    fun readTimingRowsStoreWhatTheirReadersRead() {
        val screen = StartScreen.start(Intent(App.instance, ReadTimingSettingActivity::class.java))
        val root = screen.window.decorView
        assertTrue(StartScreen.click(root, screen.getString(R.string.timing_end_option)))
        assertTrue(StartScreen.click(root, screen.getString(R.string.timing_bg_follow_white_noise)))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, App.getSetting().recordTimeType)
        assertTrue(App.getSetting().timingBgIsFollowWhiteNoise)
    }

    /**
     * The heat chart settings' background types post the change the reading and heat chart pages wait for; the
     * custom background stays behind the premium check, which refuses an unpaid install with its guide dialog.
     */
    @Test
    fun heatChartBackgroundPostsItsChangeAndKeepsThePremiumCheck() {
        val screen = Robolectric.buildActivity(HeatChartSettingActivity::class.java).setup().get()
        val changes = mutableListOf<Any>()
        LiveEventBus.get<Any>("action_heat_chart_setting_changed").observeForever { changes.add(it) }
        HeatChartBgOptionAction(screen, {}, 3).invoke()
        assertEquals(0, App.getSetting().readingHeatChartBgType)
        assertNotNull(ShadowDialog.getLatestDialog())
        HeatChartBgOptionAction(screen, {}, 2).invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, changes.size)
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

    /**
     * The e-paper page: with the device's address set (the first commit's PaperSettingCallback), the book row's selector
     * stores the chosen book, and the sync button sends that book's notes to the device (its stand-in).
     */
    @Test
    fun paperSyncSendsTheChosenBooksNotesToTheDevice() = StandIns(0).use { servers ->
        val app = App.instance
        NewInstall.temporaryUser()
        val dune = NewInstall.offMain {
            val id = app.bookRepository.addBookSync(Book().apply { name = "Dune" })
            NoteRepository(app).addNote(Note().apply { bookId = id; content = "Fear is the mind-killer." }).blockingAwait()
            id
        }
        val screen = StartScreen.start(Intent(app, PaperSettingActivity::class.java)) as PaperSettingActivity
        PaperSettingCallback(screen, 0).invoke("127.0.0.1:" + URL(servers.baseUrl()).port)
        assertTrue(StartScreen.click(screen.window.decorView, "书籍"))
        NewInstall.idleUntil("the book selector") { screen.supportFragmentManager.findFragmentByTag("BookSelectorDialog") != null }
        val selector = screen.supportFragmentManager.findFragmentByTag("BookSelectorDialog") as BookSelectorDialog
        selector.selectionCallback!!(selector, intArrayOf(0), selector.books.filterIsInstance<Book>().filter { it.id == dune })
        selector.confirmCallback!!(selector)
        assertEquals(listOf(dune), App.getSetting().paperBookIds)

        assertTrue(StartScreen.click(screen.window.decorView, "立即同步"))
        NewInstall.idleUntil("the sync's end") { servers.paper.ended() }
        assertEquals(listOf("Fear is the mind-killer."), servers.paper.excerpts().map { it.getString("content") })
    }

    /**
     * The book action menu page's switch hides an action and stores it; hiding every action keeps the edit and delete
     * actions shown, as at least one must stay.
     */
    @Test
    fun bookActionMenuHidesActionsButKeepsOne() {
        val page = Robolectric.buildActivity(BookActionMenuSettingActivity::class.java).setup().get()
        val hide = BookActionMenuHandler(page, BookActionMenuHandler.ACTION_TYPE_TOGGLE)
        val first = page.menuItemsState.value.first()
        hide(first, false)
        assertFalse(App.appSetting().loadBookActionMenu().first { it.id == first.id }.visible)
        page.menuItemsState.value.filter { it.visible }.forEach { hide(it, false) }
        assertEquals(setOf("edit_book", "delete_book"), App.appSetting().loadBookActionMenu().filter { it.visible }.map { it.id }.toSet())
    }

    /**
     * The image host (COS) page: a config added through its dialog is tested against the COS stand-in and listed; the
     * one picked is stored for uploads (getCosConfig reads it back); one not in use is removed.
     */
    @Test
    fun imageHostConfigIsAddedPickedAndRemoved() {
        val page = StartScreen.start(Intent(App.instance, CosConfigActivity::class.java)) as CosConfigActivity
        fun add(bucket: String) {
            assertTrue(StartScreen.click(page.window.decorView, page.getString(R.string.add)))
            NewInstall.idleUntil("the config dialog") { page.loadingDialog?.isShowing == true }
            val dialog = page.loadingDialog!!
            for ((field, text) in listOf(R.id.et_secret_id to "id", R.id.et_secret_key to "key", R.id.et_bucket to bucket, R.id.et_region to "ap-test")) {
                dialog.findViewById<TextView>(field).text = text
            }
            dialog.getActionButton(WhichButton.POSITIVE).performClick()
            NewInstall.idleUntil("the saved config") { page.settingViewModel.uploadQueue.any { it.bucket == bucket } && page.loadingDialog == null }
        }
        add("first-bucket")
        add("second-bucket")
        NewInstall.idleUntil("the listed configs") { "second-bucket" in StartScreen.text(page.window.decorView) }
        assertTrue(StartScreen.click(page.window.decorView, "second-bucket"))
        // the pick is stored for uploads: getCosConfig reads it back
        NewInstall.idleUntil("the pick") { runCatching { SpSecuritySettingHelper.getInstance(App.instance).getCosConfig().bucket }.getOrNull() == "second-bucket" }
        DeleteCosConfigFunction(page).invoke(page.settingViewModel.uploadQueue.first { it.bucket == "first-bucket" })
        NewInstall.idleUntil("the removal") { page.settingViewModel.uploadQueue.none { it.bucket == "first-bucket" } }
        assertTrue(page.settingViewModel.uploadQueue.any { it.bucket == "second-bucket" && it.isUsing })
    }

    /**
     * The Skills page: its access switch, confirmed, starts the web server, and its install button then copies the
     * first commit's install text (SkillsActivityAction 4) with the address the server published; the switch turned
     * off again stops it.
     */
    @Test
    fun skillsAccessStartsTheServerAndInstallCopiesItsAddress() {
        NewInstall.temporaryUser()
        shadowOf(App.instance).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val page = StartScreen.start(Intent(App.instance, SkillsActivity::class.java))
        val root = page.window.decorView
        assertTrue(StartScreen.click(root, page.getString(R.string.skills_agent_access)))
        NewInstall.idleUntil("the confirmation") {
            WindowManagerGlobal.getInstance().windowViews.any { StartScreen.click(it, page.getString(R.string.skills_enable_confirm)) }
        }
        var start: Intent? = null
        NewInstall.idleUntil("the server's start") {
            start = generateSequence { shadowOf(App.instance).nextStartedService }
                .firstOrNull { it.component?.className == WebServerService::class.java.name }
            start != null
        }
        val service = Robolectric.buildService(WebServerService::class.java, start).create().startCommand(0, 1)
        val server = WebServerManager.settings.getInstance(App.instance).server
        try {
            NewInstall.idleUntil("the web server") { WebServerService.stateLiveData.value != null }
            val clipboard = page.getSystemService(ClipboardManager::class.java)
            NewInstall.idleUntil("the copied text") { StartScreen.click(root, page.getString(R.string.skills_install)) && clipboard.hasPrimaryClip() }
            val text = clipboard.primaryClip!!.getItemAt(0).text.toString()
            assertTrue(text, text.contains("SOLNORO_BASE_URL=http://") && text.contains("/skills/solnoro-reading.zip"))
            assertTrue(text, text.contains("/api/agent/gateway"))
        } finally {
            StartScreen.click(root, page.getString(R.string.skills_agent_access))
            service.destroy()
            NewInstall.idleUntil("the web server's stop") { !server.isRunning }
        }
        assertFalse(AgentSkillManager.isEnabled(App.instance))
    }

    /** The note-create switch redraws as it is stored, so a second tap turns it off again. */
    @Test
    fun noteCreateSwitchTurnsOnAndOff() {
        val screen = StartScreen.start(Intent(App.instance, NoteCreateSettingActivity::class.java))
        val title = screen.getString(R.string.setting_quick_create_note)
        assertTrue(StartScreen.click(screen.window.decorView, title))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(App.settings.quickCreateNote)
        assertTrue(StartScreen.click(screen.window.decorView, title))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertFalse(App.settings.quickCreateNote)
    }

    /** The note-edit settings screen holds the stored continue-editing choice, not the login status. */
    @Test
    fun noteEditSettingHoldsTheStoredContinueEditing() {
        App.getSetting().setContinueEdit(true)
        val screen = Robolectric.buildActivity(NoteEditSettingActivity::class.java).setup().get()
        assertEquals(true, screen.noteViewModel.layoutMode.state.value)
    }
}
