package scheduling

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

/** The main thread's scheduler, where a presenter's task starts and hands its result to the screen. */
object SchedulerProvider {
    @JvmStatic
    fun provide(): Scheduler = AndroidSchedulers.mainThread()
}
