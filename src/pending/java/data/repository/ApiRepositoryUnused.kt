package data.repository

import com.lorrovik.data.R
import com.lorrovik.common.model.dto.FlomoRecordResultDto
import com.lorrovik.common.model.dto.writeathon.CardCreateDto
import com.lorrovik.common.model.dto.writeathon.UserQueryDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.util.regex.Pattern

// Members of ApiRepository that nothing calls (an older copy of the Flomo and Writeathon sending that NoteRepository
// holds); they need names that no file declares and stay out of the build.
internal object ApiRepositoryUnused {
    /**
     * Each service is built on first use only.
     */
    private val flomoServiceLazy = lazy { ApiServiceFactory.createFlomoService() }
    private val writeathonServiceLazy = lazy { ApiServiceFactory.createWriteathonService() }

    /**
     * 发送笔记到 Flomo 笔记
     */
    suspend fun sendToFlomo(note: Note): FlomoRecordResultDto = withContext(Dispatchers.IO) {
        var url = AppPreferences.get(app).getFlomoApiUrl()
        if (url.isBlank()) {
            throw Exception(app.getString(R.string.text_not_configuration_flomo_api))
        }
        // Requires at least two path segments after /iwh/, each ending in a slash.
        if (!Pattern.compile("https://flomoapp.com/iwh/.*?/.*?/", 0).matcher(url).find()) {
            throw Exception(app.getString(R.string.text_flomo_api_wrong))
        }
        var apiFlag: String? = null
        val matcher = Pattern.compile("https://flomoapp.com/iwh/(.*?)/", 0).matcher(url)
        if (matcher.matches() && matcher.groupCount() == 1) {
            apiFlag = matcher.group(1)
        }
        // A URL that passed the check above but is not fully matched, such as one with text after
        // the last slash, is reported as a wrong URL.
        if (apiFlag.isNullOrEmpty()) {
            throw Exception(app.getString(R.string.text_flomo_api_wrong))
        }

        val builder: StringBuilder = StringBuilder()
        // A lone zero-width joiner is sent as a plain space
        val content = NoteContentFormatter.formatTitle(note)
        builder.append(if (content == "\u200d") content.replace('\u200d', ' ') else content)
        if (note.idea.isNotBlank()) {
            builder.append("\n\n想法：\n")
            val idea = NoteContentFormatter.wrap(note.idea).toString().trim()
            builder.append(if (idea == "\u200d") idea.replace('\u200d', ' ') else idea)
        }
        if (note.attachImages.isNotEmpty()) {
            builder.append("\n\n附图：\n")
            note.attachImages.forEachIndexed { index, image ->
                builder.append(image.imageUrl)
                // The separator goes only between items, never after the last one.
                if (index < note.attachImages.size - 1) {
                    builder.append("\n")
                }
            }
        }
        builder.append("\n\n")
        if (note.tags.isEmpty()) {
            // Spaces are stripped from the book title and tag names so each tag stays one unbroken
            // token.
            builder.append("#纸间书摘/").append(note.bookTitle.replace(" ", ""))
        } else {
            note.tags.forEachIndexed { index, tag: Tag ->
                builder.append("#纸间书摘/").append(note.bookTitle.replace(" ", "")).append('/').append(tag.name.replace(" ", ""))
                if (index < note.tags.size - 1) {
                    builder.append("\n")
                }
            }
        }
        val params = hashMapOf("content" to builder.toString())
        flomoServiceLazy.value.sendNote(apiFlag, params)
    }

    /**
     * Share Note to Writeathon
     */
    suspend fun sendToWriteathon(note: Note): CardCreateDto = withContext(Dispatchers.IO) {
        val token = AppPreferences.get(app).getWriteathonToken()
        if (token.isBlank()) {
            throw Exception(app.getString(R.string.text_not_configuration_writeathon_token))
        }
        var dto: UserQueryDto
        try {
            dto = writeathonServiceLazy.value.getUser(token)
        } catch (e: HttpException) {
            // Only 401 becomes the token hint. Other HTTP errors are rethrown unchanged.
            if (e.code() == 401) {
                throw Exception(app.getString(R.string.text_check_writeathon_token_correct))
            } else throw e
        }
        // The user lookup comes first because createCard needs the user id.
        if (dto.isSuccess()) {
            val userId = dto.data.id
            val content = NoteContentFormatter.format(note)
            val params = hashMapOf("content" to content)
            var cardDto: CardCreateDto
            try {
                cardDto = writeathonServiceLazy.value.createCard(id = userId, token = token, params = params)
            } catch (e: HttpException) {
                if (e.code() == 401) {
                    throw Exception(app.getString(R.string.text_check_writeathon_token_correct))
                } else throw e
            }
            if (cardDto.isSuccess()) {
                return@withContext cardDto
            } else {
                throw Exception("errorCode: ${cardDto.errorCode}, message: ${cardDto.message}")
            }
        } else {
            throw Exception("errorCode: ${dto.errorCode}, message: ${dto.message}")
        }
    }

}
