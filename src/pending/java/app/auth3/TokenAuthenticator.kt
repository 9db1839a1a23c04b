/*
 * Refreshes an expired bearer token for OkHttp and also supplies a ranking lookup, a zero corner
 * measure and a GIF frame encoder factory. When a request is rejected, authenticate reads the
 * stored token, calls a refresh endpoint and decodes the reply's "data" field into a token. It
 * saves the new token to the shared settings and returns a retry of the rejected request with a
 * new Authorization header, while every failure fires the shared callback and returns null. The
 * companion holds process-wide state, so context must be assigned before any token is read. It
 * also keeps a deadline-sorted linked queue of AsyncTimeout nodes: scheduleTimeout inserts nodes
 * and awaitTimeout removes expired ones.
 */
package app.auth3

import android.content.pm.PackageManager
import android.content.pm.Signature
import com.lorrovik.App
import com.lorrovik.AppServiceFactory
import com.lorrovik.common.utils.extensions.toBearerToken
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import okio.AsyncTimeout
import okio.ByteString.Companion.decodeBase64
import org.json.JSONObject
import ranking.RankedItem
import app.config.Config
import render.FrameOptions
import render.FrameSource
import media.render.GifFrameEncoder
import security.parseApkSigningBlock
import com.lorrovik.data.repository.SettingsStore
import shape.CornerMeasure
import concurrent2.DrawableUtils
import unit.PixelDensity
import java.nio.charset.Charset
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class TokenAuthenticator(val arity: Int) : Ranking.Ranker,
    CornerMeasure, Authenticator, Inspectable {
    override fun toPx(
        shapeSize: Long, density: PixelDensity
    ): Float {
        // Always zero, whatever size or density is passed.
        return 0f
    }

    override fun rank(any: Any?): Int {
        // Throws if any is null or is not a RankedItem.
        return (any as RankedItem).rank
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(packageManager: PackageManager, packageName: String?): Array<Signature>? {
        // Throws NameNotFoundException when no package with that name is installed.
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            .signatures
    }

    fun createApiService(config: Config): GifFrameEncoder {
        val product = config.product
        val frameSource = FrameSource(config.context, config.hAlignment, config.requestOptions, product)
        // Each call creates its own single-thread executor and hands it to the returned encoder.
        val service: ExecutorService = Executors.newSingleThreadExecutor()
        val frameOptions = FrameOptions(config.encoder, config.format, config.options)
        return GifFrameEncoder(frameSource, config.frameCount, frameOptions, config.callback, product, service)
    }

    override fun authenticate(route: Route?, response: Response): Request? {
        // A blank stored token means there is nothing to refresh, so returning null makes OkHttp
        // give up and deliver the original failed response.
        if (getAccessToken().isBlank()) {
            callback?.invoke()
            return null
        }
        val client = OkHttpClient()
        val requestBuilder = Request.Builder()
        requestBuilder.url(
            decodeHexBase64("6148523063484d364c79393364336375654731756233526c4c6d4e766253383d") +
                decodeHexBase64("595842704c33567a5a584976646a4576636d566d636d567a61413d3d")
        )
        requestBuilder.header("Authorization", getAccessToken().toBearerToken())

        // Runs synchronously on the thread handling the failed response, using a new client that
        // has no authenticator, so a rejected refresh cannot re-enter this method.
        val refreshResponse = client.newCall(requestBuilder.build()).execute()

        if (refreshResponse.isSuccessful) {
            val body = refreshResponse.body
            if (body != null) {
                // Bad JSON, a missing "data" field or a decode failure all become null instead of
                // propagating.
                val token = try {
                    DrawableUtils.decode(
                        context.parseApkSigningBlock(JSONObject(body.string()).getString("data"))
                    )
                } catch (e: Exception) {
                    null
                }
                if (token != null && token.isValid && token.token().isNotBlank()) {
                    val settings = SettingsStore.shared.getInstance(context)
                    val newToken = token.token()
                    // This key is the one getRefreshToken reads, so the retry below sends
                    // newToken.
                    settings.prefs.putString(
                        decodeHexBase64("59574e6a5a584e7a564739725a57343d"),
                        newToken
                    )
                    if (getRefreshToken().isNotBlank()) {
                        // The copy keeps the original method, URL, body and other headers, and
                        // header() replaces the old Authorization value.
                        val retryBuilder = response.request.newBuilder()
                        retryBuilder.header(
                            "Authorization", getRefreshToken().toBearerToken()
                        )
                        return retryBuilder.build()
                    }
                }
            }
        }
        // Reached after a non-success status, a null body or an unusable token.
        refreshResponse.close()
        callback?.invoke()
        return null
    }

    override fun toString(): String {
        return when (arity) {
            // Only arity 1 gets the fixed name; any other value uses the default object string.
            1 -> "ZeroCornerSize"
            else -> super.toString()
        }
    }

    companion object {
        @JvmStatic
        fun getAccessToken(): String {
            val prefs = SettingsStore.shared.getInstance(context).prefs
            // A missing key falls back to the empty string, so callers never see null.
            return prefs.getString(decodeHexBase64("636d566d636d567a6146527661325675"), "") ?: ""
        }

        @JvmStatic
        fun getRefreshToken(): String {
            val prefs = SettingsStore.shared.getInstance(context).prefs
            return prefs.getString(decodeHexBase64("59574e6a5a584e7a564739725a57343d"), "") ?: ""
        }

        // Turns the hex text into bytes, then Base64-decodes those bytes into a string.
        private fun decodeHexBase64(hex: String): String {
            // Two hex characters make one byte; for example "4142" gives bytes 65 and 66, the text
            // "AB". An odd-length input fails at hex[i + 1].
            val bytes = ByteArray(hex.length / 2)
            for (i in 0 until hex.length step 2) {
                bytes[i / 2] = ((hex[i].digitToInt(16) shl 4) + hex[i + 1].digitToInt(16)).toByte()
            }
            // The !! throws if the hex text does not decode as valid Base64.
            return String(bytes, Charsets.UTF_8).decodeBase64()!!.string(Charset.defaultCharset())
        }

        /**
         * Must be set before any call that reads settings, or Kotlin throws
         * UninitializedPropertyAccessException.
         */
        lateinit var context: App

        @JvmField
        var instance: TokenAuthenticator? = null

        @JvmField
        var callback: AppServiceFactory? = null

        @JvmStatic
        @Throws(InterruptedException::class)
        fun awaitTimeout(): AsyncTimeout? {
            // head is non-null only after scheduleTimeout has run once.
            val readyNode = AsyncTimeout.head!!.next
            if (readyNode == null) {
                val startNanos = System.nanoTime()
                AsyncTimeout.condition.await(
                    AsyncTimeout.IDLE_TIMEOUT_MILLIS.toLong(),
                    TimeUnit.MILLISECONDS
                )
                // Returns head only if the queue stayed empty for the whole idle period, and null
                // otherwise.
                return if (AsyncTimeout.head!!.next == null && (System.nanoTime() - startNanos) >= AsyncTimeout.IDLE_TIMEOUT_NANOS) AsyncTimeout.head else null
            }

            val waitNanos = readyNode.timeoutAt - System.nanoTime()
            if (waitNanos > 0) {
                // The head of the queue hasn't timed out yet. Await that.
                AsyncTimeout.condition.await(waitNanos, TimeUnit.NANOSECONDS)
                return null
            }

            // Unlinks the expired first node so it is handed back exactly once.
            AsyncTimeout.head!!.next = readyNode.next
            readyNode.next = null
            readyNode.state = 2

            return readyNode
        }

        @JvmStatic
        fun scheduleTimeout(
            node: AsyncTimeout, timeoutNanos: Long,
            hasDeadline: Boolean
        ) {
            // Start the watchdog thread and create the head node when the first timeout is scheduled.
            if (AsyncTimeout.head == null) {
                AsyncTimeout.head = AsyncTimeout()
                val thread = AsyncTimeout.Watchdog("Okio Watchdog")
                thread.isDaemon = true
                thread.start()
            }
            val now = System.nanoTime()
            // With both limits the earlier one wins: now = 100, timeoutNanos = 50 and a deadline
            // of 130 give timeoutAt = 100 + min(50, 30) = 130.
            if (timeoutNanos != 0L && hasDeadline) {
                node.timeoutAt =
                    now + minOf(timeoutNanos, node.deadlineNanoTime() - now)
            } else if (timeoutNanos != 0L) {
                node.timeoutAt = now + timeoutNanos
            } else if (hasDeadline) {
                node.timeoutAt = node.deadlineNanoTime()
            } else {
                // A node with neither a timeout nor a deadline must not be scheduled.
                throw AssertionError()
            }
            var remainingNanos = node.timeoutAt - now

            // Insert the node in sorted order.
            var prev = AsyncTimeout.head!!

            while (true) {
                val next = prev.next
                // Times are compared relative to now, and the strict less-than places a node after
                // existing nodes with an equal timeout.
                if (next == null || remainingNanos < next.timeoutAt - now) {
                    break

                }
                prev = next
            }
            node.next = prev.next
            prev.next = node

            // The new node is now the earliest, so the waiting thread is woken to recompute its
            // wait.
            if (prev === AsyncTimeout.head) {
                AsyncTimeout.condition.signal()
            }
        }
    }
}
