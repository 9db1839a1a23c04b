package com.lorrovik.common.utils

/** The one-instance holder under the name Java callers use (WebServerManager.settings). */
open class ExportPathProviderFactory<T, A>(creator: (A) -> T) : SingletonHolder<T, A>(creator)
