/*
 * Base activity holding the shared screen setup. onCreate locks portrait, inflates getLayoutId(),
 * binds views and optionally applies an immersive status bar. It then calls onViewCreated,
 * initWidget and initEventAndData in that order. Subclasses also get helpers for snackbars,
 * toolbars and empty-list views. backupData hands a backup to DataBackupService when auto-backup
 * is on. The view binding made in onCreate is released in onDestroy.
 */
package com.lorrovik.common.base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.MenuRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.lorrovik.common.utils.LiveEventBusUtil;
import com.lorrovik.common.R;
import com.lorrovik.common.helper.SharedPrefHelper;
import com.lorrovik.common.service.DataBackupService;
import com.lorrovik.common.utils.SnackbarUtil;

public abstract class SimpleActivity extends AppCompatActivity {

    private Unbinder mUnBinder;
    protected Activity mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(getLayoutId());
        // Binding must follow setContentView, since it looks up views in the inflated layout.
        mUnBinder = ButterKnife.bind(this);
        if (setTranslucentBar()) {
            // Dark status bar icons. If the layout contains view_fill_status_bar, that view
            // becomes the status bar placeholder, which setTranslucentBarBgColor can later color.
            ImmersionBar immersionBar = ImmersionBar.with(this).statusBarDarkFont(true);
            View statusBarFill = findViewById(R.id.view_fill_status_bar);
            if (statusBarFill != null) {
                immersionBar.statusBarView(statusBarFill);
            }
            immersionBar.init();
        }
        // Set before the hooks below so onViewCreated, initWidget and initEventAndData can use it.
        mContext = this;
        onViewCreated();
        initWidget();
        initEventAndData();
    }

    /**
     * 设置透明状态栏的背景色
     *
     * @param color
     */
    protected void setTranslucentBarBgColor(@ColorInt int color) {
        View statusBarFill = findViewById(R.id.view_fill_status_bar);
        if (statusBarFill != null) {
            statusBarFill.setBackgroundColor(color);
        }
    }

    /**
     * 是否设置透明状态栏
     *
     * @return
     */
    protected boolean setTranslucentBar() {
        // Subclasses return false to skip the immersion bar setup in onCreate.
        return true;
    }

    /**
     * 获取布局ID
     *
     * @return
     */
    protected abstract int getLayoutId();

    protected void onViewCreated() {

    }

    /**
     * 短时间显示tips
     *
     * @param msg
     */
    protected void snackbarShowShort(String msg) {

        // Anchors on the first child of the content frame, which is the root of the layout set in
        // onCreate.
        SnackbarUtil.showShort(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), msg);
    }

    /**
     * 长时间显示tips
     *
     * @param msg
     */
    protected void snackbarShowLong(String msg) {

        SnackbarUtil.showLong(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), msg);
    }


    /**
     * 设置rv无数据时的空白试图
     *
     * @param adapter
     * @param emptyIamgeId
     * @param tips
     */
    protected void setupEmptyView(BaseQuickAdapter adapter, @DrawableRes int emptyIamgeId, String tips) {
        // Inflated without a parent, so layout_ attributes on the empty view's root are not
        // applied; the adapter shows this view when its list has no items.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.rv_empty_view, null, false);
        ImageView iv_empty = emptyView.findViewById(R.id.iv_empty);
        TextView tv_empty_hint = emptyView.findViewById(R.id.tv_empty_hint);
        iv_empty.setImageResource(emptyIamgeId);
        tv_empty_hint.setText(tips);
        adapter.setEmptyView(emptyView);
    }


    /**
     * 设置TOOLBAR标题和返回按钮
     *
     * @param toolbar
     * @param title
     */
    protected void setupToolBar(Toolbar toolbar, String title){
        toolbar.setTitle(title);
        toolbar.setNavigationIcon(R.drawable.ic_action_arrow_back);
        // Back arrow taps go through onBackPressed, the same path as the system back key.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }


    /**
     * 设置TOOLBAR菜单、
     *
     * @param toolbar  toolbar
     * @param title    title
     * @param menuResourID 菜单资源
     */
    protected void setupToolBar(Toolbar toolbar, String title,  @MenuRes int menuResourID) {
        toolbar.setTitle(title);
        toolbar.setNavigationIcon(R.drawable.ic_action_arrow_back);
        toolbar.inflateMenu(menuResourID);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    /**
     * 设置TOOLBAR菜单
     *
     * @param toolbar
     * @param title
     * @param navigationIconID
     * @param resID
     */
    protected void setupToolBar(Toolbar toolbar, String title, @DrawableRes int navigationIconID, @MenuRes int resID) {
        toolbar.setTitle(title);
        // Unlike the other overloads, the caller picks the navigation icon.
        toolbar.setNavigationIcon(navigationIconID);
        toolbar.inflateMenu(resID);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    /**
     * 获取LiveEventBus
     *
     * @return
     */
    protected LiveEventBusUtil getLiveEventBus() {
        return LiveEventBusUtil.INSTANCE;
    }

    /**
     * backup data
     */
    public void backupData() {
        // 开启了自动备份时，交给DataBackupService备份到WebDav
        SharedPrefHelper sharedPrefHelper = new SharedPrefHelper(this);
        // Runs only when the auto-backup preference is on; otherwise nothing is started and a log
        // line is written.
        if (sharedPrefHelper.getIsAutoBackupToDav()) {
            Intent intent = new Intent(this, DataBackupService.class);
            // The service receives the stored WebDav config under this key and is told its job by
            // the action string, so both have to match the names DataBackupService looks for.
            intent.putExtra("__web_dav_config", sharedPrefHelper.getWebDavConfig());
            intent.setAction("__action_web_dav_backup");
            startService(intent);
        } else {
            Log.i("wk", "没有开启自动备份");
        }
    }

    protected abstract void initEventAndData();

    public void initWidget() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view references bound in onCreate.
        mUnBinder.unbind();
    }

}
