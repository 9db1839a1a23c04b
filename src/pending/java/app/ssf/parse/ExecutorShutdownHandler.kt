/*
 * Callback taking a Throwable that immediately stops the task's executor, ignoring the error
 * itself.
 */
package app.ssf.parse

import book.lookup.BookLookupTask
import kotlin.jvm.internal.Lambda

class ExecutorShutdownHandler(@JvmField val matchHelper: BookLookupTask) : Lambda<Unit>(1), Function1<Throwable, Unit> {
  override fun invoke(e: Throwable) {
    matchHelper.executor.shutdownNow()
  }
}
