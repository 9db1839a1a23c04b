/*
 * Sends a chat-completion request through a Retrofit service on an OkHttp client and reads the
 * server-sent-event reply line by line. configure, or failing that the first collection, builds
 * the service from the companion key and base URL, so client must be set first.
 * createChatCompletion yields a cold Flow of events: a key failure, an error, or parsed chunks,
 * the first as OnStreamPre and later ones as OnStream. streamCompletion maps these events to text
 * and throws on failures.
 */
package com.lorrovik.openai_sdk

import app.openai.OpenAiService
import com.lorrovik.openai_sdk.model.request.CompletionRequest
import com.lorrovik.openai_sdk.model.response.CompletionStream
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transform
import okhttp3.OkHttpClient
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.io.InterruptedIOException
import java.net.ConnectException

class OpenAiClient {

    /**
     * These are companion values, so configure changes them for every instance. An empty apiKey
     * makes each collection emit OnApiKeyInvalid(401) without sending a request.
     */
    companion object {
        var baseUrl = "https://api.deepseek.com/"
        var apiKey = ""
    }

    /**
     * Must be assigned before configure or the first collection, or lateinit access throws.
     */
    lateinit var client: OkHttpClient
    /**
     * Per-call flag that createChatCompletion resets and the first parsed chunk sets; it chooses
     * OnStreamPre over OnStream.
     */
    var streaming = false

    var connectTimeout = 0
    var readTimeout = 0
    /**
     * Null until configure or the first collection, then reused.
     */
    var openAiService: OpenAiService? = null

    /**
     * 配置OpenAiClient
     */
    fun configure(
        key: String,
        url: String
    ) {
        baseUrl = url
        apiKey = key
        // Retrofit rejects a base URL whose path lacks a trailing slash.
        openAiService = createRetrofit(url).create(OpenAiService::class.java)
    }

    fun createRetrofit(url: String): Retrofit =
        Retrofit.Builder()
            .client(client)
            .baseUrl(url)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
            .build()

    /**
     * 创建聊天完成。
     */
    fun createChatCompletion(completionRequest: CompletionRequest): Flow<OpenAiSdkBase> {
        streaming = false
        // Cold flow: the blocking request runs on the collector's context each time the flow is
        // collected.
        return flow {
            if (apiKey.isEmpty()) {
                emit(OnApiKeyInvalid(401, "apiKey is empty"))
                return@flow
            }

            try {
                // 首次使用时创建接口实例
                val service = openAiService
                    ?: createRetrofit(baseUrl).create(OpenAiService::class.java).also { openAiService = it }

                val response = service.createChatCompletionStream(
                    "v1/chat/completions", completionRequest
                ).execute()
                // Checked before isSuccessful, since a 401 is also unsuccessful and would
                // otherwise become OnError.
                if (response.code() == 401) {
                    emit(
                        OnApiKeyInvalid(
                            response.code(),
                            "The provided OpenAI API key is invalid; please check it again."
                        )
                    )
                } else if (!response.isSuccessful) {
                    emit(OnError(HttpException(response)))
                } else {
                    val adapter = Moshi.Builder().build().adapter(CompletionStream::class.java)
                    // use closes the body after the loop, even on exceptions; a null body emits
                    // nothing.
                    response.body()?.use { body ->
                        val source = body.source()
                        // 逐行读取SSE数据：第一条以OnStreamPre发出，其余以OnStream发出，直到收到[DONE]
                        var line = source.readUtf8Line()
                        // Stops at end of stream or at the [DONE] marker: "data: [DONE]" loses its
                        // prefix, trims to "[DONE]" and ends the loop.
                        while (line != null && line.removePrefix("data:").trim() != "[DONE]") {
                            // Blank separator lines and other non-data lines are skipped.
                            if (line.startsWith("data:")) {
                                // Malformed JSON throws here; that exception is not one of the
                                // caught types, so it reaches the collector.
                                val completionStream = adapter.fromJson(line.removePrefix("data:").trim())
                                // A JSON null parses to null and is skipped without touching the
                                // streaming flag.
                                if (completionStream != null) {
                                    if (!streaming) {
                                        streaming = true
                                        emit(OnStreamPre(completionStream))
                                    } else {
                                        emit(OnStream(completionStream))
                                    }
                                }
                            }
                            line = source.readUtf8Line()
                        }
                    }
                }
            } catch (iio: InterruptedIOException) {
                // 网络请求超时
                emit(OnError(iio))
            } catch (connect: ConnectException) {
                // Refused connections become OnError; any other exception propagates to the
                // collector.
                emit(OnError(connect))
            }
        }
    }

    /**
     * The reply's text, piece by piece as the server streams it (AiPromptHelper appends each piece);
     * a refused key or a failed request ends the flow with an exception.
     */
    fun streamCompletion(completionRequest: CompletionRequest): Flow<String> =
        createChatCompletion(completionRequest).transform { event ->
            when (event) {
                is OnStreamPre -> emit(event.completionStream.choices.firstOrNull()?.delta?.content ?: "")
                is OnStream -> emit(event.completionStream.choices.firstOrNull()?.delta?.content ?: "")
                is OnError -> throw event.exception
                is OnApiKeyInvalid -> throw IllegalStateException(event.message)
            }
        }
}
