package com.lorrovik.solnoro.mvp.presenter.main.note

// The statistics dialogs name the book editor's RxCallbackAdapter (index first: a Kotlin function
// as an RxJava consumer or mapper) under these names: one class under several names.

typealias RxCallbackAdapter<T, R> = com.lorrovik.solnoro.mvp.presenter.book.RxCallbackAdapter<T, R>

typealias ConsumerAdapter<T, R> = com.lorrovik.solnoro.mvp.presenter.book.RxCallbackAdapter<T, R>
