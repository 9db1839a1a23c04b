/*
 * Posts one note to the stored inbox URL. It checks that the URL is set and has the expected
 * prefix, then builds the note text and sends it as a JSON object with one content field. An
 * unsuccessful reply becomes an Exception carrying the reply's msg, and nothing is returned on
 * success.
 */
package com.lorrovik.data.repository

import com.google.gson.Gson
import com.lorrovik.common.R as CR
import com.lorrovik.common.model.dto.InBoxResultDto
import com.lorrovik.common.model.vo.Note
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import util.assembleTextContent
import java.util.regex.Pattern

/**
 * 将笔记写入到配置的 inbox 中
 */
class SendInboxCoroutine(
    private val noteRepository: NoteRepository, private val note: Note
) {

    suspend operator fun invoke() {
        val inBoxUrl = this.noteRepository.preferenceStore.inBoxUrl
        if (inBoxUrl.isBlank()) {
            throw Exception(noteRepository.context.getString(CR.string.text_in_box_url_empty))
        }
        val regex = "https://api.inbox.example/inbox/.*?"
        // The trailing lazy .*? can match nothing, so only the prefix is checked here; any path
        // after /inbox/ is accepted.
        if (!Pattern.compile(regex).matcher(inBoxUrl).find()) {
            throw Exception(noteRepository.context.getString(CR.string.text_inbox_regex_tips))
        }
        val noteContent = assembleTextContent(2, noteRepository.context, note)
        if (noteContent.isBlank()) {
            throw Exception(noteRepository.context.getString(CR.string.text_note_empty))
        }
        val map = hashMapOf("content" to noteContent)
        val toJson = Gson().toJson(map)
        val requestBody = toJson.toRequestBody("application/json".toMediaTypeOrNull())
        // The stored URL is passed whole, with the body serialized by Gson and sent as
        // application/json.
        val body: InBoxResultDto = noteRepository.inBoxApi.fetchInBox(inBoxUrl, requestBody)
        if (!body.isSuccess) {
            throw Exception(body.msg)
        }
    }
}
