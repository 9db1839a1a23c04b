package com.lorrovik.common.helper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import util.OpenHashSet;

/**
 * 让一个类持有订阅，并提供在必要的时机中取消订阅/或者清空订阅的方法。
 */
public final class DisposableHolder {

    public final CompositeDisposable holder = new CompositeDisposable();

    /**
     * 取消所有的订阅
     */
    public final void dispose() {
        CompositeDisposable composite = this.holder;
        // This lock-free check skips locking once disposed. The state is checked again under the
        // lock.
        if (composite.disposed) {
            return;
        }
        OpenHashSet resources;
        // 取出当前持有的订阅并清空，holder 本身仍可继续添加订阅
        synchronized (composite) {
            if (composite.disposed) {
                return;
            }
            // The set is detached under the lock and disposed outside it. The composite is not
            // marked disposed, so later add() calls still work.
            resources = composite.resources;
            composite.resources = null;
        }
        CompositeDisposable.dispose(resources);
    }

    /**
     * 增加订阅
     *
     * @param disposable 订阅
     */
    public final void add(Disposable disposable) {
        // Null subscriptions are ignored.
        if (disposable != null) {
            this.holder.add(disposable);
        }
    }
}
