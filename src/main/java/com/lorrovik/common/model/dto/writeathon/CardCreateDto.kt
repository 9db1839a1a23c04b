package com.lorrovik.common.model.dto.writeathon

import com.lorrovik.common.serialization.GsonContract

/**
 * Writeathon's reply to a new card: its code (0 is success) and message.
 */
@GsonContract
class CardCreateDto {
    var errorCode: Int = -1
    var message: String = ""

    val isSuccess: Boolean
        get() = errorCode == 0
}
