/*
 * Base for portrait-only screens. onCreate inflates getLayoutId, binds views with ButterKnife and
 * picks a window animation from a stored setting. It then calls initIntent, initViewModel,
 * setupStatusBar, initView and initData in that order. Subclasses override these hooks and the
 * boolean flags, whose defaults are empty or fixed. Shared helpers set up toolbars, list empty
 * views and a scroll-only refresh layout. resumed follows onResume and onPause, and the task queue
 * is drained in onDestroy.
 */
package com.app.client.base.ui;

import com.lorrovik.common.utils.ThemeUtils;
import androidx.appcompat.app.AppCompatActivity;

import app.audio.fade.TaskQueue;
import com.lorrovik.common.helper.setting.SpSettingHelper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.lorrovik.solnoro.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate after setContentView; setEmptyView inflates with it, so that helper
     * needs onCreate to have run first.
     */
    public Activity activity;
    /**
     * A boxed Boolean that stays null until the first onResume or onPause.
     */
    public Boolean resumed;
    /**
     * Set by onCreate to true only when the screen is recreated from a saved Bundle.
     */
    public boolean initialized = false;
    public final TaskQueue viewModel = new TaskQueue();

    public abstract int getLayoutId();
    public boolean isAnimated() {
        return true;
    }
    public abstract void initView();

    public boolean isStatusBarEnabled() {
        return true;
    }

    public boolean isTransparentNavigation() {
        return false;
    }

    public void initIntent() {
    }

    public void restoreState() {
    }

    public void initViewModel() {
    }

    /** Loads the screen's data once its views are set up (after initView). */
    public void initData() {
    }

    /**
     * A color resource id, applied to the navigation bar only when isTransparentNavigation is
     * false.
     */
    public int getBackgroundColor() {
        return R.color.windowBgColor;
    }

    public void setupStatusBar() {
        if (isStatusBarEnabled()) {
            ImmersionBar mImmersionBar = ImmersionBar.with(this);
            // Dark status-bar icons are used in light mode so they stay readable on a light
            // background.
            boolean day = !ThemeUtils.isDarkMode(this);
            mImmersionBar.statusBarDarkFont(day);
            // Layouts without this view simply skip the status-bar filler.
            View fillStatusBar = findViewById(R.id.view_fill_status_bar);
            if (fillStatusBar != null) {
                mImmersionBar.statusBarView(fillStatusBar);
            }
            if (isTransparentNavigation()) {
                mImmersionBar.transparentNavigationBar();
                mImmersionBar.navigationBarAlpha(0f);
            } else {
                mImmersionBar.navigationBarColor(getBackgroundColor());
            }
            // Applies every option set above, so it must come after them.
            mImmersionBar.init();
        }
    }

    public void onBackClicked(View view) {
        onBackPressed();
    }

    public void onCloseClicked(View view) {
        onBackPressed();
    }

    public void setEmptyView(BaseQuickAdapter rv, int image, String hint) {
        final LayoutInflater mInflater = LayoutInflater.from(activity);
        final View v = mInflater.inflate(R.layout.rv_empty_view, null, false);
        final ImageView iv = v.findViewById(R.id.iv_empty);
        final TextView tv = v.findViewById(R.id.tv_empty_hint);
        iv.setImageResource(image);
        tv.setText(hint);
        rv.setEmptyView(v);
    }

    public void setupToolbar(Toolbar toolbar, String title) {
        toolbar.setTitle(title);
        toolbar.setNavigationIcon(R.drawable.ic_action_arrow_back);
        // Routing through onBackClicked lets a subclass override of that method take effect,
        // unlike the menu variant below, which calls onBackPressed directly.
        toolbar.setNavigationOnClickListener(this::onBackClicked);
    }

    public void setupToolbarWithMenu(Toolbar toolbar, String title, int menu) {
        toolbar.setTitle(title);
        toolbar.setNavigationIcon(R.drawable.ic_action_arrow_back);
        // Clearing first keeps repeated calls from stacking duplicate menu items.
        toolbar.getMenu().clear();
        toolbar.inflateMenu(menu);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    public void setupRefresh(SmartRefreshLayout refresh) {
        refresh.setEnableRefresh(false);
        refresh.setEnableLoadMore(false);
        // With refresh and load-more both disabled, the layout only gives an overscroll bounce.
        refresh.setEnablePureScrollMode(true);
        refresh.setEnableOverScrollDrag(true);
        refresh.setEnableAutoLoadMore(true);
    }

    @Override
    public void onNightModeChanged(int mode) {
        super.onNightModeChanged(mode);
    }

    /**
     * Subclasses put their restoring code in restoreState.
     */
    @Override
    public void onRestoreInstanceState(final Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The status bar is applied again after a restore, before the subclass's restoreState
        // runs.
        setupStatusBar();
        restoreState();
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // mark restored Activity
        outState.putString("configuration_changed", "");
    }

    @Override
    public void onPause() {
        resumed = false;
        super.onPause();
    }

    @Override
    public void onResume() {
        resumed = true;
        super.onResume();
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onCreate(final Bundle savedState) {
        super.onCreate(savedState);
        // A non-null savedState means the Activity is being recreated, for example after a
        // configuration change.
        initialized = (savedState != null);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(getLayoutId());
        // Binds the screen's @BindView fields (its generated _ViewBinding), as SimpleActivity does.
        butterknife.ButterKnife.bind(this);
        activity = this;
        if (isAnimated()) {
            // A stored style of 0 selects the platform animation; any other value selects the
            // slide animation.
            final boolean useDefaultAnimation = SpSettingHelper.Companion.getInstance(activity).getPageChangeStyle() == 0;
            if (useDefaultAnimation) {
                getWindow().setWindowAnimations(android.R.style.Animation_Activity);
            } else {
                getWindow().setWindowAnimations(R.style.activity_slide_animation);
            }
        }
        // The order matters: setupStatusBar needs setContentView done so its findViewById can find
        // the filler, and initView runs before initData so data has views to fill.
        initIntent();
        initViewModel();
        setupStatusBar();
        initView();
        initData();
    }

    @Override
    public void onDestroy() {
        // Pending queued work is drained before the platform tears the Activity down.
        viewModel.drain();
        super.onDestroy();
    }
}
