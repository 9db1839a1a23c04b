package com.lorrovik.common.base.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.lorrovik.common.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The presenter activity whose screens fill their data and listeners in two hooks: SimpleActivity's
 * onCreate reaches initEventAndData after the view and the presenter exist, and that runs initView,
 * initData, then initEvent. A screen builds its presenter in createPresenter, or in initPresenter
 * under the name {@link #presenter}.
 */
public abstract class BaseActivity<T extends BasePresenter> extends com.lorrovik.common.base.BaseActivity<T> {

    /** The screen's presenter, as the screens that build it in initPresenter name it. */
    protected T presenter;
    /** The screen itself, as those screens read it. */
    protected Activity activity;
    /** Whether the screen was created again from a saved state. */
    protected boolean isRecreated;
    /** The subscriptions that end with the screen. */
    protected final CompositeDisposable disposableManager = new CompositeDisposable();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        activity = this;
        isRecreated = savedInstanceState != null;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void createPresenter() {
        initPresenter();
        mPresenter = presenter;
    }

    public void initPresenter() {
    }

    public void initView() {
    }

    public void initData() {
    }

    public abstract void initEvent();

    @Override
    protected void initEventAndData() {
        initView();
        initData();
        initEvent();
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onDestroy() {
        disposableManager.clear();
        super.onDestroy();
    }
}
