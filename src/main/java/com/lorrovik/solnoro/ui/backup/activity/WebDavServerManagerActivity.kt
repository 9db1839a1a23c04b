package com.lorrovik.solnoro.ui.backup.activity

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
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.ui3.BaseActivity
import com.lorrovik.common.model.vo.BackupServer
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.components.SettingCard
import com.lorrovik.solnoro.ui.compose.components.SettingItem
import com.lorrovik.solnoro.ui.compose.components.SettingPage
import com.lorrovik.solnoro.viewmodel.setting.WebDavServerViewModel

/** The WebDAV backup servers: the stored server, and a dialog to add one or edit its title, address, account and password. */
class WebDavServerManagerActivity : BaseActivity() {

    val viewModel by viewModels<WebDavServerViewModel>()

    override fun initData() {
        viewModel.load()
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
            actions = { TextButton(onClick = { viewModel.edit(null) }) { Text(stringResource(R.string.webdav_server_add)) } },
        ) {
            SettingCard(modifier = Modifier.padding(16.dp)) {
                viewModel.servers.forEach { server ->
                    SettingItem(title = server.title, summary = server.serverAddress, onClick = { viewModel.edit(server) })
                }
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
            confirmButton = { TextButton(onClick = { viewModel.save() }) { Text(stringResource(R.string.webdav_server_save)) } },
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
