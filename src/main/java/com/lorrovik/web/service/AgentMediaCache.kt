/*
 * Keeps short-lived media handles in memory, keyed by random tokens, and a disk cache of
 * downloaded images under the app cache folder. createHandle registers a handle only while agent
 * access is enabled for the given generation. clearCache drops every handle and passes the cache
 * folder and retention period to FileRevoker. cacheFileFor, isFresh and copyLimited name,
 * age-check and fill the cached files.
 */
package com.lorrovik.web.service

import android.content.Context
import com.lorrovik.web.model.agent.AgentGatewayException
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.security.MessageDigest
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import okhttp3.OkHttpClient

internal object AgentMediaCache {
    /**
     * Maps each token to its handle; expired entries are removed only when createHandle runs.
     */
    val handles = ConcurrentHashMap<String, AgentMediaHandle>()

    /**
     * The client that downloads remote media. It follows no redirect itself: the loader checks
     * each hop's address and counts the hops.
     */
    val client: OkHttpClient by lazy {
        OkHttpClient.Builder().followRedirects(false).followSslRedirects(false).build()
    }

    fun clearCache(context: Context, retentionMillis: Long) {
        handles.clear()
        FileRevoker.revoke(context.cacheDir, "agent_skills_media", retentionMillis)
    }

    fun createHandle(context: Context, sourceMediaId: String, generation: Long): String {
        val now = System.currentTimeMillis()
        // Sweeps out expired handles before adding a new one, so stale tokens do not pile up.
        handles.entries.removeIf { it.value.expiresAt <= now }
        if (!AgentSkillManager.isEnabledForVersion(context, generation)) throw AgentGatewayException(40301, "Agent 访问已关闭", 403)
        val token = UUID.randomUUID().toString()
        // Expires ten minutes (600,000 ms) after creation.
        val handle = AgentMediaHandle(sourceMediaId, System.currentTimeMillis() + 10 * 60 * 1000L, generation)
        handles[token] = handle
        // Access may have been switched off while the handle was being registered.
        if (!AgentSkillManager.isEnabledForVersion(context, generation)) {
            // The two-argument remove drops the entry only if the token still maps to this handle.
            handles.remove(token, handle)
            throw AgentGatewayException(40301, "Agent 访问已关闭", 403)
        }
        return token
    }

    fun cacheFileFor(context: Context, key: String): File {
        val root = File(context.cacheDir, "agent_skills_media").apply { mkdirs() }
        val digest = MessageDigest.getInstance("SHA-256").digest(key.toByteArray())
        // Hex-encodes the 32-byte digest into a 64-character name, so every key gives a
        // fixed-length file name; for example, byte 0x0a becomes "0a".
        val name = digest.fold(StringBuilder()) { sb, byte -> sb.append("%02x".format(byte)) }.toString()
        return File(root, "$name.img")
    }

    /**
     * Only a non-empty regular file changed within the last ten minutes counts as fresh.
     */
    fun isFresh(file: File): Boolean =
        file.isFile && file.length() > 0 && System.currentTimeMillis() - file.lastModified() <= 10 * 60 * 1000L

    fun copyLimited(input: InputStream, output: FileOutputStream) {
        val buffer = ByteArray(8 * 1024)
        var total = 0L
        while (true) {
            val size = input.read(buffer)
            if (size < 0) return
            total += size
            // The check runs before the write, so the chunk that crosses 10,485,760 bytes is never
            // written, though earlier chunks stay in the output.
            if (total > 10L * 1024L * 1024L) throwNotFound("图片文件超过 10MB")
            output.write(buffer, 0, size)
        }
    }

    /**
     * The Nothing return type lets callers use this in expression position.
     */
    fun throwNotFound(message: String): Nothing =
        throw AgentGatewayException(40002, message, 404)
}
