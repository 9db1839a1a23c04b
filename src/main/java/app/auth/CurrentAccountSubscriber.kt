/*
 * Starts the current-account lookup on subscription and also serves as an error consumer that
 * discards every error.
 */
package app.auth

import com.microsoft.identity.client.IAccount
import io.reactivex.MaybeEmitter
import io.reactivex.MaybeOnSubscribe

class CurrentAccountSubscriber : MaybeOnSubscribe<Pair<AccountState, IAccount?>>, io.reactivex.functions.Consumer<Throwable> {
    override fun subscribe(emitter: MaybeEmitter<Pair<AccountState, IAccount?>>) {
        // The shared client must be set first, or this throws.
        AuthConfig.singleAccountClient!!.getCurrentAccountAsync(CurrentAccountObserver(emitter))
    }

    override fun accept(t: Throwable) {
        // Errors are ignored.
    }

}
