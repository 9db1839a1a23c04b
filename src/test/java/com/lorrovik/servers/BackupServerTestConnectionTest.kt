package com.lorrovik.servers

import androidx.lifecycle.lifecycleScope
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.common.model.vo.BackupServer
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.backup.BackupServerTestConnection
import com.lorrovik.solnoro.ui.backup.activity.WebDavServerManagerActivity
import com.lorrovik.standin.StandIns
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The older server page's test action on the page's presenter: a WebDAV address that answers 401 gets the action's own
 * message and nothing is stored; a reachable one is stored, listed, and marks the list for its lone-server switch.
 */
@RunWith(RobolectricTestRunner::class)
class BackupServerTestConnectionTest {
    @After
    fun closeDatabase() = NewInstall.close()

    @Test
    fun unauthorizedServerGetsItsMessageAndReachableOneIsStored(): Unit = StandIns(0).use { servers ->
        val app = App.instance
        NewInstall.temporaryUser()
        val controller = Robolectric.buildActivity(WebDavServerManagerActivity::class.java).setup()
        val page = controller.get()
        val server = BackupServer().apply { title = "Stand-in"; serverAddress = servers.baseUrl() + "dav401/"; account = "standin"; password = "standin" }
        page.lifecycleScope.launch { BackupServerTestConnection(page.presenter, server)() }
        val refused = app.getString(R.string.tip_error_webdav_unauthorized)
        NewInstall.idleUntil("the refusal") { ShadowToast.getTextOfLatestToast() == refused }
        assertTrue(page.viewModel.servers.isEmpty())

        server.serverAddress = servers.baseUrl() + "dav/"
        page.lifecycleScope.launch { BackupServerTestConnection(page.presenter, server)() }
        NewInstall.idleUntil("the stored server") { page.viewModel.servers.isNotEmpty() }
        assertEquals("Stand-in", page.viewModel.servers.single().title)
        assertTrue(page.isListInitialized)
        controller.destroy()
        Unit
    }
}
