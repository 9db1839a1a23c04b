package com.lorrovik.common.helper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/** Holds a screen's subscriptions so that they are cancelled together when it goes. */
public class RxCancelSubscribeHelper {

    private final CompositeDisposable disposables = new CompositeDisposable();

    public void addSubscribe(Disposable disposable) {
        disposables.add(disposable);
    }

    public void clearAllSubscribe() {
        disposables.clear();
    }
}
