/*
 * Contract for presenters bound to one view: attachView links it, and detach, marked for
 * ON_DESTROY, runs when the observed lifecycle owner is destroyed.
 */
package com.lorrovik.common.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public interface BasePresenter<T extends BaseView> extends LifecycleObserver {

    /*
     * Presenter的生命周期其实是跟所使用的View绑定在一起的，
     * View与Presenter的关联发生在View创建的时候，解除关联发生在View销毁的时候
     * */

    /**
     * View与Presenter的关联
     *
     * @param view
     */
    void attachView(T view);

    /**
     * data backup
     */
    void doBackupData();

    /**
     * 生命周期的销毁
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void detach();


}
