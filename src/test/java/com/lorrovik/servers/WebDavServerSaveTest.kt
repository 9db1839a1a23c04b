package com.lorrovik.servers

import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.data.repository.BackupServerRepository
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.backup.activity.WebDavServerManagerActivity
import com.lorrovik.solnoro.viewmodel.setting.WebDavServerViewModel
import com.lorrovik.standin.StandIns
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The WebDAV server page's save tests the server first: an address that answers 401 gets the page's own message and
 * nothing is stored; the stand-in's accepted address is stored and listed. A tap chooses the server backups go to.
 */
@RunWith(RobolectricTestRunner::class)
class WebDavServerSaveTest {
    @After
    fun closeDatabase() = NewInstall.close()

    @Test
    fun refusedServerGetsThePageMessageAndAcceptedOneIsListed(): Unit = StandIns(0).use { servers ->
        val app = App.instance
        NewInstall.temporaryUser()
        app.settings.sp.edit().putString(WebDavServerViewModel.WEBDAV_URL, servers.baseUrl() + "dav401/").commit()
        val controller = Robolectric.buildActivity(WebDavServerManagerActivity::class.java).setup()
        val page = controller.get()
        page.viewModel.edit(null)
        page.viewModel.backupServer.apply { title = "Stand-in"; account = "standin"; password = "standin" }
        page.saveServer()
        val refused = app.getString(R.string.backup_server_hint_account_error)
        NewInstall.idleUntil("the refusal") { ShadowToast.getTextOfLatestToast() == refused }
        assertTrue(page.viewModel.isDialogShowing)
        assertTrue(page.viewModel.servers.isEmpty())

        page.viewModel.backupServer.serverAddress = servers.baseUrl() + "dav/"
        page.saveServer()
        NewInstall.idleUntil("the saved server") { page.viewModel.servers.isNotEmpty() }
        assertFalse(page.viewModel.isDialogShowing)
        assertEquals("Stand-in", page.viewModel.servers.single().title)
        controller.destroy()
        Unit
    }

    /**
     * The server chosen for backups: the page's add opens the editor for a first server, which is chosen once stored; a
     * second add asks for the membership, which a new install lacks. A tap on another server (one that a restored
     * database holds) chooses it in its place, once it answers; the long press's delete takes a server off the list.
     */
    @Test
    fun aLoneServerIsChosenAndATapChoosesAnother(): Unit = StandIns(0).use { servers ->
        NewInstall.temporaryUser()
        App.instance.settings.sp.edit().putString(WebDavServerViewModel.WEBDAV_URL, servers.baseUrl() + "dav/").commit()
        val page = Robolectric.buildActivity(WebDavServerManagerActivity::class.java).setup().get()
        val chosen = { page.viewModel.servers.singleOrNull { it.isUsing }?.title }
        page.itemListener.onMenuItemClick(RoboMenuItem())
        assertTrue(page.viewModel.isDialogShowing)
        page.viewModel.backupServer.apply { title = "First"; account = "standin"; password = "standin" }
        page.saveServer()
        NewInstall.idleUntil("the first server") { chosen() == "First" }
        page.itemListener.onMenuItemClick(RoboMenuItem())
        assertFalse(page.viewModel.isDialogShowing)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        val repository = BackupServerRepository()
        val second = page.viewModel.newServer.apply { title = "Second"; account = "standin"; password = "standin" }
        NewInstall.offMain { repository.insertBackupServer(second).blockingGet() }
        page.presenter.startBackup()
        NewInstall.idleUntil("the second server") { page.backupServers.any { it.title == "Second" } }
        val inUse = { NewInstall.offMain { repository.webDavBackupServer?.title } }
        assertEquals("First", inUse())

        page.itemListener.onItemClick(page.adapter, null, page.backupServers.indexOfFirst { it.title == "Second" })
        NewInstall.idleUntil("the switch") { chosen() == "Second" }
        assertEquals("Second", inUse())

        page.deleteServer(page.viewModel.servers.single { it.title == "First" })
        NewInstall.idleUntil("the delete") { page.viewModel.servers.size == 1 }
        Unit
    }
}
