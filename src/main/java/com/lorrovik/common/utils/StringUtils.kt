package com.lorrovik.common.utils

import java.util.concurrent.CancellationException
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

@OptIn(ExperimentalContracts::class)
object StringUtils {
    /** True when the request was given up rather than failed (its work was cancelled). */
    @JvmStatic
    fun isCancelRequestException(e: Throwable?): Boolean = e is CancellationException

    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean {
        contract { returns(false) implies (text != null) }
        return text.isNullOrEmpty()
    }

    @JvmStatic
    fun isNotEmpty(text: CharSequence?): Boolean {
        contract { returns(true) implies (text != null) }
        return !text.isNullOrEmpty()
    }

    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean {
        contract { returns(false) implies (text != null) }
        return text.isNullOrBlank()
    }

    @JvmStatic
    fun isNotBlank(text: CharSequence?): Boolean {
        contract { returns(true) implies (text != null) }
        return !text.isNullOrBlank()
    }

    @JvmStatic
    fun isEmptyString(text: CharSequence?): Boolean = isEmpty(text)

    @JvmStatic
    fun isBlankText(text: CharSequence?): Boolean = isBlank(text)

    @JvmStatic
    fun hasText(text: CharSequence?): Boolean = isNotBlank(text)

    /** A toast is shown only for a message with text in it. */
    @JvmStatic
    fun shouldShowToast(message: CharSequence?): Boolean = isNotBlank(message)

    @JvmStatic
    fun getErrorMessage(e: Throwable?): String? = AppUtils.getErrorMessage(e)
}
