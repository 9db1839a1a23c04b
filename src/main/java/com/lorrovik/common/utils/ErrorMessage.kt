package com.lorrovik.common.utils

/** The text to show for this failure, or null when there is none worth showing (see [AppUtils.getErrorMessage]). */
val Throwable.errorMessage: String?
    get() = AppUtils.getErrorMessage(this)
