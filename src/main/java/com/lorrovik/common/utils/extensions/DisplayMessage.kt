package com.lorrovik.common.utils.extensions

/** A failure's message as shown to the user: the message itself, empty when there is none. */
fun String?.toDisplayMessage(): String = this?.trim().orEmpty()
