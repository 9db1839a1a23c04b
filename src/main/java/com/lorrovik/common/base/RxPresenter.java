package com.lorrovik.common.base;

import android.app.Activity;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.lorrovik.common.helper.DisposableHolder;

import io.reactivex.disposables.Disposable;

/**
 * Keeps the attached view and the subscriptions that detach disposes.
 */
public class RxPresenter<T extends BaseView> implements BasePresenter<T> {

    protected T mView;
    /** The attached view, under the name the older screens' presenters read it by. */
    public T view;
    private DisposableHolder mRxHelper;

    @Override
    public void attachView(T view) {
        this.mView = view;
        this.view = view;
    }


    /** The attached view, null before attachView and after detach. */
    public T getView() {
        return mView;
    }

    /** As addSubscribe, under the name the widget list's presenter calls it by. */
    public void addSubscription(Disposable disposable) {
        addSubscribe(disposable);
    }

    /** The name most presenters call addSubscribe by. */
    public void addDisposable(Disposable disposable) {
        addSubscribe(disposable);
    }

    /**
     * 将订阅放入RxCancelSubscribeHelper中统一管理
     *
     * @param disposable
     */
    public void addSubscribe(Disposable disposable) {
        // The helper is created on the first subscription; before that, clearAllSubscribe does
        // nothing.
        if (mRxHelper == null) {
            mRxHelper = new DisposableHolder();
        }
        mRxHelper.add(disposable);
    }

    /**
     * 清除注册的所有观察者
     */
    public void clearAllSubscribe() {
        if (mRxHelper != null) {
            mRxHelper.dispose();
        }
    }

    @Override
    public void detach() {
        Log.i("wk", "detach---- ");
        clearAllSubscribe();
        // After detach, mView is null, and doBackupData then does nothing.
        mView = null;
        view = null;
    }


    @Override
    public void doBackupData() {
        // Both branches cast to SimpleActivity, so the host activity or the view itself must
        // extend it. A fragment with no activity is skipped.
        if (mView != null && mView instanceof Fragment) {
            SimpleActivity activity = (SimpleActivity) ((Fragment) mView).getActivity();
            if (activity != null) {
                activity.backupData();
            }
        } else if (mView != null && mView instanceof Activity) {
            ((SimpleActivity) mView).backupData();
        }
    }

}
