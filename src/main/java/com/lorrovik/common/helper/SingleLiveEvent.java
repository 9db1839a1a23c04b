/*
 * Delivers each set value once: setValue raises the shared pending flag and every observer is
 * wrapped in a PendingObserver that clears it, so only the first observer notified receives it and
 * later observers get nothing.
 */
package com.lorrovik.common.helper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 单一事件，第二次订阅不会触发事件回调
 */
public final class SingleLiveEvent<T> extends MutableLiveData<T> {

    /**
     * 事件状态标识
     * <p>
     * {@code true} 标识事件已触发，未消费
     * {@code false} 标识事件未触发或已消费
     */
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public final void observe(LifecycleOwner owner, Observer<? super T> observer) {
        super.observe(owner, new PendingObserver(this, observer));
    }

    @Override
    public final void setValue(T value) {
        pending.set(true);
        super.setValue(value);
    }
}
