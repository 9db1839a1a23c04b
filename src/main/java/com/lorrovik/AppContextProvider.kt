package com.lorrovik

import android.content.Context

/** What callers read from App.Companion when they hold it as a provider: the context and the application. */
interface AppContextProvider {
    val appContext: Context
    val database: App
}
