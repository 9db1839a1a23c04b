/*
 * Wraps an observer registered on a SingleLiveEvent and forwards a value only when the event's
 * shared pending flag is set, clearing that flag in the same atomic step.
 */
package com.lorrovik.common.helper;

import androidx.lifecycle.Observer;

/**
 * 事件标记观察者
 */
public final class PendingObserver implements Observer {
    public final SingleLiveEvent liveData;
    public final Observer observer;

    public PendingObserver(SingleLiveEvent liveData, Observer observer) {
        this.liveData = liveData;
        this.observer = observer;
    }

    @Override
    public final void onChanged(Object value) {
        SingleLiveEvent singleLiveEvent = this.liveData;
        // 确保事件被触发后才能够消费事件
        if (singleLiveEvent.pending.compareAndSet(true, false)) {
            this.observer.onChanged(value);
        }
    }
}
