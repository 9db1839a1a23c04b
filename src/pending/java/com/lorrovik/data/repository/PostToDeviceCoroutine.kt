/*
 * Sends a JSON string in a POST to the given URL with the repository's OkHttp client, and throws
 * on any non-success reply.
 */
package com.lorrovik.data.repository

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * PostToDeviceCoroutine.kt
 * 以 JSON 形式将数据 POST 到设备地址，响应失败时抛出异常
 */
internal suspend fun postToDeviceCoroutine(
    json: String,
    url: String,
    repository: PaperSyncRepository
) {
    val mediaType = "application/json".toMediaType()
    val requestBody = json.toRequestBody(mediaType)
    val request = Request.Builder()
        .url(url)
        .post(requestBody)
        .build()

    val okHttpClient = repository.okHttpClient

    // method to execute http call
    okHttpClient.newCall(request).execute().use { response ->
        if (!response.isSuccessful) {
            // A status outside 200–299, e.g. 404, throws "HTTP 404: …", and the use block still
            // closes the response first.
            throw Exception("HTTP ${response.code}: ${response.message}")
        }
    }
}
