package com.lorrovik.servers

import android.Manifest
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

/** The backup presenter's screen: its backup button, with a name confirmed in the name dialog, writes the local backup. */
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
            val done = app.getString(com.lorrovik.solnoro.R.string.toast_text_backup_complete)
            NewInstall.idleUntil("the backup's end") { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == done }
            ZipFile(backup).use { assertNotNull(it.getEntry("xm_note.db")) }
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
        }
    }
}
