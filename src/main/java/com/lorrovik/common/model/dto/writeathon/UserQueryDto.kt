package com.lorrovik.common.model.dto.writeathon

import com.lorrovik.common.serialization.GsonContract

/**
 * Writeathon's reply for the user of a token: its code (0 is success), message and user.
 */
@GsonContract
class UserQueryDto {
    var errorCode: Int = -1
    var message: String = ""
    var data: User = User()

    /** The user the token belongs to; its id names where cards are created. */
    @GsonContract
    class User {
        var id: String = ""
    }

    val isSuccess: Boolean
        get() = errorCode == 0
}
