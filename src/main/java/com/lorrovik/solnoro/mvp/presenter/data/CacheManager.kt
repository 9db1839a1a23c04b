package com.lorrovik.solnoro.mvp.presenter.data

import android.content.Context

/** The app's caches that the imports fill. */
object CacheManager {
    /** Deletes everything in the app's external cache directory, where picked files are copied for import. */
    fun clearExternalCache(context: Context) {
        context.externalCacheDir?.listFiles()?.forEach { it.deleteRecursively() }
    }
}
