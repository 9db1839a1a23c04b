/*
 * Marks a repository outcome by one error code string, compared by value.
 */
package com.lorrovik.data.repository

data class Failed(
    val errorCode: String,
) : RepositoryMarker
