/*
 * Creates a card from the given text through the repository's DAO. It reads a stored token and
 * looks up the current user with it. It then posts the text as the card content under that user's
 * id and returns the created card. Each failed check or unsuccessful response becomes an Exception
 * with a message, and an HTTP 401 is replaced by a localized one.
 */
package com.lorrovik.data.repository

import android.app.Application
import com.lorrovik.common.model.dto.writeathon.CardCreateDto
import app.settings.PreferenceStore
import retrofit2.HttpException

/**
 * @desc  创建 Writeathon 卡片的协程
 */
class CreateCardCoroutine(private val repository: NoteRepository, private val text: String) {
    suspend operator fun invoke(): CardCreateDto {
        val context = repository.context as Application
        // 从配置中获取写一抄token
        val token = PreferenceStore.getInstance(context).writethonToken
        if (token.isBlank()) {
            throw Exception(context.getString(2131888163))
        }
        val me = try {
            val userQueryDto = repository.writeathonDao.getMe(token)
            if (!userQueryDto.isSuccess) {
                throw Exception("errorCode: ${userQueryDto.errorCode}, message: ${userQueryDto.message}")
            }
            // Text is checked only after the user lookup succeeds, so blank text still costs one
            // request.
            if (text.isBlank()) {
                throw Exception(context.getString(2131888929))
            }
            val cardCreateDto = repository
                .writeathonDao
                .createCard(userQueryDto.data.id, token, hashMapOf("content" to text))
            if (!cardCreateDto.isSuccess) {
                throw Exception("errorCode: ${cardCreateDto.errorCode}, message: ${cardCreateDto.message}")
            }
            cardCreateDto
        } catch (e: Exception) {
            // Only an HTTP 401 is remapped; every other error, including the Exceptions thrown
            // above, is rethrown unchanged.
            if (e is HttpException) {
                if (e.code() == 401) {
                    throw Exception(context.getString(2131887366))
                }
            }
            throw e
        }
        return me
    }

}
