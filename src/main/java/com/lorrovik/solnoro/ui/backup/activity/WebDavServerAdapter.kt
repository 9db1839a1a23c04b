package com.lorrovik.solnoro.ui.backup.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrovik.common.model.vo.BackupServer
import com.lorrovik.solnoro.R

/** The WebDAV server page's list (its `adapter`): each stored server's title and address, and the mark of the one in use. */
class WebDavServerAdapter : BaseQuickAdapter<BackupServer, BaseViewHolder>(R.layout.item_webdav_server) {
    override fun convert(helper: BaseViewHolder, item: BackupServer) {
        helper.setText(R.id.serverTitle, item.title)
        helper.setText(R.id.serverAddress, item.serverAddress)
        helper.getView<View>(R.id.serverInUse).visibility = if (item.isUsing) View.VISIBLE else View.GONE
    }
}
