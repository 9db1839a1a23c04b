/*
 * Sends one note to flomo. It reads the saved webhook URL and rejects it when blank or malformed,
 * then takes the path after /iwh/ and builds the note text. It posts that text as a single
 * "content" field and returns the service's result. Each check throws a plain Exception with a
 * localized message before any request is made.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.R as CR
import com.lorrovik.common.model.dto.FlomoRecordResultDto
import com.lorrovik.common.model.vo.Note
import app.settings.PreferenceStore
import util.assembleTextContent
import java.util.regex.Pattern

class SendFlomoRecordCoroutine(
    private val noteRepository: NoteRepository,
    private val note: Note,
) {
    suspend operator fun invoke(): FlomoRecordResultDto {
        val flomoApiKey = PreferenceStore.getInstance(noteRepository.context).flomoApiKey
        if (flomoApiKey.isBlank()) {
            throw Exception(noteRepository.context.getString(CR.string.text_flomo_api_key_empty))
        }
        // 校验用户输入的API格式，例如：
        //https://flomoapp.com/iwh/<flomoId>/<key>/
        val regex = "https://flomoapp.com/iwh/.*?/.*?/"
        // find() accepts the pattern anywhere in the key, so extra text before or after it still
        // passes this check.
        if (!Pattern.compile(regex).matcher(flomoApiKey).find()) {
            throw Exception(noteRepository.context.getString(CR.string.text_flomo_regex_tips))
        }
        // 从flomoApiKey中获取flomoID，用于构建请求地址。
        val regex2 = "https://flomoapp.com/iwh/(.*?)/"
        val matcher = Pattern.compile(regex2).matcher(flomoApiKey)
        // matches() must cover the whole string, unlike the find() above. Without a match the key
        // is rejected and no request is sent.
        val flomoId = if (matcher.matches() && matcher.groupCount() == 1) {
            matcher.group(1) ?: ""
        } else throw Exception(noteRepository.context.getString(CR.string.text_flomo_regex_tips))
        val noteContent = assembleTextContent(0, noteRepository.context, note)
        if (noteContent.isBlank()) {
            throw Exception(noteRepository.context.getString(CR.string.text_note_empty))
        }
        val map = hashMapOf("content" to noteContent)
        // The result is returned unchecked, whereas the inbox sender throws when its reply is
        // unsuccessful.
        return noteRepository.flomoApi.postRecord(flomoId, map)
    }
}
