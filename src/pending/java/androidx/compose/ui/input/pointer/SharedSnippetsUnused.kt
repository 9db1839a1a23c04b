package androidx.compose.ui.input.pointer

import checks.ArgumentChecks
import reactive.ReactiveStream

// Members of SharedSnippets that nothing calls; they need library internals and stay out of the build.
internal object SharedSnippetsUnused {
        @JvmStatic
        fun Wwwwwwwwwwwwwwwwwwwwwwww(first: String, second: String?, third: String?): String {
            return kotlin.text.Wwwwwwwwwwwwwwwwwwww_2.Illllllllll(StringBuilder(first).append(second).append(third).toString())
        }

        @JvmStatic
        fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            source: io.reactivex.internal.operators.flowable.Wwwwwwwwwwwwwwwwwwwwwwww_2
        ): io.reactivex.internal.operators.flowable.Wwwwwwwwwwwwwwwwww_2 {
            val scheduler = Schedulers.io()
            // Both arguments are checked before any operator is built, so a bad scheduler or
            // buffer size fails here rather than on subscribe.
            ArgumentChecks.requireNonNull(scheduler, "scheduler is null")
            // The source runs on the io scheduler. The outer operator hands results to the main
            // thread through a buffer of bufferSize.
            val subscribed = io.reactivex.internal.operators.flowable.Wwwwwwwww_2(source, scheduler, false)
            val mainScheduler = AndroidSchedulers.mainThread()
            val bufferSize = ReactiveStream.BUFFER_SIZE
            ArgumentChecks.verifyPositive(bufferSize, "bufferSize")
            return io.reactivex.internal.operators.flowable.Wwwwwwwwwwwwwwwwww_2(subscribed, mainScheduler, bufferSize)
        }

}
