package scheduling

import io.reactivex.Scheduler
import schedulers.BackgroundSchedulers

/** The scheduler a presenter's background task runs on. */
object SchedulerProvider {
    @JvmStatic
    fun provide(): Scheduler = BackgroundSchedulers.IO
}
