/*
 * Serves book cover images from a local file cache and fetches them over HTTP when needed.
 * loadCover lets one caller per key do the work while other callers for that key wait for its
 * result. It tries the proxy's own cache files first, then the image loader's disk cache, then a
 * network download, and at most once every five minutes it schedules trimCache on a
 * single-threaded scope. The download follows up to three redirects by hand and refuses hosts that
 * resolve to local or private addresses. Each image is a .img file with a .meta.json file beside
 * it, and trimCache expects the names <key>.img and <key>.meta.json.
 */
package com.lorrovik.web.service

import coil.ImageLoader
import com.google.gson.Gson
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import okhttp3.Dns
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.net.Inet4Address
import java.net.Inet6Address
import java.net.InetAddress
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import provider.DatabaseProvider
import reading2.SourceNames

internal object BookCoverProxyService {
    private const val APP_HTTP_CANNOT_RESOLVE_COVER = "无法解析封面地址"
    private const val APP_HTTP_CANNOT_ACCESS_LOCAL = "不支持访问本地地址"
    private const val APP_HTTP_CANNOT_ACCESS_PRIVATE = "不支持访问内网地址"
    private const val APP_HTTP_NOT_IMAGE = "远端资源不是图片"
    private const val APP_HTTP_COVER_TOO_LARGE = "图片文件过大"
    private const val APP_HTTP_COVER_REDIRECT_LIMIT = "封面重定向次数过多"
    private const val APP_HTTP_COVER_REDIRECT_INVALID = "封面重定向地址无效"
    private const val APP_HTTP_COVER_MISSING = "上游封面响应为空"
    /**
     * The TTL is 86,400,000 ms and the cleanup interval is 300,000 ms. A cache entry older than
     * the TTL counts as expired, measured from its fetchedAt.
     */
    private const val CACHE_TTL_MS = 24 * 60 * 60 * 1000L
    private const val CLEANUP_INTERVAL_MS = 5 * 60 * 1000L
    /**
     * A single download may be at most 10,485,760 bytes.
     */
    private const val MAX_PROXY_IMAGE_BYTES = 10L * 1024L * 1024L
    /**
     * Size eviction starts only when the images with readable metadata total more than 100 MiB. It
     * then removes the least recently accessed entries until the total is 80 MiB or less.
     */
    private const val MAX_EXPIRED_ONLY_CACHE_SIZE_BYTES = 100L * 1024L * 1024L
    private const val MAX_EXPIRED_ONLY_TARGET_SIZE_BYTES = 80L * 1024L * 1024L

    private val gson = Gson()
    /**
     * Automatic redirects are off, so every hop passes through the address checks in
     * downloadCover. The 10 s timeout covers the whole call.
     */
    private val httpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .callTimeout(10_000, TimeUnit.MILLISECONDS)
            .followRedirects(false)
            .build()
    }
    /**
     * The image loader shares httpClient. It needs DatabaseProvider.context to be set before its
     * first use, or the non-null assertion throws.
     */
    private val imageLoader: ImageLoader by lazy {
        ImageLoader.Builder(DatabaseProvider.context!!)
            .okHttpClient { httpClient }
            .build()
    }
    /**
     * At most four keys are loaded at the same time, whatever the source.
     */
    private val requestSemaphore = Semaphore(4)
    /**
     * A parallelism of 1 means two trimCache runs never overlap.
     */
    private val dispatcher = CoroutineScope(Dispatchers.IO.limitedParallelism(1))

    /**
     * There is one pending result per key being loaded. trimCache also reads this map, so it skips
     * files whose key is still in progress.
     */
    private val inFlight = ConcurrentHashMap<String, CompletableDeferred<ProxyImageResult?>>()
    /**
     * It starts at 0, so the first successful load after startup triggers a trim.
     */
    private val lastCleanupTime = AtomicLong(0L)

    /**
     * This is stored as JSON next to each image. fetchedAt decides expiry, lastAccessedAt decides
     * eviction order, and mimeType is returned on a proxy-cache hit.
     */
    data class CacheMeta(
        val fetchedAt: Long,
        val lastAccessedAt: Long,
        val mimeType: String
    )

    /**
     * Line breaks become spaces and the text is cut to 80 characters, so a logged URL stays on one
     * log line.
     */
    private fun sanitizeLogText(text: String): String {
        return text.replace("\n", " ")
            .replace("\r", " ")
            .take(80)
    }

    /** Logs a cover address that came with surrounding whitespace (trimmed before it is used). */
    fun reportTrimmedUrl(url: String) {
        android.util.Log.w("BookCoverProxy", "cover url with surrounding whitespace: " + sanitizeLogText(url))
    }

    private fun trimForKey(key: String): String {
        return key.take(12)
    }

    /**
     * A missing file, an unreadable file or unparseable JSON all give null. Callers treat null as
     * "no usable metadata".
     */
    private fun readCacheMeta(metaFile: File): CacheMeta? {
        return runCatching {
            if (metaFile.exists()) {
                gson.fromJson(metaFile.readText(), CacheMeta::class.java)
            } else {
                null
            }
        }.getOrNull()
    }

    /**
     * Downloads imageUrl into tempFile and returns the response's content type, which is null when
     * the server sends none. Each loop pass handles one hop. A redirect updates currentUrl and
     * repeats the host and address checks for the new target.
     */
    private fun downloadCover(tempFile: File, imageUrl: String): String? {
        var currentUrl = imageUrl
        var redirectCount = 0
        while (true) {
            val httpUrl = currentUrl.toHttpUrlOrNull() ?: throw HttpStatusException(404, "invalid_cover_url", "封面地址无效")
            val host = httpUrl.host
            // The literal name is rejected before any DNS lookup.
            if (host.equals("localhost", ignoreCase = true)) {
                throw HttpStatusException(403, "blocked_localhost", APP_HTTP_CANNOT_ACCESS_LOCAL)
            }
            val addresses = try {
                InetAddress.getAllByName(host).toList()
            } catch (_: Exception) {
                throw HttpStatusException(502, "dns_resolve_failed", APP_HTTP_CANNOT_RESOLVE_COVER)
            }
            if (addresses.isEmpty()) {
                throw HttpStatusException(502, "empty_dns_result", APP_HTTP_CANNOT_RESOLVE_COVER)
            }
            // Reject any resolved address that points into local, private or reserved ranges.
            if (addresses.any { address ->
                    address.isAnyLocalAddress ||
                        address.isLoopbackAddress ||
                        address.isLinkLocalAddress ||
                        address.isSiteLocalAddress ||
                        address.isMulticastAddress ||
                        when (address) {
                            is Inet4Address -> {
                                val bytes = address.address
                                val b0 = bytes[0].toInt() and 0xFF
                                val b1 = bytes[1].toInt() and 0xFF
                                b0 == 0 ||
                                    b0 == 10 ||
                                    (b0 == 100 && b1 in 64..127) ||
                                    b0 == 127 ||
                                    (b0 == 169 && b1 == 254) ||
                                    (b0 == 172 && b1 in 16..31) ||
                                    (b0 == 192 && b1 == 168) ||
                                    (b0 == 198 && b1 in 18..19) ||
                                    b0 >= 224
                            }
                            is Inet6Address -> {
                                // This blocks IPv6 addresses starting with fc or fd, and fe80
                                // through febf, where the top two bits of the second byte are 10.
                                val bytes = address.address
                                val b0 = bytes[0].toInt() and 0xFF
                                val b1 = bytes[1].toInt() and 0xFF
                                b0 == 0xFC ||
                                    b0 == 0xFD ||
                                    (b0 == 0xFE && (b1 and 0xC0) == 0x80)
                            }
                            else -> false
                        }
                    }
            ) {
                throw HttpStatusException(403, "blocked_private_address", APP_HTTP_CANNOT_ACCESS_PRIVATE)
            }
            val requestBuilder = Request.Builder()
                .url(httpUrl)
                .get()
            // The extra headers are chosen per hop from that hop's URL text. A redirect to another
            // host can therefore drop them or gain them.
            val sourceHeaders = if (currentUrl.contains("douban", ignoreCase = true)) SourceNames.defaultHeaders.toMap() else emptyMap()
            sourceHeaders.forEach { (name, value) -> requestBuilder.header(name, value) }
            // The request connects to the addresses checked above, not to a second lookup of the host.
            val checkedDns = object : Dns {
                // Hostnames other than the checked host fall back to the system resolver.
                override fun lookup(hostname: String) = if (hostname == host) addresses else Dns.SYSTEM.lookup(hostname)
            }
            // A new client is built for each hop, carrying that hop's DNS override. The response
            // is closed when the block ends, including after a redirect.
            httpClient.newBuilder().dns(checkedDns).build().newCall(requestBuilder.build()).execute().use { response ->
                val code = response.code
                // Other 3xx codes, such as 304, fall through to the failure branch and give 502.
                if (code in listOf(300, 301, 302, 303, 307, 308)) {
                    // The counter is checked before following. Three redirects are followed, and a
                    // fourth redirect response throws.
                    if (redirectCount >= 3) {
                        throw HttpStatusException(502, "too_many_redirects", APP_HTTP_COVER_REDIRECT_LIMIT)
                    }
                    val location = response.header("Location").orEmpty()
                    val nextUrl = httpUrl.resolve(location) ?: throw HttpStatusException(502, "invalid_redirect_url", APP_HTTP_COVER_REDIRECT_INVALID)
                    currentUrl = nextUrl.toString()
                    redirectCount += 1
                    // This leaves only the use block. Because use is inline, the return of
                    // contentType further down exits downloadCover itself.
                    return@use
                }
                if (!response.isSuccessful) {
                    throw HttpStatusException(502, "upstream_http_error", "上游封面请求失败: HTTP $code")
                }
                val body = response.body ?: throw HttpStatusException(502, "empty_upstream_body", APP_HTTP_COVER_MISSING)
                val contentType = body.contentType()?.toString()
                // A missing or blank content type is accepted. Only an explicit non-image type is
                // refused, with 415.
                if (!contentType.isNullOrBlank() && !contentType.startsWith("image/", ignoreCase = true)) {
                    throw HttpStatusException(415, "invalid_mime_type", APP_HTTP_NOT_IMAGE)
                }
                var downloadedBytes = 0L
                body.byteStream().use { inputStream ->
                    tempFile.outputStream().use { output ->
                        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                        while (true) {
                            val read = inputStream.read(buffer)
                            if (read == -1) {
                                break
                            }
                            downloadedBytes += read
                            // The limit is checked before writing, so the file never exceeds 10
                            // MiB. A chunk that brings the total to 10,485,761 bytes throws with
                            // nothing of that chunk written.
                            if (downloadedBytes > MAX_PROXY_IMAGE_BYTES) {
                                throw HttpStatusException(413, "response_too_large", APP_HTTP_COVER_TOO_LARGE)
                            }
                            output.write(buffer, 0, read)
                        }
                    }
                }
                return contentType
            }
        }
    }

    /**
     * Throws IllegalStateException while DatabaseProvider.context is null. It creates the
     * directory when missing.
     */
    internal fun cacheDirectory(): File {
        val context = checkNotNull(DatabaseProvider.context) { "DatabaseProvider not initialized" }
        return File(context.cacheDir, "web-book-cover-proxy").apply { if (!exists()) mkdirs() }
    }

    suspend fun loadCover(key: String, requestId: Long, imageUrl: String, tempFile: File, metaFile: File): ProxyImageResult? {
        val now = System.currentTimeMillis()
        // This is the fast path: a load already running for this key is awaited, and its result or
        // exception is shared.
        inFlight[key]?.let { return it.await() }
        val deferred = CompletableDeferred<ProxyImageResult?>()
        // putIfAbsent closes the race between the check above and this insert. Only the caller
        // whose deferred got stored does the loading.
        val existing = inFlight.putIfAbsent(key, deferred)
        if (existing != null) {
            return existing.await()
        }
        try {
            // The chain goes proxy cache, then loader disk cache, then network. Each later step
            // runs only if the earlier ones gave null.
            val result = requestSemaphore.withPermit {
                getFromProxyCache(tempFile, metaFile, key)
                    ?: getFromCoilCache(key, imageUrl, tempFile, metaFile)
                    ?: downloadAndStore(key, imageUrl, tempFile, metaFile)
            }
            // The deferred is completed before cleanup is scheduled, so waiting callers are not
            // held up by trimming.
            deferred.complete(result)
            val nowMs = System.currentTimeMillis()
            val lastCleanup = lastCleanupTime.get()
            // compareAndSet lets only one caller per interval launch a trim, even when several see
            // the interval as passed. Trim errors are swallowed.
            if (nowMs - lastCleanup >= CLEANUP_INTERVAL_MS && lastCleanupTime.compareAndSet(lastCleanup, nowMs)) {
                dispatcher.launch { runCatching { trimCache() } }
            }
            return result
        } catch (error: Throwable) {
            // Callers waiting on this key get the same exception.
            deferred.completeExceptionally(error)
            trimForKey(key)
            throw error
        } finally {
            // This removes only this caller's own deferred, so a later load registered under the
            // key is left alone.
            inFlight.remove(key, deferred)
        }
    }

    /**
     * A hit requires both files to be present and readable, fresh and non-empty. Otherwise the
     * result is null and the caller tries the next source, which overwrites these files.
     */
    internal fun getFromProxyCache(tempFile: File, metaFile: File, key: String): ProxyImageResult? {
        if (!tempFile.exists() || !metaFile.exists()) {
            return null
        }
        val meta = readCacheMeta(metaFile) ?: run {
            trimForKey(key)
            return null
        }
        val now = System.currentTimeMillis()
        val age = now - meta.fetchedAt
        // For example, an entry fetched 25 h ago has an age above 86,400,000 ms, so both of its
        // files are deleted.
        if (age > CACHE_TTL_MS) {
            tempFile.delete()
            metaFile.delete()
            return null
        }
        if (tempFile.length() <= 0L) {
            trimForKey(key)
            tempFile.delete()
            metaFile.delete()
            return null
        }
        // Refreshing lastAccessedAt moves this entry to the back of trimCache's eviction order.
        // fetchedAt is kept, so the TTL is not extended.
        metaFile.writeText(gson.toJson(meta.copy(lastAccessedAt = now)))
        tempFile.setLastModified(now)
        return ProxyImageResult(tempFile, meta.mimeType, "proxy_cache")
    }

    /**
     * The image URL itself is the disk-cache key. A hit is copied into the proxy cache, so later
     * requests are served by getFromProxyCache.
     */
    private fun getFromCoilCache(key: String, imageUrl: String, tempFile: File, metaFile: File): ProxyImageResult? {
        return runCatching {
            val diskCache = imageLoader.diskCache ?: run {
                trimForKey(key)
                return null
            }
            // The snapshot is closed by use once the copy is done.
            val snapshot = diskCache[imageUrl] ?: return@runCatching null
            snapshot.use {
                val sourceFile = snapshot.data.toFile()
                if (!sourceFile.exists() || sourceFile.length() <= 0L) {
                    trimForKey(key)
                    return@runCatching null
                }
                val mimeType = ImageFileReader.decode(sourceFile, null).mimeType
                sourceFile.copyTo(tempFile, overwrite = true)
                val now = System.currentTimeMillis()
                // Both timestamps are set to now, so the 24 h TTL counts from the time of the
                // copy, not from when the loader cached the image.
                metaFile.writeText(gson.toJson(CacheMeta(now, now, mimeType)))
                tempFile.setLastModified(now)
                ProxyImageResult(tempFile, mimeType, "coil_disk_cache")
            }
        }.onFailure {
            trimForKey(key)
            sanitizeLogText(imageUrl)
        }.getOrNull()
    }

    /**
     * The bytes are downloaded and decoded with the reported content type before tempFile is
     * touched, so a failure leaves any earlier image in place.
     */
    internal fun downloadAndStore(key: String, imageUrl: String, tempFile: File, metaFile: File): ProxyImageResult? {
        val start = System.currentTimeMillis()
        // The download goes to a unique file, so a failed or partial download never replaces an
        // existing tempFile. Its name starts with the key, so trimCache leaves it while the key loads.
        val downloadingFile = File(cacheDirectory(), "$key.${UUID.randomUUID()}.img")
        return try {
            val mimeType = ImageFileReader.decode(downloadingFile, downloadCover(downloadingFile, imageUrl)).mimeType
            // The target is cleared first so the rename has no existing file to replace. If the
            // rename still fails, the bytes are copied and the download file is removed.
            if (tempFile.exists()) {
                tempFile.delete()
            }
            if (!downloadingFile.renameTo(tempFile)) {
                downloadingFile.copyTo(tempFile, overwrite = true)
                downloadingFile.delete()
            }
            val now = System.currentTimeMillis()
            metaFile.writeText(gson.toJson(CacheMeta(now, now, mimeType)))
            tempFile.setLastModified(now)
            ProxyImageResult(tempFile, mimeType, "network_download")
        } catch (error: HttpStatusException) {
            downloadingFile.delete()
            trimForKey(key)
            throw error
        } catch (error: Throwable) {
            downloadingFile.delete()
            throw HttpStatusException(502, "proxy_failed", error.message ?: "代理图片失败")
        }
    }

    /**
     * Runs three passes over the cache directory. The first drops images whose metadata is missing
     * or expired, the second drops metadata files with no image, and the third evicts the least
     * recently accessed entries when the size limit is exceeded.
     */
    fun trimCache() {
        val cacheDir = cacheDirectory()
        if (!cacheDir.exists()) {
            return
        }
        val now = System.currentTimeMillis()
        // Despite its name, this list holds the .img files. An image without readable metadata, or
        // past the 24 h TTL, is deleted together with its metadata, unless its key is still loading
        // (a download in progress, or an image not yet given its metadata).
        val orphanMetaFiles = cacheDir.listFiles { file ->
            file.isFile && file.extension == "img"
        }.orEmpty()
        // This map holds the metadata files, keyed by the name before .meta.json.
        val tempFilesByKey = cacheDir.listFiles { file ->
            file.isFile && file.name.endsWith(".meta.json")
        }.orEmpty().associateBy { file ->
            file.name.removeSuffix(".meta.json")
        }
        orphanMetaFiles.forEach { imgFile ->
            val cacheKey = imgFile.name.removeSuffix(".img")
            val metaFile = tempFilesByKey[cacheKey]
            val meta = metaFile?.let(::readCacheMeta)
            // The in-progress check uses the text before the first dot, so "abc.img" and
            // "abc.<uuid>.img" are both checked against the key "abc".
            if (!inFlight.containsKey(imgFile.name.substringBefore('.')) && (meta == null || now - meta.fetchedAt > CACHE_TTL_MS)) {
                imgFile.delete()
                metaFile?.delete()
            }
        }
        // A metadata file with no matching .img file is deleted.
        tempFilesByKey.forEach { (cacheKey, metaFile) ->
            if (!File(cacheDir, "$cacheKey.img").exists()) {
                metaFile.delete()
            }
        }
        // The directory is listed again after the deletions above. Files without readable
        // metadata, such as running downloads, are not counted toward the size.
        val entries = cacheDir.listFiles { file ->
            file.isFile && file.extension == "img"
        }.orEmpty().mapNotNull { imgFile ->
            val cacheKey = imgFile.name.removeSuffix(".img")
            val metaFile = File(cacheDir, "$cacheKey.meta.json")
            val meta = readCacheMeta(metaFile) ?: return@mapNotNull null
            CacheEntry(
                file = imgFile,
                metaFile = metaFile,
                meta = meta,
                size = imgFile.length()
            )
        }.sortedBy { entry -> entry.meta.lastAccessedAt }
        var totalSize = entries.sumOf { entry -> entry.size }
        if (totalSize <= MAX_EXPIRED_ONLY_CACHE_SIZE_BYTES) {
            return
        }
        // Entries are in ascending lastAccessedAt order. For example, with 110 MiB split 30, 30
        // and 50 MiB from oldest to newest, only the first is deleted, leaving 80 MiB.
        entries.forEach { entry ->
            if (totalSize <= MAX_EXPIRED_ONLY_TARGET_SIZE_BYTES) {
                return@forEach
            }
            totalSize -= entry.size
            entry.file.delete()
            entry.metaFile.delete()
        }
    }
}
