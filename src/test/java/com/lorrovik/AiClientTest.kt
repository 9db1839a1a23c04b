package com.lorrovik

import com.lorrovik.openai_sdk.model.request.CompletionRequest
import com.lorrovik.standin.ChatServer
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AiClientTest {
    @Test
    fun streamedAnswerComesFromTheConfiguredServer() {
        ChatServer().use { server ->
            App.setting.sp.edit().putString("deepSeekAPIKey", "key").putString(App.AI_BASE_URL, server.baseUrl()).commit()
            App.initAiClient()
            val request = CompletionRequest(
                model = "deepseek-chat",
                messages = listOf(CompletionRequest.Message(content = "what is a codex?")),
                stream = true
            )
            val pieces = runBlocking { App.aiClient!!.streamCompletion(request).toList() }
            assertEquals("[deepseek-chat] what is a codex?", pieces.joinToString(""))
        }
    }
}
