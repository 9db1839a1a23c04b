/*
 * Fills each row with a backup server's title, address and account, and checks its radio button
 * when that server is in use.
 */
package com.lorrovik.solnoro.ui.backup.adapter

import android.widget.RadioButton
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrovik.common.base.adapter.MyBaseQuickAdapter
import com.lorrovik.common.model.vo.BackupServer
import com.lorrovik.solnoro.R

class BackupServerListAdapter(layoutResId: Int, data: List<*>?) : MyBaseQuickAdapter<Any?, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: Any) {
        // Every data entry must be a BackupServer, or this cast throws.
        val server: BackupServer = item as BackupServer
        helper.setText(R.id.tv_backup_server_list_title, server.title)
            .setText(R.id.tv_backup_server_list_address, server.serverAddress)
            .setText(R.id.tv_backup_server_list_account, server.account)

        val radioButton: RadioButton = helper.getView(R.id.rb_backup_server_list_status)
        // Set on every bind, so a reused row never keeps a previous server's checked state.
        radioButton.isChecked = server.isUsing
    }
}
