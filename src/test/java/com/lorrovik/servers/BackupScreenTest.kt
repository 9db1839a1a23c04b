package com.lorrovik.servers

import android.Manifest
import android.content.Context
import android.view.View
import app.backup.ui.BackupServiceMenuListener
import com.afollestad.materialdialogs.list.checkItem
import com.afollestad.materialdialogs.list.getListAdapter
import com.lorrovik.data.repository.BookRepository
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.backup.activity.WebDavServerManagerActivity
import com.lorrovik.solnoro.viewmodel.setting.WebDavServerViewModel
import com.lorrovik.standin.StandIns
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowToast
import android.os.Build
import android.os.Environment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.customview.getCustomView
import com.google.android.material.textfield.TextInputLayout
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.utils.ExportPathProvider
import com.lorrovik.solnoro.ui.backup.activity.BackupActivity
import android.content.Intent
import android.content.DialogInterface
import android.widget.EditText
import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import com.lorrovik.common.helper.SharedPrefHelper
import com.lorrovik.common.service.DataBackupService
import com.jeremyliao.liveeventbus.LiveEventBus
import androidx.lifecycle.Observer
import com.lorrovik.solnoro.mvp.presenter.book.EditOrAddBookFragmentPresenter
import com.lorrovik.solnoro.ui.main.MainActivity
import com.lorrovik.solnoro.ui.setting.activity.BackupActivity as SettingsBackupActivity
import com.lorrovik.solnoro.ui.setting.fragment.BackupFragment
import com.lorrovik.start.StartScreen
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.util.zip.ZipFile

/**
 * The backup page: its backup button, with a name confirmed in the name dialog, writes the local backup, which its
 * restore row brings back; its cloud rows back up to the chosen WebDAV server and restore from it.
 */
@RunWith(RobolectricTestRunner::class)
class BackupScreenTest {
    @After
    fun closeDatabase() = NewInstall.close()

    @Test
    fun confirmedNameWritesTheLocalBackup() {
        val app = App.instance
        NewInstall.temporaryUser()
        NewInstall.offMain { app.bookRepository.addBookSync(Book().apply { name = "Dune" }) }
        // The settings store is a singleton that outlives a test and writes where the first test's app kept its files;
        // the backup holds this install's settings file, so it is written here.
        app.getSharedPreferences(app.packageName + "_preferences", android.content.Context.MODE_PRIVATE).edit().putBoolean("backup_test", true).commit()
        val page = Robolectric.buildActivity(BackupActivity::class.java).setup().get()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The backup folder lies on the external storage on Android 10 and older, with no folder picked through the
        // system's document picker, which Robolectric lacks; the test sets the version the storage steps read.
        Environment.getExternalStorageDirectory().mkdirs()
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.Q)
        try {
            page.binding.backupIcon.performClick()
            // a name of its own: a name already taken in the backup folder is refused
            val name = "before-the-trip-" + System.nanoTime()
            val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
            (dialog.getCustomView() as TextInputLayout).editText!!.setText(name)
            dialog.getActionButton(WhichButton.POSITIVE).performClick()

            val backup = File(NewInstall.offMain { ExportPathProvider(app).backupDir().getPath() }, name)
            val done = app.getString(R.string.toast_text_backup_complete)
            NewInstall.idleUntil("the backup's end") { ShadowToast.getTextOfLatestToast() == done }
            ZipFile(backup).use { assertNotNull(it.getEntry("xm_note.db")) }

            // the restore row lists the local backups; the one picked and confirmed comes back in place of the data
            NewInstall.offMain { app.bookRepository.addBookSync(Book().also { it.name = "Solaris" }) }
            page.findViewById<View>(R.id.backupRestoreRow).performClick()
            restorePicked(name)
            NewInstall.idleUntil("the local restore") { pendingRestore(app) }
            assertEquals(listOf("Dune"), bookNames(app))
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
        }
    }

    /**
     * The cloud backup: with a WebDAV server chosen on the server page and WebDAV chosen on the service menu of the backup
     * page that the personal page opens, the page backs up now, and its list row lists the server's backups; the one picked and confirmed is restored: a book
     * saved after it is gone, one saved before is back, and so is a setting changed after it.
     */
    @Test
    fun aCloudBackupIsListedAndRestored(): Unit = StandIns(0).use { servers ->
        val app = App.instance
        NewInstall.temporaryUser()
        app.settings.sp.edit().putString(WebDavServerViewModel.WEBDAV_URL, servers.baseUrl() + "dav/").commit()
        // this install's settings file, which the backup holds (the settings store, a singleton, writes where the first test's app kept its files)
        val settings = app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE)
        val serverPage = Robolectric.buildActivity(WebDavServerManagerActivity::class.java).setup().get()
        serverPage.viewModel.edit(null)
        serverPage.viewModel.backupServer.apply { title = "Stand-in"; account = "standin"; password = "standin" }
        serverPage.saveServer()
        NewInstall.idleUntil("the server's choice") { serverPage.viewModel.servers.singleOrNull()?.isUsing == true }
        // the personal page's backup entry opens the backup page
        val main = StartScreen.start(Intent(app, MainActivity::class.java)) as MainActivity
        main.findViewById<View>(R.id.ibtn_tab_profile).performClick()
        NewInstall.idleUntil("the personal page") { main.pageAdapter.fragments[3].view != null }
        assertTrue(StartScreen.click(main.pageAdapter.fragments[3].requireView(), "Backup"))
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(BackupActivity::class.java.name, opened.component!!.className)
        val page = Robolectric.buildActivity(BackupActivity::class.java, opened).setup().get()
        BackupServiceMenuListener(page, 0).onMenuItemClick(RoboMenuItem())
        // the page's header turns to the chosen service's server
        NewInstall.idleUntil("the server's header") { page.binding.titleText.text == "Stand-in" }

        NewInstall.offMain { app.bookRepository.addBookSync(Book().apply { name = "Roadside Picnic" }) }
        settings.edit().putString("backup_test", "before").commit()
        page.findViewById<View>(R.id.backupNowRow).performClick()
        val done = app.getString(R.string.text_backup_success)
        NewInstall.idleUntil("the backup") { ShadowToast.getTextOfLatestToast() == done }

        NewInstall.offMain { app.bookRepository.addBookSync(Book().apply { name = "Solaris" }) }
        settings.edit().putString("backup_test", "after").commit()
        page.findViewById<View>(R.id.backupListRow).performClick()
        NewInstall.idleUntil("the backup list") { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.getListAdapter() != null }
        restorePicked(null)
        NewInstall.idleUntil("the restore") { pendingRestore(app) }
        assertEquals(listOf("Roadside Picnic"), bookNames(app))
        // the settings file is read again, as the restarted app reads it
        assertEquals("before", app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_MULTI_PROCESS).getString("backup_test", null))
        Unit
    }

    /**
     * The backup settings' auto-backup row (the older backup page, once its WebDAV row has stored the stand-in's folder)
     * switches the backup that a saved book starts; that backup goes to the folder, and the main screen records its time,
     * which the row then shows.
     */
    @Test
    fun theAutoBackupRowSwitchesTheBackupAfterAnEdit(): Unit = StandIns(0).use { servers ->
        val app = App.instance
        NewInstall.temporaryUser()
        StartScreen.start(Intent(app, MainActivity::class.java))
        val backupPage = {
            val page = Robolectric.buildActivity(SettingsBackupActivity::class.java).setup().get()
            page.supportFragmentManager.fragments.filterIsInstance<BackupFragment>().single()
        }
        val fragment = backupPage()
        fragment.findPreference<Preference>(app.getString(R.string.text_backup_setting_dav_config))!!.performClick()
        val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        dialog.findViewById<EditText>(R.id.edt_dav_url).setText(servers.baseUrl() + "dav/")
        dialog.findViewById<EditText>(R.id.edt_dav_account).setText("standin")
        dialog.findViewById<EditText>(R.id.edt_dav_pwd).setText("standin")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val autoBackup = app.getString(R.string.text_preference_auto_backup_to_dav)
        NewInstall.idleUntil("the WebDAV folder") { fragment.findPreference<SwitchPreferenceCompat>(autoBackup)!!.isVisible }
        fragment.findPreference<SwitchPreferenceCompat>(autoBackup)!!.performClick()
        assertTrue(app.settings.autoBackup)

        EditOrAddBookFragmentPresenter(null).doBackupData()
        Robolectric.buildService(DataBackupService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        val lastBackup = { SharedPrefHelper(app).getLastBackupDateTime() }
        NewInstall.idleUntil("the last backup's time") { lastBackup().isNotEmpty() }
        val row = backupPage().findPreference<SwitchPreferenceCompat>(autoBackup)!!
        assertTrue(row.isChecked)
        assertTrue(row.summary.toString().contains(lastBackup()))
        Unit
    }

    /**
     * A restore of a local backup that the backup folder does not hold, or of a folder that holds no database, fails,
     * and the data stays as it is.
     */
    @Test
    fun aMissingLocalBackupRestoresNothing() {
        val app = App.instance
        NewInstall.temporaryUser()
        NewInstall.offMain { app.bookRepository.addBookSync(Book().apply { name = "Dune" }) }
        var message: String? = null
        val result = Observer<String> { message = it }
        LiveEventBus.get("restart_app", String::class.java).observeForever(result)
        val restore = { name: String ->
            message = null
            val intent = Intent(app, DataBackupService::class.java).setAction(DataBackupService.ACTION_IMPORT).putExtra("backupName", name)
            Robolectric.buildService(DataBackupService::class.java, intent).create().startCommand(0, 1)
            NewInstall.idleUntil("the restore's end") { message != null }
            assertEquals(app.getString(R.string.text_backup_setting_restoring_backup_failed), message)
            assertEquals(listOf("Dune"), bookNames(app))
        }
        // the backup folder lies on the external storage on Android 10 and older (see confirmedNameWritesTheLocalBackup)
        Environment.getExternalStorageDirectory().mkdirs()
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.Q)
        try {
            restore("no-such-backup")
            val empty = "empty-" + System.nanoTime()
            NewInstall.offMain { ExportPathProvider(app).backupDir().createDirectory(empty) }
            restore(empty)
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
            LiveEventBus.get("restart_app", String::class.java).removeObserver(result)
        }
    }

    /** Picks the backup [name] (the first when null) in the latest list dialog, confirms it and confirms again. */
    private fun restorePicked(name: String?) {
        NewInstall.idleUntil("the list") { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.getListAdapter() != null }
        val list = ShadowDialog.getLatestDialog() as MaterialDialog
        val page = list.windowContext as BackupActivity
        val index = if (name == null) 0 else page.viewModel.backupList.indexOfFirst { it.name == name }
        list.checkItem(index)
        list.getActionButton(WhichButton.POSITIVE).performClick()
        NewInstall.idleUntil("the confirm") { ShadowDialog.getLatestDialog() !== list }
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
    }

    /** Whether a restore has replaced the data and waits for the app's restart. */
    private fun pendingRestore(app: App) =
        app.getSharedPreferences("database_upgrade_gate", Context.MODE_PRIVATE).getBoolean("database_restore_pending", false)

    private fun bookNames(app: App) = NewInstall.offMain { runBlocking { BookRepository(app).queryAllBooks() }.map { it.name } }
}
