/*
 * Fragment base that pairs a screen with its presenter, created and attached on each view creation
 * and detached when the view is destroyed.
 */
package com.lorrovik.common.base;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BaseFragment<T extends BasePresenter> extends SimpleFragment implements BaseView {

    protected T mPresenter;


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Runs before super.onViewCreated because the super call runs initWidget and
        // initEventAndData, which may use mPresenter.
        createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
            // Observes the fragment's own lifecycle, not the view's, so detach also runs at the
            // fragment's ON_DESTROY in addition to onDestroyView.
            getLifecycle().addObserver(mPresenter);
        }
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * 初始化P层实例
     */
    protected abstract void createPresenter();

    @Override
    public void showErrorMsg(String msg) {
        Toast.makeText(mContext, "错误提示：" + msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void startLoading() {

    }

    @Override
    public void finishLoading() {

    }

    @Override
    public void pageEmpty() {

    }

    /**
     * 是否使用夜间模式
     *
     * @param isNight
     */
    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected void initWidget() {

    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresenter != null) {
            mPresenter.detach();
        }
    }
}
