package com.lorrovik.data.repository

import app.notion.auth.TokenBundle

/**
 * Where a Notion authorization stands after a step of AuthRepository: connected with a token
 * bundle, failed with an error code, or one of the waiting and ended states.
 */
sealed class AuthResult

/** The state AuthRepository's steps return. */
typealias RepositoryState = AuthResult

/** Connected: the exchange delivered this token bundle. */
data class AuthResultSuccess(val tokenBundle: TokenBundle) : AuthResult()

/** A connection made by AuthRepository, under the name its steps use. */
typealias ConnectedState = AuthResultSuccess

/** Failed with this error code (blank when none was given). */
data class AuthResultFailed(val error: String) : AuthResult()

/** The user cancelled the authorization. */
object AuthResultCancelled : AuthResult()

/** Waiting for the authorization page to call back. */
object AuthResultAwaiting : AuthResult()

/** The stored authorization is no longer accepted; the user has to authorize again. */
object AuthResultReauthRequired : AuthResult()

/** The authorization service cannot be reached now; a later try may work. */
object AuthResultTemporarilyUnavailable : AuthResult()

/** Nothing is pending and the stored authorization stands. */
object AuthResultIdle : AuthResult()

/** The authorization page is being opened or the code exchanged. */
object AuthResultLaunching : AuthResult()

/** No exchange is known to AuthRepository. */
object AuthResultUnknown : AuthResult()
