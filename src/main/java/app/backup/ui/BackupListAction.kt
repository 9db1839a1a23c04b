/*
 * Runs a callback whose job is picked by the type given at construction. Type 0 takes the argument
 * as a MaterialDialog and turns its neutral button red. Any other type takes it as a list of
 * BackupServer, diffs it against the activity's list and sends the changes to the adapter. It then
 * replaces the list and refreshes the empty view. The diff must run before the list is replaced.
 */
package app.backup.ui

import androidx.recyclerview.widget.DiffUtil
import app.search.diff.ItemDiffCallback
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.lorrovik.common.model.vo.BackupServer
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.backup.WebDavBackupPresenter
import com.lorrovik.solnoro.ui.backup.activity.WebDavServerManagerActivity

class BackupListAction(private val activity: WebDavServerManagerActivity, private val type: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val dialog = value as MaterialDialog
                dialog.getActionButton(WhichButton.NEUTRAL).updateTextColor(activity.getColor(R.color.red))
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val servers = value as List<BackupServer>
                // The diff reads the old contents of activity.backupServers, so it must run before
                // the clear and addAll below; after them it would compare the new list with
                // itself.
                DiffUtil.calculateDiff(ItemDiffCallback(activity.backupServers, servers, 6), true)
                        .dispatchUpdatesTo(activity.adapter)
                activity.backupServers.clear()
                activity.backupServers.addAll(servers)
                // Switches servers automatically at most once per set flag: only when exactly one
                // server exists in the view model and it is not in use. Clearing the flag stops
                // later updates from switching again.
                if (activity.isListInitialized && activity.viewModel.servers.size == 1 && !activity.viewModel.servers[0].isUsing) {
                    (activity.presenter as WebDavBackupPresenter).switchServer(activity.viewModel.servers[0])
                    //只有一个服务器时，直接自动切换到该服务器
                    activity.isListInitialized = false
                }
                // Runs after every list update so the empty-data hint matches the adapter's new
                // contents.
                activity.showEmptyView(activity.adapter, R.drawable.ic_vector_empty_data, activity.getString(R.string.hint_empty_web_server))
            }
        }
    }
}
