package app.ui.loader

import com.airbnb.lottie.Wwwwwwwwwwwwwwwwwwww_2

// Members of CoverLoader that nothing calls; they need library internals or names that no file declares, and stay out of the build.
internal object CoverLoaderUnused {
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
