/*
 * Turns a Retrofit Call into an RxJava Observable that runs the request synchronously on the
 * subscribing thread, but only when kind is 0; any other kind never signals the observer. Each
 * subscription clones the payload call and gives the observer a CallDisposable around the clone.
 * The response is emitted once, then completion follows. A failure goes to the observer if it is
 * still subscribed, otherwise to the global RxJava error handler.
 */
package app.adapter

import io.reactivex.exceptions.CompositeException
import app.network2.StringResources
import retrofit2.Call
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.exceptions.Exceptions.throwIfFatal

class ObservableTask(val kind: Int, val payload: Any?) : Observable<Any?>() {

    override fun subscribeActual(observer: Observer<in Any?>) {
        when (kind) {
            0 -> {
                // A Retrofit Call can be executed only once, so the clone lets the same payload
                // serve repeated subscriptions.
                val callClone = (payload as Call<*>).clone()
                val disposableTask = CallDisposable(callClone)
                observer.onSubscribe(disposableTask)

                // Disposing inside onSubscribe stops the request from ever being sent.
                if (disposableTask.disposed) return

                var executionSucceeded = false
                try {
                    val response = (callClone as Call<*>).execute()

                    if (!disposableTask.disposed) {
                        observer.onNext(response)
                    }
                    if (!disposableTask.disposed) {
                        // The flag is set before onComplete so that an exception thrown from
                        // onComplete is reported globally and never reaches onError after
                        // completion.
                        executionSucceeded = true
                        observer.onComplete()
                    }
                } catch (t: Throwable) {
                    throwIfFatal(t)

                    if (executionSucceeded) {
                        io.reactivex.plugins.RxJavaPlugins.onError(t)
                    } else if (!disposableTask.disposed) {
                        try {
                            observer.onError(t)
                        } catch (error2: Throwable) {
                            throwIfFatal(error2)
                            // Both the request failure and the observer's own failure are kept
                            // together for the global handler.
                            val compositeException = CompositeException(t, error2)
                            io.reactivex.plugins.RxJavaPlugins.onError(compositeException)
                        }
                    }
                }
            }
        }
    }
}
