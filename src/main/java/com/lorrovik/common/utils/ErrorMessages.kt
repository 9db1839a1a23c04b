package com.lorrovik.common.utils

/** The message a screen shows for this failure ([AppUtils.getErrorMessage]); null when it has none. */
fun Throwable.getErrorMessage(): String? = AppUtils.getErrorMessage(this)
