package com.lorrovik.solnoro.ui.book.activity.reading_detail

import androidx.compose.runtime.MutableState

/** Whether the display preferences were read into this screen state (the kind-3 holder). */
val okhttp3.Wwwwwwwwwwwwwww_2.isReady: Boolean
    get() = first is MutableState<*> && second is MutableState<*>
