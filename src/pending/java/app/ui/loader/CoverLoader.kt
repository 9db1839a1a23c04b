package app.ui.loader

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.Wwwwwwwwwwwwwwwwwwww_2
import com.lorrovik.common.model.vo.Book
import java.util.concurrent.Callable

class CoverLoader private constructor(
    val kind: Int, val source: String, val target: Any
) : Callable<Any> {

    // 封面抓取任务（kind 0）与 Lottie 动画资源加载任务（kind 1）。
    // Cover fetch task (kind 0) and Lottie animation load task (kind 1).
    constructor(source: Book, target: String) : this(0, target, source)

    /**
     * Both public constructors store the string in source and the object in target, whatever their
     * parameter names.
     */
    constructor(target: LottieAnimationView, source: String) : this(1, source, target)


    override fun call(): Any {
        return when (kind) {
            0 -> {
                val url = source
                val book = target as Book
                try {
                    var lastError: Exception? = null
                    repeat(1) { attempt ->
                        val document = try {
                            kotlin.jvm.internal.Wwwwwwwwwwwwwwwwwwwwwwwwww_2.createPageRequest(8_000, url)
                        } catch (e: Exception) {
                            lastError = e
                            if (attempt < 0) {
                                try {
                                    Thread.sleep(300L * (attempt + 1))
                                } catch (ie: InterruptedException) {
                                    Thread.currentThread().interrupt()
                                    throw ie
                                }
                            }
                            return@repeat
                        }
                        // Only the first match is read; no match or a blank src sets cover to "".
                        val images = document.body().findElements("noveldefaultimage")
                        var coverUrl: String? = null
                        if (images.size != 0) {
                            val src = images[0].attr("src")
                            if (!src.isBlank()) {
                                coverUrl = src
                            }
                        }
                        book.cover = coverUrl ?: ""
                        // Non-local return: call() ends here with Unit after a successful fetch.
                        return Unit
                    }
                    throw lastError ?: IllegalStateException("JJWXC request failed.")
                } catch (ex: Exception) {
                    ex.message
                }
                Unit
            }

            else -> {
                val lottieView = target as LottieAnimationView
                // When Ill is set the third argument is source prefixed with "asset_", otherwise
                // null; this call's result is what call() returns.
                if (lottieView.Ill) {
                    Wwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        lottieView.context,
                        source,
                        "asset_$source"
                    )
                } else {
                    Wwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(lottieView.context, source, null)
                }
            }
        }
    }
}
