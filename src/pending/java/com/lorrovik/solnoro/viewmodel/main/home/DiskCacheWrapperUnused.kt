package com.lorrovik.solnoro.viewmodel.main.home

import com.bumptech.glide.load.engine.DataCacheWriter
import diskcache.DiskCache
import diskcache.WriteLock
import disklru.DiskLruCache
import com.bumptech.glide.load.Encoder
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.Options
import lockpool.WriteLockPool
import lruedit.Editor
import retrofit2.Wwwwwwwwwwwwwwwwwwwwwww
import writelock.WriteLocker
import android.util.Log
import java.io.File
import java.io.IOException
import java.util.ArrayDeque
import java.util.HashMap
import java.util.Objects

// Members of DiskCacheWrapper that nothing calls; they need library internals and stay out of the build.
internal object DiskCacheWrapperUnused {
    /**
     * Writes to one key are serialized by a per-key lock, taken before the existence check so two
     * puts for the same key cannot both create an entry.
     */
    override fun put(key: Key, writer: DataCacheWriter) {
        val safeKey = (clock as Wwwwwwwwwwwwwwwwwwwwwww).Wwwwwwwwwwwwwwwwwwwwwwwwwww(key)
        val writeLocker = elapsedProvider as WriteLocker
        val writeLock: WriteLock
        // 同一个 key 的写入共享一把锁，优先复用锁池中的实例。
        synchronized(writeLocker) {
            // The map lookup and holdCount update happen under the locker monitor, so they change
            // together for all threads.
            var lock = (writeLocker.locks as HashMap<String, WriteLock>)[safeKey]
            if (lock == null) {
                val lockPool = writeLocker.pool as WriteLockPool
                synchronized(lockPool.queue as ArrayDeque<*>) {
                    lock = (lockPool.queue as ArrayDeque<*>).poll() as WriteLock?
                }
                if (lock == null) {
                    lock = WriteLock()
                }
                (writeLocker.locks as HashMap<String, WriteLock>)[safeKey] = lock!!
            }
            lock!!.holdCount++
            writeLock = lock!!
        }
        writeLock.lock.lock()
        try {
            if (Log.isLoggable(TAG, Log.VERBOSE)) {
                Objects.toString(key)
            }
            val editor: Editor
            try {
                val diskCache = getDiskCache()
                // An entry that already exists means an earlier put finished, so this write is
                // skipped rather than overwriting it.
                if (diskCache.get(safeKey) != null) {
                    return
                }
                // Under the per-key lock a second open edit should be impossible, so a null editor
                // is treated as an illegal state.
                editor = diskCache.edit(safeKey)
                    ?: throw IllegalStateException("Had two simultaneous puts for: " + safeKey)
                try {
                    val file = editor.file
                    // Only a true result from encode commits; a false result falls through to the
                    // abort below.
                    if ((writer.encoder as Encoder<Any?>).encode(writer.data, file, writer.options as Options)) {
                        DiskLruCache.completeEdit(editor.cache as DiskLruCache, editor, true)
                        editor.committed = true
                    }
                } catch (e: Throwable) {
                    // On any throwable an uncommitted edit is aborted, abort failures are ignored,
                    // and the original error is rethrown.
                    if (!editor.committed) {
                        try {
                            editor.abort()
                        } catch (ignored: IOException) {
                        }
                    }
                    throw e
                }
                if (editor.committed) {
                    return
                }
            } catch (e: IOException) {
                Log.isLoggable(TAG, Log.WARN)
                // An IOException while opening or editing ends the put without propagating.
                return
            }
            try {
                editor.abort()
            } catch (ignored: IOException) {
            }
        } finally {
            (elapsedProvider as WriteLocker).release(safeKey)
        }
    }

    override fun get(key: Key): File? {
        val safeKey = (clock as Wwwwwwwwwwwwwwwwwwwwwww).Wwwwwwwwwwwwwwwwwwwwwwwwwww(key)
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
            Objects.toString(key)
        }
        try {
            val value = getDiskCache().get(safeKey)
            // A hit returns the entry's first file; a miss or an IOException yields null.
            return if (value != null) (value.files as Array<File>)[0] else null
        } catch (e: IOException) {
            Log.isLoggable(TAG, Log.WARN)
            return null
        }
    }

    /**
     * 按需打开磁盘缓存。
     */
    @Synchronized
    @Throws(IOException::class)
    fun getDiskCache(): DiskLruCache {
        // Opened lazily on first use. @Synchronized keeps two threads from opening it twice, and
        // lastElapsedRealtime is passed as the maximum size.
        if (lastReadTime as DiskLruCache? == null) {
            lastReadTime = DiskLruCache.open(zoneProvider as File, lastElapsedRealtime)
        }
        return lastReadTime as DiskLruCache
    }

    companion object {
        @JvmStatic
        fun create(directory: File, maxSize: Long): DiskCacheWrapper {
            // An instance built here works only as a disk cache; calling check on it would fail
            // the casts.
            val wrapper = DiskCacheWrapper()
            wrapper.elapsedProvider = WriteLocker(9)
            wrapper.zoneProvider = directory
            wrapper.lastElapsedRealtime = maxSize
            wrapper.clock = Wwwwwwwwwwwwwwwwwwwwwww(7)
            return wrapper
        }
    }
}
