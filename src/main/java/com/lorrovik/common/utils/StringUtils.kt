package com.lorrovik.common.utils

import java.util.concurrent.CancellationException

object StringUtils {
    /** True when the request was given up rather than failed (its work was cancelled). */
    @JvmStatic
    fun isCancelRequestException(e: Throwable?): Boolean = e is CancellationException
}
