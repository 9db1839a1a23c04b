package com.lorrovik.solnoro.ui.data.common

import app.network2.RetrofitProvider
import com.lorrovik.App
import app.remote.YuqueApi
import com.lorrovik.data.repository.BookRepository4
import com.lorrovik.data.repository.GraphApiHolder
import com.lorrovik.data.repository.NoteRepository3
import com.lorrovik.solnoro.ui.compose.temporal.DependencyProviderAction

/**
 * What NotionBatchSync's lazy values are built from: the repositories come from the
 * [DependencyProviderAction] case that builds each type (6, 9, 10); the Yuque API client is made here on
 * Yuque's open API on the setting App.YUQUE_BASE_URL, by default its stand-in (its case 5 reads it back through
 * getYuqueApi).
 */
object DependencyProviders {
    val yuqueApi: YuqueApi
        get() = RetrofitProvider.createRetrofit(App.serverUrl(App.YUQUE_BASE_URL, "yuque/"), RetrofitProvider.createHttpClient())
            .create(YuqueApi::class.java)
    val bookRepository: BookRepository4
        get() = DependencyProviderAction(10).invoke() as BookRepository4
    val noteRepository3: NoteRepository3
        get() = DependencyProviderAction(9).invoke() as NoteRepository3
    val graphApiHolder: GraphApiHolder
        get() = DependencyProviderAction(6).invoke() as GraphApiHolder
}
