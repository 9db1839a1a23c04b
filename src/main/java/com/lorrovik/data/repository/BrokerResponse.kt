/*
 * Holds a status code, message and JSON body; throwIfError raises RepositoryException unless the
 * code is exactly 200.
 */
package com.lorrovik.data.repository

import org.json.JSONObject

data class BrokerResponse(
    val code: Int,
    val message: String,
    val json: JSONObject
) {
    @Throws(RepositoryException::class)
    fun throwIfError() {
        if (code == 200) return
        // optString does not throw when the body has no errorCode key.
        val remoteCode = json.optString("errorCode")
        throw RepositoryException(
            code = code,
            errorCode = remoteCode,
            userMessage = message
        )
    }
}
