/*
 * Activity base that pairs a screen with its presenter. SimpleActivity.onCreate calls
 * onViewCreated, which creates the presenter, attaches this view and registers the presenter as a
 * lifecycle observer, so detach runs at ON_DESTROY. All of this happens before initWidget and
 * initEventAndData, so those can use mPresenter.
 */
package com.lorrovik.common.base;

import com.lorrovik.common.utils.SnackbarUtil;

public abstract class BaseActivity<T extends BasePresenter> extends SimpleActivity implements
        BaseView {

    protected T mPresenter;

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
            getLifecycle().addObserver(mPresenter);
        }
    }

    /**
     * 初始化P层实例
     */
    protected abstract void createPresenter();

    @Override
    public void showErrorMsg(String msg) {
        SnackbarUtil.showLong(findViewById(android.R.id.content), msg);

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
    protected void initEventAndData() {

    }

}
