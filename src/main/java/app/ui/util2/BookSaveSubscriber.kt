package app.ui.util2

import io.reactivex.MaybeOnSubscribe

/** The app's name for RxJava's Maybe source callback (MaybeCreate calls subscribe with the emitter). */
interface BookSaveSubscriber : MaybeOnSubscribe<Any>
