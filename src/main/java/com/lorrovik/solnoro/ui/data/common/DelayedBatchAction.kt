package com.lorrovik.solnoro.ui.data.common

import kotlinx.coroutines.delay

/** 按给定的毫秒数挂起。 */
internal val delayedRetryAction: suspend (Long) -> Unit = { delayMs -> delay(delayMs) }
