package disposable

/** A subscription's handle, as the Rx observers receive it (RxJava 2's Disposable). */
typealias DisposableSet = io.reactivex.disposables.Disposable
