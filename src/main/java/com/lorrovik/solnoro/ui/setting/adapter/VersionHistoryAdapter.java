/*
 * Binds each AppVersion in a quick-adapter list to one row, copying its version name, update
 * content and update date into three text views of the row layout passed to the two-argument
 * constructor.
 */
package com.lorrovik.solnoro.ui.setting.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrovik.common.base.adapter.MyBaseQuickAdapter;
import common.model.vo.AppVersion;
import com.lorrovik.solnoro.R;

import java.util.List;

public class VersionHistoryAdapter extends MyBaseQuickAdapter<AppVersion, BaseViewHolder> {

    // this constructor always fails with a NullPointerException
    public VersionHistoryAdapter() {
        super(0, null);
        throw null;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, AppVersion item) {
        // setText returns the holder, which lets the three bindings chain in one statement.
        baseViewHolder.setText(R.id.tv_version_name, item.versionName)
                .setText(R.id.tv_update_content, item.updateContent)
                .setText(R.id.tv_update_date, item.updateDate);
    }

    public VersionHistoryAdapter(int layoutResId, List<AppVersion> data) {
        super(layoutResId, data);
    }
}
