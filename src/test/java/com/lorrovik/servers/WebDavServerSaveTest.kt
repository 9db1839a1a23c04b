package com.lorrovik.servers

import com.lorrovik.App
import com.lorrovik.NewInstall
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
import org.robolectric.shadows.ShadowToast

/**
 * The WebDAV server page's save tests the server first: an address that answers 401 gets the page's own message and
 * nothing is stored; the stand-in's accepted address is stored and listed.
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
}
