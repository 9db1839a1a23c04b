/*
 * Posts a JSON string to a URL with OkHttp and throws if the response status is not successful.
 */
package com.lorrovik.data.repository

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

private suspend fun AmazonRepositoryImpl.postJsonBody(
    body: String,
    urlStr: String,
) {
  val jsonMediaType = "application/json".toMediaType()
  val requestBody = body.toRequestBody(jsonMediaType)
  val request = Request.Builder()
      .url(urlStr)
      .post(requestBody)
      .build()

  // execute runs the call synchronously on the current thread.
  val response = httpClient.newCall(request).execute()
  // use closes the response even when the status check throws; the body is never read.
  response.use { resp ->
    if (!resp.isSuccessful) {
      // isSuccessful covers codes 200 to 299, so a 404 lands here with its code and message.
      throw Exception("HTTP ${resp.code}: ${resp.message}")
    }
  }
}
