// Members of AppServiceFactory that nothing calls; they need library internals and stay out of the build.
package com.lorrovik

import app.dispatch2.EmbeddingBackendAdapter
import embedding.EmbeddingController
import embedding.EmbeddingExtensionLoader
import kotlin.concurrent.withLock
import app.shelf.ShelfMapper
import tasks.UiTaskRunnable
import com.lorrovik.data.repository.RemoteRepository
import app.settings.PreferenceStore
import com.lorrovik.data.repository.SettingsStore
import com.lorrovik.common.model.vo.Collection2

internal object AppServiceFactoryUnused {
    // The body for index 4 (the window-embedding controller); no caller builds AppServiceFactory(4).
    fun invoke4(index: Int): Any = when (index) {
        4 -> {
            val applicationContext = App.instance.applicationContext
            // Lazily create the shared backend once, guarded by its lock
            if (EmbeddingBackendAdapter.instance == null) {
                EmbeddingBackendAdapter.lock.withLock {
                    // Re-checked under the lock so two threads that both saw null build only one
                    // backend.
                    if (EmbeddingBackendAdapter.instance == null) {
                        // The application context is used so the shared backend never holds on to
                        // an activity.
                        val appContext = applicationContext.applicationContext
                        val extension = EmbeddingExtensionLoader.load(appContext)
                        EmbeddingBackendAdapter.instance = EmbeddingBackendAdapter(appContext, extension)
                    }
                }
            }
            // Non-null here because the block above assigns the instance whenever it was null.
            EmbeddingController(EmbeddingBackendAdapter.instance!!)
        }
        else -> Unit
    }

    // The bodies for the indices no caller builds AppServiceFactory with (1, 2, 3, 15, 16, 22); they
    // name classes and members no file declares.
    fun invokeUnbuilt(index: Int): Any = when (index) {
        1 -> {
            // Only posts when an activity is current; with none, nothing runs. Either way the
            // branch returns Unit.
            App.currentActivity?.runOnUiThread(UiTaskRunnable(1))
            Unit
        }
        2 -> Collection2.newLiveData()
        3 -> ShelfMapper()
        15 -> SettingsStore.getStore(App.instance)
        16 -> PreferenceStore.getStore(App.instance)
        22 -> RemoteRepository(App.instance)
        else -> Unit
    }
}
