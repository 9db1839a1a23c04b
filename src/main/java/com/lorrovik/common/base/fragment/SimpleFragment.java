/*
 * The base page fragment. onAttach stores the host under two pairs of names. onCreateView takes
 * createCustomView's view when there is one. onViewCreated records whether state is restored and
 * fetches the settings helper. For camera pages it also styles the system bars and sizes top and
 * bottom anchor views from the window insets. It then runs initObserver, initData, initListener
 * and onPostCreate, in that order. Visibility is tracked from both onHiddenChanged and
 * setUserVisibleHint, and pendingTasks is disposed once the view is destroyed.
 */
package com.lorrovik.common.base.fragment;

import androidx.activity.DarkModeChecker;
import androidx.core.view.ViewCompat;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ui.base.WindowInsetsHeightListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.lorrovik.common.helper.DisposableHolder;
import com.lorrovik.solnoro.R;
import com.lorrovik.solnoro.ui.camera.fragment.CameraFragment;
import com.lorrovik.solnoro.ui.camera.fragment.ImageParseFragment;
import com.lorrovik.solnoro.ui.time.fragment.ReadTimingFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;


import com.lorrovik.common.helper.setting.SpSettingHelper;

abstract public class SimpleFragment extends Fragment {

    /**
     * Set in onCreateView and searched by onViewCreated for the anchor views.
     */
    public View rootView;

    public Context context;
    public FragmentActivity activity;
    /** The host activity under the name the pages read it by; set with activity in onAttach. */
    public FragmentActivity mActivity;
    /** The context under the name the pages read it by; set with context in onAttach. */
    public Context mContext;
    /**
     * Set in onViewCreated, which runs before onViewStateRestored reads it.
     */
    public boolean stateRestored = false;

    /**
     * Written by both onHiddenChanged and setUserVisibleHint; the latest call wins.
     */
    public boolean visibleToUser = false;

    /**
     * Disposed in onDestroyView, after the superclass has torn the view down.
     */
    public final DisposableHolder pendingTasks = new DisposableHolder();

    /**
     * Null until onViewCreated assigns it, which it does again on every view creation.
     */
    public SpSettingHelper component;


    public abstract void initData();

    public abstract void initListener();


    public void onPostCreate() {

    }


    public void onViewInflated() {

    }


    public View createCustomView() {
        return null;
    }

    public void onRestoreState() {

    }

    public void onCameraLayout() {

    }


    /**
     * Puts a page's own empty view into its empty state: hidden, keeping its place, until the page
     * reveals it once its content has loaded (the reading page shows it after both book sections).
     */
    public final void setEmptyState(View emptyView) {
        emptyView.setVisibility(View.INVISIBLE);
    }

    public final void setEmptyState(BaseQuickAdapter baseQuickAdapter, int imageResId, String text) {
        // Inflated with no parent, using the context stored in onAttach.
        View view = LayoutInflater.from(context).inflate(R.layout.common_empty_view, null, false);
        ImageView iv_empty_retry = view.findViewById(R.id.iv_empty_retry);
        TextView tv_empty_hint = view.findViewById(R.id.tv_empty_hint);
        iv_empty_retry.setImageResource(imageResId);
        tv_empty_hint.setText(text);
        baseQuickAdapter.setEmptyView(view);
    }

    public final void setupRefreshLayout(SmartRefreshLayout smartRefreshLayout) {
        // Turns off pull-to-refresh and load-more and turns on pure scroll and overscroll drag, so
        // the layout keeps only its drag effect.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnablePureScrollMode(true);
        smartRefreshLayout.setEnableOverScrollDrag(true);
        smartRefreshLayout.setEnableAutoLoadMore(true);
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast requires the host to be a FragmentActivity; any other context throws
        // ClassCastException.
        activity = (FragmentActivity) context;
        mActivity = activity;
        this.context = context;
        mContext = context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A non-null custom view takes precedence over inflating a layout.
        if (createCustomView() != null) {
            rootView = createCustomView();
        } else {
            rootView = inflater.inflate(0, container, false);
        }
        // Runs once rootView is set and before it is returned to the framework.
        onViewInflated();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (pendingTasks != null) {
            pendingTasks.dispose();
        }
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A hidden page counts as not visible.
        visibleToUser = !hidden;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        stateRestored = savedInstanceState != null;
        super.onViewCreated(view, savedInstanceState);
        // The helper is given the application context, not the page's.
        component = SpSettingHelper.Companion.getInstance(context.getApplicationContext());
        // By default only CameraFragment instances get the system bar and inset setup below.
        if (isCameraFragment()) {
            ImmersionBar immersionBar = ImmersionBar.with(this);
            // In light mode the status bar text and navigation icons are dark; in dark mode they
            // are light.
            if (!DarkModeChecker.INSTANCE.invoke(context.getResources())) {
                immersionBar.statusBarDarkFont(true).navigationBarDarkIcon(true);
            } else {
                immersionBar.statusBarDarkFont(false).navigationBarDarkIcon(false);
            }
            // The reading timer gets a fully transparent navigation bar and is skipped below, so
            // the colour set here is not replaced.
            if (this instanceof ReadTimingFragment) {
                immersionBar.transparentNavigationBar();
                immersionBar.navigationBarAlpha(0f);
            }
            immersionBar.init();
            if (getActivity() != null && !(this instanceof ReadTimingFragment)) {
                Window window = getActivity().getWindow();
                // getNavigationBarColor can be overridden by a page.
                window.setNavigationBarColor(getNavigationBarColor());
            }
            androidx.core.view.OnApplyWindowInsetsListener topListener = null;
            // The image parse page has no top anchor; it gets onFullscreenSetup instead.
            if (!(this instanceof ImageParseFragment)) {
                View flAnchorContainer = rootView.findViewById(R.id.fl_anchor_container);
                if (flAnchorContainer != null) {
                    ViewCompat.setOnApplyWindowInsetsListener(rootView,
                            topListener = new WindowInsetsHeightListener(0, flAnchorContainer));
                    // The current insets are applied at once, so the anchor has a height before
                    // the next insets dispatch. Example: a 72 px status bar makes the anchor 72 px
                    // high; a top inset of 0 leaves it unchanged.
                    WindowInsets rootWindowInsets = activity.getWindow().getDecorView().getRootWindowInsets();
                    if (rootWindowInsets != null) {
                        int statusBarHeight = 0;
                        statusBarHeight = rootWindowInsets.getSystemWindowInsetTop();
                        if (statusBarHeight > 0) {
                            ViewGroup.LayoutParams layoutParams = flAnchorContainer.getLayoutParams();
                            layoutParams.height = statusBarHeight;
                            flAnchorContainer.setLayoutParams(layoutParams);
                        }
                    }
                }
            } else {
                onFullscreenSetup();
            }
            // Under the default isCameraFragment, a page reaches the bottom-anchor branch only by
            // overriding that method to return true while not being a CameraFragment.
            if (!(this instanceof CameraFragment)) {
                View flAnchorBottom = rootView.findViewById(R.id.fl_anchor_bottom);
                if (flAnchorBottom != null) {
                    // A view holds one listener, so with a top anchor too both anchors take the insets here.
                    androidx.core.view.OnApplyWindowInsetsListener top = topListener;
                    androidx.core.view.OnApplyWindowInsetsListener bottom = new WindowInsetsHeightListener(1, flAnchorBottom);
                    // The combined listener passes the insets through the top listener first, then
                    // hands its result to the bottom one.
                    ViewCompat.setOnApplyWindowInsetsListener(rootView,
                            top == null ? bottom : (v, insets) -> bottom.onApplyWindowInsets(v, top.onApplyWindowInsets(v, insets)));
                }
            } else {
                onCameraLayout();
            }
        }
        // Observers are set up before initData, so data loaded there is already observed.
        initObserver();
        initData();
        initListener();
        onPostCreate();
    }

    public void onFullscreenSetup() {
    }

    /** Where a page starts observing its view models; runs before initData. */
    public void initObserver() {
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // onRestoreState runs only when the view is recreated from saved state.
        if (stateRestored) {
            onRestoreState();
        }
    }


    public int getNavigationBarColor() {
        // Needs an attached activity; the call in onViewCreated is guarded by a null check.
        return this.getActivity().getColor(R.color.md_theme_surfaceContainer);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A pager's hint overwrites whatever onHiddenChanged set last.
        visibleToUser = isVisibleToUser;
    }

    public boolean isCameraFragment() {
        // Pages may override this to take part in the system bar setup.
        return this instanceof CameraFragment;
    }

}
