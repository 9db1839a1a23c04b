/*
 * Runs the stored suspend request once per call with a token that the repository builds from the
 * initial token.
 */
package com.lorrovik.data.repository

internal class RetriedRequest(
    private val request: suspend (String) -> Any?,
    private val repository: NotionRepository,
    private val initialToken: String,
) {
    suspend operator fun invoke(): Any? {
        return request(repository.buildBearerToken(initialToken))
    }
}
