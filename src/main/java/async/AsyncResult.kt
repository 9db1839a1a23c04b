package async

import io.reactivex.Maybe

/** The start of an Rx chain: a value that is already at hand, as the Maybe the chain's steps take. */
object AsyncResult {
    @JvmStatic
    fun <T : Any> of(value: T): Maybe<T> = Maybe.just(value)
}
