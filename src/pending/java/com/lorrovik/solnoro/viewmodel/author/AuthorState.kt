package com.lorrovik.solnoro.viewmodel.author

import com.lorrovik.common.model.vo.AlphabetAuthors

/**
 * Success is a plain class, so two instances compare by identity only.
 */
sealed class AuthorState {

    data object Loading : AuthorState()

    data class Error(val message: String) : AuthorState()

    class Success(val authorGroupsByAlphabet: List<AlphabetAuthors>) : AuthorState()

}
