package com.lorrovik.web.service

import java.io.IOException

/**
 * 带状态码和原因的 HTTP 状态错误。
 */
class HttpStatusException(
    val statusCode: Int,
    val reason: String,
    override val message: String,
) : IOException(message)
