/*
 * Reissues a request with a bearer token built from the refreshed token.
 */
package com.lorrovik.data.repository

private suspend fun NotionRepository.retryWithTokenSuspend(
    refreshedToken: String,
    request: suspend (String) -> Any,
): Any = request(buildBearerToken(refreshedToken))
