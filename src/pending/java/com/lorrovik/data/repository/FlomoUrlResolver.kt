/*
 * Sends text to Flomo as a card: checks the stored Flomo URL and the text, throwing an Exception
 * with a localized message if either fails, then takes the part after iwh/ as the client id for
 * createCard.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.dto.FlomoRecordResultDto
import app.settings.PreferenceStore
import java.util.regex.Pattern

/**
 * 将文本记录到 Flomo
 */
class FlomoUrlResolver(
    private val noteRepository: NoteRepository,
    private val text: String
) {

    suspend fun resolve(): FlomoRecordResultDto {
        val flomoUrl = PreferenceStore.Default.get(noteRepository.application).flomoApiKey
        if (flomoUrl.isBlank()) {
            throw Exception(noteRepository.application.getString(R.string.prompt_flomo_url))
        }
        val flomoRegex = "https://flomoapp.com/iwh/.*?/.*?/"
        if (!Pattern.compile(flomoRegex).matcher(flomoUrl).find()) {
            throw Exception(
                noteRepository.application.getString(
                    R.string.flomo_link_rule_hint
                )
            )
        }
        if (text.isBlank()) {
            throw Exception(noteRepository.application.getString(R.string.prompt_flomo_content_empty))
        }
        val pattern = Pattern.compile("https://flomoapp.com/iwh/(.*?)/")
        val matcher = pattern.matcher(flomoUrl)
        var clientId = ""
        // matches() needs the whole URL to fit, so for .../iwh/abc/def/ the group takes abc/def,
        // and a URL not ending in / leaves clientId empty.
        if (matcher.matches() && matcher.groupCount() == 1) {
            clientId = matcher.group(1) ?: ""
        }
        val parameter = hashMapOf("content" to text)
        return noteRepository.flomoApiProvider.value.createCard(clientId, parameter)
    }

}
