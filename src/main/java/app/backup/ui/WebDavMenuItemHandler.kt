/*
 * Handles the edit and delete menu actions for one WebDAV server row. The action is fixed by which
 * public constructor is used: putting the activity first gives mode 0 (edit), and putting the
 * adapter first gives mode 1 (delete). Both actions rebuild the list of BackupServer entries from
 * adapter.data and skip any other item type, so position is counted among servers only. An
 * out-of-range position throws. Edit stores a copy in the view model and opens the edit dialog
 * with it. Delete asks for confirmation before deleting the server.
 */
package app.backup.ui

import android.view.MenuItem
import com.lorrovik.solnoro.helper.ActionDispatcher
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorrovik.common.model.vo.BackupServer
import com.lorrovik.solnoro.helper.DialogHelper
import com.lorrovik.solnoro.ui.backup.activity.WebDavServerManagerActivity

internal class WebDavMenuItemHandler private constructor(
    private val mode: Int,
    private val adapter: BaseQuickAdapter<*, *>,
    private val position: Int,
    private val activity: WebDavServerManagerActivity
) : ((MenuItem) -> Unit) {

    /**
     * The two constructors differ only in parameter order, and that order alone decides the mode.
     */
    constructor(
        adapter: BaseQuickAdapter<*, *>,
        position: Int,
        activity: WebDavServerManagerActivity
    ) : this(1, adapter, position, activity)

    constructor(
        activity: WebDavServerManagerActivity,
        adapter: BaseQuickAdapter<*, *>,
        position: Int
    ) : this(0, adapter, position, activity)

    override fun invoke(
        item: MenuItem
    ) {
        when (mode) {
            // Opens the editor with a copy of the chosen server
            0 -> {
                val data = adapter.data
                val servers: ArrayList<Any?> = ArrayList<Any?>()
                data.forEach { any -> if (any is BackupServer) servers.add(any) }
                val selectedServer = (servers[position] as BackupServer)
                // editingServer holds selectedServer.copy() rather than the list item itself, and
                // the dialog receives that same value read back from the view model.
                activity.viewModel.editingServer = selectedServer.copy()
                activity.showServerEditDialog(activity.viewModel.editingServer)
            }

            else -> {
                val data = adapter.data
                val servers: ArrayList<Any?> = ArrayList<Any?>()
                data.forEach { any -> if (any is BackupServer) servers.add(any) }
                // The server is captured when the menu item is chosen, so confirming later deletes
                // this one even if the list changes.
                val selectedServer = servers[position] as BackupServer
                DialogHelper.showTitledDialog(
                    context = activity.activity,
                    title = activity.getString(2131887653),
                    message = activity.getString(2131887613),
                    onConfirm = { activity.deleteServer(selectedServer) },
                    onCancel = { ActionDispatcher.dismissDialog(it) }
                )
            }
        }
    }
}
