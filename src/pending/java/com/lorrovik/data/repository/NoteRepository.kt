package com.lorrovik.data.repository

import android.app.Application
import app.book.storage.dao.DatabaseHolder
import com.lorrovik.common.model.dto.writeathon.CardCreateDto
import com.lorrovik.common.model.vo.Note
import com.lorrovik.data.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.remote.WriteathonApi
import retrofit2.HttpException
import app.settings.PreferenceStore
import template.renderTemplate
import util.LazyFactory

class NoteRepository(
    application: Application,
) : DatabaseHolder(application) {

    private val sendCardUseCase: SendFlomoRecordUseCase by LazyFactory.create {
        SendFlomoRecordUseCase()
    }

    private val writathonDao: WriteathonApi by LazyFactory.create {
        RetrofitFactory.create(WriteathonApi::class.java)
    }

    private val sendInboxUseCase: SendInboxRecordUseCase by LazyFactory.create {
        SendInboxRecordUseCase()
    }

    /**
     * 按照写作平台发送一条笔记卡片
     */
    suspend fun createCard(note: Note): CardCreateDto {
        // The network calls run on the IO dispatcher, so callers may suspend from the main thread.
        return withContext(Dispatchers.IO) {
            try {
                val secret = PreferenceStore.getInstance(app as Application).writethonToken
                // A blank token fails here, before any network call.
                if (secret.isBlank()) {
                    throw Exception((app as Application).getString(R.string.note_token_required))
                }
                // The user id from this call is needed for the card request, so a failed lookup
                // stops before anything is sent.
                val userDto = writathonDao.getMe(secret)
                if (userDto.isSuccess.not()) {
                    throw Exception("errorCode: ${userDto.errorCode}, message: ${userDto.message}")
                }
                val cardContent = renderTemplate(1, app as Application, note)
                // Blank rendered content is rejected rather than sent as an empty card.
                if (cardContent.isBlank()) {
                    throw Exception((app as Application).getString(R.string.note_card_render_failed))
                }
                writathonDao.createCard(
                    userDto.data.id, secret, hashMapOf("content" to cardContent)
                ).apply {
                    if (this.isSuccess.not()) {
                        throw Exception("errorCode: ${userDto.errorCode}, message: ${userDto.message}")
                    }
                }
            } catch (exception: Exception) {
                // A 401 from the API is turned into the token-expired message. Every other
                // exception, including those thrown above in this block, is rethrown unchanged.
                if (exception is HttpException && exception.code() == 401) {
                    throw Exception((app as Application).getString(R.string.note_token_expired))
                } else {
                    throw exception
                }
            }
        }
    }


    suspend fun sendFlomoCard(note: Note) {
        withContext(Dispatchers.IO) {
            sendCardUseCase.sendFlomoCard(note)
        }
    }

    suspend fun createCardRemote(note: Note): Boolean {
        return withContext(Dispatchers.IO) {
            sendInboxUseCase.execute(note)
        }
    }

    /**
     * 根据当前用户配置资源匹配类型
     */
    fun resolveMatchType(): ChapterMatchType {
        val preferences = contentHolder as PreferenceStore
        val config = arrayListOf(preferences.flomoApiKey, preferences.writethonToken, preferences.inBoxUrl)
        // If more than one of the three settings is non-blank, the result is MORE_THAN_ONE. So the
        // order of the branches below only matters when exactly one is set.
        if (config.count {
                it.isNotBlank()
            } > 1) {
            return ChapterMatchType.MORE_THAN_ONE
        }
        return when {
            preferences.flomoApiKey.isNotBlank() -> ChapterMatchType.FLOMO
            preferences.writethonToken.isNotBlank() -> ChapterMatchType.WRITEATHON
            preferences.inBoxUrl.isNotBlank() -> ChapterMatchType.INBOX
            else -> {
                ChapterMatchType.NONE
            }
        }
    }


}
