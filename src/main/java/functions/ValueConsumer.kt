package functions

import io.reactivex.functions.Consumer

/** Takes the values a stream emits. */
interface ValueConsumer : Consumer<Any?>
