package com.lorrovik.solnoro.ui.book.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrovik.common.model.vo.Group;
import com.lorrovik.solnoro.R;

import java.util.List;

/**
 * The groups of the older book list's move-to-group sheet (BookListFragment), written from its calls: a group's name,
 * its mark when it is the page's own group, and its delete button (the fragment's child click).
 */
public class GroupListAdapter extends BaseQuickAdapter<Group, BaseViewHolder> {

    public GroupListAdapter(int layoutResId, List<Group> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Group item) {
        helper.setText(R.id.tv_group_name, item.getName());
        helper.setChecked(R.id.checkbox, item.isChecked());
        helper.addOnClickListener(R.id.iv_delete_group);
    }
}
