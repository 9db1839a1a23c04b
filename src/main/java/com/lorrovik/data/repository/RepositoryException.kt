/*
 * Carries a numeric code and a string error code, and uses userMessage as the exception message.
 */
package com.lorrovik.data.repository

internal class RepositoryException(
    val code: Int,
    val errorCode: String,
    val userMessage: String
) : Exception(userMessage)
