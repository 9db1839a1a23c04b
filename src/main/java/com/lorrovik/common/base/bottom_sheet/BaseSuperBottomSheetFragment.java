/*
 * A generic base for bottom sheets built on SuperBottomSheetFragment. onCreateView takes either an
 * inflated layout (when getLayoutId is nonzero) or createContentView's view, and sizes it to full
 * width and getSheetHeight. onViewStateRestored then runs initPresenter, initView, initListener
 * and initData, in that order, on every creation. onDestroyView disposes the shared disposer
 * before the view goes away. The look is fixed by final overrides: always expanded, 0.45 dim, the
 * radius dimen as corner, and an expanded height of the screen less the action bar and status bar.
 */
package com.lorrovik.common.base.bottom_sheet;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.lorrovik.common.helper.DisposableHolder;
import com.lorrovik.solnoro.R;

import com.app.client.base.mvp.BaseView;

public abstract class BaseSuperBottomSheetFragment<T> extends SuperBottomSheetFragment implements BaseView {


    /**
     * Null until onCreateView sets it.
     */
    public View rootView;
    /**
     * True only when onViewStateRestored received a non-null bundle, meaning the sheet is being
     * recreated.
     */
    public Boolean stateRestored = false;
    public FragmentActivity activity;
    /** The host's context, set with activity in onCreateView. */
    public Context context;
    /**
     * Disposed in onDestroyView, so any work added here ends with the sheet's view.
     */
    public final DisposableHolder disposer = new DisposableHolder();
    public T presenter;

    /** Work that follows the views on each creation (a dialog reopened after a restore, say). */
    public void initData() {
    }

    /** The sheet's layout; 0 when the sheet builds its view in createContentView. */
    public int getLayoutId() {
        return 0;
    }

    /** The sheet's content view when it has no layout id (its binding's root). */
    public View createContentView() {
        return null;
    }

    /** The content's height: a size, or WRAP_CONTENT / MATCH_PARENT. */
    public int getSheetHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /** Creates the presenter and takes its view model. */
    public void initPresenter() {
    }

    public void initView() {
    }

    /** Binds listeners and observers, and starts the first load. */
    public void initListener() {
    }

    public void observeEvents() {
    }

    public void clearViewCache() {
    }

    /**
     * 列表空白数据展示布局的统一设置
     */
    public final void showEmptyView(BaseQuickAdapter adapter, @DrawableRes int resId, String hint) {
        // Inflated with no parent, so the root's layout_ attributes are ignored. It uses activity,
        // which exists only once onCreateView has run.
        View emptyLayout = LayoutInflater.from(activity).inflate(R.layout.base_empty_pager_layout, null, false);
        ImageView emptyIv = emptyLayout.findViewById(R.id.iv_icon);
        TextView emptyTv = emptyLayout.findViewById(R.id.tv_hint);
        emptyIv.setImageResource(resId);
        emptyTv.setText(hint);
        adapter.setEmptyView(emptyLayout);
    }

    @Override
    public final boolean isSheetAlwaysExpanded() {
        // Final, so no subclass can let the sheet collapse.
        return true;
    }

    @Override
    public final int getStatusBarColor() {
        // 0 is a fully transparent colour int.
        return 0;
    }

    @Override
    public final int getExpandedHeight() {
        TypedValue tv = new TypedValue();
        // When the theme does not resolve actionBarSize, the method returns -1 instead of a
        // height.
        if (requireContext().getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            int actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
            int statusBarHeight = ImmersionBar.getStatusBarHeight(requireActivity());
            Context context = requireContext();
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            Point point = new Point();
            display.getSize(point);
            // Example: a 2400 px display, a 56 dp action bar at density 3 (168 px) and a 72 px
            // status bar give 2400 - 168 - 72 = 2160 px.
            return point.y - actionBarHeight - statusBarHeight;
        }
        return -1;
    }

    @Override
    public final float getDim() {
        return 0.45f;
    }

    @Override
    public final float getCornerRadius() {
        return getResources().getDimension(R.dimen.radius);
    }


    @Override
    public int getBackgroundColor() {
        // Reads activity, which onCreateView sets, so it must not be called before the view is
        // created.
        return activity.getColor(R.color.md_theme_surfaceVariant);
    }


    /**
     * Final and empty: a presenter's messages to a sheet are dropped, and no subclass can override
     * this.
     */
    @Override
    public final void showMessage(String message) {

    }

    @Override
    public void showLoading() {
    }

    /** The presenters' view calls of com.lorrovik.common.base.BaseView, empty as in BaseActivity and BaseFragment. */
    public void useNightMode(boolean isNight) {
    }

    public void showErrorMsg(String msg) {
    }

    public void startLoading() {
    }

    public void finishLoading() {
    }

    public void pageEmpty() {
    }

    @Override
    public void hideLoading() {
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The superclass's view is discarded; only its setup side effects are kept.
        super.onCreateView(inflater, container, savedInstanceState);
        activity = getActivity();
        context = requireContext();
        // A nonzero layout id wins. With 0, the subclass must return a view from
        // createContentView, because the next line calls setLayoutParams on it.
        rootView = getLayoutId() != 0 ? inflater.inflate(getLayoutId(), container, false) : createContentView();
        // Width always fills the sheet; height is WRAP_CONTENT unless getSheetHeight is
        // overridden.
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getSheetHeight()));
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Disposes before super, so subscriptions end while the views they touch still exist.
        disposer.dispose();
        super.onDestroyView();
    }

    @Override
    public final void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // A null bundle means a first creation; a non-null one means the sheet is recreated.
        stateRestored = savedInstanceState != null;
        // The presenter comes first so the later steps can use it, and data loads last, after the
        // listeners are bound.
        initPresenter();
        initView();
        initListener();
        initData();
        if (stateRestored) {
        }
    }
}
