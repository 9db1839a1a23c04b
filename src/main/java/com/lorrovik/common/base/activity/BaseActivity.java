package com.lorrovik.common.base.activity;

import com.lorrovik.common.base.BasePresenter;

/**
 * The presenter activity whose screens fill their data and listeners in two hooks: SimpleActivity's
 * onCreate reaches initEventAndData after the view and the presenter exist, and that runs initData,
 * then initEvent.
 */
public abstract class BaseActivity<T extends BasePresenter> extends com.lorrovik.common.base.BaseActivity<T> {

    public abstract void initData();

    public abstract void initEvent();

    @Override
    protected void initEventAndData() {
        initData();
        initEvent();
    }
}
