package com.lorrovik.solnoro.viewmodel.author

import com.lorrovik.common.model.vo.AlphabetAuthors

/**
 * Success is a plain class, so two instances compare by identity only.
 * Base type for author screen states. Loading and Empty hold no fields and are shared
 * singletons, so they can be compared by identity.
 */
sealed class AuthorState {

    /**
     * The one shared instance. It holds no data, so comparing by identity is enough.
     */
    data object Loading : AuthorState()

    /**
     * The one shared instance for "no authors to show". It carries no data.
     */
    data object Empty : AuthorState()

    data class Error(val message: String) : AuthorState()

    class Success(val authorGroupsByAlphabet: List<AlphabetAuthors>) : AuthorState()

}
