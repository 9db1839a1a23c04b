package schedulers

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/** The schedulers the background tasks run on: blocking work on RxJava's I/O pool, computation on its computation pool. */
object BackgroundSchedulers {
    @JvmField val IO: Scheduler = Schedulers.io()
    @JvmField val WORKER: Scheduler = Schedulers.io()
    @JvmField val BACKGROUND: Scheduler = Schedulers.io()
    @JvmField val SHARED: Scheduler = Schedulers.io()
    @JvmField val DEFAULT: Scheduler = Schedulers.computation()
}
