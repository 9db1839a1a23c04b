package functions

import io.reactivex.functions.Function

/** Maps a stream's values to what the next step takes. */
interface ValueMapper : Function<Any, Any>
