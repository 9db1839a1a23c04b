package util.rx

import io.reactivex.Observable
import io.reactivex.ObservableSource

/** The repositories' Rx step: requests on the IO threads, answers on the main thread ([RxTransformers]). */
object SchedulerUtil {
    @JvmStatic
    fun <T : Any> applySchedulers(upstream: Observable<T>): ObservableSource<T> = RxTransformers.transform(upstream)
}
