/*
 * Posts the given text as JSON to a user-configured inbox URL through the repository's inBox API.
 * The URL must be present and contain the expected pattern, and the text must not be blank. Each
 * failed check throws an Exception with a localized message, and a response that is not successful
 * throws with its msg.
 */
package com.lorrovik.data.repository

import android.app.Application
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.regex.Pattern

/**
 * @desc  向 inBox 发送内容的协程
 */
class InboxPostCoroutine(private val repository: NoteRepository, private val text: String) {
    suspend operator fun invoke() {
        val context = repository.context as Application
        // 从配置中获取 inBox 地址
        val inboxUrl = repository.preferenceStore.inBoxUrl
        if (inboxUrl.isBlank()) {
            throw Exception(context.getString(2131888162))
        }
        // 测试地址格式
        val regex = "https://api.gudong.site/inbox/.*?"
        var patten = Pattern.compile(regex)
        var matcher = patten.matcher(inboxUrl)
        if (!matcher.find()) {
            throw Exception(context.getString(2131887972))
        }
        if (text.isBlank()) {
            throw Exception(context.getString(2131888929))
        }
        val gson = Gson()
        // The body is a one-field JSON object whose content key holds the text.
        var json = gson.toJson(hashMapOf("content" to text))
        var requestBody = json.toRequestBody("application/json".toMediaType())
        var inBoxResultDto = repository.inBoxApi.post(url = inboxUrl, requestBody)
        if (!inBoxResultDto.isSuccess) {
            throw Exception(inBoxResultDto.msg)
        }
    }

}
