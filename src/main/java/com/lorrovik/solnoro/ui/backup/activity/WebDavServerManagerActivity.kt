package com.lorrovik.solnoro.ui.backup.activity

import android.content.DialogInterface
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.viewinterop.AndroidView
import androidx.appcompat.view.menu.MenuBuilder
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.content.Context
import app.backup.ui.WebDavServerItemListener
import com.chad.library.adapter.base.BaseQuickAdapter
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import app.ui3.BaseActivity
import com.lorrovik.common.model.vo.BackupServer
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.backup.WebDavBackupPresenter
import com.lorrovik.solnoro.mvp.presenter.backup.WebDavServerSaveContinuation
import com.lorrovik.solnoro.mvp.presenter.backup.BackupServerCallback
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.solnoro.ui.compose.components.SettingCard
import com.lorrovik.solnoro.ui.compose.components.SettingPage
import com.lorrovik.solnoro.viewmodel.setting.WebDavServerViewModel
import fragment.TextListener
import kotlinx.coroutines.launch

/**
 * The WebDAV backup servers: the stored servers' list (the one in use marked), and a dialog to add one or edit its title,
 * address, account and password. Its save tests the server before storing it (WebDavServerSaveContinuation, on the
 * page's presenter). The list's listener (app/backup/ui/WebDavServerItemListener): a tap chooses the server backups go
 * to (tested first), a long press edits or deletes it, the add checks the membership for a second server.
 */
class WebDavServerManagerActivity : BaseActivity(), TextListener {

    val viewModel by viewModels<WebDavServerViewModel>()

    /** The page's presenter; the page is its view. */
    val presenter by lazy { WebDavBackupPresenter(this).also { it.listener = this } }

    /** The add/edit dialog, as the save continuation closes it. */
    val editBackupServerDialog: DialogInterface = object : DialogInterface {
        override fun cancel() = viewModel.dismiss()
        override fun dismiss() = viewModel.dismiss()
    }

    /** The loading shown while the server is tested. */
    val testConnectLoadingDialog: DialogInterface = object : DialogInterface {
        override fun cancel() = hideLoading()
        override fun dismiss() = hideLoading()
    }

    fun showTestConnectLoading() = showLoading()

    /** Set when the test action stores a server, so that the reloaded list may take a lone server as the one in use. */
    var isListInitialized = false

    /** The dialog's save: the server is tested, then stored; a refusal shows the page's message and the dialog stays. */
    fun saveServer() {
        val server = viewModel.backupServer
        isListInitialized = true
        lifecycleScope.launch { WebDavServerSaveContinuation(presenter, server).invoke(this) }
    }

    /** The page itself and its context, as the list's listeners (app/backup/ui) name them. */
    val activity: WebDavServerManagerActivity get() = this
    val context: Context get() = this

    /** The stored servers' list: a tap chooses one, a long press edits or deletes it (app/backup/ui/WebDavServerItemListener). */
    val adapter = WebDavServerAdapter()
    val itemListener = WebDavServerItemListener(this)

    /** The list's servers, which its handler (app/backup/ui/BackupListAction) replaces after a load. */
    val backupServers: ArrayList<BackupServer> get() = adapter.data as ArrayList<BackupServer>

    /** The add action, as a menu item for the list's listener, which checks the membership for a second server. */
    private val addItem by lazy { MenuBuilder(this).add(R.string.webdav_server_add) }

    /** The dialog on [server]: a new one or a copy of a stored one. */
    fun showServerEditDialog(server: BackupServer) {
        viewModel.backupServer = server
        viewModel.isEditing = true
        viewModel.isDialogShowing = true
    }

    /** An empty list shows [hint] with its picture. */
    fun showEmptyView(adapter: BaseQuickAdapter<*, *>, resId: Int, hint: String) {
        viewModel.emptyHint = if (adapter.data.isEmpty()) hint else null
    }

    /** The switch is stored: the list is reloaded with its in-use mark, and the backup state's views are told. */
    fun onTestConnectFinished(server: BackupServer, lastSelectedPos: Int, currSelectedPos: Int) {
        testConnectLoadingDialog.dismiss()
        presenter.startBackup()
        LiveEventBus.get<String>("ACTION_WebDAV_BACKUP_SERVER_CHANGED").post("")
    }

    /** The long press's delete, once confirmed: the server is marked deleted and the list reloaded. */
    fun deleteServer(server: BackupServer) {
        server.deleted = 1
        server.updatedDateTime = System.currentTimeMillis()
        presenter.addDisposable(
            presenter.repository.updateBackupServer(server)
                .subscribe({ BackupServerCallback(presenter, 2)(it) }, { BackupServerCallback(presenter, 3)(it) })
        )
    }

    override fun initData() {
        adapter.setOnItemClickListener(itemListener)
        adapter.setOnItemLongClickListener(itemListener)
        presenter.startBackup()
    }

    @Composable
    override fun Content() {
        LaunchedEffect(viewModel.message) {
            viewModel.message?.let { showToast(it) }
        }
        SettingPage(
            title = stringResource(R.string.webdav_servers_title),
            onBackPressed = { finish() },
            modifier = Modifier.statusBarsPadding(),
            actions = { TextButton(onClick = { itemListener.onMenuItemClick(addItem) }) { Text(stringResource(R.string.webdav_server_add)) } },
        ) {
            SettingCard(modifier = Modifier.padding(16.dp)) {
                viewModel.emptyHint?.let { Text(it, modifier = Modifier.padding(16.dp)) }
                AndroidView(factory = { RecyclerView(it).apply { layoutManager = LinearLayoutManager(it); adapter = this@WebDavServerManagerActivity.adapter } })
            }
        }
        if (viewModel.isDialogShowing) ServerDialog(viewModel.backupServer)
    }

    @Composable
    private fun ServerDialog(server: BackupServer) {
        AlertDialog(
            onDismissRequest = { viewModel.dismiss() },
            title = { Text(stringResource(R.string.webdav_server_edit)) },
            text = {
                Column {
                    ServerField(R.string.webdav_server_title, server.title) { server.title = it }
                    ServerField(R.string.webdav_server_address, server.serverAddress) { server.serverAddress = it }
                    ServerField(R.string.webdav_server_account, server.account) { server.account = it }
                    ServerField(R.string.webdav_server_password, server.password, password = true) { server.password = it }
                }
            },
            confirmButton = { TextButton(onClick = { saveServer() }) { Text(stringResource(R.string.webdav_server_save)) } },
            dismissButton = { TextButton(onClick = { viewModel.dismiss() }) { Text(stringResource(R.string.webdav_server_cancel)) } },
        )
    }

    /** One of the dialog's fields; the server object is not Compose state, so the field is re-read from a copy. */
    @Composable
    private fun ServerField(label: Int, value: String, password: Boolean = false, onChange: (String) -> Unit) {
        OutlinedTextField(
            value = value,
            onValueChange = {
                onChange(it)
                viewModel.backupServer = viewModel.backupServer.copy()
            },
            label = { Text(stringResource(label)) },
            singleLine = true,
            visualTransformation = if (password) PasswordVisualTransformation() else androidx.compose.ui.text.input.VisualTransformation.None,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
