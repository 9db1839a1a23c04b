/*
 * Runs a suspending block that awaits a Maybe built from a BookReadStatsSubscriber for one book
 * id. invoke makes a fresh copy through create, carrying the view model and book id over, then
 * runs invokeSuspend on it.
 */
package com.lorrovik.data.repository

import io.reactivex.internal.operators.maybe.MaybeCreate
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.await
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BookMaybeAwaitLambda(
  private val viewModel: ReadStatisticViewModel,
  private val bookId: Long,
  continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation),
    Function2<CoroutineScope, Continuation<jo.Wwwwwwwwwwwwwww_2>, Any?> {

  override operator fun invoke(
    scope: CoroutineScope,
    continuation: Continuation<jo.Wwwwwwwwwwwwwww_2>,
  ): Any? {
    return (create(scope, continuation) as BookMaybeAwaitLambda).invokeSuspend(Result.success(Unit))
  }

  override fun create(
    value: Any?,
    completion: Continuation<*>,
  ): Continuation<Unit> {
    return BookMaybeAwaitLambda(viewModel, bookId, completion as Continuation<Any?>)
  }

  override fun invokeSuspend(`$result`: Result<Any?>): Any? {
    // Rethrows at once if the lambda was resumed with a failure, before the Maybe is built.
    `$result`.getOrThrow()
    // Subscription runs on the IO scheduler and the result is delivered on the Android main
    // thread. The call returns COROUTINE_SUSPENDED while waiting, or the value itself if it is
    // ready at once. completion is non-null here because create always passes one.
    return (suspend {
      MaybeCreate(
        BookReadStatsSubscriber(viewModel, bookId, 1)
      ).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .await()
    }).startCoroutineUninterceptedOrReturn(completion!!)
  }
}
