/*
 * Streams a chat completion over HTTPS as server-sent events and pushes each outcome into a
 * coroutine producer channel. invoke marks the request as streaming, posts it as JSON, then
 * branches on the status code: 401 or 403 becomes OnApiKeyInvalid, 2xx sends OnStart and then one
 * event per parsed data line, and any other code becomes OnError. A finally block disconnects and
 * sends OnEnd. The client's closed flag, set when the channel closes, stops the read loop.
 */
package com.lorrovik.openai_sdk

import com.lorrovik.openai_sdk.model.request.CompletionRequest
import com.lorrovik.openai_sdk.model.response.CompletionStream
import com.squareup.moshi.Moshi
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class StreamCompletionContinuation(
    private val client: OpenAiClient,
    private val completionRequest: CompletionRequest
) {
    suspend operator fun invoke(producerScope: ProducerScope<Any>) {
        // Set before serialization so the JSON payload asks the server to stream.
        completionRequest.stream = true

        val url = URL(OpenAiClient.baseUrl + "v1/chat/completions")
        val connection = url.openConnection() as HttpsURLConnection

        try {
            val jsonPayload = Moshi
                .Builder()
                .build()
                .adapter(CompletionRequest::class.java)
                .toJson(completionRequest)

            with(connection) {
                requestMethod = "POST"
                setRequestProperty("Authorization", "Bearer ${OpenAiClient.apiKey}")
                setRequestProperty("Content-Type", "application/json")
                setRequestProperty("Accept", "text/event-stream")
                connectTimeout = client.connectTimeout
                readTimeout = client.readTimeout
                doOutput = true
            }

            val os = BufferedOutputStream(connection.outputStream)
            os.write(jsonPayload.toByteArray())
            os.flush()

            // Reading responseCode sends the request and waits for the status line, and every
            // branch below depends on it.
            val responseCode = connection.responseCode
            val responseMessage = connection.responseMessage
            var error = ""

            if (responseCode == 401 || responseCode == 403) {
                try {
                    // Failures while reading the body are swallowed so the key-invalid event still
                    // goes out, with an empty message if nothing was read.
                    connection.errorStream?.let { error = it.bufferedReader().readText() }
                } catch (_: Exception) {
                }
                producerScope.trySend(OnApiKeyInvalid(responseCode, errorMessage = error))
            } else if (responseCode in 200..299) {
                // 开启流逻辑
                producerScope.trySend(OnStart)
                val inputStream = BufferedInputStream(connection.inputStream)
                val reader = BufferedReader(InputStreamReader(inputStream))
                var line: String?
                var isReceivePre = false
                // The loop ends on end of input, a [DONE] marker, an error-looking line, or once
                // client.closed is set by the awaitClose callback.
                while (!client.closed) {
                    line = reader.readLine() ?: break
                    val trimmedLine = line.trim()
                    // Blank lines separate events and are skipped, and lines matching neither
                    // branch are ignored.
                    if (trimmedLine.isNotBlank()) {
                        when {
                            line.startsWith("data: ") -> {
                                val jsonPart = line.removePrefix("data: ").trim()
                                // 检查是否为结束标记
                                if (jsonPart == "[DONE]") break

                                val result = Moshi
                                    .Builder()
                                    .build()
                                    .adapter(CompletionStream::class.java)
                                    .fromJson(jsonPart)
                                // Chunks that parse to null or have an empty choices list are
                                // dropped without an event.
                                result?.takeIf { it.choices.isNotEmpty() }?.let {
                                    if (it.choices[0].delta.content.isNotBlank() || isReceivePre) {
                                        producerScope.trySend(OnStream(it))
                                    } else {
                                        isReceivePre = true
                                        producerScope.trySend(OnStreamPre(it))
                                    }
                                }
                            }

                            // A non-data line containing any of these words is reported as an auth
                            // failure with status 200, and reading stops.
                            line.contains("\"error\"") ||
                                    line.contains("invalid") ||
                                    line.contains("unauthorized") -> {
                                producerScope.trySend(OnApiKeyInvalid(200, errorMessage = line))
                                break
                            }
                        }
                    }
                }
            } else {
                try {
                    connection.errorStream?.let { error = it.bufferedReader().readText() }
                } catch (_: Exception) {
                }
                // Any other status carries the code and whatever error body could be read in the
                // exception message.
                producerScope.trySend(OnError(Exception("请求失败 ($responseCode): $error")))
            }
        } catch (e: Exception) {
            // Exceptions thrown above, including timeouts and JSON parse errors from Moshi, are
            // turned into a single OnError.
            producerScope.trySend(OnError(e))
        } finally {
            // 关闭流
            connection.disconnect()
            // After OnEnd, the coroutine suspends in awaitClose until the channel closes.
            producerScope.trySend(OnEnd)
        }

        // 通道关闭后停止读取流
        awaitClose { client.closed = true }
    }
}
