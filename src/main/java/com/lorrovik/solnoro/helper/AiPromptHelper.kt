/*
 * Builds chat completion requests for three AI features (word lookup, note explanation and tag
 * generation) from prompt templates in the app setting, filling their placeholders by plain string
 * replacement. Each method logs an analytics event, clears the shared contentBuffer, sets the
 * thinking field through disableThinking, then passes the request to App.aiClient. The returned
 * Flow maps every chunk to the whole text accumulated so far, so collectors receive the full
 * response up to that point, not deltas.
 */
package com.lorrovik.solnoro.helper

import analytics.AnalyticsTracker
import com.lorrovik.App
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Note
import com.lorrovik.openai_sdk.model.request.CompletionRequest
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * AI Prompt 调用辅助类
 * 封装 AI 对话的调用逻辑，对外暴露 Flow 供不同接收者订阅。
 */
class AiPromptHelper {

    /** 累积的 AI 响应 */
    @JvmField
    val contentBuffer = StringBuilder()

    companion object {
        /** 思考模式设置为 0 时关闭模型思考 */
        @JvmStatic
        fun disableThinking(request: CompletionRequest) {
            val setting = App.getSetting()
            // Overwrites request.thinking on every call: thinkingMode 0 gives
            // Thinking("disabled"), and any other value, for example 1, sets it to null, dropping
            // whatever was there.
            request.thinking = when (setting.thinkingMode()) {
                0 -> CompletionRequest.Thinking("disabled")
                else -> null
            }
        }
    }

    /**
     * 发起词典查询请求
     *
     * @param queryText 选中的文本
     * @param queryContext 选中文本的上下文
     * @param book 书籍名称
     */
    fun lookupWord(
        queryText: String,
        queryContext: String,
        book: String,
    ): Flow<String> {
        // Logged when the method is called, not when the returned Flow is collected.
        MobclickAgent.onEventObject(App.appContext, "ai_word_lookup", AnalyticsTracker.eventParams())
        // Cleared at call time rather than on collection; the map below appends to this same
        // buffer, so text from an earlier request would otherwise prefix the new one.
        contentBuffer.clear()
        val setting = App.getSetting()
        val model = setting.getCurrModel()

        // String.replace swaps every occurrence, so a placeholder used twice in the template is
        // filled twice, and a placeholder absent from it is skipped.
        val messages = listOf(
            CompletionRequest.Message(
                role = "system", content = setting.getWordLookupSystemPrompt("")
            ),
            CompletionRequest.Message(
                role = "user", content = setting.getWordLookupUserPrompt("")
                    .replace("\${查询文本}", queryText)
                    .replace("\${上下文}", queryContext)
                    .replace("\${书籍名}", book)
            )
        )
        // A streamed plain-text request; explainNote uses the same sampling values.
        val request = CompletionRequest(
            model = model,
            messages = messages,
            stream = true,
            stop = null,
            responseFormat = CompletionRequest.ResponseFormat("text"),
            temperature = 0.85,
            topP = 0.95,
            frequencyPenalty = 0.3,
            presencePenalty = 0.2
        )

        // Must follow construction, because it mutates the object that streamCompletion receives
        // next.
        disableThinking(request)

        // flowOn moves only the upstream streamCompletion work to Dispatchers.IO; the map below
        // runs in the collector's context.
        return App.aiClient!!.streamCompletion(request).flowOn(Dispatchers.IO)
            .map { chunk ->
                contentBuffer.append(chunk)
                // Example: chunks "He" then "llo" emit "He" and then "Hello"; toString gives a
                // fresh string, so each emission is a snapshot.
                contentBuffer.toString()
            }
    }

    /**
     * 发起内容解读请求
     *
     * @param note 当前笔记摘录信息
     * @param book 笔记所属书籍
     */
    fun explainNote(
        note: Note,
        book: Book
    ): Flow<String> {
        MobclickAgent.onEventObject(
            App.appContext,
            "llm_note_explanation",
            AnalyticsTracker.eventParams()
        )
        contentBuffer.clear()
        val setting = App.getSetting()
        val model = setting.getCurrModel()

        // Note supplies the excerpt, idea and chapter (rendered through displayPathTitle); book
        // supplies name and author.
        val messages = listOf(
            CompletionRequest.Message(
                role = "system", content = setting.getNoteExplanationSystemPrompt("")
            ),
            CompletionRequest.Message(
                role = "user", content = setting.getNoteExplanationUserPrompt("")
                    .replace("\${摘录}", note.content)
                    .replace("\${想法}", note.idea)
                    .replace("\${章节}", note.chapter.displayPathTitle())
                    .replace("\${书籍名}", book.name)
                    .replace("\${作者名}", book.author)
            )
        )
        val request = CompletionRequest(
            model = model,
            messages = messages,
            stream = true,
            stop = null,
            responseFormat = CompletionRequest.ResponseFormat("text"),
            temperature = 0.85,
            topP = 0.95,
            frequencyPenalty = 0.3,
            presencePenalty = 0.2,
        )

        disableThinking(request)

        return App.aiClient!!.streamCompletion(request).flowOn(Dispatchers.IO)
            .map { chunk ->
                contentBuffer.append(chunk)
                contentBuffer.toString()
            }
    }

    /**
     * 发起标签生成请求
     *
     * @param content 笔记摘录文本
     * @param book 书籍名称
     * @param author 作者名称
     * @param chapter 章节名称
     * @param existingTags 已有标签名列表
     */
    fun generateTags(
        content: String,
        book: String,
        author: String,
        chapter: String,
        existingTags: ArrayList<String>
    ): Flow<String> {
        MobclickAgent.onEventObject(
            App.appContext,
            "ai_tag",
            AnalyticsTracker.eventParams()
        )
        contentBuffer.clear()
        val setting = App.getSetting()
        val model = setting.getCurrModel()

        val systemPrompt = setting.getAutoTagSystemPrompt("")
        val userTemplate = setting.getAutoTagUserPrompt("")
        // An empty list becomes a fixed fallback sentence, so the placeholder is never blank.
        val tagsText = if (existingTags.isEmpty()) {
            "暂无已创建的标签"
        } else {
            // Names are joined with the Chinese enumeration comma, so [a, b] becomes "a、b".
            existingTags.joinToString("、")
        }

        val messages = listOf(
            CompletionRequest.Message(
                role = "system",
                content = systemPrompt
            ),
            CompletionRequest.Message(
                role = "user", content = userTemplate
                    .replace("\${书摘内容}", content)
                    .replace("\${书籍名}", book)
                    .replace("\${作者名}", author)
                    .replace("\${章节}", chapter)
                    .replace("\${已有标签}", tagsText)
            )
        )
        // Unlike the other two requests, streaming is off and a json_object format is asked for,
        // with lower temperature and topP and no frequency or presence penalty.
        val request = CompletionRequest(
            model = model,
            messages = messages,
            stream = false,
            stop = null,
            responseFormat = CompletionRequest.ResponseFormat("json_object"),
            temperature = 0.7,
            topP = 0.9,
            frequencyPenalty = 0.0,
            presencePenalty = 0.0,
        )

        disableThinking(request)

        // Uses the same accumulating map, so the last emitted value holds all text received for
        // this request.
        return App.aiClient!!.streamCompletion(request).flowOn(Dispatchers.IO)
            .map { chunk ->
                contentBuffer.append(chunk)
                contentBuffer.toString()
            }
    }
}
