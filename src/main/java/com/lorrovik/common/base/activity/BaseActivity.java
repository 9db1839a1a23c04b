package com.lorrovik.common.base.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.lorrovik.common.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The presenter activity whose screens fill their data and listeners in two hooks: SimpleActivity's
 * onCreate reaches initEventAndData after the view and the presenter exist, and that runs initView,
 * initData, then initEvent. A screen either creates its presenter in createPresenter (as mPresenter)
 * or in initPresenter (as presenter); the base attaches it to the screen either way.
 */
public abstract class BaseActivity<T extends BasePresenter> extends com.lorrovik.common.base.BaseActivity<T> {

    /** The screen's presenter, as the screens that create it in initPresenter name it. */
    public T presenter;

    /** The screen itself, as its callbacks name it. */
    public Activity activity = this;

    /** Whether the screen was created again from a saved state. */
    protected boolean isRecreated;

    /** The subscriptions that end with the screen. */
    protected final CompositeDisposable disposableManager = new CompositeDisposable();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        isRecreated = savedInstanceState != null;
        super.onCreate(savedInstanceState);
    }

    /** Creates the presenter into presenter; a screen that overrides createPresenter needs none. */
    public void initPresenter() {
    }

    @Override
    protected void createPresenter() {
        initPresenter();
        mPresenter = presenter;
    }

    public void initView() {
    }

    public void initData() {
    }

    public abstract void initEvent();

    /** Shows a message from the presenter, as the base's error messages show. */
    public void showMessage(String message) {
        showErrorMsg(message);
    }

    @Override
    protected void initEventAndData() {
        if (presenter == null) presenter = mPresenter;
        initView();
        initData();
        initEvent();
    }

    @Override
    protected void onDestroy() {
        disposableManager.clear();
        super.onDestroy();
    }
}
