package com.lorrovik.solnoro.mvp.presenter.note

import com.lorrovik.solnoro.mvp.presenter.book.RxCallbackAdapter

/** The review and timing screens name [RxCallbackAdapter] (index first) so: one class under two names. */
typealias ReviewTaskDispatcher<T, R> = RxCallbackAdapter<T, R>
