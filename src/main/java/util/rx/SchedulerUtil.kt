package util.rx

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The repositories' Rx step: requests on the IO threads, answers on the main thread ([RxTransformers]). */
object SchedulerUtil {
    @JvmStatic
    fun <T : Any> applySchedulers(upstream: Observable<T>): ObservableSource<T> = RxTransformers.transform(upstream)

    /** The same step for a Single (CosConfigViewModel's write). */
    @JvmStatic
    fun <T : Any> applySchedulers(upstream: Single<T>): SingleSource<T> =
        upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
