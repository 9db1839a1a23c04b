package completable

import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import io.reactivex.internal.operators.completable.CompletableCreate

/** What a Completable.create runs when subscribed, given RxJava's own emitter. */
interface OnCompletableSubscribe : CompletableOnSubscribe {
    fun subscribe(emitter: CompletableCreate.Emitter)

    override fun subscribe(emitter: CompletableEmitter) = subscribe(emitter as CompletableCreate.Emitter)
}
