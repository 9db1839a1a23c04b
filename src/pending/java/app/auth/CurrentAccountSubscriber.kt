package app.auth

import io.reactivex.internal.operators.maybe.MaybeCreate
import model.ResultPair
import reactive.OnSubscribe

class CurrentAccountSubscriber : OnSubscribe, functions.Consumer<Throwable> {
    override fun subscribe(emitter: MaybeCreate.Emitter<ResultPair>) {
        // Throws NullPointerException if singleAccountClient is still null when subscribed.
        AuthClient.singleAccountClient!!.getCurrentAccountAsync(CurrentAccountObserver(emitter))
    }

    override fun accept(t: Throwable?) {
        // Errors are ignored.
    }

}
