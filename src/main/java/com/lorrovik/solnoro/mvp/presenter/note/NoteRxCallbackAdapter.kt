package com.lorrovik.solnoro.mvp.presenter.note

import com.lorrovik.solnoro.mvp.presenter.book.RxCallbackAdapter

/** The note dialogs name [RxCallbackAdapter] (index first) so: one class under two names. */
typealias NoteRxCallbackAdapter<T, R> = RxCallbackAdapter<T, R>
