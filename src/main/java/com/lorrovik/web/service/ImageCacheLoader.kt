/*
 * Resolves an opaque media handle into a decoded local image file. load first prunes expired
 * entries from the shared AgentMediaCache handle map, maps the handle to a stored source id,
 * parses that id into a content type and a numeric row id, and queries the media row to get its
 * source string. That source then picks one of three paths on the IO dispatcher: an HTTP(S)
 * download with redirect and address checks, a content URI copied into the cache, or a plain file
 * path. Each path ends by decoding through ImageFileReader, and every failure is reported via
 * AgentMediaCache.throwNotFound.
 */
package com.lorrovik.web.service

import android.content.Context
import android.net.Uri
import androidx.sqlite.db.SimpleSQLiteQuery
import com.lorrovik.web.repository.CategoryContentRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import reading2.SourceNames
import pelrebex.queryMedia
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request
import java.io.File
import java.net.InetAddress

internal class ImageCacheLoader(
    private val mediaId: String,
    private val context: Context
) {

    internal suspend fun load(): AgentMediaFile {
        val now = System.currentTimeMillis()
        // Removing expired handles changes the shared map for all callers, not just for this id.
        AgentMediaCache.handles.entries.removeIf { it.value.expiresAt <= now }
        val sourceMediaId = AgentMediaCache.handles[mediaId]
            ?.takeIf {
                it.expiresAt > System.currentTimeMillis() &&
                    AgentSkillManager.isEnabledForVersion(context, it.generation)
            }
            ?.sourceMediaId
            ?: AgentMediaCache.throwNotFound("图片不存在或已过期")
        // Each pair is (query prefix, id prefix), and the first id prefix that matches and leaves
        // a positive Long wins. For example, "review-image-42" yields ("review", 42), while
        // "note-image-0" or "book-cover-x" yields null and ends in not found.
        val localId = listOf(
            "note" to "note-image-",
            "review" to "review-image-",
            "related" to "related-image-",
            "book" to "book-cover-"
        ).firstNotNullOfOrNull { (prefix, type) ->
            sourceMediaId.takeIf { it.startsWith(type) }
                ?.removePrefix(type)
                ?.toLongOrNull()
                ?.takeIf { id -> id > 0 }
                ?.let { id -> prefix to id }
        }
        val media = localId?.let { (prefix, id) ->
            val sql = CategoryContentRepository.buildMediaQuery(prefix, true)
            // The row id is bound as a query argument rather than being concatenated into the SQL.
            CategoryContentRepository.mediaDao().queryMedia(SimpleSQLiteQuery(sql, arrayOf(id)))
        } ?: AgentMediaCache.throwNotFound("图片不存在")
        val source = media.source.trim().takeIf(String::isNotBlank)
            ?: AgentMediaCache.throwNotFound("图片不存在")
        return withContext(Dispatchers.IO) {
            // This is a local helper, so the early returns inside onSuccess and use exit this
            // function with the result.
            fun remote(): AgentMediaFile {
                val target = AgentMediaCache.cacheFileFor(context, source)
                if (AgentMediaCache.isFresh(target)) {
                    // 缓存仍可解码时直接复用，否则删除后重新下载。
                    runCatching { ImageFileReader.decode(target, null) }
                        .onSuccess { return AgentMediaFile(it.file, it.mimeType) }
                    target.delete()
                }
                target.parentFile?.mkdirs()
                // requestUrl is replaced by each redirect target, so every hop goes through the
                // same scheme and address checks.
                var requestUrl = source
                var redirects = 0
                while (true) {
                    val url = requestUrl.toHttpUrlOrNull()
                        ?: AgentMediaCache.throwNotFound("图片地址无效")
                    if (url.scheme !in setOf("http", "https")) {
                        AgentMediaCache.throwNotFound("图片地址无效")
                    }
                    // Names are resolved before the request is sent. A host is rejected if any one
                    // of its addresses is private, even when its other addresses are public.
                    val addresses = runCatching { InetAddress.getAllByName(url.host).toList() }
                        .getOrElse { AgentMediaCache.throwNotFound("图片地址无法解析") }
                    if (addresses.isEmpty()) {
                        AgentMediaCache.throwNotFound("图片地址不允许访问本地网络")
                    }
                    // 拒绝本机、局域网、组播以及 IPv6 唯一本地地址（fc00::/7）。
                    if (addresses.any { address ->
                            address.isAnyLocalAddress || address.isLoopbackAddress ||
                                address.isLinkLocalAddress || address.isSiteLocalAddress ||
                                address.isMulticastAddress ||
                                address.address.let { it.size == 16 && (it[0].toInt() and 0xfe) == 0xfc }
                        }
                    ) {
                        AgentMediaCache.throwNotFound("图片地址不允许访问本地网络")
                    }
                    // The default source headers are sent only when the current URL contains this
                    // substring, compared case-insensitively. Otherwise the request carries no
                    // extra headers.
                    val headers = if (requestUrl.contains("douban", true)) {
                        SourceNames.defaultHeaders.toMap()
                    } else {
                        emptyMap<String, String>()
                    }
                    val request = Request.Builder().url(url).get().apply {
                        for ((name, value) in headers) {
                            header(name, value)
                        }
                    }.build()
                    val response = AgentMediaCache.client.newCall(request).execute()
                    // For a redirect, the use block evaluates to the next URL. Every other path
                    // either throws or returns from remote, so the response is always closed.
                    requestUrl = response.use {
                        if (response.code in 300..303 || response.code == 307 || response.code == 308) {
                            // Because redirects counts the hops already followed, at most three
                            // redirects are followed and a fourth redirect response throws.
                            if (redirects >= 3) {
                                AgentMediaCache.throwNotFound("图片重定向次数过多")
                            }
                            // A relative Location is resolved against the current URL.
                            val next = url.resolve(response.header("Location").orEmpty())
                                ?: AgentMediaCache.throwNotFound("图片重定向地址无效")
                            return@use next.toString()
                        }
                        if (!response.isSuccessful) AgentMediaCache.throwNotFound("图片下载失败")
                        val body = response.body ?: AgentMediaCache.throwNotFound("图片下载失败")
                        // contentLength is -1 when the length is unknown, so this check only
                        // rejects bodies that declare more than 10485760 bytes (10 MiB). Bodies of
                        // unknown length rely on copyLimited.
                        if (body.contentLength() > 10485760L) {
                            AgentMediaCache.throwNotFound("图片文件超过 10MB")
                        }
                        try {
                            target.outputStream().use { output ->
                                AgentMediaCache.copyLimited(body.byteStream(), output)
                            }
                        } catch (error: Throwable) {
                            // The partial file is removed so that a later call does not treat it
                            // as cached.
                            target.delete()
                            throw error
                        }
                        val decoded = runCatching {
                            // The response Content-Type is passed here as a hint, while cached and
                            // local files are decoded with null.
                            ImageFileReader.decode(target, response.header("Content-Type"))
                        }.getOrElse {
                            target.delete()
                            AgentMediaCache.throwNotFound("图片格式不受支持")
                        }
                        // 以下载完成的时间作为缓存时间。
                        target.setLastModified(System.currentTimeMillis())
                        return AgentMediaFile(decoded.file, decoded.mimeType)
                    }
                    // This is reached only after a redirect, since every other branch has returned
                    // or thrown.
                    redirects++
                }
            }

            fun local(raw: String): AgentMediaFile {
                val file = File(
                    when {
                        // A file URI is reduced to its path. A null path becomes an empty name,
                        // which fails the isFile check below.
                        raw.startsWith("file://", true) -> android.net.Uri.parse(raw).path
                            ?: ""

                        else -> raw
                    }
                )
                if (!file.isFile) AgentMediaCache.throwNotFound("图片文件不可用")
                return runCatching { ImageFileReader.decode(file, null) }
                    .getOrElse { AgentMediaCache.throwNotFound("图片文件不可用") }
                    .let { AgentMediaFile(it.file, it.mimeType) }
            }

            when {
                // Scheme matching is case-insensitive. Any other source, including file URIs, goes
                // to local.
                source.startsWith("http://", true) || source.startsWith("https://", true) ->
                    remote()

                source.startsWith("content://", true) -> {
                    val target = AgentMediaCache.cacheFileFor(context, source)
                    // An existing fresh copy is reused without reading the provider again. Unlike
                    // the remote path, the copy is decoded only after this freshness decision, not
                    // before it.
                    if (!AgentMediaCache.isFresh(target)) {
                        target.parentFile?.mkdirs()
                        try {
                            val input = context.contentResolver.openInputStream(Uri.parse(source))
                                ?: AgentMediaCache.throwNotFound("图片文件不可用")
                            input.use {
                                target.outputStream().use { output ->
                                    AgentMediaCache.copyLimited(input, output)
                                }
                            }
                        } catch (error: Throwable) {
                            // On any copy failure, the partial target is deleted and the original
                            // error is rethrown.
                            target.delete()
                            throw error
                        }
                    }
                    runCatching { ImageFileReader.decode(target, null) }
                        .getOrElse {
                            // A cached copy that cannot be decoded is deleted, so the next call
                            // copies it again.
                            target.delete()
                            AgentMediaCache.throwNotFound("图片文件不可用")
                        }
                        .let { AgentMediaFile(it.file, it.mimeType) }
                }

                else -> local(source)
            }
        }
    }
}
