/*
 * Handles long presses on rows of a BaseQuickAdapter list by handing the activity, adapter,
 * pressed view and row position to WebDavServerManagerActivity.handleServerItemLongClick.
 */
package app.backup.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.backup.activity.WebDavServerManagerActivity;

/**
 * {@link BaseQuickAdapter.OnItemLongClickListener}子类实现
 * 对WebDav服务器列表行为的监听
 *
 */
public final class WebDavServerLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {


    public final WebDavServerManagerActivity activity;

    public WebDavServerLongClickListener(WebDavServerManagerActivity activity) {
        this.activity = activity;
    }


    @Override
    public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The position is passed on exactly as the adapter supplied it.
        WebDavServerManagerActivity.handleServerItemLongClick(activity, baseQuickAdapter, view, position);
        // The press is always reported as handled, whatever the handler did with it.
        return true;
    }
}
