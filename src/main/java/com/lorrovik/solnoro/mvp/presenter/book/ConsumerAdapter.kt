package com.lorrovik.solnoro.mvp.presenter.book

/** The book editor's callers name [RxCallbackAdapter] (index first) so: one class under two names. */
typealias ConsumerAdapter<T, R> = RxCallbackAdapter<T, R>

/** The book editor's callers name [RxLambdaAdapter] (index last) so: one class under two names. */
typealias ErrorConsumerAdapter<T, R> = RxLambdaAdapter<T, R>

/** The collection book editor's callers name [RxLambdaAdapter] (index last) so: one class under two names. */
typealias EditCollectionBookCallback<T, R> = RxLambdaAdapter<T, R>
