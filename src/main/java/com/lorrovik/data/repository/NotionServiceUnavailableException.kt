/*
 * Raised when the Notion connection service is temporarily unavailable, with an optional cause.
 */
package com.lorrovik.data.repository

class NotionServiceUnavailableException(cause: Throwable? = null) :
    Exception("Notion 连接服务暂时不可用，请稍后重试", cause)
