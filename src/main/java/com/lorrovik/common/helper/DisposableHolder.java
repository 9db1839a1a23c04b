/*
 * Collects RxJava Disposables in one CompositeDisposable so an owner can cancel them all at once
 * and still add new ones afterwards; null entries are ignored.
 */
package com.lorrovik.common.helper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 让一个类持有订阅，并提供在必要的时机中取消订阅/或者清空订阅的方法。
 */
public final class DisposableHolder {

    public final CompositeDisposable holder = new CompositeDisposable();

    /**
     * 取消所有的订阅
     */
    public final void dispose() {
        // 取出当前持有的订阅并清空，holder 本身仍可继续添加订阅
        this.holder.clear();
    }

    /**
     * 增加订阅
     *
     * @param disposable 订阅
     */
    public final void add(Disposable disposable) {
        if (disposable != null) {
            this.holder.add(disposable);
        }
    }
}
