package completable

import io.reactivex.CompletableOnSubscribe

/** What a Completable.create runs when subscribed. */
interface OnCompletableSubscribe : CompletableOnSubscribe
