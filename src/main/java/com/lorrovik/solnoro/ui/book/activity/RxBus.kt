package com.lorrovik.solnoro.ui.book.activity

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

/** The event keys posted on [RxBus]. */
object CommonRxBusKey {
    /** A downloaded cover's file path, for the cover search to hand back. */
    const val USE_COVER = "use_cover"
}

/**
 * A small event bus on RxJava: [register] gives the events posted under a key, [post] sends one,
 * [cancel] ends a key's subscribers, [addSubscription] keeps a subscription for its owner.
 */
class RxBus private constructor() {
    private val subjects = HashMap<Any, PublishSubject<Any>>()
    private val subscriptions = HashMap<Any, CompositeDisposable>()

    @Synchronized
    fun register(key: Any): Observable<Any> = subjects.getOrPut(key) { PublishSubject.create() }

    @Synchronized
    fun post(key: Any, value: Any) {
        subjects[key]?.onNext(value)
    }

    /** Ends the subscribers of [key]; a later [register] starts afresh. */
    @Synchronized
    fun cancel(key: Any) {
        subjects.remove(key)?.onComplete()
    }

    @Synchronized
    fun addSubscription(owner: Any, disposable: Disposable) {
        subscriptions.getOrPut(owner) { CompositeDisposable() }.add(disposable)
    }

    companion object {
        private val instance = RxBus()

        @JvmStatic
        fun getInstance(): RxBus = instance
    }
}
