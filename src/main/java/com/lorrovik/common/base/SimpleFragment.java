/*
 * Base fragment holding the shared view setup. onAttach keeps the host context, onCreateView
 * inflates getLayoutId(), and onViewCreated binds views and then calls initWidget and
 * initEventAndData. It offers toolbar, empty-view and snackbar helpers. It releases the binding in
 * onDestroyView, so bound views are valid only between those two calls.
 */
package com.lorrovik.common.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.MenuRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.common.utils.LiveEventBusUtil;
import com.lorrovik.common.R;
import com.lorrovik.common.utils.SnackbarUtil;

public abstract class SimpleFragment extends Fragment {

    protected Context mContext;
    protected View mView;
    protected Activity mActivity;
    private Unbinder mUnBinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host context is cast to Activity, so this fragment can only be attached to an
        // activity; any other context throws ClassCastException.
        mActivity = (Activity)context;
        mContext = context;
        Log.i("wk", hashCode() + " -- onAttach");
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.i("wk", hashCode() + " -- onCreateView");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mView = inflater.inflate(getLayoutId(), container, false);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds against the fragment's view rather than the activity, and must come before
        // initWidget so subclasses see bound fields.
        mUnBinder = ButterKnife.bind(this, view);
        Log.i("wk", hashCode() + " -- onViewCreated");
        initWidget();
        initEventAndData();
    }

    protected abstract int getLayoutId();

    protected abstract void initWidget();

    protected abstract void initEventAndData();

    /**
     * 设置TOOLBAR
     *
     * @param toolbar
     * @param title
     * @param isAddBackNavigation 是否添加导航返回按钮
     */
    protected void setupToolbar(Toolbar toolbar, String title, boolean isAddBackNavigation) {
        if (isAddBackNavigation) {
            // Only the icon is set; no navigation click listener is attached here, unlike
            // SimpleActivity.setupToolBar, so a tap does nothing until the caller adds one.
            toolbar.setNavigationIcon(R.drawable.ic_action_arrow_back);
        }
        toolbar.setTitle(title);
    }

    /**
     * 设置TOOLBAR
     *
     * @param toolbar
     * @param title
     * @param resID
     * @param isAddBackNavigation
     */
    protected void setupToolbar(Toolbar toolbar, String title, @MenuRes int resID, boolean isAddBackNavigation) {
        toolbar.inflateMenu(resID);
        if (isAddBackNavigation) {
            toolbar.setNavigationIcon(R.drawable.ic_action_arrow_back);
        }
        toolbar.setTitle(title);

    }

    /**
     * 设置rv无数据时的空白试图
     *
     * @param adapter
     * @param emptyIamgeId
     * @param tips
     */
    protected void setupEmptyView(BaseQuickAdapter adapter, @DrawableRes int emptyIamgeId, String tips) {
        // Uses mContext from onAttach, so call it only while attached. The inflated view has no
        // parent, and the adapter displays it when it has no items.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.rv_empty_view, null, false);
        ImageView iv_empty = emptyView.findViewById(R.id.iv_empty);
        TextView tv_empty_hint = emptyView.findViewById(R.id.tv_empty_hint);
        iv_empty.setImageResource(emptyIamgeId);
        tv_empty_hint.setText(tips);
        adapter.setEmptyView(emptyView);
    }

    /**
     * 短时间显示tips
     *  @param msg msg内容
     */
    protected void snackbarShowShort(String msg) {

        // getActivity() is null once the fragment is detached, so this works only while attached;
        // the snackbar anchors on the activity layout's root view.
        SnackbarUtil.showShort(((ViewGroup) getActivity().findViewById(android.R.id.content)).getChildAt(0), msg);
    }

    /**
     * 长时间显示tips
     *
     * @param msg
     */
    protected void snackbarShowLong(String msg) {

        SnackbarUtil.showLong(((ViewGroup) getActivity().findViewById(android.R.id.content)).getChildAt(0), msg);
    }

    /**
     * 获取LiveEventBus
     *
     * @return
     */
    protected LiveEventBusUtil getLiveEventBus() {
        return LiveEventBusUtil.INSTANCE;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the bound view references as the view goes away; the fragment itself may outlive
        // it and get a new view later.
        mUnBinder.unbind();
    }

}
