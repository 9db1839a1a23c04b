package com.lorrovik.solnoro.ui.backup.adapter;

import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrovik.common.base.adapter.MyBaseQuickAdapter;
import com.lorrovik.solnoro.R;

import core.app.common.model.entity.BackupServer;

import java.util.List;

public final class BackupServerListAdapter extends MyBaseQuickAdapter {
    public BackupServerListAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // Every list item must be a BackupServer, or the cast throws.
        BackupServer backupServer = (BackupServer) item;
        helper.setText(R.id.tvServerTitle, backupServer.getTitle());
        helper.setText(R.id.tvServerAddress, backupServer.getServerAddress());
        helper.setText(R.id.tvAccount, backupServer.getAccount());
        ((RadioButton) helper.getView(R.id.rbUsing)).setChecked(backupServer.isUsing());
    }
}
